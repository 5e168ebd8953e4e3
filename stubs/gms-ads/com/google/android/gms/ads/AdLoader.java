// Stand-in for Google Mobile Ads: loads native ads; any ad unit id fills except null/""/"null".
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The Builder ignores its context and loadAd ignores its request. The result is posted to the main
 * looper, so callbacks run only after loadAd has returned.
 */
public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (StandInAds.fills(adUnitId)) {
                    if (nativeListener != null) {
                        nativeListener.onNativeAdLoaded(new NativeAd(adUnitId));
                    }
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(StandInAds.noFill());
                }
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
