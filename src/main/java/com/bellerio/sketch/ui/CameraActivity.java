/*
 * Overlays a chosen picture on the live camera preview and lets the user trace it. The preview,
 * flash and video recording come from CameraView. The picture comes from a static bitmap that the
 * caller named in nextCall. Users without a subscription get a countdown whose remaining seconds,
 * kept in timeleft, carry over a pause. When the countdown ends, a premium prompt leads either to
 * billing (request code 200, checked in onActivityResult) or to an ad, and an earned reward
 * restarts the countdown. Leaving the screen goes through a confirmation dialog and an optional
 * full-screen ad, then goBack picks the next screen.
 */
package com.bellerio.sketch.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellerio.sketch.AdsUtils.AdsLoadUtil;
import com.bellerio.sketch.AdsUtils.AdsNativeRewardUtils;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivityCameraBinding;
import com.bellerio.sketch.databinding.DialogExitBinding;
import com.bellerio.sketch.databinding.LayoutAdLoadingDialogBinding;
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
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.thebluealliance.spectrum.SpectrumDialog;

import java.io.File;

/**
 * Camera sketching screen. The picture is laid over the live camera preview, with controls for
 * opacity, mirroring, locking, line colour, flash and video recording. On exit the user returns to
 * a screen chosen by the nextCall extra, as in TracePaperActivity.
 */
public class CameraActivity extends BaseActivity {
    ActivityCameraBinding binding;
    Bitmap bmOriginal;
    String callActivity;
    /**
     * Toggle states for the lock, mirror and flash buttons; each click handler flips its flag and
     * swaps the button icon to match.
     */
    boolean is_lock = false, flipClick = false, flashOn = false;
    /**
     * One timestamp is shared by the back button (1500 ms), both record buttons (1000 ms) and the
     * premium turn-now button (1500 ms). A tap on one of them can therefore make a tap on another,
     * within that window, be ignored.
     */
    private long mLastClickTime = 0;
    InAppBillingSpHelp inAppBillingSpHelp;
    Animation pushanim;
    /**
     * Last colour picked for the picture's lines; the picker opens with it preselected, and it
     * starts as black.
     */
    int color = Color.BLACK;
    /**
     * Set when the rewarded ad reports an earned reward, then read and cleared when the ad closes.
     */
    boolean rewardgett = false;
    AdsLoadUtil adsLoadUtil;
    /**
     * At most one countdown runs; reverseTimer cancels the previous one before it creates the
     * next.
     */
    CountDownTimer countDownTimer;
    Dialog dialogPrem;
    /**
     * Editor for the MySharedPref3 preferences, used only to write "name" = "Camera" just before
     * billing opens.
     */
    SharedPreferences.Editor myEdit;
    SharedPreferences sharedPreferences;
    LayoutAdLoadingDialogBinding dialogBinding;
    Dialog dialog;
    int timeCount;
    /**
     * Remaining drawing seconds as a string: set from drawtimesec, rewritten on every tick, and
     * "0" once the countdown finishes. onResume restarts the countdown from it.
     */
    String timeleft;
    /**
     * Set in onPause so that onResume restarts the countdown only after a real pause and not on
     * the first resume, because onCreate has already started it.
     */
    boolean onpauseing;
    /**
     * Holds the "dialogShow" flag, reset to false in onCreate. It is set to true when the colour
     * picker opens, when the premium prompt is shown, and on a resume that follows a pause.
     */
    SharedPreferences dialogPref;
    DialogExitBinding dialogExitBinding;
    Dialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity's onCreate applies the saved language before super runs, so the layout
        // inflated below already uses that locale.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView because it sizes views reached through binding.
        resize();

        inAppBillingSpHelp = InAppBillingSpHelp.getInstance(this);
        pushanim = AnimationUtils.loadAnimation(this, R.anim.view_push);
        sharedPreferences = getSharedPreferences("MySharedPref3", Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        // nextCall is required, as in TracePaperActivity.
        callActivity = getIntent().getStringExtra("nextCall");

        // The preview follows this screen's lifecycle: opened on resume, closed on pause,
        // destroyed with the activity.
        binding.cameraView.setLifecycleOwner(this);
        // CameraView reports camera and recording events here. The record icons and chronometer
        // are changed only from these callbacks, never from the button click itself.
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                Log.d("CameraActivity", "onCameraOpened");
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                // No camera (or no access to it) leaves the preview empty; the picture and every
                // other control keep working.
                Log.e("CameraActivity", "onCameraError: " + exception.getMessage());
                // Puts the recording controls back to idle, so a failure during recording does not
                // leave the stop icon or a running chronometer.
                showRecording(false);
            }

