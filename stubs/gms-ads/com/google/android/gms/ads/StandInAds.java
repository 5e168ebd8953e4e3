// Stand-in for Google Mobile Ads: shared helper of this stand-in (not in the real library).
// Decides whether an ad unit id "fills" and posts callbacks to the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    /** Error code used when nothing fills (the library's "no fill"). */
    public static final int ERROR_CODE_NO_FILL = 3;

    private StandInAds() {
    }

    /** Any ad unit id fills except null, "" and "null". */
    public static boolean fills(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty() && !"null".equals(adUnitId);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill: no ad unit id");
    }

    /** Runs the task later on the main thread, never inside the caller. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
