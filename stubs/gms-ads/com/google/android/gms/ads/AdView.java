// Stand-in for Google Mobile Ads: no ad service here; a banner that fills shows itself
// as a plain grey bar labelled "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Decides whether the unit fills when loadAd is called and ignores the request. On a later
 * main-looper turn it shows a bar adSize.heightDp dp tall (50 × density), unless destroyed.
 */
public class AdView extends FrameLayout {
    private AdSize adSize = AdSize.BANNER;
    private String adUnitId;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        final boolean fills = StandInAds.fills(adUnitId);
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (fills) {
                    showBar();
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(StandInAds.noFill());
                }
            }
        });
    }

    /** No callback comes after this, and the bar is taken away. */
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    private void showBar() {
        float density = getResources().getDisplayMetrics().density;
        TextView bar = new TextView(getContext());
        bar.setText("Ad");
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(Color.DKGRAY);
        bar.setGravity(Gravity.CENTER);
        removeAllViews();
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.heightDp * density)));
    }
}
