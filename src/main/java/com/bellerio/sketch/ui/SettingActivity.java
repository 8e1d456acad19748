/*
 * A settings screen offering language selection, a five-star rating dialog, sharing of the app's
 * store link, and the privacy policy. Every button passes through one 1500 ms debounce on the
 * shared mLastClickTime, so a tap on any button blocks taps on the others for that span. The
 * rating dialog is rebuilt on each open: star resets to 0, and starImagesArray is refilled with
 * the new dialog's star views, which setStar then redraws. Ratings of 1 to 3 lead to a feedback
 * email, while 4 and 5 lead to the app's store page.
 */
package com.bellerio.sketch.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivitySettingBinding;
import com.bellerio.sketch.databinding.DialogRateLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;

public class SettingActivity extends BaseActivity {
    ActivitySettingBinding binding;
    /**
     * Replaced each time the rate dialog opens, so its views belong only to the dialog currently
     * shown.
     */
    DialogRateLayoutBinding dialogBinding;
    Dialog dialog;
    /**
     * Shared by every listener on this screen, so the debounce spans all buttons rather than
     * applying per button.
     */
    private long mLastClickTime = 0;
/**
 * The chosen rating, where 0 means none.
 */
int star = 0;
    /**
     * Holds the star views in order from star1 to star5, so index i stands for a rating of i + 1.
     * setStar indexes it directly.
     */
    ArrayList<View> starImagesArray = new ArrayList<>();
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();

        binding.conLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Passes "language" set to "fromsetting" and "from" set to 2 as extras to
                // LanguageScreen.
                startActivity(new Intent(getApplicationContext(), LanguageScreen.class)
                        .putExtra("language","fromsetting")
                        .putExtra("from", 2));
            }
        });

        binding.conRate.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // A fresh dialog and binding are made on every open, so the listeners below are
                // attached to new views each time.
                dialog = new Dialog(SettingActivity.this, R.style.TransparentBackground);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogBinding = DialogRateLayoutBinding.inflate(getLayoutInflater());
                dialog.setContentView(dialogBinding.getRoot());

                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // Not cancelable, so the dialog closes only through nothanks, or through ratenow
                // once a star is chosen.
                dialog.setCancelable(false);
                // Reset so that a rating picked in an earlier dialog does not carry over into this
                // one.
                star = 0;

                // Must be rebuilt before any star tap, because setStar reads this list and the old
                // list points at the previous dialog's views.
                starImagesArray = new ArrayList<>(Arrays.asList(
                        dialogBinding.star1, dialogBinding.star2, dialogBinding.star3, dialogBinding.star4, dialogBinding.star5));

                HelperResizer.setSize(dialogBinding.ratePopupBg, 1000, 700, true);
                HelperResizer.setSize(dialogBinding.nothanks, 370, 170, true);
                HelperResizer.setSize(dialogBinding.ratenow, 370, 170, true);
                HelperResizer.setSize(dialogBinding.star1, 100, 95, true);
                HelperResizer.setSize(dialogBinding.star2, 100, 95, true);
                HelperResizer.setSize(dialogBinding.star3, 100, 95, true);
                HelperResizer.setSize(dialogBinding.star4, 100, 95, true);
                HelperResizer.setSize(dialogBinding.star5, 100, 95, true);

                dialog.show();

                dialogBinding.star1.setOnClickListener(view -> {
                    star = 1;
                   setStar(star);
                });

                dialogBinding.star2.setOnClickListener(view -> {
                    star = 2;
                    setStar(star);
                });

                dialogBinding.star3.setOnClickListener(view -> {
                    star = 3;
                    setStar(star);
                });

                dialogBinding.star4.setOnClickListener(view -> {
                    star = 4;
                    setStar(star);
                });

                dialogBinding.star5.setOnClickListener(view -> {
                    star = 5;
                    setStar(star);
                });


                dialogBinding.ratenow.setOnClickListener(view -> {
                    // With no star chosen, a toast is shown and the dialog stays open.
                    if (star==0){
                    Toast.makeText(SettingActivity.this, getResources().getString(R.string.please_select_rating), Toast.LENGTH_SHORT).show();
                }else if(star <= 3){
                                // Ratings 1 to 3 dismiss the dialog and open a mail compose
                                // chooser with a prefilled subject and body, limited to one mail
                                // app package. If no activity can handle it, a toast is shown
                                // instead.
                                dialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_SENDTO);
                                intent.setType("text/plain");
                                intent.setData(Uri.parse("mailto:"));
                                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
                                intent.putExtra(Intent.EXTRA_SUBJECT, "Response For the "+getResources().getString(R.string.app_name)+" Application");
                                intent.putExtra(Intent.EXTRA_TEXT, "Thank you For your Response. If you have Any Suggestion then You may type Here. \n");
                                intent.setPackage("com.google.android.gm");
                                try {
                                    startActivity(Intent.createChooser(intent, "Send mail..."));
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(SettingActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Ratings 4 and 5 dismiss the dialog and try the market: URI
                                // first, falling back to the web store URL when no app handles it.
                                dialog.dismiss();
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=" + getPackageName())));
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                                }
                            }
                });

                // Dismisses without changing star; the next open resets it anyway.
                dialogBinding.nothanks.setOnClickListener(view -> dialog.dismiss());
            }
        });


        binding.conShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Shares a plain-text link to the app's store page through a chooser.
                shareApp();
            }
        });


        binding.conPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(getApplicationContext(), Privacy_Policy.class));
            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });

    }

    /**
     * Marks the first Star views as pressed and the rest as unpressed, covering all five indices.
     * For example, with Star 3 the first loop sets indices 0, 1 and 2 pressed, and the second loop
     * runs i = 4 and 3 and sets them unpressed. This holds for Star from 0 to 5; the star
     * listeners pass 1 to 5.
     */
    private void setStar(int Star) {
        for (int i = 0; i < Star; i++) {
            ((ImageView) starImagesArray.get(i)).setImageResource(R.drawable.starpress);
        }
        for (int i = 4; i > Star - 1; i--) {
            ((ImageView) starImagesArray.get(i)).setImageResource(R.drawable.star_unpress);
        }
    }

    public void resize() {

        // getheightandwidth is called before the setSize calls that follow. The four row icons
        // share the size pair 70 by 70 with the extra true flag.
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.conTopBar, 1080, 150);
        HelperResizer.setSize(binding.btnBack, 80, 80,true);
        HelperResizer.setSize(binding.settinglogo, 1080, 560);
        HelperResizer.setSize(binding.conBox, 1020, 690);
        HelperResizer.setSize(binding.iconLanguage, 70, 70,true);
        HelperResizer.setSize(binding.iconShare, 70, 70,true);
        HelperResizer.setSize(binding.iconRate, 70, 70,true);
        HelperResizer.setSize(binding.iconPrivacy, 70, 70,true);
    }


    private void rateApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    private void shareApp() {
        // The shared text is the web store URL, built from getPackageName so it matches the
        // installed package id.
        String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via..."));
    }

}
