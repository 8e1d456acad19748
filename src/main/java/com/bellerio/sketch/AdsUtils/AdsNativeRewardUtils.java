package com.bellerio.sketch.AdsUtils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Preloads a rewarded ad into the shared rewardedAdN, which the screens show and then clear.
 * rewardedAdN stays null when the load fails or the id is "11".
 */
public class AdsNativeRewardUtils {
    public static RewardedAd rewardedAdN;

    Context context;

    public AdsNativeRewardUtils(Context context) {
        this.context = context;
    }

    public void loadRewardedAd(String adId) {
        if (adId.equals("11")) {
            return;
        }
        RewardedAd.load(context, adId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                rewardedAdN = rewardedAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("TAG", "rewarded onAdFailedToLoad: " + loadAdError.getMessage());
                rewardedAdN = null;
            }
        });
    }
}
