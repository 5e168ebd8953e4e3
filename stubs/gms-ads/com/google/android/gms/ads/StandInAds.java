// Stand-in for Google Mobile Ads: shared helper of this stand-in (not in the real library).
// Decides whether an ad unit id "fills", posts callbacks to the main looper, and shows full-screen ads.
package com.google.android.gms.ads;

import android.app.Activity;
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

    /** A full-screen ad (interstitial, app open): showing it shows nothing and is at once reported dismissed. */
    public static class FullScreenAd {
        private FullScreenContentCallback callback;

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        public void show(Activity activity) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onAdDismissedFullScreenContent();
                    }
                }
            });
        }
    }
}
