/*
 * Shows the launch screen while AdsSplashUtils fetches a config file, then routes to the first
 * real screen. onCreate sets up a static billing helper, preferences and a looping progress bar
 * before handing off to AdsSplashUtils with two callbacks. callNativePreload preloads the native
 * ad meant for the screen that will follow. nextActivity goes to nextActivity2, which routes with
 * the same checks in the same order: language not chosen, then guide not completed, then
 * premiumsrc. onDestroy closes the billing service that onCreate started.
 */
package com.bellerio.sketch.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.WindowManager;

import com.bellerio.sketch.AdsUtils.AdsPreloadUtils;
import com.bellerio.sketch.AdsUtils.AdsSplashUtils;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivitySplashBinding;
import com.bellerio.sketch.helper.BOOKER_SpManager;
import com.bellerio.sketch.inAppBilling.InAppBillingSpHelp;
import com.bellerio.sketch.inAppBilling.InAppBillingUtils;

public class SplashActivity extends BaseActivity {
    ActivitySplashBinding binding;
    AdsSplashUtils adsSplashUtils;
    public static boolean isLoaded = false;
    /**
     * Public and static, so other classes can reach it as SplashActivity.inAppBillingUtils. Each
     * onCreate replaces it with a new instance.
     */
    public static InAppBillingUtils inAppBillingUtils;
    boolean Reluanch;
    SharedPreferences sharedPreferences;
    SharedPreferences sharedPreferencesRe;
    SharedPreferences.Editor editor;
    public InAppBillingSpHelp inAppBillingSpHelp;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();

        inAppBillingSpHelp = InAppBillingSpHelp.getInstance(this);

        inAppBillingUtils = new InAppBillingUtils(this);
        // Starts the billing service, which is closed again in onDestroy.
        inAppBillingUtils.startInCallService();

        sharedPreferencesRe = getSharedPreferences("reApp", MODE_PRIVATE);
        Reluanch = sharedPreferencesRe.getBoolean("relaunch", false);

        sharedPreferences = getSharedPreferences("nextActivity", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Initialized before AdsSplashUtils can call back, because both callbacks read
        // getLanguageSelected and getGuideCompleted.
        BOOKER_SpManager.initializingSharedPreference(this);
        rotateProgressBar();


        HelperResizer.sendFirebaseEvent(this, "Splashactivity");

        // The config URL is the srv_link string resource followed by a fixed file name.
        String url = getResources().getString(R.string.srv_link) + "com.bellerio.sketch_v24_0.txt";
        new AdsSplashUtils(SplashActivity.this, url, new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                nextActivity2();
            }

            @Override
            public void callNativePreload() {

                // Follows the same branch order as nextActivity2 so the preloaded ad matches the
                // screen opened next. If either ad id of a pair equals "11", no preloader is
                // created.
                if(!BOOKER_SpManager.getLanguageSelected()){
                    if (!AdsVariable.native_language_high.equals("11") && !AdsVariable.native_language.equals("11")) {

                        AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(SplashActivity.this);
                        AdsVariable.adsPreloadUtilsLanguage.callPreloadSmallNativeDouble(AdsVariable.native_language_high, AdsVariable.native_language);
                    }
                }else{
                    if(!BOOKER_SpManager.getGuideCompleted()){
                        if (!AdsVariable.native_info_high.equals("11") && !AdsVariable.native_info.equals("11")) {

                            AdsVariable.adsPreloadUtilsInfo = new AdsPreloadUtils(SplashActivity.this);
                            AdsVariable.adsPreloadUtilsInfo.callPreloadSmallNativeDouble(AdsVariable.native_info_high, AdsVariable.native_info);
                        }
                    }else{

                        // Only premiumsrc "1" preloads the sketch-list ad, while nextActivity2
                        // sends every value other than "0" to SketchListActivity.
                        if(AdsVariable.premiumsrc.equalsIgnoreCase("1")){
                            if (!AdsVariable.native_sketchlist.equals("11")) {

                                AdsVariable.adsPreloadUtilsSketch = new AdsPreloadUtils(SplashActivity.this);
                                AdsVariable.adsPreloadUtilsSketch.callPreloadSmallNative(AdsVariable.native_sketchlist);
                            }
                        }

                    }

                }


            }


        });
    }

    /**
     * Animates the bar as a repeating fill. A background thread posts a one-step increment every
     * 25 ms. Example: with a max of 100, the bar runs 0..100 and then restarts at 0, a 101-step
     * cycle of about 2.5 s.
     */
    public void rotateProgressBar() {
        // Determinate mode makes setProgress drive the drawn fill.
        binding.splashScreenProgressBar.setIndeterminate(false);
        Drawable drawable = getResources().getDrawable(R.drawable.progress_fill_unfill);
        binding.splashScreenProgressBar.setIndeterminateDrawable(drawable);

        new Thread(new Runnable() {
            @Override
            public void run() {
                for (; ; ) {
                    try {
                        Thread.sleep(25);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Progress views must be touched on the UI thread, so each step is posted back
                    // with runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Advance by one and wrap back to zero once past the maximum
                            int progress = binding.splashScreenProgressBar.getProgress() + 1;
                            if (progress > binding.splashScreenProgressBar.getMax()) {
                                progress = 0;
                            }
                            binding.splashScreenProgressBar.setProgress(progress);
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        inAppBillingUtils.closeInAppBIllingService();
    }

    private void resize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.logoimg, 811, 964);
        HelperResizer.setSize(binding.imgHand, 90, 65);
        HelperResizer.setSize(binding.splashScreenProgressBar, 870, 25, true);
    }

    public void nextActivity2() {
        // Initializes the preferences again before reading flags, because this runs later from the
        // AdsSplashUtils callback.
        BOOKER_SpManager.initializingSharedPreference(SplashActivity.this);

        if(!BOOKER_SpManager.getLanguageSelected()){
            startActivity(new Intent(SplashActivity.this,
                    LanguageScreen.class)
                    .putExtra("language","fromsplash")
                    .putExtra("from",1));

        }else{
            if(!BOOKER_SpManager.getGuideCompleted()){
                startActivity(new Intent(SplashActivity.this,
                        InfoActivity.class));
            }else{

                // When guide and language are both done, premiumsrc "0" shows StartFreeActivity
                // with "splash" true, and any other value opens SketchListActivity.
                if(AdsVariable.premiumsrc.equalsIgnoreCase("0")){
                    startActivity(
                            new Intent(SplashActivity.this,
                                    StartFreeActivity.class)
                                    .putExtra("splash", true));
                    finish();
                }else{
                    startActivity(new Intent(SplashActivity.this,
                            SketchListActivity.class));

                }

            }

        }


       // Every branch ends here, so the splash is removed from the back stack whichever screen was
       // started.
       finish();

    }

}
