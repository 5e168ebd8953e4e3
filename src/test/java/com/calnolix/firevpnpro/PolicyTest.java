/*
 * Checks that the drawer's privacy item opens PolicyActivity with the bundled asset page in its
 * WebView and one banner, and that its back view closes it through an interstitial.
 */
package com.calnolix.firevpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.calnolix.firevpnpro.Activities.MainActivity;
import com.calnolix.firevpnpro.Activities.PolicyActivity;

import org.junit.Test;

public class PolicyTest extends AppTest {

    @Test
    public void policyShowsTheBundledPageAndBackClosesItThroughTheInterstitial() throws Exception {
        toHome();
        fromDrawer("tvLayPrivacyPolicy", 2500);
        assertTop(PolicyActivity.class);
        assertEquals("file:///android_asset/privacyPolicy.html", shadowOf((WebView) view("webview")).getLastLoadedUrl());
        // Opening the asset shows the page file is really bundled, not only that its URL was
        // loaded.
        host.top().getAssets().open("privacyPolicy.html").close();
        assertEquals(1, ((ViewGroup) view("am_banner_container")).getChildCount());

        host.tap("back", 1000);
        assertNotNull(host.showingDialog());
        host.run(1500);
        assertTop(MainActivity.class);
    }
}
