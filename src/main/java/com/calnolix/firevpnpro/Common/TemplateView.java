/*
 * Inflates a chosen template layout into itself when constructed, then binds a NativeAd's
 * headline, body, call to action and icon to that layout's views. The constructor reads
 * gnt_template_type and gnt_template_min_height. Every template layout used must therefore contain
 * the native_ad_view, primary, body, cta and icon ids that the constructor looks up.
 */
package com.calnolix.firevpnpro.Common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.calnolix.firevpnpro.R;

/**
 * Shows a native ad in the template layout that its gnt_template_type attribute names.
 */
public class TemplateView extends FrameLayout {

    private NativeTemplateStyle styles;
    private final NativeAdView nativeAdView;
    private final TextView primaryView;
    private final TextView bodyView;
    private final TextView callToActionView;
    private final ImageView iconView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);
        int templateType;
        try {
            // Falls back to gnt_medium_template_view when the attribute is absent, and the minimum
            // height defaults to 0.
            templateType = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.gnt_medium_template_view);
            setMinimumHeight(attributes.getDimensionPixelSize(R.styleable.TemplateView_gnt_template_min_height, 0));
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            attributes.recycle();
        }
        LayoutInflater.from(context).inflate(templateType, this);
        nativeAdView = findViewById(R.id.native_ad_view);
        primaryView = findViewById(R.id.primary);
        bodyView = findViewById(R.id.body);
        callToActionView = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        primaryView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
        callToActionView.setText(nativeAd.getCallToAction());
        NativeAd.Image icon = nativeAd.getIcon();
        // An ad may come without an icon. The icon view is then GONE, so the layout closes up
        // instead of keeping an empty space.
        if (icon != null) {
            iconView.setImageDrawable(icon.getDrawable());
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
        // Passes the ad to the NativeAdView only after the texts are set, registering it with the
        // ads SDK for this view.
        nativeAdView.setNativeAd(nativeAd);
    }
}
