/*
 * Drives the home screen: a native ad in a frame, a side drawer of links that slides in from the
 * left, and a connect/disconnect button pair whose views swap five seconds after a tap through the
 * shared handler. onCreate wires every view once. The drawer items get working listeners only when
 * the menu icon opens the drawer, and drawerClose puts empty listeners back as it slides the
 * drawer away. Pressing back opens an exit dialog that loads its own native ad. When the two
 * package keys in AllKeyClass differ, a non-cancellable update dialog is shown first.
 */
package com.calnolix.firevpnpro.Activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.calnolix.firevpnpro.Common.AdMobInterFirstPriority;
import com.calnolix.firevpnpro.Common.AllKeyClass;
import com.calnolix.firevpnpro.Common.NativeTemplateStyle;
import com.calnolix.firevpnpro.Common.TemplateView;
import com.calnolix.firevpnpro.R;

public class MainActivity extends AppCompatActivity {
    /**
     * The two delayed runnables toggle these buttons so that one takes the other's place on
     * screen. btn_disconnect_vpn is assigned after the connect listener is set, which works
     * because it is read only when that runnable fires.
     */
    RelativeLayout btn_connect_vpn, btn_disconnect_vpn;
    ImageView img_status;
    TextView txt_status_connect, txt_status_disconnect;

    TextView layPrivacyPolicy;
    TextView layRateUs;
    TextView layShare;
    TextView layFAQ;
    TextView layMoreApps;
    /**
     * Backdrop behind the open drawer: it is VISIBLE only while the drawer is out, and while out a
     * tap on it closes the drawer.
     */
    LinearLayout layDrawerBg;
    LinearLayout layDrawer;
    // Holds the pending connect or disconnect swap, so a new tap replaces it.
    final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The comparison ignores case, so keys that differ only in letter case do not bring up the
        // update dialog.
        if (!AllKeyClass.PKG_OLD.equalsIgnoreCase(AllKeyClass.PKG_NEW)) {
            DialogUpdate();
        }

