package com.calnolix.firevpnpro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Runs the app from its launcher activity, as AppStart does, with the database a test names. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected AppHost host;

    @Before
    public void setUpHost() {
        host = new AppHost(null);
        System.setProperty("firebase.database", "stubs/database.json");
    }

    /** Points the database at a file holding this JSON, or at none when it is null. */
    protected void database(String json) throws IOException {
        if (json == null) {
            System.clearProperty("firebase.database");
        } else {
            File file = folder.newFile();
            Files.write(file.toPath(), json.getBytes("UTF-8"));
            System.setProperty("firebase.database", file.getPath());
        }
    }

    /** Splash, then the skip screen's Skip, to the home screen. */
    protected void toHome() {
        host.launch(6000);
        host.tap("tvBtn_skip", 3000);
    }

    /** Opens the home screen's drawer and taps this item of it. */
    protected void fromDrawer(String item, long millis) {
        host.tap("ivImgMenu", 600);
        assertEquals(View.VISIBLE, view("llLayDrawerBg").getVisibility());
        host.tap(item, millis);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(String idName) {
        return (T) host.find(idName);
    }

    protected Intent lastOutside() {
        return host.outside.get(host.outside.size() - 1);
    }

    protected void assertTop(Class<?> type) {
        assertEquals(type, host.top() == null ? null : host.top().getClass());
    }
}
