/*
 * Shows a list of 28 server rows with a banner ad and a native ad, and puts an interstitial ad in
 * front of every row tap and every back action. onCreate sets up the ads, a shared wait dialog and
 * one click listener per row. Each listener shows the dialog, waits 2000 ms on a Handler and loads
 * an interstitial. Once the ad is dismissed, fails to show or fails to load, it opens
 * CountryActivity with a POSS extra equal to the row number minus one. onBackPressed and the
 * toolbar back icon run the same wait, load and show sequence but end by finishing the activity.
 * The static dialog and interstitial fields are shared by every instance and are replaced by
 * onCreate, onBackPressed and each loaded ad.
 */
package com.calnolix.firevpnpro.Activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.calnolix.firevpnpro.Common.AllKeyClass;
import com.calnolix.firevpnpro.Common.NativeTemplateStyle;
import com.calnolix.firevpnpro.Common.TemplateView;
import com.calnolix.firevpnpro.R;

/**
 * Extends AppCompatActivity, so onSupportNavigateUp below is called for the action bar up arrow
 * and can send it into the same ad flow as the back key.
 */
public class ServerAppActivity extends AppCompatActivity {

    /**
     * The banner view of this activity instance, destroyed with it. AmBannerAd creates a new one
     * on every call.
     */
    public AdView AMadView;
    /**
     * Static, so every instance shares one dialog reference. onCreate assigns it and onBackPressed
     * replaces it with a fresh dialog. Every ad callback dismisses whichever dialog the field
     * holds at the moment that callback runs, not the one that was shown when the tap happened.
     */
    public static ProgressDialog progressdialog;
    /**
     * Filled in AmBannerAd and emptied before each add, so once a banner has loaded it holds that
     * one banner view as its only child.
     */
    FrameLayout am_banner_container;
    /**
     * Static slot for the most recently loaded interstitial. Each load callback overwrites it and
     * shows it at once; in this class it is read only right after being set, never kept for a
     * later tap.
     */
    public static InterstitialAd AmInterstitialAd;
    /**
     * Toolbar title view; AmBannerAd sets its text to Servers.
     */
    TextView activity_name;
    /**
     * Toolbar back icon; its click calls onBackPressed, so it gets the same wait, ad and finish
     * flow as the system back key.
     */
    ImageView backToActivity;
    /**
     * The wait dialog's message and title, in both onCreate and onBackPressed.
     */
    public static String dialogMessage = "Please Wait";
    public static String dialogTitle = "Loading Ads...";

    /**
     * Server rows 1 to 28, each bound in onCreate to a listener whose POSS extra is its own number
     * minus one: country_1 sends 0, country_14 sends 13 and country_28 sends 27.
     */
    LinearLayout country_1, country_2, country_3, country_4, country_5, country_6;
    LinearLayout country_7, country_8, country_9, country_10, country_11, country_12, country_13, country_14;
    LinearLayout country_15, country_16, country_17, country_18, country_19, country_20, country_21, country_22;
    LinearLayout country_23, country_24, country_25, country_26, country_27, country_28;