            @Override
            public void onVideoRecordingStart() {
                showRecording(true);
                Toast.makeText(CameraActivity.this, R.string.recording_video, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVideoRecordingEnd() {
                showRecording(false);
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                // The clip is already written to the file passed to takeVideoSnapshot; its path is
                // only logged.
                showRecording(false);
                Toast.makeText(CameraActivity.this, R.string.saved_successfully, Toast.LENGTH_SHORT).show();
                Log.d("CameraActivity", "onVideoTaken: " + result.getFile());
            }
        });

        binding.alphaSeek.setProgress(5);
        // Opacity runs the opposite way to the seek bar: alpha = (max - progress) / 10. For
        // example, with a max of 10, the starting progress 5 gives 0.5 and progress 0 gives a
        // fully opaque 1.0.
        binding.objImage.setAlpha((binding.alphaSeek.getMax() - binding.alphaSeek.getProgress()) / 10f);
        showRecording(false);

        // drawtimesec is a count of seconds as text; reverseTimer parses it.
        timeleft = AdsVariable.drawtimesec;

        dialogPref = getSharedPreferences("dialogPref", Context.MODE_PRIVATE);
        // Each new camera screen starts with the flag cleared.
        dialogPref.edit().putBoolean("dialogShow", false).apply();

        binding.backpreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 1500 ms of the last debounced tap are dropped, so one exit dialog
                // opens instead of a stack of them.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });

        // The bitmap source depends on nextCall. Each caller publishes its bitmap in a static
        // field before starting this screen.
        if (callActivity.equalsIgnoreCase("ResultAi")) {
            bmOriginal = ResultAiActivity.finalBitmap;
        } else if (callActivity.equalsIgnoreCase("LearnToDraw")) {
            bmOriginal = SubCategoryImageActivity.finalBitmap;
        } else if (callActivity.equalsIgnoreCase("ResultRemoveBg")) {
            bmOriginal = ResultRemoveBGActivity.finalBitmap;
        } else if (callActivity.equalsIgnoreCase("ResultDrawPadText")) {
            bmOriginal = DrawPadTextPreviewActivity.finalBitmap;
        } else if (callActivity.equalsIgnoreCase("SketchList")) {
            bmOriginal = SketchListActivity.bmOriginal;
        } else {
            // Any other nextCall, including "SelectImage", takes the bitmap from
            // ImageSelectActivity.
            bmOriginal = ImageSelectActivity.bmOriginal;
        }
        // With no bitmap the screen stays open over the bare preview, and the flip button skips
        // its bitmap work.
        if (bmOriginal != null) {
            binding.objImage.setImageBitmap(bmOriginal);
        } else {
            Toast.makeText(this, R.string.some_issue, Toast.LENGTH_SHORT).show();
        }

        // A subscriber draws without a time limit. Anyone else gets the countdown, and the
        // premium prompt when it runs out.
        if (inAppBillingSpHelp.getBooleanFromSp("subscriptionkey", false)) {
            binding.timerBg.setVisibility(View.GONE);
            binding.txtTime.setVisibility(View.GONE);
        } else {
            // Starts from the full drawtimesec; an unparsable value falls back to 180 seconds
            // inside reverseTimer.
            reverseTimer(timeleft);
        }

