/*
 * Robolectric tests of the splash screen, covering four cases. The logo and text fade in. After
 * about five seconds of an online start, the skip screen replaces the splash. Database nodes are
 * copied into AllKeyClass fields. With no active network, a toast is shown and the app closes. The
 * tests build on host and database from AppTest, and pass times in milliseconds.
 */
package com.calnolix.firevpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.animation.AlphaAnimation;

import com.calnolix.firevpnpro.Activities.AppSkipActivity;
import com.calnolix.firevpnpro.Activities.SplashMainActivity;
import com.calnolix.firevpnpro.Common.AllKeyClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SplashTest extends AppTest {

    @Test
    public void logoAndTextFadeIn() {
        // The first frame that Robolectric draws ends the fade, so it is looked at before that.
        Activity splash = Robolectric.buildActivity(SplashMainActivity.class).create().get();
        assertTrue(splash.findViewById(R.id.splash_img).getAnimation() instanceof AlphaAnimation);
        assertTrue(splash.findViewById(R.id.txt_splash).getAnimation() instanceof AlphaAnimation);
    }

    @Test
    public void skipScreenFollowsOnline() {
        // Robolectric's first frames take some of the clock, so the wait counts from the start.
        long start = SystemClock.uptimeMillis();
        host.launch(0);
        // Runs until 4900 ms after start, however long launch took; for example, if launch used
        // 300 ms, this runs for 4600 ms.
        host.run(start + 4900 - SystemClock.uptimeMillis());
        assertTop(SplashMainActivity.class);
        // Another 500 ms reaches 5.4 s, past the switch; a stack of one activity shows that the
        // splash did not stay below the skip screen.
        host.run(500);
        assertTop(AppSkipActivity.class);
        assertEquals(1, host.stack.size());
    }

    @Test
    public void eachNodeLandsInItsKeyAndAMissingNodeReadsNull() throws Exception {
        database("{\"FAN_BANNER\":\"fb\",\"FAN_NATIVE\":\"fn\",\"FAN_INTERSTITIAL\":\"fi\",\"AM_BANNER\":\"ab\","
                + "\"AM_NATIVE_ADVANCE\":\"an\",\"AM_INTERSTITIAL\":\"ai\",\"PKG_NEW\":\"pk\"}");
        host.launch(100);
        // The JSON has no AM_APP_OPEN node, so that field reads null, and String.join writes it as
        // "null", the seventh word.
        assertEquals("fb fn fi ab an ai null pk", String.join(" ", AllKeyClass.FAN_BANNER, AllKeyClass.FAN_NATIVE,
                AllKeyClass.FAN_INTERSTITIAL, AllKeyClass.AM_BANNER, AllKeyClass.AM_NATIVE_ADVANCE,
                AllKeyClass.AM_INTERSTITIAL, AllKeyClass.AM_APP_OPEN, AllKeyClass.PKG_NEW));
    }

    @Test
    public void offlineShowsToastAndCloses() {
        ConnectivityManager connectivity = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info is how this test makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        host.launch(3000);
        assertEquals("Please connect to the internet", ShadowToast.getTextOfLatestToast());
        assertNull(host.top());
        assertTrue(host.outside.isEmpty());
    }
}
