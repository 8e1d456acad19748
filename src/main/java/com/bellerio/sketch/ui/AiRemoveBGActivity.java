/*
 * Gates an AI background-removal action for the bitmap chosen on AIBGRemoveInfoActivity, then
 * opens ResultRemoveBGActivity with that screen's static bitmap and save path. Tapping the remove
 * button picks one of four paths. Subscribers go straight through. Two ad-config branches apply a
 * per-day click limit through RemoveBgClickCounter. Every other case offers a premium dialog,
 * where "not now" plays a rewarded ad. The reward path depends on the shared rewardgett flag: the
 * reward listener sets it, and the ad-dismiss callback reads and clears it before opening the
 * result screen.
 */
package com.bellerio.sketch.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellerio.sketch.AdsUtils.AdsBannerUtils;
import com.bellerio.sketch.AdsUtils.AdsLoadUtil;
import com.bellerio.sketch.AdsUtils.AdsNativeRewardUtils;
import com.bellerio.sketch.AdsUtils.AdsPreloadUtils;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivityAiRemoveBgBinding;
import com.bellerio.sketch.databinding.DailyLimitDialogBinding;
import com.bellerio.sketch.databinding.LayoutAdLoadingDialogBinding;
import com.bellerio.sketch.helper.AppConstant;
import com.bellerio.sketch.helper.RemoveBgClickCounter;
import com.bellerio.sketch.inAppBilling.InAppBillingSpHelp;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AiRemoveBGActivity extends BaseActivity {
    /**
     * View binding for the activity layout; it is assigned in onCreate before any listener can use
     * it.
     */
    ActivityAiRemoveBgBinding binding;
    /**
     * Three dialogs, each reassigned on every use: dialogPrem is the premium offer, dialogp is the
     * ad-loading spinner, and dialogLimit is the daily-limit notice.
     */
    Dialog dialogPrem, dialogp, dialogLimit;
    /**
     * Time of the last accepted "turn now" tap, in SystemClock.elapsedRealtime milliseconds; 0
     * means the first tap is always accepted.
     */
    private long mLastClickTime = 0;
    public InAppBillingSpHelp inAppBillingSpHelp;
    AdsLoadUtil adsLoadUtil;
    LayoutAdLoadingDialogBinding dialogBinding;
    /**
     * Set to true only by an OnUserEarnedRewardListener. It is consumed and reset in
     * onAdDismissedFullScreenContent, so the result screen opens once per earned reward and only
     * after the ad closes.
     */
    boolean rewardgett = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen window flag is set before setContentView, so the layout is inflated into
        // an already fullscreen window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityAiRemoveBgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        resize();
        inAppBillingSpHelp = InAppBillingSpHelp.getInstance(this);

        // The banner loads only when the configured banner id is not the string "11"; otherwise
        // the banner area and its shimmer are hidden at once.
        if (!AdsVariable.AiRemoveBg_banner.equals("11")) {
            binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
            binding.mainbanner.shimmerEffect.startShimmer();
            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.AiRemoveBg_banner, this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // When the banner loads, the container is shown only if the network is still
                    // reachable; otherwise the whole banner area is hidden rather than left as an
                    // empty box.
                    if (AdsPreloadUtils.isNetworkAvailable(AiRemoveBGActivity.this)) {
                        binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    }
                }

                @Override
                public void loadToFail() {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                }
            });
        } else {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
        }
        // The preview bitmap and the path sent on to the result screen are both read from static
        // fields of AIBGRemoveInfoActivity, so that screen must fill them before starting this
        // one.
        binding.imgSelect.setImageBitmap(AIBGRemoveInfoActivity.bmOriginal);
        binding.conRemoveBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Subscribers bypass both ads and the limit, but their use is still counted. The
                // stored flag defaults to false when the key is absent.
                if (inAppBillingSpHelp.getBooleanFromSp("subscriptionkey", false)) {
                    RemoveBgClickCounter.incrementClickCount(AiRemoveBGActivity.this);
                    startActivity(new Intent(AiRemoveBGActivity.this, ResultRemoveBGActivity.class).putExtra("model", "transparent").putExtra("path", AIBGRemoveInfoActivity.savepath));

                } else if (AdsVariable.BackgroundRemover_showreward.equalsIgnoreCase("0")) {

                    // Checks the count first and increments it before navigating. With a limit of
                    // "3", counts 0, 1 and 2 let the user through, and the tap that finds 3 shows
                    // the limit dialog. Integer.parseInt throws NumberFormatException if the
                    // configured limit is not numeric.
                    if (RemoveBgClickCounter.getClickCount(AiRemoveBGActivity.this) < Integer.parseInt(AdsVariable.BackgroundRemover_daily_limit)) {
                        RemoveBgClickCounter.incrementClickCount(AiRemoveBGActivity.this);
                        startActivity(new Intent(AiRemoveBGActivity.this, ResultRemoveBGActivity.class).putExtra("model", "transparent").putExtra("path", AIBGRemoveInfoActivity.savepath));

                    } else
                    {

                        // Builds the limit dialog full-screen and non-cancelable, so only the
                        // close or upgrade buttons can dismiss it.
                        dialogLimit = new Dialog(AiRemoveBGActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen); //Creating dialog
                        dialogLimit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogLimit.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        dailyLimitDialogBinding = DailyLimitDialogBinding.inflate(getLayoutInflater());
                        dialogLimit.setContentView(dailyLimitDialogBinding.getRoot());
                        dialogLimit.setCancelable(false);
                        HelperResizer.setSize(dailyLimitDialogBinding.popupBg, 1000, 700);
                        HelperResizer.setSize(dailyLimitDialogBinding.imgClose, 80, 80);
                        HelperResizer.setSize(dailyLimitDialogBinding.btnUnlimited, 770, 170);
                        dialogLimit.show();
                        String text = dailyLimitDialogBinding.txt2.getText().toString().trim();
                        // String.replace swaps every "1" character in the dialog text for the
                        // configured limit. With a limit of "5", a text reading "1 free use"
                        // becomes "5 free use". The text is re-read from the freshly inflated
                        // binding each time, so repeated dialogs never compound the change.
                        String newString = text.replace("1", AdsVariable.BackgroundRemover_daily_limit);
                        dailyLimitDialogBinding.txt2.setText(newString);
                        dailyLimitDialogBinding.imgClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogLimit.dismiss();
                            }
                        });
                        dailyLimitDialogBinding.btnUnlimited.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogLimit.dismiss();
                                // The dialog closes before the billing screen opens, with NEXTBACK
                                // set to "AIremove" so that screen knows where it came from.
                                startActivity(new Intent(AiRemoveBGActivity.this, ActivityInAppBilling.class).putExtra(AppConstant.NEXTBACK, "AIremove"));
                            }
                        });
                    }

                } else if (AdsVariable.native_reward_airemovebg.equalsIgnoreCase("11")) {
                    // Same counted limit check as the branch above, reached when the native reward
                    // setting is "11".
                    if (RemoveBgClickCounter.getClickCount(AiRemoveBGActivity.this) < Integer.parseInt(AdsVariable.BackgroundRemover_daily_limit)) {
                        RemoveBgClickCounter.incrementClickCount(AiRemoveBGActivity.this);
                        startActivity(new Intent(AiRemoveBGActivity.this, ResultRemoveBGActivity.class).putExtra("model", "transparent").putExtra("path", AIBGRemoveInfoActivity.savepath));
                    } else {
                        // This limit dialog uses the TransparentBackground style instead of the
                        // platform translucent theme, and sets the fullscreen flag after
                        // setContentView; the rest matches the other branch.
                        dialogLimit = new Dialog(AiRemoveBGActivity.this,R.style.TransparentBackground);  //Creating dialog
                        dialogLimit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dailyLimitDialogBinding = DailyLimitDialogBinding.inflate(getLayoutInflater());
                        dialogLimit.setContentView(dailyLimitDialogBinding.getRoot());
                        dialogLimit.setCancelable(false);
                        dialogLimit.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        HelperResizer.setSize(dailyLimitDialogBinding.popupBg, 1000, 700);
                        HelperResizer.setSize(dailyLimitDialogBinding.imgClose, 80, 80);
                        HelperResizer.setSize(dailyLimitDialogBinding.btnUnlimited, 770, 170);
                        dialogLimit.show();
                        String text = dailyLimitDialogBinding.txt2.getText().toString().trim();
                        String newString = text.replace("1", AdsVariable.BackgroundRemover_daily_limit);
                        dailyLimitDialogBinding.txt2.setText(newString);
                        dailyLimitDialogBinding.imgClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogLimit.dismiss();
                            }
                        });
                        dailyLimitDialogBinding.btnUnlimited.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogLimit.dismiss();
                                startActivity(new Intent(AiRemoveBGActivity.this, ActivityInAppBilling.class).putExtra(AppConstant.NEXTBACK, "AIremove"));
                            }
                        });
                    }
                } else {
                    // Fallback for every other configuration: a non-cancelable premium offer with
                    // three exits, close, "turn now" (billing) or "not now" (rewarded ad).
                    dialogPrem = new Dialog(AiRemoveBGActivity.this);
                    dialogPrem.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogPrem.setCancelable(false);
                    dialogPrem.setContentView(R.layout.dialog_premium);
                    dialogPrem.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    ImageView notNowImg = dialogPrem.findViewById(R.id.notNowImg);
                    TextView premConSub = dialogPrem.findViewById(R.id.prem_con_sub);
                    premConSub.setText(AiRemoveBGActivity.this.getResources().getString(R.string.premium_generate_content_sub_ai_bg));

                    ConstraintLayout popupBg = dialogPrem.findViewById(R.id.popup_bg);
                    ConstraintLayout linearLayout2 = dialogPrem.findViewById(R.id.linearLayout2);
                    ImageView turnNowImg = dialogPrem.findViewById(R.id.turnNowImg);
                    RelativeLayout rlClose = dialogPrem.findViewById(R.id.rlClose);
                    ImageView imgClose = dialogPrem.findViewById(R.id.imgClose);

                    // Screen metrics are read first, then each dialog view is sized through
                    // HelperResizer.
                    HelperResizer.getheightandwidth(getApplicationContext());
                    HelperResizer.setWidth(getApplicationContext(), linearLayout2, 800);
                    HelperResizer.setSize(notNowImg, 370, 170, true);
                    HelperResizer.setSize(turnNowImg, 370, 170, true);
                    HelperResizer.setSize(popupBg, 1000, 700, true);
                    HelperResizer.setSize(imgClose, 60, 60, true);
                    HelperResizer.setSize(rlClose, 60, 60, true);
                    rlClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogPrem.dismiss();
                        }
                    });
                    turnNowImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Ignores taps within 1500 ms of the last accepted one. A tap accepted
                            // at 10000 ms blocks one at 11200 ms (1200 < 1500) but allows one at
                            // 11600 ms. The timestamp is updated only when a tap is accepted.
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                                return;
                            }
                            dialogPrem.dismiss();
                            mLastClickTime = SystemClock.elapsedRealtime();
                            startActivity(new Intent(AiRemoveBGActivity.this, ActivityInAppBilling.class).putExtra(AppConstant.NEXTBACK,"AIremove"));
                        }
                    });
                    notNowImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogPrem.dismiss();
                            // The premium dialog is dismissed before the ad flow starts, so the
                            // loading dialog or ad is not layered over it.
                            showRewardedVideo();
                        }
                    });
                    dialogPrem.show();
                }
            }
        });
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Only delegates to the default back behaviour; the back button calls it too.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void resize() {
        // Screen dimensions are read before any setSize call in this method.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.conTopBar, 1080, 150);
        HelperResizer.setSize(binding.btnBack, 80, 80);
        HelperResizer.setSize(binding.cardSelectImage, 900, 1050);
        HelperResizer.setSize(binding.conRemoveBg, 800, 160);


    }

    /**
     * Plays a rewarded ad, then opens the result screen. If AdsNativeRewardUtils holds no
     * preloaded ad, it shows a loading dialog and loads one. On success the ad goes to
     * showRewardedAd. On failure it falls back to a fullscreen ad from AdsLoadUtil. If an ad is
     * preloaded, it is shown directly with the same dismiss and reward handling as showRewardedAd.
     */
    public void showRewardedVideo() {
        if (AdsNativeRewardUtils.rewardedAdN == null) {
            dialogp = new Dialog(this, R.style.TransparentBackground);
            dialogp.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogp.setCancelable(false);
            dialogBinding = LayoutAdLoadingDialogBinding.inflate(getLayoutInflater());
            dialogp.setContentView(dialogBinding.getRoot());
            Window window = dialogp.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The loading dialog is non-cancelable, so it stays until one of the two load
            // callbacks dismisses it.
            dialogp.show();
            Glide.with(this).load(R.drawable.ad_loading_gif).into(dialogBinding.loadingGif);
            HelperResizer.setSize(dialogBinding.popBg, 778, 425, true);
            HelperResizer.setSize(dialogBinding.loadingGif, 200, 200, true);
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(getApplicationContext(), AdsVariable.native_reward, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    dialogp.dismiss();
                    showRewardedAd(ad);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("TAGgfgf", loadAdError.getMessage());
                    // The loading dialog is dismissed before the fallback ad flow starts.
                    dialogp.dismiss();
                    adsLoadUtil = new AdsLoadUtil(getApplicationContext());
                    // On this fallback path the result screen opens from both nextActivity and
                    // loadToFail, so the user reaches it whether or not the fullscreen ad shows.
                    // No reward is required here.
                    adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_reward_aiBGRemove, AiRemoveBGActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivity(new Intent(AiRemoveBGActivity.this, ResultRemoveBGActivity.class).putExtra("model", "transparent").putExtra("path", AIBGRemoveInfoActivity.savepath));
                        }

                        @Override
                        public void loadToFail() {
                            startActivity(new Intent(AiRemoveBGActivity.this, ResultRemoveBGActivity.class).putExtra("model", "transparent").putExtra("path", AIBGRemoveInfoActivity.savepath));
                        }

                        @Override
                        public void changeFlag() {
                            // ResultRemoveBg_AdFlag is set to 1 only when flag_for_fullscreen_ad_flow is
                            // not "1".
                            if (!AdsVariable.flag_for_fullscreen_ad_flow.equals("1")) {
                                AdsVariable.ResultRemoveBg_AdFlag = 1;
                            }
                        }
                    });
                }
            });
        } else {
            // The content callback is attached before show(), so the dismiss and failure events
            // for this showing are delivered to it.
            AdsNativeRewardUtils.rewardedAdN.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {

                    // The cached ad is cleared on a failed show, so the next call takes the load
                    // path instead of reusing it.
                    AdsNativeRewardUtils.rewardedAdN = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {

                    // The static cache is cleared first. The result screen opens only if the
                    // reward listener fired during this showing. Then another rewarded ad is
                    // requested with the same ad id.
                    AdsNativeRewardUtils.rewardedAdN = null;
                    if (rewardgett) {
                        rewardgett = false;
                        startActivity(new Intent(AiRemoveBGActivity.this, ResultRemoveBGActivity.class).putExtra("model", "transparent").putExtra("path", AIBGRemoveInfoActivity.savepath));
                    }
                    new AdsNativeRewardUtils(AiRemoveBGActivity.this).loadRewardedAd(AdsVariable.native_reward);
                }

            });
            AdsNativeRewardUtils.rewardedAdN.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d("TAG", "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                    // Only sets the flag; navigation waits for onAdDismissedFullScreenContent so
                    // the result screen does not open underneath the ad.
                    rewardgett = true;
                }
            });
        }
    }

    /**
     * Shows an ad that was just loaded in showRewardedVideo. Dismiss handling matches the
     * cached-ad path: it clears the static AdsNativeRewardUtils.rewardedAdN, opens the result
     * screen only when rewardgett is set, then requests the next rewarded ad.
     */
    public void showRewardedAd(RewardedAd rewardedAd) {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {

                AdsNativeRewardUtils.rewardedAdN = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {

                AdsNativeRewardUtils.rewardedAdN = null;
                // Reads and resets the flag in one step, so a later dismiss without a new reward
                // does not navigate again.
                if (rewardgett) {
                    rewardgett = false;
                    startActivity(new Intent(AiRemoveBGActivity.this, ResultRemoveBGActivity.class).putExtra("model", "transparent").putExtra("path", AIBGRemoveInfoActivity.savepath));
                }
                new AdsNativeRewardUtils(AiRemoveBGActivity.this).loadRewardedAd(AdsVariable.native_reward);
            }

        });
        rewardedAd.show(this, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                Log.d("TAG", "The user earned the reward.");
                int rewardAmount = rewardItem.getAmount();
                String rewardType = rewardItem.getType();
                rewardgett = true;
            }
        });
    }

    /**
     * Binding shared by both daily-limit branches; it is reassigned each time a limit dialog is
     * built, and its click listeners reach dialogLimit through the field.
     */
    DailyLimitDialogBinding dailyLimitDialogBinding;
}
