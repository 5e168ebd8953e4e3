/*
 * Drives the server list reached from the home screen's flag. Each row opens CountryActivity with
 * its index after a wait dialog, and both back and the header arrow return to the home screen.
 */
package com.calnolix.firevpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolix.firevpnpro.Activities.CountryActivity;
import com.calnolix.firevpnpro.Activities.MainActivity;
import com.calnolix.firevpnpro.Activities.ServerAppActivity;

import org.junit.Test;

public class ServerListTest extends AppTest {

    /**
     * 2500 ms covers the wait dialog before the list starts.
     */
    private void toServers() {
        toHome();
        host.tap("ivCountry_flag", 2500);
        assertTop(ServerAppActivity.class);
    }

    private void assertCountry(int poss, int flag, String name) {
        assertTop(CountryActivity.class);
        // The -1 default makes a missing extra fail instead of matching index 0.
        assertEquals(poss, host.top().getIntent().getIntExtra("POSS", -1));
        assertEquals(flag, shadowOf(((ImageView) view("img_country_flag")).getDrawable()).getCreatedFromResId());
        assertEquals(name, ((TextView) view("txt_country_name")).getText().toString());
    }

    @Test
    public void rowsOpenTheirCountryAfterTheWaitDialog() {
        toServers();
        assertEquals("Servers", ((TextView) view("activity_name")).getText().toString());
        assertEquals(1, ((ViewGroup) view("am_banner_container")).getChildCount());

        // Row ids count from 1 while POSS counts from 0: country_1 sends 0 and country_28 sends
        // 27.
        host.tap("country_1", 1000);
        assertNotNull(host.showingDialog());
        host.run(1500);
        assertCountry(0, R.drawable.country_ar, "Argentina");
        host.tap("finish_activity", 100);
        assertTop(ServerAppActivity.class);

        host.tap("country_28", 2500);
        assertCountry(27, R.drawable.country_us, "United States");
    }

    @Test
    public void backAndTheHeaderArrowCloseTheListThroughTheInterstitial() {
        toServers();
        host.back(1000);
        assertNotNull(host.showingDialog());
        host.run(1500);
        assertTop(MainActivity.class);

        host.tap("ivCountry_flag", 2500);
        host.tap("finish_activity", 2500);
        assertTop(MainActivity.class);
        // Two activities remain, the home screen and the one below it, so the list closed rather
        // than stacking.
        assertEquals(2, host.stack.size());
    }
}
