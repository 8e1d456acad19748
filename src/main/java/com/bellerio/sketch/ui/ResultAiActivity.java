/*
 * Shows the result of one image-generation request and lets the user save or share it, or carry it
 * into the sketch or trace screens. onCreate reads the prompt and settings from the launching
 * intent, then callapi starts one of eight AsyncTask subclasses. It chooses by whether a source
 * image was supplied, whether style is "no_style" and whether seed is zero. Each task posts to the
 * server off the main thread and decodes the reply into a bitmap. On the main thread it then swaps
 * the progress panel for the result panel and wires the download and share buttons. The fields
 * con1Visible, badImage, downloadImage and finalBitmap carry state between the tasks, the button
 * handlers, the permission callback and the back-press rating dialog.
 */
package com.bellerio.sketch.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bellerio.sketch.AdsUtils.AdsLoadUtil;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivityResultAiBinding;
import com.bellerio.sketch.databinding.DialogRateLayoutBinding;
import com.bellerio.sketch.databinding.DownloadedImgBinding;
import com.bumptech.glide.Glide;
import com.nipunru.nsfwdetector.NSFWDetector;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The eight task classes are inner, non-static classes, so they read the request fields and the
 * view binding of the enclosing instance directly. That is why those fields are set in onCreate
 * before callapi runs.
 */
public class ResultAiActivity extends BaseActivity {

    /**
     * Bound layout. con1 is the progress panel that callapi shows, and con2 is the result panel
     * that a successful task reveals.
     */
    ActivityResultAiBinding binding;
    /**
     * Public and static, so it belongs to the class rather than to one screen instance. Every
     * successful task overwrites it before the content check, and the download paths save whatever
     * it holds at tap time.
     */
    public static Bitmap finalBitmap;
    /**
     * Set only by DownloadSaveImage, to the file it last tried to write.
     */
    File file1;
    /**
     * Becomes true only after a JPEG has been written and flushed. It is never reset on this
     * instance, so later download taps and later storage grants show the already-downloaded toast
     * instead of writing a second file.
     */
    boolean downloadImage = false;
    /**
     * Rating dialog. A new one is built on each back press that reaches the rating branch of
     * onBackPressed.
     */
    Dialog dialog;
    /**
     * edittext is the trimmed prompt and style is the model name or "no_style". SelectedImagePath
     * and control_model are read from the intent only when getImage is true, and only the
     * image-guided tasks use them.
     */
    String edittext, style, SelectedImagePath,control_model;
    /**
     * Zero has a special meaning: callapi then picks a task that leaves the seed field out of the
     * request entirely.
     */
    long seed;
    /**
     * Step count sent to the server; 30 when the intent carries no value.
     */
    int steps;
    /**
     * Guidance value sent to the server; 7 when the intent carries no value.
     */
    int guide;
    /**
     * nagative is the negative prompt, never null after onCreate, because a missing extra becomes
     * the empty string.
     */
    String strength, nagative;
    /**
     * getImage selects the image-guided tasks. badImage blocks download, share, sketch and trace
     * while it is true. con1Visible mirrors the progress panel and makes back presses show a
     * please-wait toast.
     */
    boolean getImage, badImage,con1Visible;
    /**
     * Preferences file "nextActivity", read once in onCreate.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * sketchCheck and traceCheck decide whether a button leads to its help screen or to the
     * working screen. ratedone lets a back press finish the activity without showing the rating
     * dialog again.
     */
    boolean sketchCheck, traceCheck,ratedone;

    String activitycall;
    AdsLoadUtil adsLoadUtil;

    /**
     * Records which button ("sketch" or "trace") triggered the permission request, so the 1231
     * result can open the matching screen. It stays null until a request is made.
     */
    String firstPer;
    /**
     * Shown only when a task ends with a null bitmap; its OK button closes both the dialog and the
     * activity.
     */
    Dialog dialogError;
    DownloadedImgBinding dialogBinding;
    DialogRateLayoutBinding dialogRateBinding;
    /**
     * Rating picked in the dialog, 1 to 5. Zero means nothing picked, and the rate-now button
     * refuses it with a toast.
     */
    int star = 0;
    /**
     * Star views in dialog order, star1 at index 0 to star5 at index 4. setStar indexes into this
     * list, so it must hold exactly five entries before any star is tapped.
     */
    ArrayList<View> starImagesArray = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResultAiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Fullscreen for the activity window; the rating dialog sets the same flag on its own
        // window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The two booleans read below default to false, which sends the first sketch or trace
        // visit to its help screen.
        sharedPreferences = getSharedPreferences("nextActivity", MODE_PRIVATE);
        activitycall = sharedPreferences.getString("activity", null);
        // Reset on every creation, so a fresh instance shows the rating dialog on back again even
        // if the user rated before.
        ratedone=false;

        editor = sharedPreferences.edit();
        sketchCheck = sharedPreferences.getBoolean("sketchCheck", false);
        traceCheck = sharedPreferences.getBoolean("traceCheck", false);

        // Trimming means a prompt of only spaces is sent as an empty prompt field.
        edittext = getIntent().getStringExtra("prompt").trim();
        if (edittext.isEmpty()) {
            edittext = "";
        }
        // Default 0 routes to the no-seed tasks in callapi; any other value, negative included, is
        // sent as given.
        seed = getIntent().getLongExtra("seed", 0);
        steps = getIntent().getIntExtra("steps", 30);
        guide = getIntent().getIntExtra("guide", 7);
        strength = "0.8";
        // Defaulting to the empty string keeps the form bodies well formed and gives the multipart
        // builders a non-null value for the negative_prompt part.
        nagative = getIntent().hasExtra("nagative") ? getIntent().getStringExtra("nagative") : "";
        Log.d("TAGedit", "onCreate: " + edittext);

        // Compared ignoring case against "no_style" in callapi, so "No_Style" also counts as no
        // model.
        style = getIntent().getStringExtra("style").trim();
        getImage = getIntent().getBooleanExtra("getImage", false);

        if (getImage) {
            // Local file path. The image-guided tasks upload this file as the init image and also
            // send the path string as the part's file name.
            SelectedImagePath = getIntent().getStringExtra("path").trim();
            control_model = getIntent().getStringExtra("control_model").trim();
            Log.d("style", "onCreate: " + style + "::" + SelectedImagePath + "::" + getImage);
        }

        // Sizes the progress animation and the result controls before callapi makes the progress
        // panel visible.
        resize();

        // Starts the request during onCreate. The button listeners below are attached right after,
        // but they do nothing useful until a task has produced a bitmap that passes the content
        // check.
        callapi();

