package com.bellerio.sketch.AdsUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Window;

import androidx.annotation.NonNull;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.LayoutAdLoadingDialogBinding;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads and shows full-screen (interstitial) ads. Every call ends in exactly one FullscreenAds
 * callback: nextActivity after a shown ad is closed or when the ad is skipped, loadToFail when no
 * ad could be loaded or shown. An id of "11" means the ad is switched off and goes to loadToFail.
 */
public class AdsLoadUtil {
    Context context;
    Dialog dialog;

    public AdsLoadUtil(Context context) {
        this.context = context;
    }

    /**
     * Loads an interstitial now and shows it. The loading dialog covers the load when
     * flag_for_ad_loading_dialog is "1".
     */
    public void callAdMobAds(String adId, Activity activity, FullscreenAds fullscreenAds) {
        if (adId.equals("11")) {
            fullscreenAds.loadToFail();
            return;
        }
        if (AdsVariable.flag_for_ad_loading_dialog.equals("1")) {
            showLoadingDialog(activity);
        }
        loadAndShow(adId, activity, fullscreenAds);
    }

    /**
     * Like callAdMobAds, but at most one ad per oneMinAds_TimeGap ms. Inside that gap the call
     * is skipped (nextActivity) until ads_CountGap calls have been skipped. A preloaded
     * interstitial (callPreloadInterstitialDouble) is shown first when there is one.
     */
    public void callAdMobAdsForOneMin(String adId, Activity activity, FullscreenAds fullscreenAds) {
        if (adId.equals("11")) {
            fullscreenAds.loadToFail();
            return;
        }
        if (System.currentTimeMillis() - AdsVariable.oneMinAds_TimeLeft < AdsVariable.oneMinAds_TimeGap
                && AdsVariable.ads_CountLeft < AdsVariable.ads_CountGap) {
            AdsVariable.ads_CountLeft++;
            fullscreenAds.nextActivity();
            return;
        }
        if (AdsPreloadUtils.interstitialAd != null) {
            InterstitialAd interstitialAd = AdsPreloadUtils.interstitialAd;
            AdsPreloadUtils.interstitialAd = null;
            showAd(interstitialAd, activity, fullscreenAds);
            new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
            return;
        }
        callAdMobAds(adId, activity, fullscreenAds);
    }

    /**
     * The splash interstitial. No time gap applies; the loading dialog is shown when
     * ads_loading_flg is "1".
     */
    public void callAdMobAdsSplash(String adId, Activity activity, FullscreenAds fullscreenAds) {
        if (adId.equals("11")) {
            fullscreenAds.loadToFail();
            return;
        }
        if (AdsVariable.ads_loading_flg.equals("1")) {
            showLoadingDialog(activity);
        }
        loadAndShow(adId, activity, fullscreenAds);
    }

    private void loadAndShow(String adId, Activity activity, FullscreenAds fullscreenAds) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, adId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                dismissLoadingDialog();
                showAd(interstitialAd, activity, fullscreenAds);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("TAG", "onAdFailedToLoad: " + loadAdError.getMessage());
                dismissLoadingDialog();
                fullscreenAds.loadToFail();
            }
        });
    }

    private void showAd(InterstitialAd interstitialAd, Activity activity, FullscreenAds fullscreenAds) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                fullscreenAds.changeFlag();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // The one-minute gap and the skip count start again from this ad.
                AdsVariable.oneMinAds_TimeLeft = System.currentTimeMillis();
                AdsVariable.ads_CountLeft = 0;
                fullscreenAds.nextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                fullscreenAds.loadToFail();
            }
        });
        interstitialAd.show(activity);
    }

    private void showLoadingDialog(Activity activity) {
        dialog = new Dialog(activity, R.style.TransparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        LayoutAdLoadingDialogBinding dialogBinding = LayoutAdLoadingDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        Glide.with(activity).load(R.drawable.ad_loading_gif).into(dialogBinding.loadingGif);
        HelperResizer.setSize(dialogBinding.popBg, 778, 425, true);
        HelperResizer.setSize(dialogBinding.loadingGif, 200, 200, true);
    }

    private void dismissLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * nextActivity: the ad was shown and closed, or skipped. loadToFail: no ad could be loaded
     * or shown. changeFlag: an ad is on screen now.
     */
    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();

        void changeFlag();
    }
}
