/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not available to this build.
 * It is not the library: no ad service is contacted and no ad ever fills.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Delivery for the stand-in: every answer is posted to the main Looper, so it arrives on the
 * main thread after the call that asked for it has returned. Public only so the stand-ins in the
 * subpackages can use it; the real library has no such class.
 */
public final class StandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** The error every load in this stand-in ends with: code 3, no fill. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