        // Sketch button. When the image passed the content check and every permission is held, it
        // opens either the sketch help screen (first use) or the camera screen, possibly behind a
        // full-screen ad. Otherwise it asks for permissions and lets onRequestPermissionsResult
        // continue.
        binding.imgSketchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Before any task has succeeded badImage is still false. After a success it is
                // true until the content detector clears the image.
                if (badImage) {
                    Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                } else {
                    // API 33 and up need the three media-read permissions plus camera and
                    // microphone; older versions check the write-storage permission instead of the
                    // media set.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                            // false until some other screen stores true under "sketchCheck"; until
                            // then each tap goes to the help screen and skips the ad logic.
                            if (sketchCheck) {
                                // An online flag of "0" resets the shared counter before the
                                // parity test, so every tap shows an ad. Otherwise the counter
                                // alternates: at 0 an ad is requested and the counter becomes 1;
                                // at 1 the camera opens directly and the counter becomes 2.
                                if (AdsVariable.ResultAi_AdFlagOnline.equalsIgnoreCase("0")) {
                                    AdsVariable.ResultAi_AdFlag = 0;
                                }
                                if (AdsVariable.ResultAi_AdFlag % 2 == 0) {
                                    // Both callbacks open the camera screen, so the user gets
                                    // there whether the ad shows or fails to load.
                                    new AdsLoadUtil(ResultAiActivity.this)
                                            .callAdMobAdsForOneMin(AdsVariable.fullscreen_ResultAi, ResultAiActivity.this, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {

                                                    Intent intent = new Intent(ResultAiActivity.this, CameraActivity.class);
                                                    intent.putExtra("nextCall", "ResultAi");
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    Intent intent = new Intent(ResultAiActivity.this, CameraActivity.class);
                                                    intent.putExtra("nextCall", "ResultAi");
                                                    startActivity(intent);
                                                }

                                                // Left empty, so the library's flag callback has no
                                                // effect here.
                                                @Override
                                                public void changeFlag() {

                                                }
                                            });

                                } else {

                                    Intent intent = new Intent(ResultAiActivity.this, CameraActivity.class);
                                    intent.putExtra("nextCall", "ResultAi");
                                    startActivity(intent);
                                }
                                // The counter advances as soon as the ad is requested, not when it
                                // finishes, so the next tap's parity is already flipped.
                                AdsVariable.ResultAi_AdFlag = AdsVariable.ResultAi_AdFlag + 1;

                            } else {
                                // The first-time path opens the help screen with the same
                                // "nextCall" marker the camera path uses.
                                Intent intent = new Intent(ResultAiActivity.this, SketchHelpActivity.class);
                                intent.putExtra("nextCall", "ResultAi");
                                startActivity(intent);
                            }
                        } else {
                            // Remembered so that a later grant opens the camera screen rather than
                            // the trace screen.
                            firstPer = "sketch";
                            requestPermission1();
                        }
                    } else {
                        // Below API 33 the storage check tests write access only, even though
                        // requestPermission1 also asks for read access.
                        if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            // Same help-or-camera choice and ad alternation as the API 33 branch
                            // above.
                            if (sketchCheck) {
                                if (AdsVariable.ResultAi_AdFlagOnline.equalsIgnoreCase("0")) {
                                    AdsVariable.ResultAi_AdFlag = 0;
                                }
                                // Shares the ResultAi counter with the trace button and the
                                // no-thanks button, so taps on any of them move the same
                                // alternation.
                                if (AdsVariable.ResultAi_AdFlag % 2 == 0) {
                                    new AdsLoadUtil(ResultAiActivity.this)
                                            .callAdMobAdsForOneMin(AdsVariable.fullscreen_ResultAi, ResultAiActivity.this, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {

                                                    Intent intent = new Intent(ResultAiActivity.this, CameraActivity.class);
                                                    intent.putExtra("nextCall", "ResultAi");
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    Intent intent = new Intent(ResultAiActivity.this, CameraActivity.class);
                                                    intent.putExtra("nextCall", "ResultAi");
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void changeFlag() {

                                                }
                                            });

                                } else {

                                    Intent intent = new Intent(ResultAiActivity.this, CameraActivity.class);
                                    intent.putExtra("nextCall", "ResultAi");
                                    startActivity(intent);
                                }
                                // Same early increment as in the API 33 branch.
                                AdsVariable.ResultAi_AdFlag = AdsVariable.ResultAi_AdFlag + 1;

                            } else {
                                Intent intent = new Intent(ResultAiActivity.this, SketchHelpActivity.class);
                                intent.putExtra("nextCall", "ResultAi");
                                startActivity(intent);
                            }
                        } else {
                            // Permission request for the older-version set; the 1231 result
                            // handler rechecks the same three permissions.
                            firstPer = "sketch";
                            requestPermission1();
                        }
                    }


                }


            }
        });

        // Trace button. It follows the sketch button step by step but uses traceCheck and opens
        // the trace help screen or TracePaperActivity.
        binding.imgTraceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same gate as the sketch button: nothing is opened for an image that is still
                // unchecked or was flagged.
                if (badImage) {
                    Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                } else {
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                            // false until "traceCheck" has been stored as true, so a first visit
                            // lands on the trace help screen.
                            if (traceCheck) {
                                if (AdsVariable.ResultAi_AdFlagOnline.equalsIgnoreCase("0")) {
                                    AdsVariable.ResultAi_AdFlag = 0;
                                }
                                // Even counter values request an ad before the trace screen; odd
                                // values go straight there.
                                if (AdsVariable.ResultAi_AdFlag % 2 == 0) {
                                    new AdsLoadUtil(ResultAiActivity.this)
                                            .callAdMobAdsForOneMin(AdsVariable.fullscreen_ResultAi, ResultAiActivity.this, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {

                                                    // Opened from both the ad-finished and ad-failed
                                                    // callbacks, so an ad failure never blocks
                                                    // navigation.
                                                    Intent intent = new Intent(ResultAiActivity.this, TracePaperActivity.class);
                                                    intent.putExtra("nextCall", "ResultAi");
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    Intent intent = new Intent(ResultAiActivity.this, TracePaperActivity.class);
                                                    intent.putExtra("nextCall", "ResultAi");
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void changeFlag() {

                                                }
                                            });

                                } else {
                                    Intent intent = new Intent(ResultAiActivity.this, TracePaperActivity.class);
                                    intent.putExtra("nextCall", "ResultAi");
                                    startActivity(intent);
                                }
                                // Incremented whichever way the parity went, keeping the
                                // alternation shared with the sketch button.
                                AdsVariable.ResultAi_AdFlag = AdsVariable.ResultAi_AdFlag + 1;

                            } else {
                                Intent intent = new Intent(ResultAiActivity.this, TraceHelpActivity.class);
                                intent.putExtra("nextCall", "ResultAi");
                                startActivity(intent);
                            }
                        } else {
                            // Marks the trace path for the 1231 permission result.
                            firstPer = "trace";
                            requestPermission1();
                        }
                    } else {
                        // Older-version check: write storage, camera and microphone.
                        if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            // Same help-or-trace routing as the API 33 branch.
                            if (traceCheck) {
                                if (AdsVariable.ResultAi_AdFlagOnline.equalsIgnoreCase("0")) {
                                    AdsVariable.ResultAi_AdFlag = 0;
                                }
                                if (AdsVariable.ResultAi_AdFlag % 2 == 0) {
                                    new AdsLoadUtil(ResultAiActivity.this)
                                            .callAdMobAdsForOneMin(AdsVariable.fullscreen_ResultAi, ResultAiActivity.this, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {

                                                    Intent intent = new Intent(ResultAiActivity.this, TracePaperActivity.class);
                                                    intent.putExtra("nextCall", "ResultAi");
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    Intent intent = new Intent(ResultAiActivity.this, TracePaperActivity.class);
                                                    intent.putExtra("nextCall", "ResultAi");
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void changeFlag() {

                                                }
                                            });

                                } else {
                                    Intent intent = new Intent(ResultAiActivity.this, TracePaperActivity.class);
                                    intent.putExtra("nextCall", "ResultAi");
                                    startActivity(intent);
                                }
                                // Same shared-counter increment as in the other branches.
                                AdsVariable.ResultAi_AdFlag = AdsVariable.ResultAi_AdFlag + 1;

                            } else {
                                Intent intent = new Intent(ResultAiActivity.this, TraceHelpActivity.class);
                                intent.putExtra("nextCall", "ResultAi");
                                startActivity(intent);
                            }
                        } else {
                            // Falls through to the permission dialog; the grant handler opens
                            // TracePaperActivity directly, without the help screen or the ad.
                            firstPer = "trace";
                            requestPermission1();
                        }
                    }
                }
            }
        });

        // Routed through onBackPressed, so the close icon follows the same please-wait, rating and
        // finish rules as the system back key.
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Asks for everything the sketch and trace screens check for, under request code 1231.
     * onRequestPermissionsResult matches on that code and then uses firstPer to pick the
     * destination.
     */
    public void requestPermission1() {

        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1231);
        } else {
            // Older versions also ask for read storage, which the button checks do not test.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1231);
        }
    }

    /**
     * Shows the progress panel and starts exactly one task. Example: getImage true, style "anime",
     * seed 0 gives ControlNetNoSeedTask; getImage false, style "no_style", seed 42 gives
     * Text2ImageNoModelTask.
     */
    private void callapi() {
        // Set before the task starts so a back press during the request only shows the please-wait
        // toast. Only a successful task clears it; on failure the error dialog finishes the
        // activity instead.
        con1Visible=true;
        binding.con1.setVisibility(View.VISIBLE);
        // Animated placeholder shown in the progress panel while the request runs.
        Glide.with(this).load(R.drawable.create_gif).into(binding.creatingGif);

        // Image-guided requests go to the multipart ControlNet tasks, text-only requests to the
        // form-encoded Text2Image tasks.
        if (getImage) {

            // A no_style request leaves the model field out, so the server's own default applies.
            if (style.equalsIgnoreCase("no_style")) {

                // Zero seed: the request carries no seed field.
                if (seed == 0) {
                    new ControlNetNoModelNoSeedTask().execute();
                } else {
                    new ControlNetNoModelTask().execute();
                }
            } else {

                if (seed == 0) {
                    new ControlNetNoSeedTask().execute();
                } else {

                    new ControlNetTask().execute();
                }
            }
        } else {

            // Text-only branch with the same two-level choice: model first, then seed.
            if (style.equalsIgnoreCase("no_style")) {

                if (seed == 0) {
                    new Text2ImageNoModelNoSeedTask().execute();
                } else {
                    new Text2ImageNoModelTask().execute();
                }

            } else {
                if (seed == 0) {
                    new Text2ImageNoSeedTask().execute();
                } else {
                    new Text2ImageTask().execute();
                }

            }

        }
    }

     /**
      * Sets fixed size pairs for the main views through HelperResizer. getheightandwidth runs
      * first, the same order the error dialog uses before its own setSize calls.
      */
     private void resize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.creatingGif, 600, 600);
        HelperResizer.setSize(binding.imgTopBar, 1080, 150);
        HelperResizer.setSize(binding.imgSketchBtn, 485, 300);
        HelperResizer.setSize(binding.imgTraceBtn, 485, 300);
        HelperResizer.setSize(binding.imgClose, 80, 80);
        HelperResizer.setSize(binding.btnShare, 90, 90, true);
        HelperResizer.setSize(binding.btnDownloadImg, 90, 90);
        // The result card gets the largest pair here, 900 by 1050.
        HelperResizer.setSize(binding.cardView, 900, 1050, true);

    }

    /**
     * Storage-only request under code 1234, used by the download buttons; its result either saves
     * finalBitmap or shows the storage-denied toast.
     */
    public void requestPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO}, 1234);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1234);
        }
    }

    /**
     * Writes the bitmap as a JPEG into a "Draw Sketch/Text To Image" folder under the public
     * Downloads directory. On success it shows a toast, sets downloadImage and switches the
     * download icon to its pressed image.
     */
    private void DownloadSaveImage(Bitmap bitmap) {

        // Uses the public Downloads path directly instead of a content resolver entry.
        String Path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File wallpaperDirectory = new File(Path + "/Draw Sketch/Text To Image");
        // The result is not checked; if the folder cannot be made, opening the output stream
        // throws and the catch below logs it.
        wallpaperDirectory.mkdirs();
        // Math.random gives a name such as "Image-0.4719...jpg", so two saves practically never
        // share a file name.
        String Imgname = "Image-" + Math.random() + ".jpg";
        file1 = new File(wallpaperDirectory, Imgname);
        // Clears any same-named file so the stream writes a fresh one.
        if (file1.exists()) {
            file1.delete();
        }
        // try-with-resources closes the stream even when compress or a later step throws.
        try (FileOutputStream out = new FileOutputStream(file1)) {

            // Any failure from here on, including a null bitmap making compress throw, lands in
            // the catch. In that case downloadImage stays false and the user can tap download
            // again.
            // Quality 100: the largest JPEG output, with no size limit applied.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            Toasty.success(ResultAiActivity.this, getResources().getString(R.string.image_downloaded), Toast.LENGTH_SHORT, true).show();
            // Set only after the flush succeeded, so a failed write leaves the button usable for
            // another attempt.
            downloadImage = true;
            binding.btnDownloadImg.setImageResource(R.drawable.result_save_press);
            Log.d("TAG", "onActivityResult:3 " + out + "::" + file1);
            out.close();
        } catch (Exception e) {
            // Only the message is logged, and no toast tells the user the save failed.
            Log.d("TAG", "onActivityResult: " + e.getMessage());

            e.printStackTrace();
        }
    }

    /**
     * Handles both request codes. Code 1231 continues a sketch or trace tap, and code 1234
     * continues a download tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        if (requestCode == 1231) {
            // Only the first entry of grantResults is tested here; the nested check then confirms
            // the full set before navigating.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 the three media permissions, camera and microphone must hold, as
                    // the button check asks.
                    if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        // firstPer picks the destination. A granted request opens the camera or
                        // trace screen directly, without the help screen or ad alternation that a
                        // button tap would go through.
                        if (firstPer.equals("sketch")) {
                            Intent intent = new Intent(ResultAiActivity.this, CameraActivity.class);
                            intent.putExtra("nextCall", "ResultAi");
                            startActivity(intent);
                        } else if (firstPer.equals("trace")) {
                            Intent intent = new Intent(ResultAiActivity.this, TracePaperActivity.class);
                            intent.putExtra("nextCall", "ResultAi");
                            startActivity(intent);
                        }
                    } else {
                        // Some required permission is still missing, so the permission-denied
                        // toast shows.
                        Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Below API 33 the recheck covers write storage, camera and microphone,
                    // matching the button checks.
                    if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        if (firstPer.equals("sketch")) {
                            Intent intent = new Intent(ResultAiActivity.this, CameraActivity.class);
                            intent.putExtra("nextCall", "ResultAi");
                            startActivity(intent);
                        } else if (firstPer.equals("trace")) {
                            Intent intent = new Intent(ResultAiActivity.this, TracePaperActivity.class);
                            intent.putExtra("nextCall", "ResultAi");
                            startActivity(intent);
                        }
                    } else {
                        // The first permission was granted but another was not.
                        Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Shown when the first permission in the request was refused or the request was
                // cancelled with no results.
                Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }

        // Download continuation: a grant of the first storage permission saves the image unless
        // this instance already saved one.
        if (requestCode == 1234) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (downloadImage) {
                    Toasty.success(ResultAiActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                } else {
                    DownloadSaveImage(finalBitmap);
                }
            } else {
                // Nothing is saved, and another tap on download asks again.
                Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.storage_permission_denied), Toast.LENGTH_SHORT).show();
            }
        }

    }
    /**
     * Three outcomes. While a request runs it only shows a toast. After a rating it finishes.
     * Otherwise it shows the rating dialog, whose buttons decide where the user goes next.
     */
    @Override
    public void onBackPressed() {
        // true from callapi until a task succeeds, so the user cannot leave mid-request with the
        // back key or the close icon.
        if (con1Visible) {
            Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.please_wait_process), Toast.LENGTH_SHORT).show();
        } else {
            // After a rating choice the activity simply finishes, with no ad and no dialog.
            if (ratedone) {
                finish();
            } else {
                // Built fresh on each back press that gets here, together with a new binding and
                // star list.
                dialog = new Dialog(ResultAiActivity.this, R.style.TransparentBackground);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialogRateBinding = DialogRateLayoutBinding.inflate(getLayoutInflater());

                dialog.setContentView(dialogRateBinding.getRoot());
                // Not cancelable, so only the rate-now button (after a star is picked) or the
                // no-thanks button closes it.
                dialog.setCancelable(false);

                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // Must follow the dialog binding inflate: the list holds views from this binding,
                // and setStar indexes it from 0 to 4.
                starImagesArray = new ArrayList<>(Arrays.asList(
                        dialogRateBinding.star1,
                        dialogRateBinding.star2,
                        dialogRateBinding.star3,
                        dialogRateBinding.star4,
                        dialogRateBinding.star5));



                // Sizes the rating panel, its two buttons and the five stars before the dialog is
                // shown.
                HelperResizer.setSize(dialogRateBinding.ratePopupBg, 1000, 700, true);
                HelperResizer.setSize(dialogRateBinding.nothanks, 370, 170, true);
                HelperResizer.setSize(dialogRateBinding.ratenow, 370, 170, true);
                HelperResizer.setSize(dialogRateBinding.star1, 100, 95, true);
                HelperResizer.setSize(dialogRateBinding.star2, 100, 95, true);
                HelperResizer.setSize(dialogRateBinding.star3, 100, 95, true);
                HelperResizer.setSize(dialogRateBinding.star4, 100, 95, true);
                HelperResizer.setSize(dialogRateBinding.star5, 100, 95, true);


                dialog.show();

                // Each star stores its position and repaints the row; tapping star 3 sets star to
                // 3 and fills stars 1 to 3.
                dialogRateBinding.star1.setOnClickListener((v12) -> {
                    star = 1;
                    setStar(star);
                });
                dialogRateBinding.star2.setOnClickListener((v12) -> {
                    star = 2;
                    setStar(star);
                });
                dialogRateBinding.star3.setOnClickListener((v12) -> {
                    star = 3;
                    setStar(star);
                });
                dialogRateBinding.star4.setOnClickListener((v12) -> {
                    star = 4;
                    setStar(star);
                });
                dialogRateBinding.star5.setOnClickListener((v12) -> {
                    star = 5;
                    setStar(star);
                });
                dialogRateBinding.ratenow.setOnClickListener((v12) -> {

                    // star stays 0 until a star is tapped, so rating requires an explicit choice.
                    if (star == 0) {
                        Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.please_select_rating), Toast.LENGTH_SHORT).show();
                    } else {
                        // Ratings 1 to 3 open a prefilled feedback mail; 4 and 5 open the store
                        // listing.
                        if (star <= 3) {
                            // ratedone is set before leaving, so the next back press on return
                            // finishes the activity.
                            ratedone=true;
                            dialog.dismiss();
                            // SENDTO with a mailto: data URI and a fixed recipient, subject and
                            // body text.
                            Intent Email = new Intent(Intent.ACTION_SENDTO);
                            Email.setType("text/plain");
                            Email.setData(Uri.parse("mailto:"));
                            Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
                            Email.putExtra(Intent.EXTRA_SUBJECT, "Response For the " + getResources().getString(R.string.app_name) + " Application");
                            Email.putExtra(Intent.EXTRA_TEXT, "Thank you For your Response. If you have Any Suggestion then You may type Here. \n");
                            // Restricting the intent to one mail app's package means devices
                            // without it end in the catch below with a toast.
                            Email.setPackage("com.google.android.gm");
                            try {
                                startActivity(Intent.createChooser(Email, "Send mail..."));
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(ResultAiActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Same ratedone and dismiss order as the low-rating branch.
                            ratedone=true;
                            dialog.dismiss();
                            try {
                                // Tries the store app's market: scheme first; if no app handles
                                // it, the catch opens the web listing for the same package name.
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + getPackageName())));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                            }
                        }
                    }
                });


                // Declining the rating leaves ratedone false. The ad check then runs, and every
                // outcome ends by opening AiArtActivity and finishing this one.
                dialogRateBinding.nothanks.setOnClickListener((v12) -> {
                    dialog.dismiss();
                    // Same counter rules as the sketch and trace buttons, with a separate ad unit
                    // for the back path.
                    if (AdsVariable.ResultAi_AdFlagOnline.equalsIgnoreCase("0")) {
                        AdsVariable.ResultAi_AdFlag = 0;
                    }
                    if (AdsVariable.ResultAi_AdFlag % 2 == 0) {
                        new AdsLoadUtil(ResultAiActivity.this)
                                .callAdMobAdsForOneMin(AdsVariable.fullscreen_resultAi_back, this, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        // Reached after the ad closes; this screen is finished so
                                        // back from AiArtActivity does not return here.
                                        startActivity(new Intent(ResultAiActivity.this, AiArtActivity.class));
                                        finish();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        // Ad failure takes the same route, so the user is never
                                        // stuck on the dismissed dialog.
                                        startActivity(new Intent(ResultAiActivity.this, AiArtActivity.class));
                                        finish();
                                    }

                                    @Override
                                    public void changeFlag() {

                                    }
                                });
                    } else {
                        startActivity(new Intent(ResultAiActivity.this, AiArtActivity.class));
                        finish();
                    }
                    // Advanced after the request, as with the other ad sites.
                    AdsVariable.ResultAi_AdFlag = AdsVariable.ResultAi_AdFlag + 1;
                });
            }

        }
    }

    /**
     * Fills stars 1..star and clears the rest. For star = 2, the first loop sets indices 0 and 1
     * to pressed, and the second loop runs i = 4, 3, 2, setting those to unpressed. It expects
     * star between 1 and 5.
     */
    private void setStar(int star) {
        for (int i = 0; i < star; i++) {
            ((ImageView) starImagesArray.get(i)).setImageResource(R.drawable.starpress);
        }
        for (int i = 4; i > star - 1; i--) {

            ((ImageView) starImagesArray.get(i)).setImageResource(R.drawable.star_unpress);
        }
    }

    // text2image with model and seed
    public class Text2ImageTask extends AsyncTask<Void, Void, Bitmap> {

        /**
         * Adds nothing; callapi has already shown the progress panel before execute.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs off the main thread. It returns the decoded image, or null when the call throws an
         * IOException or the reply bytes are not a decodable image.
         */
        @Override
        protected Bitmap doInBackground(Void... voids) {

            // A new client per request, with one-minute connect, read and write timeouts; a slow
            // generation that passes a timeout ends as an IOException and the error dialog.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build();

            MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
            // Example with prompt "red fox", style "sd", seed 42, steps 30, guide 7 and no
            // negative prompt:
            // "prompt=red%20fox&width=512&height=512&model=sd&seed=42&steps=30&guidance=7&negative_prompt=".
            RequestBody body = RequestBody.create(mediaType, "prompt=" + Uri.encode(edittext) + "&width=512&height=512&model=" + style + "&seed=" + seed + "&steps=" + steps + "&guidance=" + guide + "&negative_prompt=" + Uri.encode(nagative));
            // The endpoint is the string-resource base plus "text2image", and the key header value
            // comes from AdsVariable.apiKey.
            Request request = new Request.Builder()
                    .url(getString(R.string.ai_api_link) + "text2image")
                    .post(body)
                    .addHeader("X-Dezgo-key", AdsVariable.apiKey)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .build();
            // The response is closed by the try block after decoding. The HTTP status is not
            // checked, so an error reply's body goes to decodeStream, which returns null for bytes
            // that are not an image.
            try (Response response = client.newCall(request).execute()) {
                InputStream inputStream = response.body().byteStream();
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
                // Null sends onPostExecute to the error dialog branch.
                return null;
            }

        }

        /**
         * Runs on the main thread with the doInBackground result; non-null shows the result panel,
         * null shows the error dialog.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                // Clearing this lets back presses reach the rating dialog from now on.
                con1Visible=false;
                finalBitmap = bitmap;
                binding.con1.setVisibility(View.GONE);
                // The result panel appears before the content check finishes; the result image
                // view is filled only by the detector callback.
                binding.con2.setVisibility(View.VISIBLE);
                badImage=true;
                // 0.7f is the detector threshold. The callback decides badImage and which buttons
                // and image are shown. Until it runs, badImage stays true.
                NSFWDetector.INSTANCE.isNSFW(finalBitmap,0.7f,(nsfw, score, image) -> {
                    // Flagged: the download and share icons switch to their pressed images, sketch
                    // and trace are hidden, a placeholder replaces the image and the violation
                    // text shows, with badImage kept true.
                    if (nsfw){
                        binding.btnDownloadImg.setImageResource(R.drawable.result_save_press);
                        binding.btnShare.setImageResource(R.drawable.result_share_press);
                        binding.imgSketchBtn.setVisibility(View.GONE);
                        binding.imgTraceBtn.setVisibility(View.GONE);
                        binding.resultWonderImg.setImageResource(R.drawable.not_ai_image);
                        binding.txtViolate.setVisibility(View.VISIBLE);
                        badImage=true;
                    }else {
                        binding.btnDownloadImg.setImageResource(R.drawable.result_save_unpress);
                        binding.btnShare.setImageResource(R.drawable.result_share_unpress);
                        binding.imgSketchBtn.setVisibility(View.VISIBLE);
                        binding.imgTraceBtn.setVisibility(View.VISIBLE);
                        badImage=false;
                        binding.txtViolate.setVisibility(View.GONE);
                        binding.resultWonderImg.setImageBitmap(finalBitmap);
                    }
                    // The callback must return Unit because the detector takes a Kotlin function.
                    return Unit.INSTANCE;
                });
                // Attached on success only. A tap checks badImage, then the storage permissions
                // for the device's API level, then downloadImage, before saving.
                binding.btnDownloadImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (badImage) {
                            Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                        } else {
                            // On API 33 and up a save needs the three media-read permissions; if
                            // any is missing, requestPermission asks and the 1234 handler finishes
                            // the save.
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                                    // A second tap after a successful save only shows the
                                    // already-downloaded toast.
                                    if (downloadImage) {
                                        Toasty.success(ResultAiActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                                    } else {
                                        DownloadSaveImage(finalBitmap);

                                    }
                                } else {
                                    requestPermission();
                                }
                            } else {
                                // Below API 33 only write storage is tested before saving.
                                if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermission();
                                } else {
                                    if (downloadImage) {
                                        Toasty.success(ResultAiActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                                    } else {
                                        DownloadSaveImage(finalBitmap);

                                    }
                                }
                            }
                        }

                    }
                });

                // Share uses this task's own bitmap, which is the same object stored in
                // finalBitmap above.
                binding.btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (badImage) {
                            Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                        } else {
                            shareImage(bitmap);
                        }
                    }
                });
            }else {
                // Failure dialog in a translucent fullscreen theme. It cannot be cancelled, and
                // its OK button dismisses it and finishes the activity.
                dialogError=new Dialog(ResultAiActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialogError.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogBinding=DownloadedImgBinding.inflate(getLayoutInflater());
                dialogError.setContentView(dialogBinding.getRoot());
                dialogError.setCancelable(false);

                // Screen measurements are taken again before the dialog views are sized.
                HelperResizer.getheightandwidth(ResultAiActivity.this);
                HelperResizer.setSize(dialogBinding.savedBg,1000,500,true);
                HelperResizer.setSize(dialogBinding.btnOk,252,100,true);

                dialogError.show();
                dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissed before finish so the dialog window is closed along with the
                        // activity.
                        dialogError.dismiss();
                        finish();
                    }
                });
            }
        }
    }

    // text2image without model, with seed
    public class Text2ImageNoModelTask extends AsyncTask<Void, Void, Bitmap> {

        /**
         * No extra work before the request.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {

            // Same client settings as the other tasks: one minute per phase.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build();

            MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
            // Same fixed 512x512 form body as Text2ImageTask, minus the model field. The prompt is
            // URI-encoded and the numeric fields are appended as-is.
            RequestBody body = RequestBody.create(mediaType, "prompt=" + Uri.encode(edittext) + "&width=512&height=512&seed=" + seed + "&steps=" + steps + "&guidance=" + guide + "&negative_prompt=" + Uri.encode(nagative));
            // Same endpoint and key header as Text2ImageTask; only the body differs.
            Request request = new Request.Builder()
                    .url(getString(R.string.ai_api_link) + "text2image")
                    .post(body)
                    .addHeader("X-Dezgo-key", AdsVariable.apiKey)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .build();
            // Body decoding and failure handling match Text2ImageTask: any IOException or
            // undecodable body yields null.
            try (Response response = client.newCall(request).execute()) {
                InputStream inputStream = response.body().byteStream();
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

        }

        /**
         * Same success and failure handling as Text2ImageTask.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                // finalBitmap is assigned before con1Visible is cleared here; both happen before
                // the detector call, so the order has no visible effect.
                finalBitmap = bitmap;
                con1Visible=false;
                binding.con1.setVisibility(View.GONE);
                binding.con2.setVisibility(View.VISIBLE);

                // Keeps the gated buttons blocked until the detector has judged this bitmap.
                badImage=true;
                // The threshold and callback match the other tasks, so a flagged image is handled
                // the same whichever task produced it.
                NSFWDetector.INSTANCE.isNSFW(finalBitmap,0.7f,(nsfw, score, image) -> {
                    if (nsfw){
                        binding.btnDownloadImg.setImageResource(R.drawable.result_save_press);
                        binding.btnShare.setImageResource(R.drawable.result_share_press);
                        binding.imgSketchBtn.setVisibility(View.GONE);
                        binding.imgTraceBtn.setVisibility(View.GONE);
                        binding.resultWonderImg.setImageResource(R.drawable.not_ai_image);
                        binding.txtViolate.setVisibility(View.VISIBLE);
                        badImage=true;
                    }else {
                        binding.btnDownloadImg.setImageResource(R.drawable.result_save_unpress);
                        binding.btnShare.setImageResource(R.drawable.result_share_unpress);
                        binding.imgSketchBtn.setVisibility(View.VISIBLE);
                        binding.imgTraceBtn.setVisibility(View.VISIBLE);
                        binding.txtViolate.setVisibility(View.GONE);
                        binding.resultWonderImg.setImageBitmap(finalBitmap);
                        badImage=false;
                    }
                    return Unit.INSTANCE;
                });
                // The download listener matches the other tasks: badImage gate, permission check
                // for the API level, then the downloadImage guard.
                binding.btnDownloadImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (badImage) {
                            Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                        } else {
                            // Permission set on API 33 and up: images, audio and video reads.
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                                    if (downloadImage) {
                                        Toasty.success(ResultAiActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                                    } else {
                                        DownloadSaveImage(finalBitmap);

                                    }
                                } else {
                                    requestPermission();
                                }
                            } else {
                                // Only write storage is checked on older versions before saving.
                                if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermission();
                                } else {
                                    if (downloadImage) {
                                        Toasty.success(ResultAiActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                                    } else {
                                        DownloadSaveImage(finalBitmap);

                                    }
                                }
                            }
                        }

                    }
                });
                // Sharing is gated on the same badImage flag as downloading.
                binding.btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (badImage) {
                            Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                        } else {
                            shareImage(bitmap);
                        }
                    }
                });
            }else {
                // Null bitmap: the same fixed error dialog as the other tasks, after which the
                // activity finishes.
                dialogError=new Dialog(ResultAiActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialogError.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogBinding=DownloadedImgBinding.inflate(getLayoutInflater());
                dialogError.setContentView(dialogBinding.getRoot());
                dialogError.setCancelable(false);

                HelperResizer.getheightandwidth(ResultAiActivity.this);
                HelperResizer.setSize(dialogBinding.savedBg,1000,500,true);
                HelperResizer.setSize(dialogBinding.btnOk,252,100,true);

                dialogError.show();
                dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogError.dismiss();
                        finish();
                    }
                });
            }
        }
    }

    // text2image with model, without seed
    public class Text2ImageNoSeedTask extends AsyncTask<Void, Void, Bitmap> {

        /**
         * No extra work before the request.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {

            // One-minute timeouts for each phase, as in every task.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build();

            MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
            // Differs from Text2ImageTask only by the missing seed field. Example: prompt "red
            // fox", style "sd" gives
            // "prompt=red%20fox&width=512&height=512&model=sd&steps=30&guidance=7&negative_prompt=".
            RequestBody body = RequestBody.create(mediaType, "prompt=" + Uri.encode(edittext) + "&width=512&height=512&model=" + style + "&steps=" + steps + "&guidance=" + guide + "&negative_prompt=" + Uri.encode(nagative));
            Request request = new Request.Builder()
                    .url(getString(R.string.ai_api_link) + "text2image")
                    .post(body)
                    .addHeader("X-Dezgo-key", AdsVariable.apiKey)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .build();
            // An undecodable reply body becomes a null bitmap, the same as an IOException.
            try (Response response = client.newCall(request).execute()) {
                InputStream inputStream = response.body().byteStream();
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

        }

        /**
         * Same success and failure handling as the other tasks.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                con1Visible=false;
                finalBitmap = bitmap;
                binding.con1.setVisibility(View.GONE);
                binding.con2.setVisibility(View.VISIBLE);
                // Blocks the gated actions until the detector callback below sets badImage again.
                badImage=true;
                NSFWDetector.INSTANCE.isNSFW(finalBitmap,0.7f,(nsfw, score, image) -> {
                        if (nsfw){
                            binding.btnDownloadImg.setImageResource(R.drawable.result_save_press);
                            binding.btnShare.setImageResource(R.drawable.result_share_press);
                            binding.imgSketchBtn.setVisibility(View.GONE);
                            binding.imgTraceBtn.setVisibility(View.GONE);
                            binding.resultWonderImg.setImageResource(R.drawable.not_ai_image);
                            binding.txtViolate.setVisibility(View.VISIBLE);
                            badImage=true;
                        }else {
                            binding.btnDownloadImg.setImageResource(R.drawable.result_save_unpress);
                            binding.btnShare.setImageResource(R.drawable.result_share_unpress);
                            binding.imgSketchBtn.setVisibility(View.VISIBLE);
                            binding.imgTraceBtn.setVisibility(View.VISIBLE);
                            badImage=false;
                            binding.txtViolate.setVisibility(View.GONE);
                            binding.resultWonderImg.setImageBitmap(finalBitmap);
                        }
                    return Unit.INSTANCE;
                });
                // Reattached after each success, so it always reads the current finalBitmap at tap
                // time.
                binding.btnDownloadImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (badImage) {
                            Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                        } else {
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                                    if (downloadImage) {
                                        Toasty.success(ResultAiActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                                    } else {
                                        DownloadSaveImage(finalBitmap);

                                    }
                                } else {
                                    requestPermission();
                                }
                            } else {
                                if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermission();
                                } else {
                                    if (downloadImage) {
                                        Toasty.success(ResultAiActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                                    } else {
                                        DownloadSaveImage(finalBitmap);

                                    }
                                }
                            }
                        }

                    }
                });
                // Shares this task's bitmap when the image is not flagged.
                binding.btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (badImage) {
                            Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                        } else {
                            shareImage(bitmap);
                        }
                    }
                });
            }else {
                // Failure path: a non-cancelable dialog whose OK button finishes the activity.
                dialogError=new Dialog(ResultAiActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialogError.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogBinding=DownloadedImgBinding.inflate(getLayoutInflater());
                dialogError.setContentView(dialogBinding.getRoot());
                dialogError.setCancelable(false);

                HelperResizer.getheightandwidth(ResultAiActivity.this);
                HelperResizer.setSize(dialogBinding.savedBg,1000,500,true);
                HelperResizer.setSize(dialogBinding.btnOk,252,100,true);

                dialogError.show();
                dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogError.dismiss();
                        finish();
                    }
                });
            }
        }
    }

    // text2image without model and seed
    public class Text2ImageNoModelNoSeedTask extends AsyncTask<Void, Void, Bitmap> {

        /**
         * Logs a marker before the request; nothing else runs here.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("key", "onPreExecute");
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {

            // New client with one-minute timeouts.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build();

            MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
            // The smallest text body: no model and no seed. Example: prompt "red fox" gives
            // "prompt=red%20fox&width=512&height=512&steps=30&guidance=7&negative_prompt=".
            RequestBody body = RequestBody.create(mediaType, "prompt=" + Uri.encode(edittext) + "&width=512&height=512&steps=" + steps + "&guidance=" + guide + "&negative_prompt=" + Uri.encode(nagative));
            // Same endpoint, key header and content type as the other text-only tasks.
            Request request = new Request.Builder()
                    .url(getString(R.string.ai_api_link) + "text2image")
                    .post(body)
                    .addHeader("X-Dezgo-key", AdsVariable.apiKey)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .build();
            // Closing the response inside the try releases the connection after decoding.
            try (Response response = client.newCall(request).execute()) {
                InputStream inputStream = response.body().byteStream();
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

        }

        /**
         * Same success and failure handling as the other tasks.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                finalBitmap = bitmap;
                con1Visible=false;
                binding.con1.setVisibility(View.GONE);
                binding.con2.setVisibility(View.VISIBLE);
                // Same pending-check gating as the other tasks.
                badImage=true;
                NSFWDetector.INSTANCE.isNSFW(finalBitmap,0.7f,(nsfw, score, image) -> {
                    if (nsfw){
                        binding.btnDownloadImg.setImageResource(R.drawable.result_save_press);
                        binding.btnShare.setImageResource(R.drawable.result_share_press);
                        binding.imgSketchBtn.setVisibility(View.GONE);
                        binding.imgTraceBtn.setVisibility(View.GONE);
                        binding.resultWonderImg.setImageResource(R.drawable.not_ai_image);
                        binding.txtViolate.setVisibility(View.VISIBLE);
                        badImage=true;
                    }else {
                        binding.btnDownloadImg.setImageResource(R.drawable.result_save_unpress);
                        binding.btnShare.setImageResource(R.drawable.result_share_unpress);
                        binding.imgSketchBtn.setVisibility(View.VISIBLE);
                        binding.imgTraceBtn.setVisibility(View.VISIBLE);
                        binding.txtViolate.setVisibility(View.GONE);
                        binding.resultWonderImg.setImageBitmap(finalBitmap);
                        badImage=false;
                    }
                    return Unit.INSTANCE;
                });
                // Download listener identical to the other tasks, using the shared downloadImage
                // flag.
                binding.btnDownloadImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (badImage) {
                            Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                        } else {
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                                    if (downloadImage) {
                                        Toasty.success(ResultAiActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                                    } else {
                                        DownloadSaveImage(finalBitmap);

                                    }
                                } else {
                                    requestPermission();
                                }
                            } else {
                                if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermission();
                                } else {
                                    if (downloadImage) {
                                        Toasty.success(ResultAiActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                                    } else {
                                        DownloadSaveImage(finalBitmap);

                                    }
                                }
                            }
                        }

                    }
                });
                // Share listener: refused for flagged images.
                binding.btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (badImage) {
                            Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                        } else {
                            shareImage(bitmap);
                        }
                    }
                });
            }else {
                // Error dialog on a null result; the activity ends when OK is tapped.
                dialogError=new Dialog(ResultAiActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialogError.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogBinding=DownloadedImgBinding.inflate(getLayoutInflater());
                dialogError.setContentView(dialogBinding.getRoot());
                dialogError.setCancelable(false);

                HelperResizer.getheightandwidth(ResultAiActivity.this);
                HelperResizer.setSize(dialogBinding.savedBg,1000,500,true);
                HelperResizer.setSize(dialogBinding.btnOk,252,100,true);

                dialogError.show();
                dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogError.dismiss();
                        finish();
                    }
                });
            }
        }
    }

    // controlnet with model and seed
    public class ControlNetTask extends AsyncTask<Void, Void, Bitmap> {

        /**
         * No extra work before the request.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {

            // Same client settings; uploading the source image counts against the one-minute write
            // timeout.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build();

            // Multipart form to the image-guided endpoint. Numbers are sent as decimal strings,
            // for example steps 30 becomes "30", and the prompt and negative prompt are sent raw
            // rather than URI-encoded.
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("width", "512")
                    .addFormDataPart("height", "512")
                    .addFormDataPart("prompt", edittext)
                    .addFormDataPart("control_model", control_model)
                    .addFormDataPart("init_image", SelectedImagePath,
                            RequestBody.create(MediaType.parse("application/octet-stream"),
                                    new File(SelectedImagePath)))
                    .addFormDataPart("model", style)
                    .addFormDataPart("negative_prompt", nagative)
                    .addFormDataPart("guidance",String.valueOf(guide))
                    .addFormDataPart("steps", String.valueOf(steps))
                    .addFormDataPart("seed", String.valueOf(seed))
                    .build();
            // No explicit Content-Type header: OkHttp takes it from the multipart body, boundary
            // included.
            Request request = new Request.Builder()
                    .url(getString(R.string.ai_api_link) + "controlnet")
                    .post(body)
                    .addHeader("X-Dezgo-key", AdsVariable.apiKey)
                    .build();
            // The init image file is read while the request is written, so a missing or unreadable
            // file shows up here as an IOException and ends in the error dialog.
            try (Response response = client.newCall(request).execute()) {
                InputStream inputStream = response.body().byteStream();
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

        }

        /**
         * Same success and failure handling as the other tasks.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                con1Visible=false;
                // Stored for the download buttons and the detector before the result panel shows.
                finalBitmap = bitmap;
                binding.con1.setVisibility(View.GONE);
                binding.con2.setVisibility(View.VISIBLE);
                badImage=true;
                // Same content check and threshold as the text-only tasks.
                NSFWDetector.INSTANCE.isNSFW(finalBitmap,0.7f,(nsfw, score, image) -> {
                    if (nsfw){
                        binding.btnDownloadImg.setImageResource(R.drawable.result_save_press);
                        binding.btnShare.setImageResource(R.drawable.result_share_press);
                        binding.imgSketchBtn.setVisibility(View.GONE);
                        binding.imgTraceBtn.setVisibility(View.GONE);
                        binding.resultWonderImg.setImageResource(R.drawable.not_ai_image);
                        binding.txtViolate.setVisibility(View.VISIBLE);
                        badImage=true;
                    }else {
                        binding.btnDownloadImg.setImageResource(R.drawable.result_save_unpress);
                        binding.btnShare.setImageResource(R.drawable.result_share_unpress);
                        binding.imgSketchBtn.setVisibility(View.VISIBLE);
                        binding.imgTraceBtn.setVisibility(View.VISIBLE);
                        badImage=false;
                        binding.txtViolate.setVisibility(View.GONE);
                        binding.resultWonderImg.setImageBitmap(finalBitmap);
                    }
                    return Unit.INSTANCE;
                });
                // Download listener identical to the other tasks.
                binding.btnDownloadImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (badImage) {
                            Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                        } else {
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                                    if (downloadImage) {
                                        Toasty.success(ResultAiActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                                    } else {
                                        DownloadSaveImage(finalBitmap);

                                    }
                                } else {
                                    requestPermission();
                                }
                            } else {
                                if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermission();
                                } else {
                                    if (downloadImage) {
                                        Toasty.success(ResultAiActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                                    } else {
                                        DownloadSaveImage(finalBitmap);

                                    }
                                }
                            }
                        }

                    }
                });
                // Share listener identical to the other tasks.
                binding.btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (badImage) {
                            Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                        } else {
                            shareImage(bitmap);
                        }
                    }
                });
            }else {
                // Failure dialog that finishes the activity when OK is tapped.
                dialogError=new Dialog(ResultAiActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialogError.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogBinding=DownloadedImgBinding.inflate(getLayoutInflater());
                dialogError.setContentView(dialogBinding.getRoot());
                dialogError.setCancelable(false);

                HelperResizer.getheightandwidth(ResultAiActivity.this);
                HelperResizer.setSize(dialogBinding.savedBg,1000,500,true);
                HelperResizer.setSize(dialogBinding.btnOk,252,100,true);

                dialogError.show();
                dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogError.dismiss();
                        finish();
                    }
                });
            }
        }
    }
    // controlnet with model, without seed
    public class ControlNetNoSeedTask extends AsyncTask<Void, Void, Bitmap> {

        /**
         * No extra work before the request.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {

            // One-minute timeouts, as in every task.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build();

            // Same parts as ControlNetTask without the seed, so the server picks one.
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("width", "512")
                    .addFormDataPart("height", "512")
                    .addFormDataPart("prompt", edittext)
                    .addFormDataPart("control_model", control_model)
                    .addFormDataPart("init_image", SelectedImagePath,
                            RequestBody.create(MediaType.parse("application/octet-stream"),
                                    new File(SelectedImagePath)))
                    .addFormDataPart("model", style)
                    .addFormDataPart("negative_prompt", nagative)
                    .addFormDataPart("guidance",String.valueOf(guide))
                    .addFormDataPart("steps", String.valueOf(steps))
                    .build();
            // Image-guided endpoint with the key header; the content type comes from the multipart
            // body.
            Request request = new Request.Builder()
                    .url(getString(R.string.ai_api_link) + "controlnet")
                    .post(body)
                    .addHeader("X-Dezgo-key", AdsVariable.apiKey)
                    .build();
            // Null on IOException, or when the body cannot be decoded as an image.
            try (Response response = client.newCall(request).execute()) {
                InputStream inputStream = response.body().byteStream();
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

        }

        /**
         * Same success and failure handling as the other tasks.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                con1Visible=false;
                finalBitmap = bitmap;
                binding.con1.setVisibility(View.GONE);
                binding.con2.setVisibility(View.VISIBLE);
                // Gated actions stay blocked until the detector reports.
                badImage=true;
                NSFWDetector.INSTANCE.isNSFW(finalBitmap,0.7f,(nsfw, score, image) -> {
                    if (nsfw){
                        binding.btnDownloadImg.setImageResource(R.drawable.result_save_press);
                        binding.btnShare.setImageResource(R.drawable.result_share_press);
                        binding.imgSketchBtn.setVisibility(View.GONE);
                        binding.imgTraceBtn.setVisibility(View.GONE);
                        binding.resultWonderImg.setImageResource(R.drawable.not_ai_image);
                        binding.txtViolate.setVisibility(View.VISIBLE);
                        badImage=true;
                    }else {
                        binding.btnDownloadImg.setImageResource(R.drawable.result_save_unpress);
                        binding.btnShare.setImageResource(R.drawable.result_share_unpress);
                        binding.imgSketchBtn.setVisibility(View.VISIBLE);
                        binding.imgTraceBtn.setVisibility(View.VISIBLE);
                        badImage=false;
                        binding.txtViolate.setVisibility(View.GONE);
                        binding.resultWonderImg.setImageBitmap(finalBitmap);
                    }
                    return Unit.INSTANCE;
                });
                // Download listener identical to the other tasks.
                binding.btnDownloadImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (badImage) {
                            Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                        } else {
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                                    if (downloadImage) {
                                        Toasty.success(ResultAiActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                                    } else {
                                        DownloadSaveImage(finalBitmap);

                                    }
                                } else {
                                    requestPermission();
                                }
                            } else {
                                if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermission();
                                } else {
                                    if (downloadImage) {
                                        Toasty.success(ResultAiActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                                    } else {
                                        DownloadSaveImage(finalBitmap);

                                    }
                                }
                            }
                        }

                    }
                });
                // Share listener identical to the other tasks.
                binding.btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (badImage) {
                            Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                        } else {
                            shareImage(bitmap);
                        }
                    }
                });

            }else {
                // Error dialog: not cancelable, and OK closes the activity.
                dialogError=new Dialog(ResultAiActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialogError.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogBinding=DownloadedImgBinding.inflate(getLayoutInflater());
                dialogError.setContentView(dialogBinding.getRoot());
                dialogError.setCancelable(false);

                HelperResizer.getheightandwidth(ResultAiActivity.this);
                HelperResizer.setSize(dialogBinding.savedBg,1000,500,true);
                HelperResizer.setSize(dialogBinding.btnOk,252,100,true);

                dialogError.show();
                dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogError.dismiss();
                        finish();
                    }
                });
            }
        }
    }

    // controlnet without model, with seed
    public class ControlNetNoModelTask extends AsyncTask<Void, Void, Bitmap> {

        /**
         * No extra work before the request.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {

            // New client per request with one-minute timeouts.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build();

            // No model part, so the server's default model applies.
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("width", "512")
                    .addFormDataPart("height", "512")
                    .addFormDataPart("prompt", edittext)
                    .addFormDataPart("control_model", control_model)
                    .addFormDataPart("init_image", SelectedImagePath,
                            RequestBody.create(MediaType.parse("application/octet-stream"),
                                    new File(SelectedImagePath)))
                    .addFormDataPart("negative_prompt", nagative)
                    .addFormDataPart("guidance",String.valueOf(guide))
                    .addFormDataPart("steps", String.valueOf(steps))
                    .addFormDataPart("seed", String.valueOf(seed))
                    .build();
            // Same endpoint and key header as the other image-guided tasks.
            Request request = new Request.Builder()
                    .url(getString(R.string.ai_api_link) + "controlnet")
                    .post(body)
                    .addHeader("X-Dezgo-key", AdsVariable.apiKey)
                    .build();
            // The response body is decoded straight from the stream; a non-image reply yields
            // null.
            try (Response response = client.newCall(request).execute()) {
                InputStream inputStream = response.body().byteStream();
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

        }

        /**
         * Same success and failure handling as the other tasks.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                con1Visible=false;
                finalBitmap = bitmap;
                binding.con1.setVisibility(View.GONE);
                binding.con2.setVisibility(View.VISIBLE);
                badImage=true;
                // Same content check as every other task.
                NSFWDetector.INSTANCE.isNSFW(finalBitmap,0.7f,(nsfw, score, image) -> {
                    if (nsfw){
                        binding.btnDownloadImg.setImageResource(R.drawable.result_save_press);
                        binding.btnShare.setImageResource(R.drawable.result_share_press);
                        binding.imgSketchBtn.setVisibility(View.GONE);
                        binding.imgTraceBtn.setVisibility(View.GONE);
                        binding.resultWonderImg.setImageResource(R.drawable.not_ai_image);
                        binding.txtViolate.setVisibility(View.VISIBLE);
                        badImage=true;
                    }else {
                        binding.btnDownloadImg.setImageResource(R.drawable.result_save_unpress);
                        binding.btnShare.setImageResource(R.drawable.result_share_unpress);
                        binding.imgSketchBtn.setVisibility(View.VISIBLE);
                        binding.imgTraceBtn.setVisibility(View.VISIBLE);
                        badImage=false;
                        binding.txtViolate.setVisibility(View.GONE);
                        binding.resultWonderImg.setImageBitmap(finalBitmap);
                    }
                    return Unit.INSTANCE;
                });
                // Download listener identical to the other tasks.
                binding.btnDownloadImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (badImage) {
                            Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                        } else {
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                                    if (downloadImage) {
                                        Toasty.success(ResultAiActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                                    } else {
                                        DownloadSaveImage(finalBitmap);

                                    }
                                } else {
                                    requestPermission();
                                }
                            } else {
                                if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermission();
                                } else {
                                    if (downloadImage) {
                                        Toasty.success(ResultAiActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                                    } else {
                                        DownloadSaveImage(finalBitmap);

                                    }
                                }
                            }
                        }

                    }
                });
                // Share listener identical to the other tasks.
                binding.btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (badImage) {
                            Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                        } else {
                            shareImage(bitmap);
                        }
                    }
                });

            }else {
                // Failure dialog identical to the other tasks.
                dialogError=new Dialog(ResultAiActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialogError.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogBinding=DownloadedImgBinding.inflate(getLayoutInflater());
                dialogError.setContentView(dialogBinding.getRoot());
                dialogError.setCancelable(false);

                HelperResizer.getheightandwidth(ResultAiActivity.this);
                HelperResizer.setSize(dialogBinding.savedBg,1000,500,true);
                HelperResizer.setSize(dialogBinding.btnOk,252,100,true);

                dialogError.show();
                dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogError.dismiss();
                        finish();
                    }
                });
            }
        }
    }

    // controlnet without model and seed
    public class ControlNetNoModelNoSeedTask extends AsyncTask<Void, Void, Bitmap> {

        /**
         * No extra work before the request.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {

            // One-minute timeouts for connect, read and write.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build();

            // The smallest image-guided body: size, prompt, control model, init image, negative
            // prompt, guidance and steps.
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("width", "512")
                    .addFormDataPart("height", "512")
                    .addFormDataPart("prompt", edittext)
                    .addFormDataPart("control_model", control_model)
                    .addFormDataPart("init_image", SelectedImagePath,
                            RequestBody.create(MediaType.parse("application/octet-stream"),
                                    new File(SelectedImagePath)))
                    .addFormDataPart("negative_prompt", nagative)
                    .addFormDataPart("guidance",String.valueOf(guide))
                    .addFormDataPart("steps", String.valueOf(steps))
                    .build();
            // Posted to the image-guided endpoint with the key header.
            Request request = new Request.Builder()
                    .url(getString(R.string.ai_api_link) + "controlnet")
                    .post(body)
                    .addHeader("X-Dezgo-key", AdsVariable.apiKey)
                    .build();
            // An IOException or an undecodable body leaves the bitmap null.
            try (Response response = client.newCall(request).execute()) {
                InputStream inputStream = response.body().byteStream();
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

        }

        /**
         * Same success and failure handling as the other tasks.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Success path: progress panel hidden, result panel shown, content check started.
            if (bitmap != null) {
                con1Visible=false;
                finalBitmap = bitmap;
                binding.con1.setVisibility(View.GONE);
                binding.con2.setVisibility(View.VISIBLE);
                badImage=true;
                // The detector callback decides badImage and the visible controls here as in the
                // other tasks.
                NSFWDetector.INSTANCE.isNSFW(finalBitmap,0.7f,(nsfw, score, image) -> {
                    if (nsfw){
                        binding.btnDownloadImg.setImageResource(R.drawable.result_save_press);
                        binding.btnShare.setImageResource(R.drawable.result_share_press);
                        binding.imgSketchBtn.setVisibility(View.GONE);
                        binding.imgTraceBtn.setVisibility(View.GONE);
                        binding.resultWonderImg.setImageResource(R.drawable.not_ai_image);
                        binding.txtViolate.setVisibility(View.VISIBLE);
                        badImage=true;
                    }else {
                        binding.btnDownloadImg.setImageResource(R.drawable.result_save_unpress);
                        binding.btnShare.setImageResource(R.drawable.result_share_unpress);
                        binding.imgSketchBtn.setVisibility(View.VISIBLE);
                        binding.imgTraceBtn.setVisibility(View.VISIBLE);
                        badImage=false;
                        binding.txtViolate.setVisibility(View.GONE);
                        binding.resultWonderImg.setImageBitmap(finalBitmap);
                    }
                    return Unit.INSTANCE;
                });
                // Download listener identical to the other tasks.
                binding.btnDownloadImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (badImage) {
                            Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                        } else {
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                                    if (downloadImage) {
                                        Toasty.success(ResultAiActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                                    } else {
                                        DownloadSaveImage(finalBitmap);

                                    }
                                } else {
                                    requestPermission();
                                }
                            } else {
                                if (ContextCompat.checkSelfPermission(ResultAiActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermission();
                                } else {
                                    if (downloadImage) {
                                        Toasty.success(ResultAiActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                                    } else {
                                        DownloadSaveImage(finalBitmap);

                                    }
                                }
                            }
                        }

                    }
                });
                // Share listener identical to the other tasks.
                binding.btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (badImage) {
                            Toast.makeText(ResultAiActivity.this, getResources().getString(R.string.image_not_generated), Toast.LENGTH_SHORT).show();
                        } else {
                            shareImage(bitmap);
                        }
                    }
                });

            }else {
                // On failure the user sees the fixed error dialog, and OK finishes the activity.
                dialogError=new Dialog(ResultAiActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialogError.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogBinding=DownloadedImgBinding.inflate(getLayoutInflater());
                dialogError.setContentView(dialogBinding.getRoot());
                dialogError.setCancelable(false);

                HelperResizer.getheightandwidth(ResultAiActivity.this);
                HelperResizer.setSize(dialogBinding.savedBg,1000,500,true);
                HelperResizer.setSize(dialogBinding.btnOk,252,100,true);

                dialogError.show();
                dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogError.dismiss();
                        finish();
                    }
                });
            }
        }
    }


}
