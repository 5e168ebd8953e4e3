// Stand-in for Google Mobile Ads: no ad service here; showing an app open ad shows nothing
// and is at once reported dismissed.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandInAds;

public class AppOpenAd extends StandInAds.FullScreenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private AppOpenAd() {
    }

    public static void load(Context context, final String adUnitId, AdRequest request,
            int orientation, final AppOpenAdLoadCallback loadCallback) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAds.fills(adUnitId)) {
                    loadCallback.onAdLoaded(new AppOpenAd());
                } else {
                    loadCallback.onAdFailedToLoad(StandInAds.noFill());
                }
            }
        });
    }

    /** App open load result; methods do nothing by default. */
    public static abstract class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
