/*
 * Runs a five-page swipeable guide with a dot indicator, a native ad slot and a done button that
 * leads to the next screen. onCreate wires everything: it preloads the sketch-list native ad,
 * starts the billing service that onDestroy closes, and fills the ad slot using the preload that
 * LanguageScreen stores in AdsVariable.adsPreloadUtilsInfo. Swiping and the next button both end
 * in one of pos0 to pos4, which restyle the five dots, and on page 4 the done button replaces
 * next. Done marks the guide completed, may show a fullscreen ad on alternating taps, then routes
 * by subscription state and finishes.
 */
package com.bellerio.sketch.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.bellerio.sketch.AdsUtils.AdsLoadUtil;
import com.bellerio.sketch.AdsUtils.AdsNativeSmallUtils;
import com.bellerio.sketch.AdsUtils.AdsPreloadUtils;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.adapter.InfoAdapter;
import com.bellerio.sketch.databinding.ActivityInfoBinding;
import com.bellerio.sketch.helper.BOOKER_SpManager;
import com.bellerio.sketch.inAppBilling.InAppBillingSpHelp;
import com.bellerio.sketch.inAppBilling.InAppBillingUtils;

public class InfoActivity extends BaseActivity {
    ActivityInfoBinding binding;
    int position;
    public InAppBillingUtils inAppBillingUtils;
    public InAppBillingSpHelp inAppBillingSpHelp;
    AdsLoadUtil adsLoadUtil;
    /**
     * Time of the last accepted done tap, from SystemClock.elapsedRealtime, used to drop repeat
     * taps that come within 1500 ms.
     */
    private long mLastClickTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Editor kept for the done handlers, which write "name" = "startfree" into MySharedPref3
        // before opening StartFreeActivity.
        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref3", MODE_PRIVATE);
        SharedPreferences.Editor myEdit3 = sharedPreferences.edit();
        // Sizes the buttons and dots before any page shows; its dot sizes match pos0, so page 0
        // looks right before the first scroll event.
        resize();
        // Prepares BOOKER_SpManager for this context; the done handler later writes the guide flag
        // through it.
        BOOKER_SpManager.initializingSharedPreference(this);
        // Preloads the single native ad for the sketch list into the shared AdsVariable slot,
        // unless native_sketchlist is "11".
        if (!AdsVariable.native_sketchlist.equals("11")) {
            AdsVariable.adsPreloadUtilsSketch = new AdsPreloadUtils(this);
            AdsVariable.adsPreloadUtilsSketch.callPreloadSmallNative(AdsVariable.native_sketchlist);
        }
        inAppBillingSpHelp = InAppBillingSpHelp.getInstance(this);
        // The billing service started here is closed in onDestroy, so the two calls stay paired.
        inAppBillingUtils = new InAppBillingUtils(this);
        inAppBillingUtils.startInCallService();
        // The ad slot is used only when neither info ad setting is "11"; otherwise the container
        // and shimmer are hidden at once.
        if (!AdsVariable.native_info_high.equals("11") && !AdsVariable.native_info.equals("11")) {
            AdsNativeSmallUtils lNativeLarge = new AdsNativeSmallUtils(this);
            binding.mainNative.constraintAds.setBackground(lNativeLarge.getRoundRectForBg());
            // The shimmer stands in while the high and normal ad units are tried, using the
            // preload that LanguageScreen stores in adsPreloadUtilsInfo.
            binding.mainNative.shimmerEffect.startShimmer();
            binding.mainNative.getRoot().setVisibility(View.VISIBLE);
            lNativeLarge.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsInfo, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_info_high, AdsVariable.native_info, this, new AdsNativeSmallUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // On a successful load, the ad frame is shown and the shimmer stops covering
                    // it.
                    binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                    binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                }