        binding.animationView.setVisibility(View.VISIBLE);
        // The animation view is shown for 3 seconds when the screen opens. INVISIBLE hides it but
        // keeps its space in the layout.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.animationView.setVisibility(View.INVISIBLE);
            }
        }, 3000);

        binding.relFlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon tracks how many taps there have been: each tap flips the current bitmap
                // again, so two taps return to the original orientation.
                if (flipClick) {
                    flipClick = false;
                    binding.relFlip.setImageResource(R.drawable.flip_unpress);
                } else {
                    flipClick = true;
                    binding.relFlip.setImageResource(R.drawable.flip_press);
                }

                if (bmOriginal != null) {
                    v.startAnimation(pushanim);
                    // The flipped result replaces bmOriginal, so the next flip, and the picture
                    // shown here, work on this new bitmap.
                    bmOriginal = TracePaperActivity.flip(bmOriginal, 2);
                    binding.objImage.setImageBitmap(bmOriginal);
                }
            }
        });

        binding.relEditRound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks a dialog as shown before the colour picker opens.
                dialogPref.edit().putBoolean("dialogShow", true).apply();
                v.startAnimation(pushanim);
                ColorDialog();
            }
        });

        binding.relLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(pushanim);
                // Locking disables the picture so touches no longer move or scale it.
                if (!is_lock) {
                    binding.objImage.setEnabled(false);
                    is_lock = true;
                    binding.relLock.setImageResource(R.drawable.lock_press);
                } else {
                    binding.objImage.setEnabled(true);
                    is_lock = false;
                    binding.relLock.setImageResource(R.drawable.lock_unpress);
                }
            }
        });

        binding.relFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(pushanim);
                // TORCH keeps the light on for the whole drawing session, not only for a shot.
                if (!flashOn) {
                    flashOn = true;
                    binding.cameraView.setFlash(Flash.TORCH);
                    binding.relFlash.setImageResource(R.drawable.flash_on);
                } else {
                    flashOn = false;
                    binding.cameraView.setFlash(Flash.OFF);
                    binding.relFlash.setImageResource(R.drawable.flash_off);
                }
            }
        });

        // One listener serves both record buttons, so either one starts or stops the same
        // recording.
        View.OnClickListener recordClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                v.startAnimation(pushanim);
                // Asks CameraView whether a video is in progress instead of keeping a flag here.
                // Stopping triggers onVideoRecordingEnd and onVideoTaken, which reset the icons.
                if (binding.cameraView.isTakingVideo()) {
                    binding.cameraView.stopVideo();
                } else {
                    startRecording();
                }
            }
        };
        binding.imgVideo.setOnClickListener(recordClick);
        binding.imgRecord.setOnClickListener(recordClick);

        binding.alphaSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same mapping as in onCreate, applied on every change, whether from a drag or
                // from code.
                binding.objImage.setAlpha((binding.alphaSeek.getMax() - progress) / 10f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Records what the preview shows, as an mp4 in Downloads/Draw Sketch/Draw Video. The icons and
     * the chronometer change when CameraView reports the recording start and end.
     */
    private void startRecording() {
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File myDir = new File(root + "/Draw Sketch/Draw Video");
        // Creates the folders on first use; a folder that already exists is left as it is.
        myDir.mkdirs();
        // The millisecond timestamp gives each recording its own file name.
        File file = new File(myDir, "Video-" + System.currentTimeMillis() + ".mp4");
        // Records a snapshot of the preview stream into the file until stopVideo is called.
        binding.cameraView.takeVideoSnapshot(file);
    }

    private void showRecording(boolean recording) {
        if (recording) {
            binding.conTimeBG.setVisibility(View.VISIBLE);
            // The chronometer is reset to now, so every recording is shown counting from 00:00.
            binding.chronometer.setBase(SystemClock.elapsedRealtime());
            binding.chronometer.start();
            binding.imgVideo.setImageResource(R.drawable.video_press);
            binding.imgRecord.setImageResource(R.drawable.ic_stop_circle);
            binding.imgRecordIcon.setImageResource(R.drawable.recording_button);
        } else {
            binding.chronometer.stop();
            binding.conTimeBG.setVisibility(View.GONE);
            binding.imgVideo.setImageResource(R.drawable.video_unpress);
            binding.imgRecord.setImageResource(R.drawable.ic_record);
            binding.imgRecordIcon.setImageResource(R.drawable.not_recording_button);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling stops the ticks, but timeleft keeps the last ticked value so the countdown
        // can go on from there.
        onpauseing = true;
        try {
            if (countDownTimer != null)
                countDownTimer.cancel();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Only a resume that follows onPause restarts the countdown; the flag is cleared so
            // the next resume does not restart it again.
            if (onpauseing) {
                dialogPref.edit().putBoolean("dialogShow", true).apply();
                onpauseing = false;
                // The countdown goes on from where the pause stopped it.
                if (!inAppBillingSpHelp.getBooleanFromSp("subscriptionkey", false)) {
                    Log.d("sfcbsdcfbjhs", timeleft);
                    // "0" means the time ran out while the screen was open, and the premium prompt
                    // has already been shown. For example, a pause at 95 seconds resumes counting
                    // down from 95.
                    if (!(timeleft.equalsIgnoreCase("0"))) {
                        reverseTimer(timeleft);
                    }
                }
            }
        } catch (Exception e) {

        }

        // A subscription bought while the screen was away takes effect here: the prompt closes,
        // the timer is hidden and the countdown stops.
        if (inAppBillingSpHelp.getBooleanFromSp("subscriptionkey", false)) {
            if (dialogPrem != null) {
                dialogPrem.dismiss();
            }
            binding.timerBg.setVisibility(View.GONE);
            binding.txtTime.setVisibility(View.GONE);
            if (countDownTimer != null)
                countDownTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // A new dialog and binding are built on every back press.
        exitDialog = new Dialog(CameraActivity.this, R.style.TransparentBackground);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogExitBinding = DialogExitBinding.inflate(getLayoutInflater());
        exitDialog.setContentView(dialogExitBinding.getRoot());
        // Not cancelable, so the dialog closes only through its two buttons, never by back or an
        // outside tap.
        exitDialog.setCancelable(false);
        exitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        HelperResizer.setSize(dialogExitBinding.conExitBG, 1000, 550, true);
        HelperResizer.setSize(dialogExitBinding.conExit, 370, 170);
        HelperResizer.setSize(dialogExitBinding.conCancel, 370, 170);

        exitDialog.show();
        dialogExitBinding.conExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(200);
                exitDialog.dismiss();

                // Exit ads alternate on a counter shared by the process; "0" online shows one on
                // every exit.
                if (AdsVariable.Camera_AdFlagOnline.equalsIgnoreCase("0")) {
                    AdsVariable.Camera_AdFlag = 0;
                }
                // Example with the online flag not "0": exits with a counter of 0, 2, 4 show an ad
                // and 1, 3 go straight back. The counter is incremented on every exit, whichever
                // branch ran.
                if (AdsVariable.Camera_AdFlag % 2 == 0) {
                    AdsLoadUtil adsLoadUtil = new AdsLoadUtil(CameraActivity.this);
                    // Both nextActivity and loadToFail call goBack, so the screen is left whether
                    // the ad shows or fails to load.
                    adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_Camera_back, CameraActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            goBack();
                        }

                        @Override
                        public void loadToFail() {
                            goBack();
                        }

                        @Override
                        public void changeFlag() {

                        }
                    });
                } else {
                    goBack();
                }
                AdsVariable.Camera_AdFlag++;
            }
        });
        dialogExitBinding.conCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(200);
                exitDialog.dismiss();
            }
        });
    }

    /**
     * The same return screens as TracePaperActivity. Any other nextCall, such as "SketchList",
     * only finishes, which shows the screen below.
     */
    private void goBack() {
        if (callActivity.equalsIgnoreCase("LearnToDraw")) {
            startActivity(new Intent(CameraActivity.this, MoreToolsActivity.class));
        } else if (callActivity.equalsIgnoreCase("ResultAi")) {
            startActivity(new Intent(CameraActivity.this, AiArtActivity.class));
        } else if (callActivity.equalsIgnoreCase("SelectImage")) {
            startActivity(new Intent(CameraActivity.this, SketchListActivity.class));
        } else if (callActivity.equalsIgnoreCase("ResultRemoveBg")) {
            startActivity(new Intent(CameraActivity.this, MoreToolsActivity.class));
        } else if (callActivity.equalsIgnoreCase("ResultDrawPadText")) {
            startActivity(new Intent(CameraActivity.this, MoreToolsActivity.class));
        }
        // Runs for every nextCall, so this camera screen is removed from the back stack even when
        // nothing new is started.
        finish();
    }

    public void reverseTimer(String seconds) {
        try {
            // timeleft holds whole seconds; a value that is not a number, such as an empty string,
            // falls back to 180.
            timeCount = Integer.parseInt(seconds);
        } catch (Exception e) {
            timeCount = 180;
        }
        if (countDownTimer != null)
            countDownTimer.cancel();
        // One second is added to the total so that the first tick shows the full count. For
        // example, 180 gives 181000 ms; the first tick reads just under that, 180 seconds, which
        // shows "03:00".
        countDownTimer = new CountDownTimer((timeCount * 1000) + 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                // Saved on every tick so that onResume can restart from this point after onPause
                // cancels the timer.
                timeleft = seconds + "";
                int minutes = seconds / 60;
                seconds = seconds % 60;
                binding.txtTime.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }

            public void onFinish() {
                timeleft = "0";
                binding.txtTime.setText("00:00");
                // No prompt is shown on a screen that is already closing.
                if (!CameraActivity.this.isFinishing()) {
                    showPremiumDialog();
                }
            }
        }.start();
    }

    /**
     * The premium prompt shown when the drawing time is over: close ends the screen, turn-now
     * opens billing with request code 200, not-now offers an ad.
     */
    private void showPremiumDialog() {
        // Built anew each time it is shown; dialogPrem always refers to the latest one, which
        // onResume dismisses once a subscription is found.
        dialogPrem = new Dialog(CameraActivity.this);
        dialogPrem.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable: the user must close the screen, open billing or take the ad offer.
        dialogPrem.setCancelable(false);
        dialogPrem.setContentView(R.layout.dialog_premium);
        dialogPrem.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView notNowImg = dialogPrem.findViewById(R.id.notNowImg);
        ConstraintLayout popup_bg = dialogPrem.findViewById(R.id.popup_bg);
        ConstraintLayout linearLayout2 = dialogPrem.findViewById(R.id.linearLayout2);
        ImageView turnNowImg = dialogPrem.findViewById(R.id.turnNowImg);
        RelativeLayout rlClose = dialogPrem.findViewById(R.id.rlClose);
        ImageView imgClose = dialogPrem.findViewById(R.id.imgClose);
        // Screen size is read before the setSize calls below, the same order used in resize.
        HelperResizer.getheightandwidth(CameraActivity.this);
        HelperResizer.setWidth(CameraActivity.this, linearLayout2, 680);
        HelperResizer.setSize(notNowImg, 300, 120, true);
        HelperResizer.setSize(turnNowImg, 300, 120, true);
        HelperResizer.setSize(popup_bg, 890, 570, true);
        HelperResizer.setSize(imgClose, 44, 44, true);
        HelperResizer.setSize(rlClose, 60, 60, true);

        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPrem.dismiss();
                // Close only finishes the screen, without goBack's navigation, so the screen below
                // is shown.
                finish();
            }
        });
        dialogPrem.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                dialogPref.edit().putBoolean("dialogShow", true).apply();
            }
        });
        turnNowImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPrem.dismiss();
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Written to MySharedPref3 just before ActivityInAppBilling is opened.
                myEdit.putString("name", "Camera");
                myEdit.apply();
                // Request code 200 is the one onActivityResult checks when billing returns.
                startActivityForResult(new Intent(getApplicationContext(), ActivityInAppBilling.class), 200);
            }
        });
        notNowImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPrem.dismiss();
                // "11" chooses a full-screen ad through AdsLoadUtil; any other value goes to the
                // rewarded-ad flow.
                if (AdsVariable.native_reward_draw.equalsIgnoreCase("11")) {
                    adsLoadUtil = new AdsLoadUtil(CameraActivity.this);
                    adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_reward_draw, CameraActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {

                        }

                        @Override
                        public void loadToFail() {

                        }

                        @Override
                        public void changeFlag() {

                        }
                    });
                } else {
                    showRewardedVideo();
                }
            }
        });

        dialogPrem.show();
    }

    /**
     * Opens the colour picker. The chosen colour replaces the colour of the picture's lines, so a
     * drawing on a transparent background stays visible on any scene.
     */
    public void ColorDialog() {
        // Colours come from R.array.demo_colors, shown in 4 columns, and the picker closes as soon
        // as a colour is picked.
        new SpectrumDialog.Builder(this)
                .setColors(getResources().getIntArray(R.array.demo_colors))
                .setSelectedColor(color)
                .setDismissOnColorSelected(true)
                .setOutlineWidth(2)
                .setFixedColumnCount(4)
                .setOnColorSelectedListener(new SpectrumDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(boolean positiveResult, @ColorInt int colors) {
                        if (positiveResult) {
                            // SRC_IN paints the chosen colour only where the picture has pixels
                            // and keeps their alpha. For example, black lines on a transparent
                            // background become red lines, and the background stays transparent.
                            binding.objImage.setColorFilter(colors, PorterDuff.Mode.SRC_IN);
                            // Stored so the picker opens on this colour next time.
                            color = colors;
                        }
                    }
                }).build().show(getSupportFragmentManager(), "color");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Back from billing: a subscriber has the countdown hidden, anyone else sees the prompt
        // again.
        if (requestCode == 200) {
            // The subscription flag is read again here because billing may have changed it while
            // the screen was away.
            if (inAppBillingSpHelp.getBooleanFromSp("subscriptionkey", false)) {
                binding.timerBg.setVisibility(View.GONE);
                binding.txtTime.setVisibility(View.GONE);
            } else {
                showPremiumDialog();
            }
        }
    }

    public void resize() {
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.topbar, 1080, 200, true);
        HelperResizer.setSize(binding.backpreview, 80, 80);
        HelperResizer.setSize(binding.bottombar, 1080, 200, true);
        HelperResizer.setSize(binding.relEditRound, 115, 115, true);
        HelperResizer.setSize(binding.relFlip, 115, 115, true);
        HelperResizer.setSize(binding.relLock, 115, 115, true);
        HelperResizer.setSize(binding.relFlash, 115, 115, true);
        HelperResizer.setSize(binding.imgVideo, 115, 115, true);
        HelperResizer.setSize(binding.icOpacity, 90, 90, true);
    }

    //Reward Ads
    public void showRewardedVideo() {
        // A rewarded ad that is already loaded is shown at once, with no loading dialog.
        if (AdsNativeRewardUtils.rewardedAdN != null) {
            showRewardedAd(AdsNativeRewardUtils.rewardedAdN);
            return;
        }
        // Without a preloaded ad, a non-cancelable loading dialog covers the screen while a fresh
        // ad is requested.
        dialog = new Dialog(this, R.style.TransparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialogBinding = LayoutAdLoadingDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();
        Glide.with(this).load(R.drawable.ad_loading_gif).into(dialogBinding.loadingGif);

        HelperResizer.setSize(dialogBinding.popBg, 778, 425, true);
        HelperResizer.setSize(dialogBinding.loadingGif, 200, 200, true);

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, AdsVariable.native_reward,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // When the rewarded ad fails to load, a full-screen ad is tried instead,
                        // and all its callbacks are empty.
                        dialog.dismiss();
                        adsLoadUtil = new AdsLoadUtil(CameraActivity.this);
                        adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_reward_draw, CameraActivity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {

                            }

                            @Override
                            public void loadToFail() {

                            }

                            @Override
                            public void changeFlag() {

                            }
                        });
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        // The loading dialog is dismissed before the ad is shown on top of the
                        // screen.
                        dialog.dismiss();
                        showRewardedAd(ad);
                    }
                });
    }

    /**
     * Shows a rewarded ad. The slot of the preloaded ad is cleared and a new one requested when it
     * closes; an earned reward gives another full drawing time.
     */
    public void showRewardedAd(RewardedAd ad) {
        // The callback is set before show so that failure and dismissal reach it.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // The preloaded slot is cleared even on failure, so the next try loads a fresh ad.
                AdsNativeRewardUtils.rewardedAdN = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AdsNativeRewardUtils.rewardedAdN = null;
                // The reward counts only when the ad closes after it was earned. It restarts the
                // full drawtimesec, for example 180 seconds again, whatever was left before.
                if (rewardgett) {
                    rewardgett = false;
                    timeleft = AdsVariable.drawtimesec;
                    reverseTimer(timeleft);
                }
                // Preloads the next rewarded ad into the shared slot for the next prompt.
                AdsNativeRewardUtils adsRewardedLoad = new AdsNativeRewardUtils(CameraActivity.this);
                adsRewardedLoad.loadRewardedAd(AdsVariable.native_reward);
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }
        });

        ad.show(CameraActivity.this, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                Log.d("TAG", "The user earned the reward.");
                // Only the flag is set here; the countdown restarts once the ad is dismissed.
                rewardgett = true;
            }
        });
    }
}
