/*
 * Follows the interstitial helper's flow but uses an app open ad. It shows a non-cancelable dialog
 * and, after 2000 ms, loads a portrait app open ad with the AM_APP_OPEN key. Once the ad loads,
 * the dialog closes and the ad is shown from the calling activity. When the ad is closed, fails to
 * show or fails to load, the caller starts aClass without finishing itself.
 */
package com.calnolix.firevpnpro.Common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public abstract class AppOpenAdCommonCLass {

    /**
     * Read when each call builds its dialog, so edits apply to later calls only.
     */
    public static String dialogMessage = "Please Wait";
    public static String dialogTitle = "Loading Ads...";



    /**
     * Static and shared across calls; each call overwrites it with a dialog tied to the new
     * BaseActivity. Each call's callbacks close the dialog that the call showed.
     */
    public static ProgressDialog progressdialog;

    /**
     * Call on a thread with a Looper, normally the main thread, since new Handler() binds to the
     * caller's Looper.
     */
    public static void AppOpenAdClass(final Activity BaseActivity, final Class aClass) {
        // The chained assignment points the static field and a local final at the same new dialog;
        // the callbacks use the local one.
        final ProgressDialog progressdialog = AppOpenAdCommonCLass.progressdialog = new ProgressDialog(BaseActivity);
        progressdialog.setCancelable(false);
        progressdialog.setTitle(dialogTitle);
        progressdialog.setMessage(dialogMessage);
        progressdialog.show();

        Handler handler = new Handler();
        // The dialog stays up through this wait, so with a 500 ms load the user sees it for about
        // 2.5 s.
        handler.postDelayed(new Runnable() {
            public void run() {

                AdRequest adRequest = new AdRequest.Builder().build();
                // AM_APP_OPEN is read when the wait ends, so a value delivered by the database
                // listener during the wait is the one used.
                AppOpenAd.load(
                        BaseActivity,
                        AllKeyClass.AM_APP_OPEN,
                        adRequest,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                                super.onAdLoaded(appOpenAd);
                                // Dismissed before show so the dialog does not sit above the ad.
                                // The later dismiss calls in the content callbacks then find it
                                // already closed. The callback is set before show, so no result
                                // comes before it.
                                progressdialog.dismiss();
                                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        progressdialog.dismiss();
                                        super.onAdFailedToShowFullScreenContent(adError);

                                        Intent intent = new Intent(BaseActivity, aClass);
                                        BaseActivity.startActivity(intent);
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        progressdialog.dismiss();
                                        super.onAdDismissedFullScreenContent();

                                        Intent intent = new Intent(BaseActivity, aClass);
                                        BaseActivity.startActivity(intent);
                                    }
                                });
                                appOpenAd.show(BaseActivity);
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // A load failure closes the dialog and still opens aClass, so a
                                // missing ad does not stop navigation.
                                progressdialog.dismiss();
                                super.onAdFailedToLoad(loadAdError);

                                Intent intent = new Intent(BaseActivity, aClass);
                                BaseActivity.startActivity(intent);
                            }
                        }
                );

            }
        }, 2000);
    }
}
