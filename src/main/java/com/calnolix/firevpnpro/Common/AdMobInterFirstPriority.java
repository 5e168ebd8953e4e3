/*
 * Shows a blocking progress dialog, waits 2000 ms, then loads an interstitial ad with the
 * AM_INTERSTITIAL key and shows it from the calling activity. Whether the ad fails to load, fails
 * to show or is closed, the caller then starts the activity given as aClass. The calling activity
 * is not finished. The dialog and the last loaded ad are kept in static fields shared by all
 * calls.
 */
package com.calnolix.firevpnpro.Common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class AdMobInterFirstPriority {

    /**
     * Read when each call builds its dialog, so a change affects only later calls.
     */
    public static String dialogMessage = "Please Wait";
    public static String dialogTitle = "Loading Ads...";
    /**
     * Holds the last loaded ad; each successful load overwrites it.
     */
    public static InterstitialAd AmInterstitialAd;
    /**
     * Static, so a second call replaces the dialog reference kept from the first. Each call's
     * callbacks close the dialog that the call showed.
     */
    public static ProgressDialog progressdialog;

    /**
     * Must run on a thread with a Looper, normally the main thread, because new Handler() binds to
     * the calling thread's Looper. The user sees the dialog for the 2000 ms wait plus the load
     * time; with a 500 ms load, that is about 2.5 s.
     */
    public static void AdMob_Inter_First(final Activity BaseActivity, final Class aClass) {
        // The chained assignment stores the new dialog in the static field and in a local final
        // that the callbacks below capture.
        final ProgressDialog progressdialog = AdMobInterFirstPriority.progressdialog = new ProgressDialog(BaseActivity);
        // Not cancelable, so Back cannot close it; only the callbacks below dismiss it.
        progressdialog.setCancelable(false);
        progressdialog.setTitle(dialogTitle);
        progressdialog.setMessage(dialogMessage);
        progressdialog.show();

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(BaseActivity, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The dialog closes as soon as a load succeeds, before the ad is shown.
                        progressdialog.dismiss();
                        AmInterstitialAd = interstitialAd;
                        if (AmInterstitialAd != null) {
                            AmInterstitialAd.show(BaseActivity);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // Repeats the dismiss from onAdLoaded; dismissing a dialog that is
                                // already closed has no effect.
                                progressdialog.dismiss();

                                Intent intent = new Intent(BaseActivity, aClass);
                                BaseActivity.startActivity(intent);
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                progressdialog.dismiss();

                                Intent intent = new Intent(BaseActivity, aClass);
                                BaseActivity.startActivity(intent);
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load still navigates, so the caller reaches aClass even without
                        // an ad.
                        progressdialog.dismiss();

                        Intent intent = new Intent(BaseActivity, aClass);
                        BaseActivity.startActivity(intent);
                    }
                });
            }
        }, 2000);
    }
}
