/*
 * Native ads reach the screen by one of two paths: showPreloaded takes the ad held by an
 * AdsPreloadUtils and clears it there, or loadNative requests one through an AdLoader. loadNative
 * takes a Runnable for failure. That lets callAdMobNativeDouble chain the normal id behind the
 * high id, and lets callAdMobNative go straight to loadToFail. Both paths end in showNative, which
 * inflates the small layout, colours it from hex strings in AdsVariable, registers each asset view
 * with the NativeAdView and replaces the frame's content.
 */
package com.bellerio.sketch.AdsUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bellerio.sketch.databinding.NativeAdmobSmallBottomButtonBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a small native ad in a FrameLayout, coloured with the native_* settings of AdsVariable.
 * An ad preloaded in the given AdsPreloadUtils is used first; otherwise one is loaded now.
 * AdsInterface.nextActivity runs once the ad is in the container, loadToFail when none could be
 * loaded.
 */
public class AdsNativeSmallUtils {
    Context context;

    public AdsNativeSmallUtils(Context context) {
        this.context = context;
    }

    public void callAdMobNative(AdsPreloadUtils adsPreloadUtils, FrameLayout frameLayout, String adId, Activity activity, AdsInterface adsInterface) {
        if (showPreloaded(adsPreloadUtils, frameLayout, activity, adsInterface)) {
            return;
        }
        loadNative(adId, frameLayout, activity, adsInterface, adsInterface::loadToFail);
    }

    /**
     * Example: the high id fails to load, so the normal id is requested and loads; nextActivity
     * then runs once and loadToFail not at all. loadToFail runs only after both ids fail or are
     * "11".
     */
    public static void callAdMobNativeDouble(AdsPreloadUtils adsPreloadUtils, FrameLayout frameLayout, String highId, String normalId, Activity activity, AdsInterface adsInterface) {
        if (showPreloaded(adsPreloadUtils, frameLayout, activity, adsInterface)) {
            return;
        }
        loadNative(highId, frameLayout, activity, adsInterface,
                () -> loadNative(normalId, frameLayout, activity, adsInterface, adsInterface::loadToFail));
    }

    /**
     * The ad background: native_bg_color with rounded corners.
     */
    public static GradientDrawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Corner radius of 10 dp in pixels, taken from the system display metrics: on a density of
        // 3.0 that is 30 px.
        drawable.setCornerRadius(10 * Resources.getSystem().getDisplayMetrics().density);
        // The AdsVariable colours are stored without the leading '#', which is added here.
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, and the same
        // holds for every colour set in showNative.
        drawable.setColor(Color.parseColor("#" + AdsVariable.native_bg_color));
        return drawable;
    }

    private static boolean showPreloaded(AdsPreloadUtils adsPreloadUtils, FrameLayout frameLayout, Activity activity, AdsInterface adsInterface) {
        // A null AdsPreloadUtils or an empty preload slot returns false, and the caller falls back
        // to loading an ad now.
        if (adsPreloadUtils == null || adsPreloadUtils.nativeAd == null) {
            return false;
        }
        NativeAd nativeAd = adsPreloadUtils.nativeAd;
        // The slot is emptied before the ad is shown, so one preloaded ad is placed at most once.
        adsPreloadUtils.nativeAd = null;
        showNative(nativeAd, frameLayout, activity);
        adsInterface.nextActivity();
        return true;
    }

    /**
     * onFail decides what happens after a failure; for "11" it runs at once, without a request.
     */
    private static void loadNative(String adId, FrameLayout frameLayout, Activity activity, AdsInterface adsInterface, Runnable onFail) {
        if (adId.equals("11")) {
            onFail.run();
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, adId)
                .forNativeAd(nativeAd -> {
                    showNative(nativeAd, frameLayout, activity);
                    // nextActivity follows showNative, so the ad is already in the frame when the
                    // caller is told.
                    adsInterface.nextActivity();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("TAG", "native onAdFailedToLoad: " + loadAdError.getMessage());
                        onFail.run();
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private static void showNative(NativeAd nativeAd, FrameLayout frameLayout, Activity activity) {
        // Inflated without a parent; frameLayout.addView at the end gives the view its layout
        // params.
        NativeAdmobSmallBottomButtonBinding binding = NativeAdmobSmallBottomButtonBinding.inflate(activity.getLayoutInflater());
        NativeAdView adView = binding.getRoot();

        binding.admobBackground.setBackground(getRoundRectForBg());
        binding.adAttribution.setBackgroundColor(Color.parseColor("#" + AdsVariable.native_ad_tag_bg));
        binding.adAttribution.setTextColor(Color.parseColor("#" + AdsVariable.native_ad_tag_text));

        binding.adHeadline.setText(nativeAd.getHeadline());
        binding.adHeadline.setTextColor(Color.parseColor("#" + AdsVariable.native_text_color_title));
        adView.setHeadlineView(binding.adHeadline);

        // Body and button use INVISIBLE and keep their space in the layout, while the icon,
        // advertiser and star row use GONE and collapse.
        if (nativeAd.getBody() == null) {
            binding.adBody.setVisibility(View.INVISIBLE);
        } else {
            binding.adBody.setText(nativeAd.getBody());
            binding.adBody.setTextColor(Color.parseColor("#" + AdsVariable.native_text_color_body));
        }
        adView.setBodyView(binding.adBody);

        if (nativeAd.getCallToAction() == null) {
            binding.btnCard.setVisibility(View.INVISIBLE);
        } else {
            binding.adCallToAction.setText(nativeAd.getCallToAction());
            binding.adCallToAction.setTextColor(Color.parseColor("#" + AdsVariable.native_button_text_color));
            binding.btnCard.setCardBackgroundColor(Color.parseColor("#" + AdsVariable.native_button_color));
        }
        // Each asset view is registered with the NativeAdView whether it is shown or hidden.
        adView.setCallToActionView(binding.adCallToAction);

        if (nativeAd.getIcon() == null) {
            binding.adIcon.setVisibility(View.GONE);
        } else {
            binding.adIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        adView.setIconView(binding.adIcon);

        if (nativeAd.getAdvertiser() == null) {
            binding.adAdvertiser.setVisibility(View.GONE);
        } else {
            binding.adAdvertiser.setText(nativeAd.getAdvertiser());
            binding.adAdvertiser.setTextColor(Color.parseColor("#" + AdsVariable.native_text_color_app_name));
        }
        adView.setAdvertiserView(binding.adAdvertiser);

        if (nativeAd.getStarRating() == null) {
            // The whole starLay row is hidden, not just the rating bar.
            binding.starLay.setVisibility(View.GONE);
        } else {
            binding.adStars.setRating(nativeAd.getStarRating().floatValue());
        }
        adView.setStarRatingView(binding.adStars);

        // setNativeAd comes after every asset view is registered, so the NativeAdView has them all
        // when it binds the ad.
        adView.setNativeAd(nativeAd);
        // Replaces whatever the frame held before, such as an earlier ad.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
