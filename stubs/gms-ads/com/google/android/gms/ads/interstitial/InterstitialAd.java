// Stand-in for Google Mobile Ads: no ad service here; showing an interstitial shows nothing
// and is at once reported dismissed.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAds;

public class InterstitialAd extends StandInAds.FullScreenAd {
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
}
