/*
 * Shows a chosen bitmap over a coloured full-screen background so it can be traced, with controls
 * for horizontal flip, lock, opacity, screen brightness and background colour. onCreate picks the
 * bitmap from a static field of the screen named by the "nextCall" extra, wires the controls and
 * loads a banner. Unless the subscriptionkey flag is set, it also starts a countdown from
 * AdsVariable.drawtimesec. The remaining seconds live in timeleft: each tick rewrites it, onPause
 * cancels the timer and onResume restarts from the saved value, so the time left survives leaving
 * the screen. When the count runs out, a dialog offers the billing screen (request 200), an ad, or
 * closing; onActivityResult shows the dialog again while the flag is still unset. Back press asks
 * for confirmation, may show a full-screen ad depending on a shared counter, then opens a screen
 * chosen from callActivity before finishing.
 */
package com.bellerio.sketch.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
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

import com.bellerio.sketch.AdsUtils.AdsBannerUtils;
import com.bellerio.sketch.AdsUtils.AdsLoadUtil;
import com.bellerio.sketch.AdsUtils.AdsNativeRewardUtils;
import com.bellerio.sketch.AdsUtils.AdsPreloadUtils;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivityTracePaperBinding;
import com.bellerio.sketch.databinding.DialogExitBinding;
import com.bellerio.sketch.databinding.LayoutAdLoadingDialogBinding;
import com.bellerio.sketch.helper.AppConstant;
import com.bellerio.sketch.helper.TouchImageView;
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
import com.thebluealliance.spectrum.SpectrumDialog;

import java.io.IOException;
import java.io.InputStream;

/**
 * All working state is kept in fields because the anonymous listeners, the timer and the dialog
 * callbacks built in onCreate and reverseTimer read and write it after those methods have
 * returned.
 */
public class TracePaperActivity extends BaseActivity {
    ActivityTracePaperBinding binding;
    /**
     * Bitmap being traced. It is taken at start from a static field of the calling screen, then
     * replaced rather than modified by each flip and by the picker results in onActivityResult.
     */
    Bitmap bmOriginal;
    /**
     * Value of the "nextCall" extra. It selects both the bitmap source in onCreate and the screen
     * opened on exit. It must be present, since it is dereferenced without a null check.
     */
    String callActivity;
    /**
     * is_lock mirrors whether objImage is disabled by the lock button; is_edit_sketch is only ever
     * assigned false in this class.
     */
    boolean is_edit_sketch=false,is_lock=false;
    /**
     * Shared by the back button and both "turn now" buttons, so a tap on any of them within 1500
     * ms of the last accepted tap is ignored.
     */
    private long mLastClickTime = 0;
    InAppBillingSpHelp inAppBillingSpHelp;
    Animation pushanim;
    /**
     * Only chooses the flip button's pressed or unpressed icon; the bitmap is mirrored on every
     * click whatever this value is.
     */
    boolean flipClick=false;
    /**
     * Current background colour. It starts black to match onCreate and is passed to the picker as
     * the preselected swatch.
     */
    int color= Color.BLACK;
    /**
     * Set when the rewarded ad reports an earned reward and cleared again when that ad is
     * dismissed; no other code here reads it.
     */
    boolean rewardgett=false;
    AdsLoadUtil adsLoadUtil;
    /**
     * The running countdown. It is replaced on each reverseTimer call, cancelled in onPause, and
     * also cancelled in onResume whenever the subscriptionkey flag is found set.
     */
    CountDownTimer countDownTimer;
    /**
     * dialogPrem is built when the countdown ends and is dismissed in onResume once the flag is
     * set; dialogPrem1 uses the same layout and is rebuilt after the billing screen returns
     * without the flag.
     */
    Dialog dialogPrem, dialogPrem1;
    /**
     * Read from the intent extras in onCreate, as is imagePath below; nothing else in this class
     * uses them.
     */
    boolean cameraActivity,fromGallery;
    String imagePath;
    /**
     * Editor on the "MySharedPref3" file, through which both "turn now" buttons store "TracePaper"
     * under "name" just before opening the billing screen.
     */
    SharedPreferences.Editor myEdit;
    SharedPreferences sharedPreferences;
    LayoutAdLoadingDialogBinding dialogBinding;
    Dialog dialog;
    /**
     * Whole seconds the current countdown starts from; falls back to 180 when timeleft cannot be
     * parsed.
     */
    int timeCount;
    /**
     * Remaining seconds as a decimal string. It is "0" after the countdown finishes, which keeps
     * onResume from restarting it.
     */
    String timeleft;
    boolean onpauseing;
    /**
     * Holds the "dialogShow" flag, which is written false in onCreate and true by the colour
     * button, by each resume after a pause and by each premium dialog as it shows; this class
     * never reads it back.
     */
    SharedPreferences dialogPref;
    DialogExitBinding dialogExitBinding;
    Dialog exitDialog;
    /**
     * Brightness on the 0 to 255 scale: first the system setting, then each seekbar value raised
     * to at least 20.
     */
    int brightness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the image and the coloured background fill the whole screen for
        // tracing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityTracePaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();

