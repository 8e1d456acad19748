/*
 * Shows a drawing tutorial one step at a time. Each step image is loaded from a path built from
 * the image path passed in the Intent. The image file name becomes a folder, so ".../cat.png" at
 * step 2 becomes ".../cat/2.png". Next and Previous move the 1-based pos between 1 and the step
 * count, and the Done button is shown only on the last step. Back and Done share onBackPressed. On
 * the last step it shows a rating dialog until a rating is sent; on any other step it shows an
 * exit confirmation. Both dialogs can leave for MoreToolsActivity, with a fullscreen ad on every
 * other exit counted in AdsVariable.LearnDraw_AdFlag.
 */
package com.bellerio.sketch.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bellerio.sketch.AdsUtils.AdsLoadUtil;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivityLearnDrawBinding;
import com.bellerio.sketch.databinding.DialogExitBinding;
import com.bellerio.sketch.databinding.DialogRateLayoutBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;

public class LearnDrawActivity extends BaseActivity {

    /**
     * finalPath is the current step's image path. lastName is the file-name segment of imagePath,
     * the text swapped out to build each step path.
     */
    String finalPath, fileSize, imagePath, finalName, lastName;
    /**
     * pos is the 1-based step on screen. size is the step count parsed from the "fileSize" extra.
     * star is the rating picked in the dialog, where 0 means none picked yet.
     */
    int pos = 1, size, star = 0;
    /**
     * Parsed from the same "fileSize" extra as size, so the two hold the same value; onBackPressed
     * compares against this one.
     */
    int TotalSize;
    ActivityLearnDrawBinding binding;
    DialogRateLayoutBinding dialogRateBinding;
    DialogExitBinding dialogExitBinding;
    ArrayList<View> starImagesArray = new ArrayList<>();
    Dialog dialog, exitDialog;
    /**
     * Set once a rating has been sent from this activity instance; it is not saved, so a new
     * instance starts at false.
     */
    boolean ratedone;
    String topName, activityName;
    AdsLoadUtil adsLoadUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLearnDrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        imagePath = getIntent().getStringExtra("path");
        topName = getIntent().getStringExtra("topName");
        fileSize = getIntent().getStringExtra("fileSize");
        // Integer.parseInt throws NumberFormatException if the extra is missing or not a decimal
        // number, so callers must always pass "fileSize".
        TotalSize = Integer.parseInt(fileSize); 
        activityName = getIntent().getStringExtra("activity");
        ratedone = false;
        // Step images live in a folder named after the image: <name>/<pos>.png
        finalName = imagePath.substring(imagePath.lastIndexOf("/") + 1).replace(".png", "").trim();
        // Replacing the whole string with itself plus a suffix simply appends it, e.g. "cat"
        // becomes "cat/1.png".
        finalName = finalName.replace(finalName, finalName + "/" + pos + ".png");
        lastName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
        // Example: ".../animals/cat.png" with lastName "cat.png" and finalName "cat/1.png" gives
        // ".../animals/cat/1.png".
        finalPath = imagePath.replace(lastName, finalName);
        Log.d("TAGLast", "onCreate: " + finalPath + "::" + lastName);


        Log.d("TAG", "onCreate: " + imagePath);
        size = Integer.parseInt(fileSize);


