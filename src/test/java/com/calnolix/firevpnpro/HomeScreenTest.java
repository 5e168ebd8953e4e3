/*
 * Exercises MainActivity through AppTest's host, reached by the splash and skip screens. It covers
 * the connect and disconnect timers, the native ad slot, and the update dialog driven by the
 * database's PKG_NEW. It also covers the drawer and icons that send intents to other apps, and the
 * exit dialog. Each test starts from toHome(), so the timings count from the home screen being on
 * top. The database file set in AppTest's setup is used unless a test replaces it.
 */
package com.calnolix.firevpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolix.firevpnpro.Activities.FaqActivity;
import com.calnolix.firevpnpro.Activities.MainActivity;
import com.calnolix.firevpnpro.Activities.PolicyActivity;
import com.calnolix.firevpnpro.Activities.ServerAppActivity;

import org.junit.Test;

public class HomeScreenTest extends AppTest {

    /**
     * Reads which drawable resource the status image was created from, for comparison with
     * ic_connecting and the others.
     */
    private int statusImage() {
        return shadowOf(((ImageView) view("img_status")).getDrawable()).getCreatedFromResId();
    }

    private String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    /**
     * The steps bracket the switch. At 100 + 4800 = 4900 ms the disconnect button is still gone,
     * and by 5100 ms it shows, so connecting completes near the five-second mark.
     */
    @Test
    public void connectThenDisconnectTakeFiveSecondsEach() {
        toHome();
        host.tap("btn_connect_vpn", 100);
        assertEquals("Connecting...", text("txt_status_connect"));
        assertEquals(R.drawable.ic_connecting, statusImage());
        host.run(4800);
        assertEquals(View.GONE, view("btn_disconnect_vpn").getVisibility());
        host.run(200);
        assertEquals(View.GONE, view("btn_connect_vpn").getVisibility());
        assertEquals(View.VISIBLE, view("btn_disconnect_vpn").getVisibility());
        assertEquals(R.drawable.ic_connected, statusImage());

        host.tap("btn_disconnect_vpn", 100);
        assertEquals("Disconnecting...", text("txt_status_disconnect"));
        assertEquals(R.drawable.ic_disconnecting, statusImage());
        // Disconnecting is checked after the 100 ms from the tap plus a full 5000 ms.
        host.run(5000);
        assertEquals(View.VISIBLE, view("btn_connect_vpn").getVisibility());
        assertEquals(View.GONE, view("btn_disconnect_vpn").getVisibility());
        assertEquals(R.drawable.ic_disconnected, statusImage());
        assertEquals("Connect", text("txt_status_connect"));
    }

    @Test
    public void nativeSlotShowsAFilledAd() {
        toHome();
        // A loaded ad shows the large template and hides both the small one and the img_square
        // placeholder.
        View template = view("my_template_large");
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals(View.GONE, view("my_template_small").getVisibility());
        assertEquals(View.GONE, view("img_square").getVisibility());
        assertEquals("Test ad ca-app-pub-0000000000000000/1000000005",
                ((TextView) template.findViewById(R.id.primary)).getText().toString());
        assertFalse(((TextView) template.findViewById(R.id.body)).getText().toString().isEmpty());
        assertFalse(((TextView) template.findViewById(R.id.cta)).getText().toString().isEmpty());
    }

    @Test
    public void nativeSlotShowsThePlaceholderWhenTheLoadFails() throws Exception {
        // With no database file the ad load fails, and the placeholder shows instead of the
        // template.
        database(null);
        toHome();
        assertEquals(View.VISIBLE, view("img_square").getVisibility());
        assertEquals(View.GONE, view("my_template_large").getVisibility());
    }

    @Test
    public void updateDialogOpensTheNewPackagesStorePageAndBackCannotCloseIt() throws Exception {
        // A PKG_NEW other than the app's own package brings up the update dialog. Its button opens
        // the store page of that package, not of the app.
        database("{\"PKG_NEW\":\"com.example.newer\"}");
        toHome();
        Dialog dialog = host.showingDialog();
        assertNotNull(dialog);
        // Back goes to the showing dialog first, and the dialog stays open.
        host.back(100);
        assertTrue(dialog.isShowing());
        host.tap("btn_update", 100);
        assertEquals("market://details?id=com.example.newer", lastOutside().getDataString());
    }

