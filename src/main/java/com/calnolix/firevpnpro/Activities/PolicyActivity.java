/*
 * Shows the privacy policy, bundled as HTML in the app's assets, in a WebView with a banner ad
 * below it, and turns leaving the screen into an interstitial ad step. Both the toolbar back icon
 * and the system back button go through onBackPressed. It shows a non-cancellable progress dialog,
 * waits two seconds, then loads an interstitial. The activity finishes when that ad is dismissed,
 * fails to show, or fails to load.
 */
package com.calnolix.firevpnpro.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.calnolix.firevpnpro.Common.AllKeyClass;
import com.calnolix.firevpnpro.R;

public class PolicyActivity extends AppCompatActivity {
    /**
     * Static, so the most recently loaded interstitial is shared by every instance of this class.
     */
    public static InterstitialAd AmInterstitialAd;
    public AdView AMadView;
    /**
     * Read each time onBackPressed builds its progress dialog.
     */
    public static String dialogMessage = "Please Wait";
    public static String dialogTitle = "Loading Ads...";
    public ProgressDialog progressdialog;
    FrameLayout am_banner_container;
    protected ImageView back;
    protected TextView toolbarTitle;
    protected WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        init();
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        am_banner_container = findViewById(R.id.am_banner_container);
        // The banner is added to the container only once it has loaded, so the container stays as
        // laid out until then. onDestroy destroys it.
        AMadView = new AdView(this);
        AdRequest request = new AdRequest.Builder()
                .build();
        AMadView.setAdSize(AdSize.BANNER);
        AMadView.setAdUnitId(AllKeyClass.AM_BANNER);
        // The banner is created in code and given its size and unit id before loadAd is called.
        AMadView.loadAd(request);
        AMadView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                try {
                    // Clearing the container first means a later load replaces the banner instead
                    // of adding a second copy; a failure to attach is only logged.
                    am_banner_container.removeAllViews();
                    am_banner_container.addView(AMadView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {

            }

            public void onAdLeftApplication() {

            }
        });
    }

    private void init() {
        webView = findViewById(R.id.webview);
        webView.loadUrl("file:///android_asset/privacyPolicy.html");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner created in onCreate.
        AMadView.destroy();
    }

    @Override
    public void onBackPressed() {
        // A new progress dialog is made on each back press. With cancelable off, another back
        // press cannot close it while the ad is loading.
        progressdialog = new ProgressDialog(this);
        progressdialog.setCancelable(false);
        progressdialog.setTitle(dialogTitle);
        progressdialog.setMessage(dialogMessage);
        progressdialog.show();
        // The load starts only after a 2000 ms wait, so the progress dialog is on screen for at
        // least that long.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                AdRequest adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(PolicyActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The progress dialog is dismissed before the ad is shown, so it is not
                        // left over the ad.
                        progressdialog.dismiss();
                        AmInterstitialAd = interstitialAd;
                        if (AmInterstitialAd != null) {
                            AmInterstitialAd.show(PolicyActivity.this);
                        } else {
                            PolicyActivity.super.onBackPressed();
                        }
                        // Both outcomes finish the activity, so closing the ad or failing to show
                        // it completes the back navigation.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                Log.e("PolicyActivity", "onAdFailedToShowFullScreenContent:" + adError);
                                PolicyActivity.this.finish();

                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                PolicyActivity.this.finish();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // When no ad loads, the activity still finishes after the dialog closes,
                        // so the user can always leave.
                        Log.e("PolicyActivity", "onAdFailedToLoad:" + loadAdError);
                        progressdialog.dismiss();
                        PolicyActivity.this.finish();
                    }

                });
            }
        }, 2000);
    }
}
