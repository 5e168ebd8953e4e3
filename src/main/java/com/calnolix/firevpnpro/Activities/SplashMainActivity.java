/*
 * Shows a fading splash screen while it sets up push messaging and subscribes to eight database
 * nodes, copying each node's value into the matching static field of AllKeyClass. After 2500 ms it
 * checks connectivity. Offline, it shows a message and closes the app's activities. Online, it
 * loads an app open ad using whatever AM_APP_OPEN value has arrived by then. Each ad outcome leads
 * to callHomeForMainMenu, which waits another 2500 ms, then opens AppSkipActivity and finishes the
 * splash; all delayed steps go through one Handler so onDestroy can cancel them.
 */
package com.calnolix.firevpnpro.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.onesignal.OneSignal;
import com.calnolix.firevpnpro.Common.AllKeyClass;
import com.calnolix.firevpnpro.Common.ConnectionDetector;
import com.calnolix.firevpnpro.R;

public class SplashMainActivity extends AppCompatActivity {

    /**
     * Checked once, when the first delayed step runs, not at creation, so connectivity is judged
     * 2500 ms after launch.
     */
    ConnectionDetector cd;
    TextView txt_splash;
    ImageView splash_img;
    private DatabaseReference databaseReference;
    // Runs the delayed steps; onDestroy drops those still pending.
    private final Handler handler = new Handler();
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_main);

        cd = new ConnectionDetector(SplashMainActivity.this);

        // Root reference; each child name below is read as a top-level key.
        databaseReference = FirebaseDatabase.getInstance().getReference();
        // The first level sets log output and the second sets on-screen alerts, so the SDK logs
        // everything but shows no alert dialogs.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);
        splash_img = findViewById(R.id.splash_img);
        txt_splash = findViewById(R.id.txt_splash);

        // One Animation instance drives both views, so the image and the text fade in together.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        splash_img.startAnimation(animation);
        txt_splash.startAnimation(animation);

        // addValueEventListener fires once with the current value and again on every later change,
        // so the field follows edits to the node. getValue returns null for a missing node, and
        // String.valueOf turns that into the text "null"; a number such as 5 becomes "5".
        databaseReference.child("FAN_BANNER").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                AllKeyClass.FAN_BANNER = String.valueOf(dataSnapshot.getValue());
            }

            // Left empty, so after a cancelled read the field keeps whatever it held before.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        databaseReference.child("FAN_NATIVE").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                AllKeyClass.FAN_NATIVE = String.valueOf(dataSnapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        databaseReference.child("FAN_INTERSTITIAL").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                AllKeyClass.FAN_INTERSTITIAL = String.valueOf(dataSnapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


        databaseReference.child("AM_BANNER").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                AllKeyClass.AM_BANNER = String.valueOf(dataSnapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        databaseReference.child("AM_NATIVE_ADVANCE").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                AllKeyClass.AM_NATIVE_ADVANCE = String.valueOf(dataSnapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        databaseReference.child("AM_INTERSTITIAL").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                AllKeyClass.AM_INTERSTITIAL = String.valueOf(dataSnapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        databaseReference.child("AM_APP_OPEN").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                AllKeyClass.AM_APP_OPEN = String.valueOf(dataSnapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        // Filled like the ad keys, but nothing in this activity reads it.
        databaseReference.child("PKG_NEW").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                AllKeyClass.PKG_NEW = String.valueOf(dataSnapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // The wait and the listener callbacks both run on the main thread, so the AM_APP_OPEN read
        // below sees whatever value its listener has delivered within these 2500 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Connectivity decides the path: online loads the ad; offline leaves without
                // reaching the next screen.
                if (cd.isConnectingToInternet()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    AppOpenAd.load(
                            SplashMainActivity.this,
                            AllKeyClass.AM_APP_OPEN,
                            adRequest,
                            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                            new AppOpenAd.AppOpenAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                                    super.onAdLoaded(appOpenAd);
                                    // Every outcome (dismissed, failed to show, failed to load)
                                    // ends in callHomeForMainMenu, so the splash is always left
                                    // once the ad reports a result. The callback is set before
                                    // show, so no result comes before it.
                                    appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                            super.onAdFailedToShowFullScreenContent(adError);
                                            callHomeForMainMenu();
                                        }

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent();
                                            callHomeForMainMenu();
                                        }
                                    });
                                    // Shown from this activity, which is still in front because
                                    // the splash only finishes inside callHomeForMainMenu.
                                    appOpenAd.show(SplashMainActivity.this);
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    // A load failure skips the ad but still reaches the next
                                    // screen after the usual extra wait.
                                    callHomeForMainMenu();
                                }
                            });

                } else {
                    Toast.makeText(SplashMainActivity.this, "Please connect to the internet", Toast.LENGTH_SHORT).show();
                    // finishAffinity closes this activity and any below it in the task that share
                    // its affinity, so the app exits rather than waiting for a connection.
                    finishAffinity();
                }
            }
        }, 2500);
    }


    /**
     * Adds a second 2500 ms pause after the ad result. On the fastest path, where the load fails
     * at once, the next screen appears about 2500 + 2500 = 5000 ms after launch. finish removes
     * the splash so Back from AppSkipActivity does not return here.
     */
    public void callHomeForMainMenu() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashMainActivity.this, AppSkipActivity.class));
                finish();
            }
        }, 2500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending Runnable on this handler, covering both the first
        // step and a pending callHomeForMainMenu step, so a splash closed early neither loads the
        // ad nor opens AppSkipActivity.
        handler.removeCallbacksAndMessages(null);
    }

}
