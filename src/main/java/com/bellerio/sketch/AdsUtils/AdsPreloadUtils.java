/*
 * A successful preload stores its result and calls no one: interstitials go to the static
 * interstitialAd and native ads to this object's nativeAd, so a later success replaces an earlier
 * unused ad. Failure handling is a Runnable passed down the chain. The Double methods give the
 * second attempt a null Runnable, so at most two ids are tried and a final failure is only logged.
 * isNetworkAvailable is a separate static check on the active network.
 */
package com.bellerio.sketch.AdsUtils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads ads ahead of the screen that shows them. The preloaded interstitial is shared (static)
 * and taken by AdsLoadUtil.callAdMobAdsForOneMin; a preloaded native ad stays in the object, which
 * AdsVariable keeps for the screen that shows it. "Double" tries the high id first and the normal
 * id if that fails; "11" loads nothing.
 */
public class AdsPreloadUtils {
    /**
     * Shared by every instance; whoever takes it must set it back to null, as
     * AdsLoadUtil.callAdMobAdsForOneMin does.
     */
    public static InterstitialAd interstitialAd;

    Activity activity;
    /**
     * Filled by preloadNative and emptied by AdsNativeSmallUtils.showPreloaded when it takes the
     * ad.
     */
    public NativeAd nativeAd;

    public AdsPreloadUtils(Activity activity) {
        this.activity = activity;
    }

    public void callPreloadInterstitialDouble(String highId, String normalId) {
        preloadInterstitial(highId, () -> preloadInterstitial(normalId, null));
    }

    public void callPreloadSmallNativeDouble(String highId, String normalId) {
        preloadNative(highId, () -> preloadNative(normalId, null));
    }

    public void callPreloadSmallNative(String adId) {
        preloadNative(adId, null);
    }

    private void preloadInterstitial(String adId, Runnable onFail) {
        if (adId.equals("11")) {
            // An "11" id counts as a failure, so a Double call moves straight on to its normal id.
            if (onFail != null) {
                onFail.run();
            }
            return;
        }
        InterstitialAd.load(activity, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("TAG", "preload interstitial: " + loadAdError.getMessage());
                if (onFail != null) {
                    onFail.run();
                }
            }
        });
    }

    private void preloadNative(String adId, Runnable onFail) {
        if (adId.equals("11")) {
            if (onFail != null) {
                onFail.run();
            }
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, adId)
                .forNativeAd(ad -> nativeAd = ad)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("TAG", "preload native: " + loadAdError.getMessage());
                        if (onFail != null) {
                            onFail.run();
                        }
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // No active network gives null and so false; otherwise the result is whether that network
        // reports it is connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
