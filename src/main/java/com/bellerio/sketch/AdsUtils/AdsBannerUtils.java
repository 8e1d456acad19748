/*
 * Both public methods hand their arguments to loadBanner and differ only in the AdSize they pass:
 * the standard banner or the medium rectangle. Each call builds a fresh AdView from the activity
 * and puts it into the container only from the load listener. So the container keeps its current
 * children until an ad arrives, and it is left as it was when loading fails.
 */
package com.bellerio.sketch.AdsUtils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads a banner into the given container. AdsInterface.nextActivity runs once the banner is in
 * the container, loadToFail when it could not be loaded; an id of "11" goes to loadToFail at once.
 */
public class AdsBannerUtils {
    Context context;

    public AdsBannerUtils(Context context) {
        this.context = context;
    }

    public void callAdMobBanner(ViewGroup adViewContainer, String adId, Activity activity, AdsInterface adsInterface) {
        loadBanner(adViewContainer, adId, AdSize.BANNER, activity, adsInterface);
    }

    public void callAdMobBigBanner(ViewGroup adViewContainer, String adId, Activity activity, AdsInterface adsInterface) {
        loadBanner(adViewContainer, adId, AdSize.MEDIUM_RECTANGLE, activity, adsInterface);
    }

    private void loadBanner(ViewGroup adViewContainer, String adId, AdSize adSize, Activity activity, AdsInterface adsInterface) {
        // adId must not be null, since equals is called on it; this check comes first, so no
        // AdView is created and no request is sent for this id.
        if (adId.equals("11")) {
            adsInterface.loadToFail();
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing before adding keeps exactly one banner in the container when loadBanner
                // runs again on the same container.
                adViewContainer.removeAllViews();
                adViewContainer.addView(adView);
                adsInterface.nextActivity();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("TAG", "banner onAdFailedToLoad: " + loadAdError.getMessage());
                adsInterface.loadToFail();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
