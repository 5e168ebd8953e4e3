// Stand-in for the OneSignal push SDK: no push service here; it only keeps what it is given
// and sends nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL { VERBOSE, NONE }

    static LOG_LEVEL logCatLevel = LOG_LEVEL.NONE;
    static LOG_LEVEL visualLevel = LOG_LEVEL.NONE;
    static Context appContext;
    static String appId;

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logCat, LOG_LEVEL visual) {
        logCatLevel = logCat;
        visualLevel = visual;
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