    /**
     * Builds the screen in order: banner and toolbar through AmBannerAd, the native ad slot, then
     * the shared wait dialog and the 28 row listeners. The listeners use progressdialog, so it has
     * to be created before they can run.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, including the ones inside
        // AmBannerAd, or those lookups return null.
        setContentView(R.layout.activity_server_app);

        // Runs after setContentView because it looks up the banner container and toolbar views; it
        // also assigns AMadView, which onDestroy later destroys.
        AmBannerAd();

        // Container for the native ad; it is emptied and refilled with the inflated template a few
        // lines below.
        FrameLayout frameLayout = findViewById(R.id.am_native_advance);
        // Placeholder image used when no native ad is present: it is hidden when an ad arrives and
        // shown again when loading fails.
        ImageView img_square = findViewById(R.id.img_square);

        // Inflated with the frame as parent but attachToRoot false, so the template gets the
        // frame's layout params and joins the frame only through the explicit addView below.
        View adView = LayoutInflater.from(this).inflate(R.layout.am_activity_native_ads_temp, frameLayout, false);
        // Small template; it is hidden here and never made visible anywhere in this class.
        TemplateView smallTemplate = adView.findViewById(R.id.my_template_small);
        // Large template that receives the loaded native ad.
        TemplateView nativeAdLayout = adView.findViewById(R.id.my_template_large);
        // Both templates start hidden so no empty ad frame shows while the request is pending;
        // only the large one is revealed, and only on success.
        smallTemplate.setVisibility(View.GONE);
        nativeAdLayout.setVisibility(View.GONE);
        // Clearing first leaves the inflated template as the frame's only child.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

        // Native ad loader for the ad unit held in AllKeyClass.AM_NATIVE_ADVANCE.
        AdLoader.Builder builder = new AdLoader.Builder(this, AllKeyClass.AM_NATIVE_ADVANCE);
        AdLoader adLoader = builder.forNativeAd(
                nativeAd -> {
                    // Style built with no options set on the builder.
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    // Order on success: reveal the large template, hide the placeholder, then
                    // apply the style and bind the ad to it.
                    nativeAdLayout.setVisibility(View.VISIBLE);
                    img_square.setVisibility(View.GONE);
                    nativeAdLayout.setStyles(styles);
                    // Binds the loaded ad into the visible template; this lambda runs once for
                    // each native ad the loader delivers.
                    nativeAdLayout.setNativeAd(nativeAd);
                }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // On failure the placeholder is made visible and both templates stay hidden, so
                // the slot still shows something.
                img_square.setVisibility(View.VISIBLE);
            }

        }).build();
        // Starts the native request; the lambda or onAdFailedToLoad above runs later, so the rest
        // of onCreate does not wait for the ad.
        adLoader.loadAd(new AdRequest.Builder().build());

        // Created once here and reused by every row listener; each click calls show on it, so it
        // must exist before any row can be tapped.
        progressdialog = new ProgressDialog(this);
        // Non-cancelable, so neither the back key nor a tap outside dismisses it; only the ad
        // callbacks below close it.
        progressdialog.setCancelable(false);
        // Title and message come from the two static strings; onBackPressed builds its own dialog
        // from the same fields.
        progressdialog.setTitle(dialogTitle);
        progressdialog.setMessage(dialogMessage);

        // Row lookups. Each id must exist in activity_server_app, or the setOnClickListener call
        // on that row throws a NullPointerException.
        country_1 = findViewById(R.id.country_1);
        country_2 = findViewById(R.id.country_2);
        country_3 = findViewById(R.id.country_3);
        country_4 = findViewById(R.id.country_4);
        country_5 = findViewById(R.id.country_5);
        country_6 = findViewById(R.id.country_6);
        country_7 = findViewById(R.id.country_7);
        country_8 = findViewById(R.id.country_8);
        country_9 = findViewById(R.id.country_9);
        country_10 = findViewById(R.id.country_10);
        country_11 = findViewById(R.id.country_11);
        country_12 = findViewById(R.id.country_12);
        country_13 = findViewById(R.id.country_13);
        country_14 = findViewById(R.id.country_14);
        country_15 = findViewById(R.id.country_15);
        country_16 = findViewById(R.id.country_16);
        country_17 = findViewById(R.id.country_17);
        country_18 = findViewById(R.id.country_18);
        country_19 = findViewById(R.id.country_19);
        country_20 = findViewById(R.id.country_20);
        country_21 = findViewById(R.id.country_21);
        country_22 = findViewById(R.id.country_22);
        country_23 = findViewById(R.id.country_23);
        country_24 = findViewById(R.id.country_24);
        country_25 = findViewById(R.id.country_25);
        country_26 = findViewById(R.id.country_26);
        country_27 = findViewById(R.id.country_27);
        country_28 = findViewById(R.id.country_28);

        // Row 1 opens CountryActivity with POSS 0. The same sequence is repeated for every row
        // below, with only that number changed.
        country_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown at once so the user sees the wait message before the 2000 ms delay and the
                // ad load begin.
                progressdialog.show();
                // Handler() with no argument posts to the looper of the calling thread. Here that
                // is the main thread that delivered the click, so run and the later ad calls
                // happen on the UI thread about 2000 ms after the tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // A fresh default request for each tap; no targeting or extras are set.
                        AdRequest adRequest = new AdRequest.Builder().build();

                        // Loads the interstitial for AllKeyClass.AM_INTERSTITIAL; one of the two
                        // callbacks below ends the wait and decides when navigation happens.
                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // Dismissed before the ad is shown, so the wait dialog is already
                                // gone when the ad closes and the screen comes back.
                                progressdialog.dismiss();
                                // Stores the ad in the shared static slot, replacing any ad from
                                // an earlier tap.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    // Shows the ad over this activity; navigation to
                                    // CountryActivity waits for the full-screen callback that is
                                    // set just below.
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                                }
                                // Both outcomes of the shown ad lead to the same place:
                                // CountryActivity with this row's POSS value.
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        // The dialog was already dismissed in onAdLoaded; this
                                        // repeats the dismiss on whatever dialog the static field
                                        // now holds.
                                        progressdialog.dismiss();
                                        // If the ad cannot be shown, the server list still opens
                                        // so the tap is not lost; 0 is row 1's index.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 0));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        // After the user closes the ad, CountryActivity opens with
                                        // index 0. Nothing here calls finish, so this activity
                                        // stays on the back stack underneath.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 0));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // On a load failure the ad is skipped: the dialog closes and the
                                // user goes straight to CountryActivity with the same index, after
                                // the 2000 ms wait plus the load time.
                                progressdialog.dismiss();
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 0));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 2: same flow as row 1, ending in CountryActivity with POSS 1.
        country_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the modal dialog is up, taps go to it rather than to the rows behind it.
                progressdialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        // One interstitial request per tap; no ad is preloaded, so every tap pays
                        // the full load time after the delay.
                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Overwrites the static slot; an ad stored by row 1 earlier is
                                // dropped here.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Show failure for row 2 still navigates, with index 1.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 1));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 1));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Load failure for row 2 skips straight to CountryActivity with
                                // index 1.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 1));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 3 maps to POSS 2: the row number minus one.
        country_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressdialog.show();
                // Delay of 2000 ms measured from the tap; the load starts only after it elapses.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    // The shown ad runs in its own full-screen view; this activity
                                    // waits for the callback before leaving.
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Show failure: dismiss, then open CountryActivity with 2.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 2));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        // Dismissed ad: open CountryActivity with 2; this screen
                                        // is not finished.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 2));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // No ad: go straight to CountryActivity with 2.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 2));
                            }
                        });
                    }
                }, 2000);

            }
        });

        // Row 4 maps to POSS 3.
        country_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog first, so there is visible feedback during the fixed delay.
                progressdialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // The static field now holds this row's ad until the next load
                                // replaces it.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Index 3 is passed on both show failure and dismissal, so
                                        // the destination does not depend on whether the ad
                                        // played.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 3));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 3));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Load failure still lands on CountryActivity with index 3.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 3));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 5 maps to POSS 4; for example, tapping the fifth row opens CountryActivity with 4
        // whether or not an ad plays.
        country_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressdialog.show();
                // Main-thread post with a 2000 ms delay; the load below starts inside run.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Request built on the line above with default settings.
                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Replaces the shared interstitial reference.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Show failure for row 5 passes 4.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 4));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 4));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Load failure for row 5 passes 4.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 4));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 6 maps to POSS 5.
        country_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The non-cancelable dialog stays up until the load callback dismisses it.
                progressdialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();
                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Shared ad slot updated before show.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Ad could not be shown: move on to CountryActivity with
                                        // 5.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 5));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        // Ad closed by the user: move on to CountryActivity with
                                        // 5.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 5));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Ad failed to load: move on to CountryActivity with 5.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 5));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 7 maps to POSS 6.
        country_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressdialog.show();
                // About 2000 ms passes before the ad request is even made.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();
                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // The shown ad is kept in the static field.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Index 6 on show failure.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 6));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        // Index 6 after dismissal; the back stack keeps this
                                        // screen below CountryActivity.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 6));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Index 6 on load failure.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 6));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 8 maps to POSS 7.
        country_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared dialog from onCreate, unless onBackPressed has replaced it since.
                progressdialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();
                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Static slot overwritten with row 8's ad.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Show failure sends 7.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 7));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        // Dismissal sends 7.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 7));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Load failure sends 7.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 7));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 9 maps to POSS 8.
        country_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressdialog.show();
                // Posted on the main looper, so run can touch views and start activities directly.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // The ad reference is shared across instances through the static
                                // field.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Row 9's index 8 on show failure.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 8));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 8));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Row 9's index 8 on load failure.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 8));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 10 maps to POSS 9; the tenth row sends 9.
        country_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog up before the wait starts.
                progressdialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Stores this row's loaded ad.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // 9 is passed when the ad cannot be shown.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 9));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        // 9 is passed after the ad is closed.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 9));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // 9 is passed when no ad loads.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 9));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 11 maps to POSS 10.
        country_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressdialog.show();
                // Fixed 2000 ms wait, the same for every row.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Overwrites any earlier interstitial.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Show failure: index 10.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 10));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 10));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Load failure: index 10.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 10));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 12 maps to POSS 11.
        country_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap reuses the same dialog object and calls show on it again.
                progressdialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Static interstitial replaced.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Show failure: index 11.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 11));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        // Dismissal: index 11.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 11));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Load failure: index 11.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 11));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 13 maps to POSS 12.
        country_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressdialog.show();
                // The delay and the load both run while the dialog blocks the rows.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Ad kept in the shared field.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Index 12 when the ad fails to show.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 12));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 12));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Index 12 when the ad fails to load.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 12));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 14 maps to POSS 13, the middle of the 0 to 27 range.
        country_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wait dialog shown immediately on tap.
                progressdialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Static slot takes row 14's ad.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Show failure: 13.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 13));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        // Dismissal: 13.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 13));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Load failure: 13.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 13));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 15 maps to POSS 14.
        country_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressdialog.show();
                // 2000 ms main-thread delay before the request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Shared interstitial reference updated.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Index 14 on show failure.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 14));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 14));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Index 14 on load failure.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 14));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 16 maps to POSS 15.
        country_16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog shown; only an ad callback dismisses it.
                progressdialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Overwrites the static slot.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Show failure passes 15.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 15));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        // Dismissal passes 15.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 15));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Load failure passes 15.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 15));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 17 maps to POSS 16.
        country_17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressdialog.show();
                // Delayed post; with a 2000 ms wait and, for example, a one-second load, the ad
                // appears about three seconds after the tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Row 17's ad stored in the shared field.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // 16 on show failure.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 16));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 16));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // 16 on load failure.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 16));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 18 maps to POSS 17.
        country_18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same shared dialog as the other rows.
                progressdialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Static interstitial replaced by this load.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Show failure: CountryActivity with 17.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 17));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        // Dismissal: CountryActivity with 17.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 17));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Load failure: CountryActivity with 17.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 17));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 19 maps to POSS 18.
        country_19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressdialog.show();
                // Main-looper delay of 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Shared slot now holds row 19's ad.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Index 18 when showing fails.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 18));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 18));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Index 18 when loading fails.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 18));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 20 maps to POSS 19.
        country_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog shown before the delayed load.
                progressdialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Ad reference replaced.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Show failure: 19.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 19));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        // Dismissal: 19.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 19));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Load failure: 19.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 19));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 21 maps to POSS 20.
        country_21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressdialog.show();
                // 2000 ms wait on the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Row 21's ad kept in the static field.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Index 20 when the ad cannot be shown.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 20));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 20));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Index 20 when no ad loads.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 20));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 22 maps to POSS 21.
        country_22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The modal dialog covers the rows during the wait.
                progressdialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Static slot overwritten.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Show failure: 21.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 21));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        // Dismissal: 21.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 21));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Load failure: 21.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 21));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 23 maps to POSS 22.
        country_23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressdialog.show();
                // Delayed by 2000 ms like every other row.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Shared interstitial updated.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Index 22 on show failure.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 22));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 22));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Index 22 on load failure.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 22));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 24 maps to POSS 23.
        country_24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same dialog instance shown again.
                progressdialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Row 24's ad stored.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Show failure: 23.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 23));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        // Dismissal: 23.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 23));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Load failure: 23.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 23));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 25 maps to POSS 24.
        country_25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressdialog.show();
                // Main-thread delay before loading.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Static ad slot replaced.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // 24 when showing fails.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 24));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 24));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // 24 when loading fails.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 24));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 26 maps to POSS 25.
        country_26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wait dialog shown at tap time.
                progressdialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Shared field takes this ad.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Show failure: 25.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 25));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        // Dismissal: 25.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 25));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Load failure: 25.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 25));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 27 maps to POSS 26.
        country_27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressdialog.show();
                // 2000 ms delay before the request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Static interstitial overwritten.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Index 26 on show failure.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 26));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 26));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Index 26 on load failure.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 26));
                            }
                        });
                    }
                }, 2000);
            }
        });

        // Row 28, the last, maps to POSS 27, the highest index any row sends.
        country_28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same shared wait dialog.
                progressdialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        AdRequest adRequest = new AdRequest.Builder().build();

                        InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                progressdialog.dismiss();
                                // Row 28's ad stored in the static slot.
                                AmInterstitialAd = interstitialAd;
                                if (AmInterstitialAd != null) {
                                    AmInterstitialAd.show(ServerAppActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        progressdialog.dismiss();
                                        // Show failure: 27.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 27));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        progressdialog.dismiss();
                                        // Dismissal: 27.
                                        startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 27));
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                progressdialog.dismiss();
                                // Load failure: 27, so the destination still receives the last
                                // row's index.
                                startActivity(new Intent(ServerAppActivity.this, CountryActivity.class).putExtra("POSS", 27));
                            }
                        });
                    }
                }, 2000);
            }
        });

    }

    /**
     * Creates a new banner AdView, requests an ad and adds the view to the container only once it
     * loads, then sets up the toolbar title and back icon. onCreate calls it after setContentView,
     * since it relies on views from that layout.
     */
    public void AmBannerAd() {
        am_banner_container = findViewById(R.id.am_banner_container);
        // Created in code rather than from the layout, so the ad size and unit id are set on it
        // before loadAd, as done below.
        AMadView = new AdView(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        AMadView.setAdSize(AdSize.BANNER);
        AMadView.setAdUnitId(AllKeyClass.AM_BANNER);
        AMadView.loadAd(adRequest);
        AMadView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                try {
                    // Clearing first means a repeated onAdLoaded, such as after a banner refresh,
                    // leaves the container with a single copy of AMadView instead of adding a view
                    // that already has a parent.
                    am_banner_container.removeAllViews();
                    am_banner_container.addView(AMadView);
                } catch (Exception e) {
                    // Any exception from the view changes is printed and swallowed, so a failure
                    // here leaves the banner unshown without crashing the activity.
                    e.printStackTrace();
                }
            }

            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            public void onAdLeftApplication() {
            }
        });

        activity_name = this.findViewById(R.id.activity_name);
        backToActivity = this.findViewById(R.id.finish_activity);
        // Fixed title text for this screen.
        activity_name.setText("Servers");
        backToActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the icon tap through onBackPressed, so the interstitial is shown before
                // the screen closes.
                onBackPressed();
            }
        });
    }


    /**
     * Up navigation from the action bar takes the same ad-then-finish path; returning true reports
     * the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Builds a fresh dialog and stores it in the static field, replacing the one from
        // onCreate; any row callback that runs afterwards dismisses this new dialog, since it
        // reads the field when it runs.
        progressdialog = new ProgressDialog(this);
        // Non-cancelable, so further back presses reach the dialog and do nothing, rather than
        // starting another load while this one waits.
        progressdialog.setCancelable(false);
        progressdialog.setTitle(dialogTitle);
        progressdialog.setMessage(dialogMessage);
        // Shown before the delay so the 2000 ms pause and the load both happen under the wait
        // message.
        progressdialog.show();
        // Same 2000 ms main-thread delay as the row taps; the activity stays open until one of the
        // callbacks below closes it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                // Loads a new interstitial for each back press; no ad left over from a row tap is
                // reused.
                InterstitialAd.load(ServerAppActivity.this, AllKeyClass.AM_INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The dialog is closed before the ad is shown, so only the full-screen
                        // callbacks remain to end the screen.
                        progressdialog.dismiss();
                        AmInterstitialAd = interstitialAd;
                        if (AmInterstitialAd != null) {
                            // While the ad is up the activity stays alive; it is closed from the
                            // full-screen callbacks set just below.
                            AmInterstitialAd.show(ServerAppActivity.this);
                        } else {
                            ServerAppActivity.super.onBackPressed();
                        }
                        // Both full-screen outcomes call finish, so the activity closes after the
                        // ad is dismissed or cannot be shown.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // The error is written to logcat under the tag ServerAppActivity
                                // before the screen closes.
                                Log.e("ServerAppActivity", "onAdFailedToShowFullScreenContent:" + adError);
                                finish();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // Closes the screen once the user dismisses the ad.
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A load failure logs the error, then dismisses the dialog before finish
                        // so no dialog window outlives the activity.
                        Log.e("ServerAppActivity", "onAdFailedToLoad:" + loadAdError);
                        progressdialog.dismiss();
                        finish();
                    }
                });
            }
        }, 2000);
    }

    @Override
    public void onDestroy() {
        // Releases the banner created in AmBannerAd; AMadView is assigned early in onCreate, so it
        // is set by the time the activity is destroyed.
        super.onDestroy();
        AMadView.destroy();
    }
}