    @Test
    public void noUpdateDialogWhenThePackageIsTheSame() {
        toHome();
        assertNull(host.showingDialog());
    }

    @Test
    public void drawerItemsDoTheirActionsWhileOpenAndNothingWhenClosed() {
        toHome();
        // Each drawer item closes the drawer and sends one intent; fromDrawer reopens the drawer
        // before each tap.
        fromDrawer("tvLayRateUs", 100);
        assertEquals(View.GONE, view("llLayDrawerBg").getVisibility());
        assertEquals("market://details?id=com.calnolix.firevpnpro", lastOutside().getDataString());

        fromDrawer("tvayShare", 100);
        assertEquals(Intent.ACTION_CHOOSER, lastOutside().getAction());
        Intent share = lastOutside().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(host.app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));

        fromDrawer("tvMoreApps", 100);
        assertTrue(lastOutside().getDataString().startsWith("https://play.google.com/store/apps/dev?id="));

        // With the drawer closed, its items are tapped directly. None of them sends an intent or
        // leaves MainActivity, even after 3 s on the FAQ item.
        int intents = host.outside.size();
        host.tap("tvayShare", 100);
        host.tap("tvLayRateUs", 100);
        host.tap("tvLayFAQ", 3000);
        assertEquals(intents, host.outside.size());
        assertTop(MainActivity.class);

        // 2500 ms covers the delay before the FAQ or policy screen starts.
        fromDrawer("tvLayFAQ", 2500);
        assertTop(FaqActivity.class);
        host.tap("finish_activity", 100);
        assertTop(MainActivity.class);

        fromDrawer("tvLayPrivacyPolicy", 2500);
        assertTop(PolicyActivity.class);
    }

    @Test
    public void rateIconOpensTheStoreOrElseTheWebPage() {
        toHome();
        host.tap("ivImgrate", 100);
        assertEquals("market://details?id=com.calnolix.firevpnpro", lastOutside().getDataString());

        // The first tap sent a market link. Registering a browser for the web link and turning on
        // checkActivities makes Robolectric refuse intents that nothing resolves. The market link
        // then fails, and the app falls back to the https page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.calnolix.firevpnpro"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(host.app.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(host.app).checkActivities(true);
        host.tap("ivImgrate", 100);
        assertEquals(web.getDataString(), lastOutside().getDataString());
    }

    @Test
    public void otherMenuIconOpensANewHomeScreenThroughTheInterstitial() {
        toHome();
        // The lower-case ivImgmenu is not the drawer's ivImgMenu. It shows an interstitial dialog
        // and then starts a second MainActivity on top, making three activities on the stack.
        host.tap("ivImgmenu", 1000);
        assertNotNull(host.showingDialog());
        host.run(1500);
        assertTop(MainActivity.class);
        assertEquals(3, host.stack.size());
    }

    @Test
    public void flagOpensTheServerListAfterTheWaitDialog() {
        toHome();
        // At 1900 ms the wait dialog still shows and MainActivity is still on top; 500 ms later
        // the server list has opened.
        host.tap("ivCountry_flag", 1900);
        assertEquals("[Loading Ads..., Please Wait]", AppHost.texts(host.showingDialog().getWindow().getDecorView()).toString());
        assertTop(MainActivity.class);
        host.run(500);
        assertTop(ServerAppActivity.class);
    }

    @Test
    public void exitDialogYesGoesHomeRateOpensTheStoreNoCloses() {
        toHome();
        // Back on the home screen opens the exit dialog, which carries its own large native ad.
        host.back(100);
        Dialog dialog = host.showingDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.my_template_large).getVisibility());
        host.tap("IvRate", 100);
        assertEquals("market://details?id=com.calnolix.firevpnpro", lastOutside().getDataString());
        host.tap("IvNo", 100);
        assertFalse(dialog.isShowing());

        // Yes sends a HOME intent and finishes the home screen, leaving one activity on the host's
        // stack.
        host.back(100);
        host.tap("Ivyes", 100);
        assertTrue(lastOutside().hasCategory(Intent.CATEGORY_HOME));
        assertEquals(1, host.stack.size());
    }
}