        findViewById(R.id.ivCountry_flag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdMobInterFirstPriority.AdMob_Inter_First(MainActivity.this, ServerAppActivity.class);
            }
        });


        // The ad template is inflated with attachToRoot false and then added by hand after
        // removeAllViews, so the frame holds only this template. Both templates start GONE, so
        // until an ad arrives only the placeholder img_square can show.
        FrameLayout frameLayout = findViewById(R.id.am_native_advance);
        ImageView img_square = findViewById(R.id.img_square);
        LayoutInflater inflater = LayoutInflater.from(this);
        View adView = inflater.inflate(R.layout.am_activity_native_ads_temp, frameLayout, false);
        TemplateView smallTemplate = adView.findViewById(R.id.my_template_small);
        TemplateView nativeAdLayout = adView.findViewById(R.id.my_template_large);
        smallTemplate.setVisibility(View.GONE);
        nativeAdLayout.setVisibility(View.GONE);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

        // On load the large template is shown and filled while the placeholder is hidden; on
        // failure the placeholder is made visible. The small template stays GONE in every case.
        AdLoader.Builder builder = new AdLoader.Builder(this, AllKeyClass.AM_NATIVE_ADVANCE);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeTemplateStyle styles = new
                        NativeTemplateStyle.Builder().build();
                nativeAdLayout.setVisibility(View.VISIBLE);
                img_square.setVisibility(View.GONE);
                nativeAdLayout.setStyles(styles);
                nativeAdLayout.setNativeAd(nativeAd);
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                img_square.setVisibility(View.VISIBLE);
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());


       ImageView rateImage= findViewById(R.id.ivImgrate);
       ImageView menuImage= findViewById(R.id.ivImgMenu);

        layPrivacyPolicy = findViewById(R.id.tvLayPrivacyPolicy);
        layRateUs = findViewById(R.id.tvLayRateUs);
        layShare = findViewById(R.id.tvayShare);
        layFAQ = findViewById(R.id.tvLayFAQ);
        layMoreApps = findViewById(R.id.tvMoreApps);
        layDrawerBg = findViewById(R.id.llLayDrawerBg);
        layDrawer = findViewById(R.id.llLayDrawer);

        // Parks the drawer off screen at start-up: a zero-duration translate to -800 px with
        // fillAfter keeps it drawn shifted left while it stays VISIBLE, so opening and closing
        // only need to animate between -800 and 0.
        layDrawer.setVisibility(View.VISIBLE);
        layDrawerBg.setVisibility(View.GONE);
        TranslateAnimation animate = new TranslateAnimation(0, -800, 0, 0);
        animate.setDuration(0);
        animate.setFillAfter(true);
        layDrawer.startAnimation(animate);

        // Opening slides the drawer from -800 to 0 over 500 ms and shows the backdrop. The real
        // listeners for the backdrop and every drawer item are set here, and each item calls
        // drawerClose before its own action, so each use of the drawer closes it.
        menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layDrawer.setVisibility(View.VISIBLE);
                layDrawerBg.setVisibility(View.VISIBLE);

                TranslateAnimation animate = new TranslateAnimation(-800, 0, 0, 0);
                animate.setDuration(500);
                animate.setFillAfter(true);
                layDrawer.startAnimation(animate);

                layDrawerBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        drawerClose();
                    }


                });


                layPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        drawerClose();
                        AdMobInterFirstPriority.AdMob_Inter_First(MainActivity.this, PolicyActivity.class);
                    }
                });
                layRateUs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        drawerClose();
                        // Tries the store app through the market scheme first. If no activity can
                        // handle it, startActivity throws ActivityNotFoundException and the web
                        // store page for the same package is opened instead.
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        // NO_HISTORY keeps the store screen out of the back stack once the user
                        // leaves it. NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task
                        // rather than on top of this activity.
                        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        try {
                            startActivity(myAppLinkToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }

                    }
                });

                layShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        drawerClose();
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        // The link is built from this app's own package name, so it follows
                        // whatever package the build carries.
                        share.putExtra(Intent.EXTRA_TEXT, "Download 'Turbo VPN - Free VPN, Super Fast & Unlimited Proxy'\n\n" + "https://play.google.com/store/apps/details?id=" + getApplication().getPackageName());
                        share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                        // The chooser lets the user pick the target app every time instead of
                        // using a saved default.
                        startActivity(Intent.createChooser(share, "choose one"));
                    }
                });

                layFAQ.setOnClickListener(view -> {
                    drawerClose();
                    AdMobInterFirstPriority.AdMob_Inter_First(MainActivity.this, FaqActivity.class);
                });

                layMoreApps.setOnClickListener(view -> {
                    drawerClose();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));

                });

            }


        });


        // Same store flow as the drawer's Rate item, but reached from the toolbar icon, so no
        // drawer needs closing.
        rateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        findViewById(R.id.ivImgmenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes this same activity class as the destination, so the helper's target is
                // another MainActivity.
                AdMobInterFirstPriority.AdMob_Inter_First(MainActivity.this, MainActivity.class);
            }
        });

        img_status = findViewById(R.id.img_status);
        txt_status_connect = findViewById(R.id.txt_status_connect);
        txt_status_disconnect = findViewById(R.id.txt_status_disconnect);

        btn_connect_vpn = findViewById(R.id.btn_connect_vpn);
        // The connecting icon and text appear at once, and the swap to the disconnect button runs
        // 5000 ms later. For example, a tap at 0 s followed by another at 3 s cancels the first
        // swap, so the swap happens at 8 s. Only views change here.
        btn_connect_vpn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_status.setImageResource(R.drawable.ic_connecting);
                txt_status_connect.setText("Connecting...");
                // A tap within the 5 s window drops the swap still pending, so only one is queued.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btn_connect_vpn.setVisibility(View.GONE);
                        img_status.setImageResource(R.drawable.ic_connected);
                        btn_disconnect_vpn.setVisibility(View.VISIBLE);
                        txt_status_disconnect.setText("Disconnect");
                    }
                }, 5000);
            }
        });

        btn_disconnect_vpn = findViewById(R.id.btn_disconnect_vpn);
        // Mirror of the connect flow: the disconnecting state shows at once, and after 5000 ms the
        // connect button returns. Because both flows clear the same handler, a disconnect tap also
        // cancels a connect swap that is still pending.
        btn_disconnect_vpn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_status.setImageResource(R.drawable.ic_disconnecting);
                txt_status_disconnect.setText("Disconnecting...");
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btn_disconnect_vpn.setVisibility(View.GONE);
                        img_status.setImageResource(R.drawable.ic_disconnected);
                        btn_connect_vpn.setVisibility(View.VISIBLE);
                        txt_status_connect.setText("Connect");
                    }
                }, 5000);
            }
        });
    }

    /**
     * Slides the drawer from 0 back to -800 over 500 ms and hides the backdrop. The drawer stays
     * VISIBLE and fillAfter keeps it drawn off screen.
     */
    void drawerClose(){
        layDrawer.setVisibility(View.VISIBLE);
        layDrawerBg.setVisibility(View.GONE);

        TranslateAnimation animate = new TranslateAnimation(0, -800, 0, 0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        layDrawer.startAnimation(animate);

        // Empty listeners replace the ones set on opening, so the backdrop and the drawer items do
        // nothing while the drawer is closed, until the menu icon sets them again.
        layDrawerBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }


        });


        layPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        layRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        layShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        layFAQ.setOnClickListener(view -> {
        });
        layMoreApps.setOnClickListener(view -> {
        });
    }

    /**
     * Builds a dialog that asks the user to move to the package named by PKG_NEW. The layout is
     * inflated against the content view only for its layout parameters and is not attached there.
     */
    private void DialogUpdate() {
        AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.app_check_update, viewGroup, false);
        alert.setView(view);
        AlertDialog alertDialog = alert.create();
        TextView tvUpdate = view.findViewById(R.id.btn_update);
        // Store app first, web page if no activity handles the market URI. The click does not
        // dismiss the dialog, so it stays up when the user comes back.
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AllKeyClass.PKG_NEW)));
                } catch (ActivityNotFoundException anf) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + AllKeyClass.PKG_NEW)));
                }
            }
        });
        // With cancelable off, neither back nor a tap outside closes the dialog.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        showDialog();
    }

    public void showDialog() {
        // A new dialog and a new ad request are created on every back press.
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.dialog_skip_app);
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own shape and edges show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Same native ad flow as in onCreate, but it looks up the frame and placeholder inside the
        // dialog's layout.
        FrameLayout frameLayout = dialog.findViewById(R.id.am_native_advance);
        ImageView img_square = dialog.findViewById(R.id.img_square);
        LayoutInflater inflater = LayoutInflater.from(this);
        View adView = inflater.inflate(R.layout.am_activity_native_ads_temp, frameLayout, false);
        TemplateView smallTemplate = adView.findViewById(R.id.my_template_small);
        TemplateView nativeAdLayout = adView.findViewById(R.id.my_template_large);
        smallTemplate.setVisibility(View.GONE);
        nativeAdLayout.setVisibility(View.GONE);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

        AdLoader.Builder builder = new AdLoader.Builder(this, AllKeyClass.AM_NATIVE_ADVANCE);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeTemplateStyle styles = new
                        NativeTemplateStyle.Builder().build();
                nativeAdLayout.setVisibility(View.VISIBLE);
                img_square.setVisibility(View.GONE);
                nativeAdLayout.setStyles(styles);
                nativeAdLayout.setNativeAd(nativeAd);
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                img_square.setVisibility(View.VISIBLE);
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

        TextView yes = dialog.findViewById(R.id.Ivyes);
        TextView rate = dialog.findViewById(R.id.IvRate);
        TextView no = dialog.findViewById(R.id.IvNo);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Sends the user to the launcher, with NEW_TASK and CLEAR_TASK on that launch
                // intent, and then finishes this activity so it is not left behind.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }
        });

        // Rates the app through the same store-then-web fallback as the drawer, but the dialog
        // stays open behind the store screen.
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only the dialog and leaves the user on the main screen.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }
}
