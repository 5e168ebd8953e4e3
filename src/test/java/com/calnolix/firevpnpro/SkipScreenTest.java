/*
 * Runs the app to the skip screen, 6 s from launch, and checks its list as filled from the default
 * database and the store link on each row. It also checks where Skip and Exit lead, both with and
 * without an ad.
 */
package com.calnolix.firevpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolix.firevpnpro.Activities.AppSkipActivity;
import com.calnolix.firevpnpro.Activities.MainActivity;
import com.calnolix.firevpnpro.SkipData.Render_Adapter;

import org.junit.Test;

public class SkipScreenTest extends AppTest {

    @Test
    public void listShowsTheDatabaseAppsAndALinkOpensItsStorePage() {
        host.launch(6000);
        RecyclerView list = view("recyclerview");
        // The default database file holds three MORE_APPS entries, and the rows follow their
        // order.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Notes Lite", ((TextView) list.getChildAt(0).findViewById(R.id.appname)).getText().toString());
        assertEquals("Daily Steps", ((TextView) list.getChildAt(2).findViewById(R.id.appname)).getText().toString());
        // Each row's link view carries an animation.
        assertNotNull(list.getChildAt(0).findViewById(R.id.playslink).getAnimation());

        // Tapping the second row's link sends ACTION_VIEW with that app's market URI.
        list.getChildAt(1).findViewById(R.id.playslink).performClick();
        host.run(100);
        assertEquals(Intent.ACTION_VIEW, lastOutside().getAction());
        assertEquals("market://details?id=com.example.phototidy", lastOutside().getDataString());
    }

    @Test
    public void aLinkOpensItsOwnAppAfterAnEarlierRowIsRemoved() {
        host.launch(6000);
        RecyclerView list = view("recyclerview");
        Render_Adapter adapter = (Render_Adapter) list.getAdapter();
        // Removing row 0 moves Photo Tidy from index 1 to 0. The test then finds its row by text
        // and checks that the link still opens Photo Tidy.
        adapter.list.remove(0);
        adapter.notifyItemRemoved(0);
        host.run(1000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains("Photo Tidy")) {
                list.getChildAt(i).findViewById(R.id.playslink).performClick();
            }
        }
        host.run(100);
        assertEquals("market://details?id=com.example.phototidy", lastOutside().getDataString());
    }

    @Test
    public void skipGoesHomeThroughTheAppOpenAd() {
        host.launch(6000);
        host.tap("tvBtn_skip", 1000);
        assertNotNull(host.showingDialog());
        host.run(1500);
        // Once the ad's dialog has gone, MainActivity is on top.
        assertNull(host.showingDialog());
        assertTop(MainActivity.class);
    }

    @Test
    public void skipGoesHomeWhenNoAdFills() throws Exception {
        // With no database file no ad fills, yet Skip still reaches home within 2500 ms.
        database(null);
        host.launch(6000);
        host.tap("tvBtn_skip", 2500);
        assertTop(MainActivity.class);
    }

    @Test
    public void exitClosesTheApp() {
        host.launch(6000);
        assertTop(AppSkipActivity.class);
        // Exit finishes the whole task, leaving no activity on the host's stack.
        host.tap("tvBtn_exit", 100);
        assertNull(host.top());
    }
}