        inAppBillingSpHelp = InAppBillingSpHelp.getInstance(this);


        pushanim = AnimationUtils.loadAnimation(this, R.anim.view_push);
        sharedPreferences = getSharedPreferences("MySharedPref3",
                Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();
        callActivity=getIntent().getStringExtra("nextCall");
        // getExtras() is dereferenced directly, so the intent must carry extras; missing booleans
        // read as false.
        imagePath=getIntent().getExtras().getString("ImagePath");
        cameraActivity=getIntent().getExtras().getBoolean("cameraActivity");
        fromGallery=getIntent().getExtras().getBoolean("fromGallery");

        // Starts the window at full brightness, which matches the brightness bar being set to 255
        // just below.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        getWindow().setAttributes(lp);
        binding.mainLayout.setBackgroundColor(Color.BLACK);
        // Set before the listener near the end of onCreate is attached, so this call alone does
        // not change the image alpha.
        binding.alphaSeek.setProgress(5);
        // The bar uses the same 0 to 255 range as the system brightness setting; its progress is
        // divided by 255 to give the window value.
        binding.brightnessSeek.setMax(255);
        binding.brightnessSeek.setProgress(255);
        binding.brightnessSeek.setKeyProgressIncrement(1);


        // The system value is only overwritten later by the seekbar listener, and nothing here
        // reads it in between. On failure the field keeps 0 and only a log entry is written.
        try {
            brightness = Settings.System.getInt(getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        }
        catch (Settings.SettingNotFoundException e) {
            Log.e("Error", "Cannot access system brightness");
            e.printStackTrace();
        }

        // The countdown starts from this shared setting; reverseTimer parses it as whole seconds.
        timeleft= AdsVariable.drawtimesec;


        // When the banner id equals "11", no banner request is made and the banner area is hidden
        // at once.
        if (!AdsVariable.TracePaper_banner.equals("11")) {
            binding.mainbanner.shimmerEffect.startShimmer();

            AdsBannerUtils adsBannerUtils=new AdsBannerUtils(getApplicationContext());
            adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.TracePaper_banner, this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // After the banner callback, a network check decides whether the loaded banner
                    // is shown or the whole area, shimmer included, is hidden.
                    if (AdsPreloadUtils.isNetworkAvailable(TracePaperActivity.this)){
                        binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                    }

                    else {
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    }

                }

                @Override
                public void loadToFail() {
                    // A failed load hides the root, the shimmer and the container, so no empty
                    // space is left above the content.
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);

                }
            });

        } else {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
        }

        dialogPref = getSharedPreferences("dialogPref", Context.MODE_PRIVATE);
        // Resets the flag to false each time the screen is created.
        dialogPref.edit().putBoolean("dialogShow", false).apply();

        binding.backpreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps within 1500 ms of the last accepted one, so a double tap cannot
                // open two exit dialogs.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });

        binding.brightnessSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Clamps low values so the screen never goes darker than 20/255. For example,
                // progress 10 gives 20/255 ≈ 0.078, progress 128 gives about 0.50, and 255 gives
                // 1.0.
                if(progress <= 20){
                    brightness = 20;
                }else {
                    brightness = progress;
                }
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.screenBrightness = brightness / 255f;
                getWindow().setAttributes(lp);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Each recognised value reads the static finalBitmap of the matching screen, compared
        // case-insensitively. If that field is null, a toast is shown, the image stays empty and
        // the screen stays open.
        if(callActivity.equalsIgnoreCase("ResultAi")){
            bmOriginal=ResultAiActivity.finalBitmap;
            if (bmOriginal!=null){
                binding.objImage.setImageBitmap(bmOriginal);
                is_edit_sketch = false;

                  // With the flag unset only a log line is written here; the countdown itself is
                  // started by the single check after this chain. With it set, the timer views are
                  // hidden.
                  if (!inAppBillingSpHelp.getBooleanFromSp("subscriptionkey", false)) {
                      Log.d("AgastPoint", "onCreate:16 "+TouchImageView.matrix);
                } else {
                      binding.timerBg.setVisibility(View.GONE);
                      binding.txtTime.setVisibility(View.GONE);
                  }

            }else {
                Toast.makeText(this, R.string.some_issue, Toast.LENGTH_SHORT).show();
            }
        }else if(callActivity.equalsIgnoreCase("LearnToDraw")){
            bmOriginal=SubCategoryImageActivity.finalBitmap;
            if (bmOriginal!=null){
                binding.objImage.setImageBitmap(bmOriginal);
                is_edit_sketch = false;

                if (!inAppBillingSpHelp.getBooleanFromSp("subscriptionkey", false)) {
                    Log.d("AgastPoint", "onCreate:16 "+TouchImageView.matrix);
                } else {
                    binding.timerBg.setVisibility(View.GONE);
                    binding.txtTime.setVisibility(View.GONE);
                }

            }else {
                Toast.makeText(this, R.string.some_issue, Toast.LENGTH_SHORT).show();
            }
        }else if(callActivity.equalsIgnoreCase("ResultRemoveBg")){
            bmOriginal=ResultRemoveBGActivity.finalBitmap;
            if (bmOriginal!=null){
                binding.objImage.setImageBitmap(bmOriginal);
                is_edit_sketch = false;

                if (!inAppBillingSpHelp.getBooleanFromSp("subscriptionkey", false)) {
                    Log.d("AgastPoint", "onCreate:16 "+TouchImageView.matrix);
                } else {
                    binding.timerBg.setVisibility(View.GONE);
                    binding.txtTime.setVisibility(View.GONE);
                }

            }else {
                Toast.makeText(this, R.string.some_issue, Toast.LENGTH_SHORT).show();
            }
        }else if(callActivity.equalsIgnoreCase("ResultDrawPadText")){
            bmOriginal=DrawPadTextPreviewActivity.finalBitmap;
            if (bmOriginal!=null){
                binding.objImage.setImageBitmap(bmOriginal);
                is_edit_sketch = false;

                if (!inAppBillingSpHelp.getBooleanFromSp("subscriptionkey", false)) {
                    Log.d("AgastPoint", "onCreate:16 "+TouchImageView.matrix);
                } else {
                    binding.timerBg.setVisibility(View.GONE);
                    binding.txtTime.setVisibility(View.GONE);
                }

            }else {
                Toast.makeText(this, R.string.some_issue, Toast.LENGTH_SHORT).show();
            }
        }else{
            // Any other value reads a static bmOriginal: "SketchList" uses SketchListActivity's,
            // and every other value, "SelectImage" included, uses ImageSelectActivity's. This
            // branch leaves the timer views alone, but onResume hides them anyway when the flag is
            // set.
            bmOriginal= callActivity.equalsIgnoreCase("SketchList") ? SketchListActivity.bmOriginal : ImageSelectActivity.bmOriginal;
            if (bmOriginal!=null){
                binding.objImage.setImageBitmap(bmOriginal);
                is_edit_sketch = false;
            }else {
                Toast.makeText(this, R.string.some_issue, Toast.LENGTH_SHORT).show();
            }
        }
        // Starts the countdown only when the subscriptionkey flag is unset, whichever branch above
        // ran and even if no bitmap was found.
        if (!inAppBillingSpHelp.getBooleanFromSp("subscriptionkey", false)) {
            reverseTimer(timeleft);
        }

        // Show the hint animation briefly
        binding.animationView.setVisibility(View.VISIBLE);
        // The handler posts to the thread running onCreate, so the hint is hidden on the main
        // thread after 3000 ms.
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


                // Toggles only the icon state; a second click sets it back.
                if (flipClick){
                    flipClick = false;
                    binding.relFlip.setImageResource(R.drawable.trace_flip_unpress);
                } else{
                    flipClick = true;
                    binding.relFlip.setImageResource(R.drawable.trace_flip_press);

                }

                if(bmOriginal !=null){
                    v.startAnimation(pushanim);
                    // Mode 2 mirrors left to right, so two clicks restore the original
                    // orientation. bmOriginal now points to the new mirrored copy, while the
                    // static field it was read from still holds the unmirrored bitmap.
                    bmOriginal = flip(bmOriginal, 2);
                    binding.objImage.setImageBitmap(bmOriginal);
                }
            }
        });



        binding.relEditRound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks dialogShow true before the colour picker opens.
                dialogPref.edit().putBoolean("dialogShow", true).apply();
                v.startAnimation(pushanim);
                ColorDialog();
            }
        });


        binding.relLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(pushanim);
                // Locking disables objImage and switches to the pressed icon; a second tap enables
                // it again and restores the unpressed icon.
                if (!is_lock){
                    binding.objImage.setEnabled(false);
                    is_lock = true;
                    binding.relLock.setImageResource(R.drawable.trace_lock_press);
                }else {
                    binding.objImage.setEnabled(true);
                    is_lock = false;
                    binding.relLock.setImageResource(R.drawable.trace_lock_unpress);
                }
            }
        });


        binding.alphaSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Alpha falls as progress rises. If the bar's max were 10, progress 0 would give
                // 1.0 (opaque), 5 would give 0.5 and 10 would give 0.0 (invisible).
                binding.objImage.setAlpha((binding.alphaSeek.getMax()-progress)/10f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks that the screen went to the background, so onResume can tell a return from a first
        // start. The countdown is cancelled here and onResume starts it again from timeleft.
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
            // True only when returning after onPause, so the first start is skipped; onCreate has
            // already started the timer then. The timer resumes from the saved timeleft unless it
            // is "0", so a finished count never restarts on return.
            if (onpauseing) {
                dialogPref.edit().putBoolean("dialogShow", true).apply();
                onpauseing = false;
                if (!inAppBillingSpHelp.getBooleanFromSp("subscriptionkey", false)) {
                    Log.d("sfcbsdcfbjhs", timeleft);
                    if (!(timeleft.equalsIgnoreCase("0"))) {
                        reverseTimer(timeleft);
                    }
                }
            }
        }catch (Exception e){

        }

        // Runs on every resume, the first included. Once the flag is set, any pending premium
        // dialog is closed, the timer views are hidden and the countdown is stopped.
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
        // Does not call super, so the screen only closes through this dialog's exit button. A new
        // dialog is built on every back press or back-button tap.
        exitDialog = new Dialog(TracePaperActivity.this,R.style.TransparentBackground);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogExitBinding=DialogExitBinding.inflate(getLayoutInflater());
        exitDialog.setContentView(dialogExitBinding.getRoot());
        exitDialog.setCancelable(false);
        exitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Sizes are passed as design values, and the screen metrics are read first wherever this
        // class sizes views.
        HelperResizer.setSize(dialogExitBinding.conExitBG,1000,550,true);
        HelperResizer.setSize(dialogExitBinding.conExit,370,170);
        HelperResizer.setSize(dialogExitBinding.conCancel,370,170);


        exitDialog.show();
        dialogExitBinding.conExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(200);
                exitDialog.dismiss();

                // When the online setting is "0", the counter is reset before the test, so every
                // exit takes the ad path. Otherwise exits alternate: a counter of 0 shows an ad, 1
                // does not, 2 does, and so on.
                if (AdsVariable.Trace_AdFlagOnline.equalsIgnoreCase("0")) {
                    AdsVariable.Trace_AdFlag = 0;
                }
                if (AdsVariable.Trace_AdFlag%2==0){
                    AdsLoadUtil adsLoadUtil=new AdsLoadUtil(TracePaperActivity.this);
                    adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_Trace_back, TracePaperActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            // Destination map: LearnToDraw, ResultRemoveBg and ResultDrawPadText
                            // open MoreToolsActivity, ResultAi opens AiArtActivity, and
                            // SelectImage opens SketchListActivity. Any other value, such as
                            // "SketchList", only finishes. The same map appears in all three exit
                            // paths and must be kept in step.
                            if (callActivity.equalsIgnoreCase("LearnToDraw")) {
                                startActivity(new Intent(TracePaperActivity.this,MoreToolsActivity.class));
                            }else if (callActivity.equalsIgnoreCase("ResultAi")) {
                                startActivity(new Intent(TracePaperActivity.this,AiArtActivity.class));
                            }else if (callActivity.equalsIgnoreCase("SelectImage")) {
                                startActivity(new Intent(TracePaperActivity.this,SketchListActivity.class));
                            }else if (callActivity.equalsIgnoreCase("ResultRemoveBg")) {
                                startActivity(new Intent(TracePaperActivity.this,MoreToolsActivity.class));
                            }else if (callActivity.equalsIgnoreCase("ResultDrawPadText")) {
                                startActivity(new Intent(TracePaperActivity.this,MoreToolsActivity.class));
                            }
                            finish();
                        }

                        @Override
                        public void loadToFail() {
                            // A failed ad load still leaves the screen, using the same destination
                            // map as after the ad.
                            if (callActivity.equalsIgnoreCase("LearnToDraw")) {
                                startActivity(new Intent(TracePaperActivity.this,MoreToolsActivity.class));
                            }else if (callActivity.equalsIgnoreCase("ResultAi")) {
                                startActivity(new Intent(TracePaperActivity.this,AiArtActivity.class));
                            }else if (callActivity.equalsIgnoreCase("SelectImage")) {
                                startActivity(new Intent(TracePaperActivity.this,SketchListActivity.class));
                            }else if (callActivity.equalsIgnoreCase("ResultRemoveBg")) {
                                startActivity(new Intent(TracePaperActivity.this,MoreToolsActivity.class));
                            }else if (callActivity.equalsIgnoreCase("ResultDrawPadText")) {
                                startActivity(new Intent(TracePaperActivity.this,MoreToolsActivity.class));
                            }
                            finish();
                        }

                        @Override
                        public void changeFlag() {

                        }
                    });
                }else {
                    // Odd counter: no ad, so the screen leaves at once.
                    if (callActivity.equalsIgnoreCase("LearnToDraw")) {
                        startActivity(new Intent(TracePaperActivity.this,MoreToolsActivity.class));
                    }else if (callActivity.equalsIgnoreCase("ResultAi")) {
                        startActivity(new Intent(TracePaperActivity.this,AiArtActivity.class));
                    }else if (callActivity.equalsIgnoreCase("SelectImage")) {
                        startActivity(new Intent(TracePaperActivity.this,SketchListActivity.class));
                    }else if (callActivity.equalsIgnoreCase("ResultRemoveBg")) {
                        startActivity(new Intent(TracePaperActivity.this,MoreToolsActivity.class));
                    }else if (callActivity.equalsIgnoreCase("ResultDrawPadText")) {
                        startActivity(new Intent(TracePaperActivity.this,MoreToolsActivity.class));
                    }
                    finish();
                }

                // Incremented right after the ad request starts, not when it completes, so the
                // next exit sees the new parity either way.
                AdsVariable.Trace_AdFlag++;
            }
        });
        dialogExitBinding.conCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(200);
                // Cancel only closes the dialog; the countdown and the image are untouched.
                exitDialog.dismiss();
            }
        });
    }


    public void reverseTimer(String seconds) {
        try {
            // Non-numeric or null input falls back to 180 seconds, since Integer.parseInt throws
            // NumberFormatException for both.
            timeCount = Integer.parseInt(seconds);
        } catch(NumberFormatException e) {
            timeCount = 180;
        }
        catch(Exception e) {
            timeCount = 180;
        }
        // The extra second makes the first tick, taken just after start, still show the full
        // count. With "180" the timer runs 181000 ms, and a tick at 180990 ms left gives 180 s,
        // shown as 03:00. The product is computed in int, so it is only meaningful up to 2147482
        // seconds.
        countDownTimer = new CountDownTimer((timeCount * 1000) +1000, 1000) {
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                // Saving the seconds on every tick lets onPause and onResume continue from where
                // the count stopped. For example, 125 s left is stored as "125" and shown as
                // 02:05.
                timeleft= seconds+"";
                int minutes = seconds / 60;
                seconds = seconds % 60;
                binding.txtTime.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }

            public void onFinish() {

                countDownTimer.cancel();
                // "0" marks the count as finished, so onResume will not start it again.
                timeleft = "0";
                // The dialog is only built while the activity is not finishing, so no dialog is
                // attached to a closing window.
                if (!TracePaperActivity.this.isFinishing()){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialogPrem = new Dialog(TracePaperActivity.this);
                            dialogPrem.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // Not cancelable, so it can only be closed through one of its own
                            // buttons.
                            dialogPrem.setCancelable(false);
                            dialogPrem.setContentView(R.layout.dialog_premium);
                            dialogPrem.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            ImageView notNowImg = dialogPrem.findViewById(R.id.notNowImg);
                            ConstraintLayout popup_bg = dialogPrem.findViewById(R.id.popup_bg);
                            ConstraintLayout linearLayout2 = dialogPrem.findViewById(R.id.linearLayout2);
                            ImageView turnNowImg = dialogPrem.findViewById(R.id.turnNowImg);
                            RelativeLayout rlClose = dialogPrem.findViewById(R.id.rlClose);
                            ImageView imgClose = dialogPrem.findViewById(R.id.imgClose);
                            HelperResizer.getheightandwidth(TracePaperActivity.this);
                            HelperResizer.setWidth(TracePaperActivity.this, linearLayout2, 680);
                            HelperResizer.setSize(notNowImg, 300, 120, true);
                            HelperResizer.setSize(turnNowImg, 300, 120, true);
                            HelperResizer.setSize(popup_bg, 890, 570, true);
                            HelperResizer.setSize(imgClose, 44, 44, true);
                            HelperResizer.setSize(rlClose, 60, 60, true);

                            rlClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Close ends the tracing screen entirely.
                                    dialogPrem.dismiss();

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
                                    // The dialog is dismissed before the debounce check, so a tap
                                    // within 1500 ms of another accepted tap closes the dialog
                                    // without opening billing. Request code 200 is what
                                    // onActivityResult checks on return.
                                    dialogPrem.dismiss();

                                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                                        return;
                                    }
                                    mLastClickTime = SystemClock.elapsedRealtime();

                                    myEdit.putString("name", "TracePaper");
                                    myEdit.apply();
                                    startActivityForResult(new Intent(getApplicationContext(), ActivityInAppBilling.class), 200);
                                }
                            });

                            notNowImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Either branch leaves timeleft at "0", and nothing here
                                    // restarts the countdown; the ad callbacks are empty, so
                                    // tracing simply continues after the ad.
                                    dialogPrem.dismiss();
                                    if (AdsVariable.native_reward_draw.equalsIgnoreCase("11")){
                                        adsLoadUtil=new AdsLoadUtil(TracePaperActivity.this);
                                        adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_reward_trace, TracePaperActivity.this, new AdsLoadUtil.FullscreenAds() {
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
                                    }else {
                                        showRewardedVideo();
                                    }

                                }
                            });

                            dialogPrem.show();
                        }
                    });
                }
            }
        }.start();
    }



    public void ColorDialog(){
        // The current colour is preselected, and the picker closes as soon as a swatch is picked.
        new SpectrumDialog.Builder(this)
                .setColors(getResources().getIntArray(R.array.demo_colors))
                .setSelectedColor(color)
                .setDismissOnColorSelected(true)
                .setOutlineWidth(2)
                .setFixedColumnCount(4)
                .setOnColorSelectedListener(new SpectrumDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(boolean positiveResult, @ColorInt int colors) {
                        // Only a positive result recolours the background and stores the colour
                        // for the next opening.
                        if (positiveResult) {
                            binding.mainLayout.setBackgroundColor(colors);
                            color=colors;
                        }
                    }
                }).build().show(getSupportFragmentManager(), "color");
    }


    /**
     * Mode 1 scales y by -1, flipping top to bottom; mode 2 scales x by -1, mirroring left to
     * right; any other mode returns null. Each call returns a new filtered bitmap of the same
     * size, and this class only uses mode 2.
     */
    public static Bitmap flip(Bitmap bmp, int i) {
        Matrix matrix = new Matrix();
        switch (i) {
            case 1:
                matrix.preScale(1.0f, -1.0f);
                return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
            case 2:
                matrix.preScale(-1.0f, 1.0f);
                return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
            default:
                return null;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Handled whatever the result code is: the billing screen's outcome is judged only by the
        // stored subscriptionkey flag.
        if (requestCode==200) {

            // With the flag now set, the timer views are hidden here, and the onResume that
            // follows also cancels any timer and dismisses dialogPrem.
            if (inAppBillingSpHelp.getBooleanFromSp("subscriptionkey", false)) {
                binding.timerBg.setVisibility(View.GONE);
                binding.txtTime.setVisibility(View.GONE);

            } else {
                // Without the flag, the same premium dialog is built again, so returning from
                // billing without subscribing brings the choice back. Its "turn now" button uses
                // request 200 again, so this can repeat.
                dialogPrem1 = new Dialog(TracePaperActivity.this);
                dialogPrem1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogPrem1.setCancelable(false);
                dialogPrem1.setContentView(R.layout.dialog_premium);
                dialogPrem1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                ImageView notNow = dialogPrem1.findViewById(R.id.notNowImg);
                ConstraintLayout popupBg = dialogPrem1.findViewById(R.id.popup_bg);
                ConstraintLayout linear = dialogPrem1.findViewById(R.id.linearLayout2);
                ImageView imgTurnNow = dialogPrem1.findViewById(R.id.turnNowImg);
                RelativeLayout rlClose = dialogPrem1.findViewById(R.id.rlClose);
                ImageView imgClose = dialogPrem1.findViewById(R.id.imgClose);

                HelperResizer.getheightandwidth(TracePaperActivity.this);
                HelperResizer.setWidth(TracePaperActivity.this,linear,680);
                HelperResizer.setSize(notNow,300,120,true);
                HelperResizer.setSize(imgTurnNow,300,120,true);
                HelperResizer.setSize(popupBg,890,570,true);
                HelperResizer.setSize(imgClose,44,44,true);
                HelperResizer.setSize(rlClose,60,60,true);


                rlClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogPrem1.dismiss();

                        finish();
                    }
                });
                dialogPrem1.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        dialogPref.edit().putBoolean("dialogShow", true).apply();
                    }
                });
                imgTurnNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // As in the first dialog, dismissal comes before the debounce check, so a
                        // too-quick tap closes the dialog without reopening billing.
                        dialogPrem1.dismiss();

                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        myEdit.putString("name", "TracePaper");
                        myEdit.apply();
                        startActivityForResult(new Intent(getApplicationContext(), ActivityInAppBilling.class), 200);
                    }
                });

                notNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialogPrem1.dismiss();
                        // This dialog tests native_reward_trace, whereas the dialog built in
                        // reverseTimer tests native_reward_draw; both paths then use the same
                        // full-screen unit or the rewarded video.
                        if (AdsVariable.native_reward_trace.equalsIgnoreCase("11")){
                            adsLoadUtil=new AdsLoadUtil(TracePaperActivity.this);
                            adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_reward_trace, TracePaperActivity.this, new AdsLoadUtil.FullscreenAds() {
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
                        }else {
                            showRewardedVideo();
                        }
                    }
                });
                dialogPrem1.show();

            }
        }

        // Picker results are applied only for RESULT_OK; a cancelled pick keeps the current image.
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {

                String path;
                // The URI is turned into a file path by the AppConstant helper for the running SDK
                // level, and the bitmap is then loaded from that path.
                if (Build.VERSION.SDK_INT < 11) {
                    path = AppConstant.getRealPathFromURI_BelowAPI11(TracePaperActivity.this,
                            intent.getData());
                } else if (Build.VERSION.SDK_INT < 19) {
                    path = AppConstant.getRealPathFromURI_API11to18(TracePaperActivity.this,
                            intent.getData());
                } else {
                    path = AppConstant.getRealPathFromURI_API19(TracePaperActivity.this,
                            intent.getData());
                }
                bmOriginal = AppConstant.getBitmap(path);
                binding.objImage.setImageBitmap(bmOriginal);
                is_edit_sketch = false;

            } else if (requestCode == 103) {
                try {
                    // Reads the picked image through MediaStore first.
                    bmOriginal = MediaStore.Images.Media
                            .getBitmap(getContentResolver(), intent.getData());
                } catch (IOException e) {
                    bmOriginal = null;
                    e.printStackTrace();
                }
                // Falls back to decoding the raw stream when the first read returned null or threw
                // IOException. If both fail, bmOriginal stays null and setImageBitmap clears the
                // image.
                if (bmOriginal == null)
                    try (InputStream is = getContentResolver().openInputStream(intent.getData())) {
                        bmOriginal = BitmapFactory.decodeStream(is);
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                binding.objImage.setImageBitmap(bmOriginal);
                is_edit_sketch = false;



            }
        }



    }


    public void resize(){
        // Screen metrics are read first, as in every place in this class that sizes views, and
        // this runs right after setContentView so the bound views exist.
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.topbar,1080,200,true);
        HelperResizer.setSize(binding.backpreview,80,80);
        HelperResizer.setSize(binding.relEditRound,115,115,true);
        HelperResizer.setSize(binding.relFlip,115,115,true);
        HelperResizer.setSize(binding.relLock,115,115,true);
        HelperResizer.setSize(binding.tracebottom,500,160);
        HelperResizer.setSize(binding.tracebottom2,500,160);
        HelperResizer.setSize(binding.icOpacity,90,90,true);
        HelperResizer.setSize(binding.icBrightness,90,90,true);

    }


    //Reward Ads
    public void showRewardedVideo() {
        // A preloaded ad in the shared static slot is shown at once. On a show failure or a
        // dismissal the slot is cleared, and on dismissal a new preload is requested with
        // AdsVariable.native_reward.
        if (AdsNativeRewardUtils.rewardedAdN!=null){
            AdsNativeRewardUtils.rewardedAdN.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    AdsNativeRewardUtils.rewardedAdN = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    AdsNativeRewardUtils.rewardedAdN = null;
                    if (rewardgett){
                        rewardgett=false;
                    }
                    AdsNativeRewardUtils adsRewardedLoad=new AdsNativeRewardUtils(TracePaperActivity.this);
                    adsRewardedLoad.loadRewardedAd(AdsVariable.native_reward);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            });

            // An earned reward only sets rewardgett; it does not restart or extend the countdown.
            AdsNativeRewardUtils.rewardedAdN.show(TracePaperActivity.this, new OnUserEarnedRewardListener() {

                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d("TAG", "The user earned the reward.");
                    // These values are read and discarded.
                    rewardItem.getAmount();
                    rewardItem.getType();
                    rewardgett=true;

                }

            });
            // Returns so the direct load below is not also started.
            return;
        }
        // Without a preloaded ad, a non-cancelable loading dialog covers the screen until one of
        // the load callbacks dismisses it.
        dialog=new Dialog(this,R.style.TransparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialogBinding=LayoutAdLoadingDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();
        Glide.with(this).load(R.drawable.ad_loading_gif).into(dialogBinding.loadingGif);

        HelperResizer.setSize(dialogBinding.popBg,778,425,true);
        HelperResizer.setSize(dialogBinding.loadingGif,200,200,true);

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a rewarded ad with the same unit id used for preloading. On failure it falls back
        // to a full-screen ad with empty callbacks; on success the ad is handed to showRewardedAd.
        RewardedAd.load(this, AdsVariable.native_reward,
                adRequest, new RewardedAdLoadCallback(){
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        dialog.dismiss();
                        adsLoadUtil = new AdsLoadUtil(TracePaperActivity.this);
                       adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_reward_trace, TracePaperActivity.this, new AdsLoadUtil.FullscreenAds() {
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
                        dialog.dismiss();
                        showRewardedAd(ad);
                    }
                });
    }

    public void showRewardedAd(RewardedAd ad) {
        {
            // Same callbacks as the preloaded path. Although this ad was loaded directly, the
            // shared preload slot is still cleared, and a fresh preload is requested on dismissal.
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                     AdsNativeRewardUtils.rewardedAdN = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                     AdsNativeRewardUtils.rewardedAdN = null;
                    if (rewardgett){
                       rewardgett=false;
                    }
                    AdsNativeRewardUtils adsRewardedLoad=new AdsNativeRewardUtils(TracePaperActivity.this);
                    adsRewardedLoad.loadRewardedAd(AdsVariable.native_reward);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            });

            // Shows the ad over this activity; the reward only flips rewardgett.
            ad.show(TracePaperActivity.this, new OnUserEarnedRewardListener() {

                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d("TAG", "The user earned the reward.");
                    rewardItem.getAmount();
                    rewardItem.getType();
                    rewardgett=true;

                }

            });

        }
    }
}
