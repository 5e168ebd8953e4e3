// Stand-in for Google Mobile Ads: a native ad whose texts name its ad unit; it has no icon.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String adUnitId;

    /** Made by this stand-in's AdLoader. */
    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Test ad " + adUnitId;
    }

    public String getBody() {
        return "Native ad for unit " + adUnitId;
    }

    public String getCallToAction() {
        return "Install";
    }

    /** The stand-in has no icon. */
    public Image getIcon() {
        return null;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
