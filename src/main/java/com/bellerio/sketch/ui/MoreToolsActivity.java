/*
 * Shows a screen of four tool tiles, a back button, a premium button and an optional large banner
 * ad. onCreate inflates the binding, sizes the views with resize, and then either requests a
 * banner or hides its container, depending on AdsVariable.MoreTools_banner. All four tiles share
 * one static counter, AdsVariable.MoreTools_AdFlag. On even values a tap makes a full-screen ad
 * request and opens the target screen from its callbacks; on odd values it opens the screen
 * directly. Each tap increments the counter. Back finishes this screen and starts
 * SketchListActivity.
 */
package com.bellerio.sketch.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.bellerio.sketch.AdsUtils.AdsBannerUtils;
import com.bellerio.sketch.AdsUtils.AdsLoadUtil;
import com.bellerio.sketch.AdsUtils.AdsPreloadUtils;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.databinding.ActivityMoreToolsBinding;
import com.bellerio.sketch.helper.AppConstant;

public class MoreToolsActivity extends BaseActivity {
    /**
     * Set once in onCreate and read by resize, by every listener and by every ad callback.
     */
    ActivityMoreToolsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityMoreToolsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // resize reads fields of the binding, so it has to follow the inflate and setContentView
        // pair above.
        resize();

        // When MoreTools_banner holds the literal "11", the banner container and shimmer are
        // hidden and no ad request is made. Any other value is passed as the ad unit to the banner
        // call.
        if (!AdsVariable.MoreTools_banner.equals("11")) {
            binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
            // The shimmer is shown as a placeholder while the request is pending, and both
            // callbacks below hide it.
            binding.mainbanner.shimmerEffect.startShimmer();
            new AdsBannerUtils(getApplicationContext())
                    .callAdMobBigBanner(
                            binding.mainbanner.adViewContainer,
                            AdsVariable.MoreTools_banner,
                            this,
                            new AdsBannerUtils.AdsInterface() {
                                @Override
                                public void nextActivity() {
                                    // After a successful load, the banner is shown only when a
                                    // network is available. Otherwise the whole container is
                                    // hidden, so a loaded but offline banner leaves no empty
                                    // placeholder.
                                    if (AdsPreloadUtils.isNetworkAvailable(MoreToolsActivity.this)) {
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
                                    // On failure all three layers are hidden, so the banner area
                                    // collapses.
                                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                                }
                            }
                    );
        } else {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
        }

        binding.conLearnToDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the online flag is "0", the counter is reset before the parity test, so
                // this tap always takes the ad branch. With any other value the branches
                // alternate. For example, counter 0 takes the ad path and becomes 1; the next tap
                // on any tile finds 1, opens directly and makes it 2.
                if(AdsVariable.MoreTools_AdFlagOnline.equalsIgnoreCase("0")){
                    AdsVariable.MoreTools_AdFlag = 0;
                }
                if (AdsVariable.MoreTools_AdFlag % 2 == 0) {
                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(MoreToolsActivity.this);
                    // The target screen is started from both nextActivity and loadToFail, so
                    // LearnToDrawActivity is reached whether the ad shows or fails. changeFlag
                    // does nothing here.
                    adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_learnToDraw, MoreToolsActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivity(new Intent(MoreToolsActivity.this, LearnToDrawActivity.class));
                        }

                        @Override
                        public void changeFlag() {
                        }

                        @Override
                        public void loadToFail() {
                            startActivity(new Intent(MoreToolsActivity.this, LearnToDrawActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(MoreToolsActivity.this, LearnToDrawActivity.class));
                }
                // Incremented on both branches, right after the ad call is made rather than from
                // its callbacks.
                AdsVariable.MoreTools_AdFlag++;

            }
        });


        binding.conAiBGRemover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same counter scheme as the learn-to-draw tile. Because the counter is
                // shared, taps on different tiles alternate with one another.
                if(AdsVariable.MoreTools_AdFlagOnline.equalsIgnoreCase("0")){
                    AdsVariable.MoreTools_AdFlag = 0;
                }
                if (AdsVariable.MoreTools_AdFlag % 2 == 0) {
                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(MoreToolsActivity.this);
                    // Uses its own ad unit, fullscreen_bgRemover, and opens AIBGRemoveInfoActivity
                    // from either callback.
                    adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_bgRemover, MoreToolsActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivity(new Intent(MoreToolsActivity.this, AIBGRemoveInfoActivity.class));
                        }

                        @Override
                        public void changeFlag() {
                        }

                        @Override
                        public void loadToFail() {
                            startActivity(new Intent(MoreToolsActivity.this, AIBGRemoveInfoActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(MoreToolsActivity.this, AIBGRemoveInfoActivity.class));
                }
                AdsVariable.MoreTools_AdFlag++;
            }
        });


        binding.conDrawingPad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same alternation on the shared counter, with the drawing-pad ad unit and
                // DrawPadActivity as the target.
                if(AdsVariable.MoreTools_AdFlagOnline.equalsIgnoreCase("0")){
                    AdsVariable.MoreTools_AdFlag = 0;
                }
                if (AdsVariable.MoreTools_AdFlag % 2 == 0) {
                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(MoreToolsActivity.this);
                    adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_drawingPad, MoreToolsActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivity(new Intent(MoreToolsActivity.this, DrawPadActivity.class));
                        }

                        @Override
                        public void changeFlag() {
                        }

                        @Override
                        public void loadToFail() {
                            startActivity(new Intent(MoreToolsActivity.this, DrawPadActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(MoreToolsActivity.this, DrawPadActivity.class));
                }
                AdsVariable.MoreTools_AdFlag++;
            }
        });


        binding.conDrawingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same alternation on the shared counter, with the drawing-text ad unit and
                // DrawLetterActivity as the target.
                if(AdsVariable.MoreTools_AdFlagOnline.equalsIgnoreCase("0")){
                    AdsVariable.MoreTools_AdFlag = 0;
                }
                if (AdsVariable.MoreTools_AdFlag % 2 == 0) {
                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(MoreToolsActivity.this);
                    adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_drawingText, MoreToolsActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            startActivity(new Intent(MoreToolsActivity.this, DrawLetterActivity.class));
                        }

                        @Override
                        public void changeFlag() {
                        }

                        @Override
                        public void loadToFail() {
                            startActivity(new Intent(MoreToolsActivity.this, DrawLetterActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(MoreToolsActivity.this, DrawLetterActivity.class));
                }
                AdsVariable.MoreTools_AdFlag++;
            }
        });


        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed, so the button and the system back key take the
                // same path.
                onBackPressed();
            }
        });

        binding.premiumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the billing screen with "MoreTools" stored under the AppConstant.NEXTBACK
                // extra.
                startActivity(new Intent(MoreToolsActivity.this, ActivityInAppBilling.class).putExtra(AppConstant.NEXTBACK, "MoreTools"));
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Finishes this screen and then starts SketchListActivity, instead of simply returning to
        // whatever lay beneath it.
        finish();
        startActivity(new Intent(this, SketchListActivity.class));
    }

    private void resize() {
        // getheightandwidth is called before any setSize call. The four tiles get the same size
        // pair, 850 by 240, so they match one another.
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.conTopBar, 1080, 150);
        HelperResizer.setSize(binding.btnBack, 80, 80);
        HelperResizer.setSize(binding.premiumBtn, 130, 80);
        HelperResizer.setSize(binding.conLearnToDraw, 850, 240);
        HelperResizer.setSize(binding.conAiBGRemover, 850, 240);
        HelperResizer.setSize(binding.conDrawingPad, 850, 240);
        HelperResizer.setSize(binding.conDrawingText, 850, 240);
    }
}