                @Override
                public void loadToFail() {
                    // On failure the whole container is hidden, so no empty shimmer box remains.
                    binding.mainNative.getRoot().setVisibility(View.GONE);

                }
            });
        } else {
            binding.mainNative.getRoot().setVisibility(View.GONE);
            binding.mainNative.shimmerEffect.setVisibility(View.GONE);
        }

        InfoAdapter adapter = new InfoAdapter(this);
        binding.vpIaInfoImages.setAdapter(adapter);
        binding.dotIndicator.setViewPager(binding.vpIaInfoImages);

        binding.vpIaInfoImages.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the leftmost visible page here, so during a drag from page 3
                // to page 4 position stays 3 until page 4 fills the screen; only then does done
                // replace next.
                if (position == 4) {
                    binding.donebtn.setVisibility(View.VISIBLE);
                    binding.nextbtn.setVisibility(View.INVISIBLE);
                } else {
                    binding.nextbtn.setVisibility(View.VISIBLE);
                    binding.donebtn.setVisibility(View.INVISIBLE);
                }

                // Restyles the dots on every scroll frame; the same index always gives the same
                // state, so repeated calls are harmless.
                if (position == 0) {
                    pos0();
                } else if (position == 1) {
                    pos1();

                } else if (position == 2) {
                    pos2();

                } else if (position == 3) {
                    pos3();

                } else if (position == 4) {
                    pos4();

                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one page on, then reads back the new index, which drives the same button
                // and dot updates as a swipe.
                binding.vpIaInfoImages.setCurrentItem(binding.vpIaInfoImages.getCurrentItem() + 1);
                if (binding.vpIaInfoImages.getCurrentItem() == 4) {
                    binding.nextbtn.setVisibility(View.INVISIBLE);
                    binding.donebtn.setVisibility(View.VISIBLE);
                } else {
                    binding.nextbtn.setVisibility(View.VISIBLE);
                    binding.donebtn.setVisibility(View.INVISIBLE);
                }
                if (binding.vpIaInfoImages.getCurrentItem() == 0) {
                    pos0();
                } else if (binding.vpIaInfoImages.getCurrentItem() == 1) {
                    pos1();
                } else if (binding.vpIaInfoImages.getCurrentItem() == 2) {
                    pos2();
                } else if (binding.vpIaInfoImages.getCurrentItem() == 3) {
                    pos3();
                } else if (binding.vpIaInfoImages.getCurrentItem() == 4) {
                    pos4();
                }
            }
        });

        binding.donebtn.setOnClickListener(v -> {
            // Drops taps less than 1500 ms after the last accepted one; for example, a tap at
            // 10000 ms followed by one at 10800 ms gives a gap of 800, so the second tap is
            // ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Saved before any ad or navigation, so LanguageScreen's later getGuideCompleted
            // checks send the user past this guide.
            BOOKER_SpManager.setGuideCompleted(true);
            // An online flag of "0" resets the counter on each tap, so the even test below always
            // passes and the ad is tried every time.
            if (AdsVariable.Info_AdFlagOnline.equalsIgnoreCase("0")) {
                AdsVariable.Info_AdFlag = 0;
            }
            // Alternates by tap count, and the counter lives in AdsVariable so it carries across
            // visits: at 0 the ad is tried and the increment below makes it 1, so the next
            // accepted tap goes straight to navigation.
            if (AdsVariable.Info_AdFlag % 2 == 0) {
                adsLoadUtil = new AdsLoadUtil(this);
                // Both callbacks navigate the same way, so a failed ad load never blocks leaving
                // the guide.
                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_Info_high, this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void changeFlag() {
                    }

                    @Override
                    public void nextActivity() {
                        // Users without the stored subscription flag, which defaults to false, go
                        // to StartFreeActivity; subscribers go to SketchListActivity with checked
                        // = frominfo.
                        if (!inAppBillingSpHelp.getBooleanFromSp("subscriptionkey", false)) {
                            myEdit3.putString("name", "startfree").apply();
                            startActivity(new Intent(InfoActivity.this, StartFreeActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(getApplicationContext(), SketchListActivity.class).putExtra("checked", "frominfo"));
                            finish();
                        }

                    }

                    @Override
                    public void loadToFail() {
                        if (!inAppBillingSpHelp.getBooleanFromSp("subscriptionkey", false)) {
                            myEdit3.putString("name", "startfree").apply();
                            startActivity(new Intent(InfoActivity.this, StartFreeActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(getApplicationContext(), SketchListActivity.class).putExtra("checked", "frominfo"));
                            finish();
                        }
                    }
                });
            } else {
                // Same routing as the ad callbacks, taken directly when the counter is odd.
                if (!inAppBillingSpHelp.getBooleanFromSp("subscriptionkey", false)) {
                    myEdit3.putString("name", "startfree").apply();
                    startActivity(new Intent(InfoActivity.this, StartFreeActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(getApplicationContext(), SketchListActivity.class).putExtra("checked", "frominfo"));
                    finish();
                }
            }
            // Runs on every accepted tap once the branch above has started, so the next tap flips
            // between ad and no ad.
            AdsVariable.Info_AdFlag++;
        });
    }

    /**
     * getheightandwidth runs before the setSize calls; both buttons get 252 by 100, and the dots
     * get 20 by 20 except the first, which is widened to 50 as the active one.
     */
    private void resize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.nextbtn, 252, 100);
        HelperResizer.setSize(binding.donebtn, 252, 100);
        HelperResizer.setSize(binding.scroll0, 50, 20);
        HelperResizer.setSize(binding.scroll1, 20, 20);
        HelperResizer.setSize(binding.scroll2, 20, 20);
        HelperResizer.setSize(binding.scroll3, 20, 20);
        HelperResizer.setSize(binding.scroll4, 20, 20);
    }

    /**
     * Marks page 0 active: its dot gets the pressed image at 50 by 20 and the other four get the
     * unpressed image at 20 by 20. Every dot is reset on each call, so no earlier state survives.
     */
    public void pos0() {
        binding.scroll0.setImageResource(R.drawable.scroll_press);
        binding.scroll1.setImageResource(R.drawable.scroll_unpress);
        binding.scroll2.setImageResource(R.drawable.scroll_unpress);
        binding.scroll3.setImageResource(R.drawable.scroll_unpress);
        binding.scroll4.setImageResource(R.drawable.scroll_unpress);
        HelperResizer.setSize(binding.scroll0, 50, 20);
        HelperResizer.setSize(binding.scroll1, 20, 20);
        HelperResizer.setSize(binding.scroll2, 20, 20);
        HelperResizer.setSize(binding.scroll3, 20, 20);
        HelperResizer.setSize(binding.scroll4, 20, 20);
    }

    /**
     * Same pattern as pos0, with dot 1 active.
     */
    public void pos1() {
        binding.scroll0.setImageResource(R.drawable.scroll_unpress);
        binding.scroll1.setImageResource(R.drawable.scroll_press);
        binding.scroll2.setImageResource(R.drawable.scroll_unpress);
        binding.scroll3.setImageResource(R.drawable.scroll_unpress);
        binding.scroll4.setImageResource(R.drawable.scroll_unpress);
        HelperResizer.setSize(binding.scroll0, 20, 20);
        HelperResizer.setSize(binding.scroll1, 50, 20);
        HelperResizer.setSize(binding.scroll2, 20, 20);
        HelperResizer.setSize(binding.scroll3, 20, 20);
        HelperResizer.setSize(binding.scroll4, 20, 20);

    }

    /**
     * Same pattern as pos0, with dot 2 active.
     */
    public void pos2() {
        binding.scroll0.setImageResource(R.drawable.scroll_unpress);
        binding.scroll1.setImageResource(R.drawable.scroll_unpress);
        binding.scroll2.setImageResource(R.drawable.scroll_press);
        binding.scroll3.setImageResource(R.drawable.scroll_unpress);
        binding.scroll4.setImageResource(R.drawable.scroll_unpress);
        HelperResizer.setSize(binding.scroll0, 20, 20);
        HelperResizer.setSize(binding.scroll1, 20, 20);
        HelperResizer.setSize(binding.scroll2, 50, 20);
        HelperResizer.setSize(binding.scroll3, 20, 20);
        HelperResizer.setSize(binding.scroll4, 20, 20);

    }

    /**
     * Same pattern as pos0, with dot 3 active.
     */
    public void pos3() {
        binding.scroll0.setImageResource(R.drawable.scroll_unpress);
        binding.scroll1.setImageResource(R.drawable.scroll_unpress);
        binding.scroll2.setImageResource(R.drawable.scroll_unpress);
        binding.scroll3.setImageResource(R.drawable.scroll_press);
        binding.scroll4.setImageResource(R.drawable.scroll_unpress);
        HelperResizer.setSize(binding.scroll0, 20, 20);
        HelperResizer.setSize(binding.scroll1, 20, 20);
        HelperResizer.setSize(binding.scroll2, 20, 20);
        HelperResizer.setSize(binding.scroll3, 50, 20);
        HelperResizer.setSize(binding.scroll4, 20, 20);

    }

    /**
     * Same pattern as pos0, with dot 4 active; this is the page where done is shown.
     */
    public void pos4() {
        binding.scroll0.setImageResource(R.drawable.scroll_unpress);
        binding.scroll1.setImageResource(R.drawable.scroll_unpress);
        binding.scroll2.setImageResource(R.drawable.scroll_unpress);
        binding.scroll3.setImageResource(R.drawable.scroll_unpress);
        binding.scroll4.setImageResource(R.drawable.scroll_press);
        HelperResizer.setSize(binding.scroll0, 20, 20);
        HelperResizer.setSize(binding.scroll1, 20, 20);
        HelperResizer.setSize(binding.scroll2, 20, 20);
        HelperResizer.setSize(binding.scroll3, 20, 20);
        HelperResizer.setSize(binding.scroll4, 50, 20);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the billing service started in onCreate.
        inAppBillingUtils.closeInAppBIllingService();
    }

    /**
     * Writes INFO_SHOWN = true into the PREF_INFO_SHOWN file; apply saves it in the background.
     */
    void setAlreadyShown() {
        SharedPreferences sharedPreferences = getSharedPreferences("PREF_INFO_SHOWN", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("INFO_SHOWN", true);
        editor.apply();
    }

}
