/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not available to this build.
 * It is not the library: no ad service is contacted and no ad ever fills.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandIn;

/** No rewarded ad is ever created: load always ends in onAdFailedToLoad with "no fill". */
public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, final RewardedAdLoadCallback callback) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(StandIn.noFill());
            }
        });
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
