// Stand-in for Google Mobile Ads: no ad service here; showing an interstitial shows nothing
// and is at once reported dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    private InterstitialAd() {
    }

    public static void load(Context context, final String adUnitId, AdRequest request,
            final InterstitialAdLoadCallback loadCallback) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAds.fills(adUnitId)) {
                    loadCallback.onAdLoaded(new InterstitialAd());
                } else {
                    loadCallback.onAdFailedToLoad(StandInAds.noFill());
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
