/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not available to this build.
 * It is not the library: no ad service is contacted and no ad ever fills.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** Nothing to start here; the listener is called on the main thread once this has returned. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }
}
