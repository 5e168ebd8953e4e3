package com.calnolix.firevpnpro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: runs it as a user would, from its launcher activity, printing each screen it
 * reaches, then delivers the taps named in the system property taps (view id names, or back).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() {
        AppHost host = new AppHost(System.out).launch(8000);
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            if (tap.equals("back")) {
                host.back(8000);
            } else if (!tap.isEmpty()) {
                host.tap(tap, 8000);
                host.printScreen();
            }
        }
    }
}