        // Glide loads asynchronously, so the view updates after this returns; a failed load leaves
        // the step counter still advanced.
        Glide.with(LearnDrawActivity.this).load(finalPath).into(binding.imgDraw);
        binding.txtTop.setText(topName);
        // Counter text reads "pos/total", e.g. "1/5" on entry.
        binding.txtImgSize.setText(pos + "/" + fileSize);



        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Upper bound: on the last step a tap does nothing, so pos never exceeds size.
                if (pos < size) {
                    pos++;
                    // The path is rebuilt from the untouched imagePath rather than from finalPath,
                    // because finalPath already ends in "/<n>.png" and no longer contains
                    // lastName.
                    finalName = imagePath.substring(imagePath.lastIndexOf("/") + 1).replace(".png", "").trim();
                    finalName = finalName.replace(finalName, finalName + "/" + pos + ".png");
                    finalPath = imagePath.replace(lastName, finalName);
                    Glide.with(LearnDrawActivity.this).load(finalPath).into(binding.imgDraw);
                    binding.txtImgSize.setText(pos + "/" + fileSize);
                    // With size 5, moving from 4 to 5 shows Done, and any other step hides it.
                    if (pos == size) {
                        binding.btnDone.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnDone.setVisibility(View.GONE);
                    }
                }
            }
        });
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.btnPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lower bound: pos never goes below 1, so step 1 ignores Previous.
                if (pos > 1) {
                    pos--;
                    finalName = imagePath.substring(imagePath.lastIndexOf("/") + 1).replace(".png", "").trim();
                    finalName = finalName.replace(finalName, finalName + "/" + pos + ".png");
                    finalPath = imagePath.replace(lastName, finalName);

                    Glide.with(LearnDrawActivity.this).load(finalPath).into(binding.imgDraw);
                    binding.txtImgSize.setText(pos + "/" + fileSize);
                    // Because pos only rises to size and has just been decremented, it is below
                    // size here, so this hides Done.
                    if (pos == size) {
                        binding.btnDone.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnDone.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Done reuses the back logic, which on the last step opens the rating dialog.
        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        resize();


    }


    /**
     * Sizes the toolbar, buttons, step counter and drawing card through HelperResizer, passing a
     * width and height for each view.
     */
    private void resize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.imgTopBar, 1080, 150);
        HelperResizer.setSize(binding.btnBack, 80, 80);
        HelperResizer.setSize(binding.btnDone, 80, 80);
        HelperResizer.setSize(binding.conSteps, 300, 150);
        HelperResizer.setSize(binding.cardImgDraw, 900, 1250);
        HelperResizer.setSize(binding.btnPre, 80, 80, true);
        HelperResizer.setSize(binding.btnNext, 80, 80, true);
    }

    /**
     * Has three outcomes: finish if on the last step and already rated, rating dialog if on the
     * last step and unrated, and exit confirmation otherwise.
     */
    @Override
    public void onBackPressed() {
        if (pos == TotalSize) {
            if (ratedone) {
                finish();
            } else {
                // A new non-cancelable dialog is built on each back press, so it can only be
                // closed by its own buttons.
                dialog = new Dialog(this, R.style.TransparentBackground);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogRateBinding = DialogRateLayoutBinding.inflate(getLayoutInflater());
                dialog.setContentView(dialogRateBinding.getRoot());
                dialog.setCancelable(false);
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Order matters: setStar treats index 0 as star one and index 4 as star five.
                starImagesArray = new ArrayList<>(Arrays.asList(dialogRateBinding.star1, dialogRateBinding.star2
                        , dialogRateBinding.star3, dialogRateBinding.star4, dialogRateBinding.star5));
                HelperResizer.setSize(dialogRateBinding.ratePopupBg, 1000, 700, true);
                HelperResizer.setSize(dialogRateBinding.nothanks, 370, 170, true);
                HelperResizer.setSize(dialogRateBinding.ratenow, 370, 170, true);
                HelperResizer.setSize(dialogRateBinding.star1, 100, 95, true);
                HelperResizer.setSize(dialogRateBinding.star2, 100, 95, true);
                HelperResizer.setSize(dialogRateBinding.star3, 100, 95, true);
                HelperResizer.setSize(dialogRateBinding.star4, 100, 95, true);
                HelperResizer.setSize(dialogRateBinding.star5, 100, 95, true);

                dialog.show();
                // Each star stores its value and repaints all five stars, so picking again simply
                // overwrites the earlier choice.
                dialogRateBinding.star1.setOnClickListener(view -> {
                    star = 1;
                    setStar(star);
                });
                dialogRateBinding.star2.setOnClickListener(view -> {
                    star = 2;
                    setStar(star);
                });

                dialogRateBinding.star3.setOnClickListener(view -> {
                    star = 3;
                    setStar(star);
                });
                dialogRateBinding.star4.setOnClickListener(view -> {
                    star = 4;
                    setStar(star);
                });
                dialogRateBinding.star5.setOnClickListener(view -> {
                    star = 5;
                    setStar(star);
                });
                dialogRateBinding.ratenow.setOnClickListener(view -> {
                    // Vibrates for 200 ms; the platform requires the VIBRATE permission for this
                    // call.
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(200);

                    // With no star picked, only a toast is shown and the dialog stays open.
                    if (star == 0) {
                        Toast.makeText(this, getResources().getString(R.string.please_select_rating), Toast.LENGTH_SHORT).show();
                    } else if (star <= 3) {
                        dialog.dismiss();
                        // Marking the rating as done lets the next back press on the last step
                        // finish directly.
                        ratedone = true;
                        Intent gmailIntent = new Intent(Intent.ACTION_SENDTO);
                        gmailIntent.setType("text/plain");
                        gmailIntent.setData(Uri.parse("mailto:"));
                        gmailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@sketchapp.example"});
                        gmailIntent.putExtra(Intent.EXTRA_SUBJECT, "Response For the " + getResources().getString(R.string.app_name) + " Application");
                        gmailIntent.putExtra(Intent.EXTRA_TEXT, "Thank you For your Response. If you have Any Suggestion then You may type Here. \n");
                        // setPackage limits the mailto intent to the Gmail app; if nothing can
                        // handle it, the ActivityNotFoundException below shows a toast instead.
                        gmailIntent.setPackage("com.google.android.gm");
                        try {
                            startActivity(Intent.createChooser(gmailIntent, "Send mail..."));
                        } catch (android.content.ActivityNotFoundException ex) {
                            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        dialog.dismiss();
                        ratedone = true;
                        try {
                            // Tries the Play Store app first; without it the catch opens the same
                            // listing over https.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                    }
                });

                // Declining does not set ratedone; it leaves the screen through the same
                // ad-then-MoreTools path as the exit dialog.
                dialogRateBinding.nothanks.setOnClickListener(view -> {
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(200);
                    dialog.dismiss();

                    // A remote flag of "0" resets the counter on every exit, keeping it even so
                    // the ad branch is always taken.
                    if (AdsVariable.LearnDraw_AdFlagOnline.equalsIgnoreCase("0")) {
                        AdsVariable.LearnDraw_AdFlag = 0;
                    }

                    // Even counter shows an ad, odd goes straight on: counter 0 shows an ad, 1
                    // skips it, 2 shows one again.
                    if (AdsVariable.LearnDraw_AdFlag % 2 == 0) {
                        AdsLoadUtil adsLoadUtil = new AdsLoadUtil(this);
                        // Success and load failure both open MoreToolsActivity and finish;
                        // changeFlag does nothing.
                        adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_learnDraw_back, this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                startActivity(new Intent(LearnDrawActivity.this, MoreToolsActivity.class));
                                finish();
                            }

                            @Override
                            public void loadToFail() {
                                startActivity(new Intent(LearnDrawActivity.this, MoreToolsActivity.class));
                                finish();
                            }

                            @Override
                            public void changeFlag() {

                            }

                        });

                    } else {
                        startActivity(new Intent(LearnDrawActivity.this, MoreToolsActivity.class));
                        finish();
                    }

                    // Incremented after the branch is chosen, so parity flips on every exit from
                    // either dialog because both share this counter.
                    AdsVariable.LearnDraw_AdFlag++;
                });
            }
        } else {
            // Exit confirmation for any step before the last.
            exitDialog = new Dialog(this, R.style.TransparentBackground);
            exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogExitBinding = DialogExitBinding.inflate(getLayoutInflater());
            exitDialog.setContentView(dialogExitBinding.getRoot());
            exitDialog.setCancelable(false);
            exitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            HelperResizer.setSize(dialogExitBinding.conExitBG, 1000, 550, true);
            HelperResizer.setSize(dialogExitBinding.conExit, 370, 170);
            HelperResizer.setSize(dialogExitBinding.conCancel, 370, 170);

            exitDialog.show();
            dialogExitBinding.conExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(200);
                    exitDialog.dismiss();

                    // Same ad rule as the rating dialog's decline button, using the same shared
                    // counter.
                    if (AdsVariable.LearnDraw_AdFlagOnline.equalsIgnoreCase("0")) {
                        AdsVariable.LearnDraw_AdFlag = 0;
                    }

                    if (AdsVariable.LearnDraw_AdFlag % 2 == 0) {
                        AdsLoadUtil adsLoadUtil = new AdsLoadUtil(LearnDrawActivity.this);
                        adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_learnDraw_back, LearnDrawActivity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                startActivity(new Intent(LearnDrawActivity.this, MoreToolsActivity.class));
                                finish();
                            }

                            @Override
                            public void loadToFail() {
                                startActivity(new Intent(LearnDrawActivity.this, MoreToolsActivity.class));
                                finish();
                            }

                            @Override
                            public void changeFlag() {

                            }

                        });

                    } else {
                        startActivity(new Intent(LearnDrawActivity.this, MoreToolsActivity.class));
                        finish();
                    }

                    AdsVariable.LearnDraw_AdFlag++;
                }
            });
            // Cancel only closes the dialog, leaving the user on the current step.
            dialogExitBinding.conCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(200);
                    exitDialog.dismiss();
                }
            });
        }
    }


    /**
     * Fills the first star images and clears the rest. For star 3, indices 0 to 2 become pressed
     * and the second loop clears 4 and 3. Values above 5 would index past the list, but only 1 to
     * 5 are passed.
     */
    private void setStar(int star) {
        for (int i = 0; i < star; i++) {
            ((ImageView) starImagesArray.get(i)).setImageResource(R.drawable.starpress);
        }
        for (int i = 4; i > star - 1; i--) {
            ((ImageView) starImagesArray.get(i)).setImageResource(R.drawable.star_unpress);
        }
    }

}
