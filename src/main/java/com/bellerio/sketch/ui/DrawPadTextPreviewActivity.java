/*
 * Shows a bitmap passed in as bytes under the "image" extra and offers five actions on it: sketch,
 * trace, share, download and back. The sketch and trace buttons check the camera, audio and media
 * or storage permissions, then go either to a help screen or to the working screen, depending on
 * flags saved in the "nextActivity" preferences. Sketch, trace and back share one static counter
 * in AdsVariable that decides whether a fullscreen ad is attempted before moving on. A missing
 * permission triggers a request under code 1231 (sketch/trace) or 1234 (share/download), and
 * firstPer records which button asked so onRequestPermissionsResult can resume that action.
 */
package com.bellerio.sketch.ui;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bellerio.sketch.AdsUtils.AdsLoadUtil;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivityDrawPadTextPreviewBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;

public class DrawPadTextPreviewActivity extends BaseActivity {

    ActivityDrawPadTextPreviewBinding binding;
    /**
     * Holds "sketch", "trace", "share" or "download", set at the top of each button's click
     * handler; onRequestPermissionsResult reads it to pick which action to resume after the
     * permission dialog.
     */
    String firstPer;
    /**
     * Set to true only after DownloadSaveImage writes the file; while true, later download clicks
     * show the already-downloaded toast instead of writing a second copy.
     */
    boolean downloadImage = false;
    /**
     * The file most recently written by DownloadSaveImage; it is replaced on each successful call.
     */
    File file1;
    /**
     * Read once in onCreate: true sends the sketch button straight to CameraActivity (with an ad
     * attempt), false sends it to SketchHelpActivity first. traceCheck does the same for
     * TracePaperActivity and TraceHelpActivity.
     */
    boolean sketchCheck;
    boolean traceCheck;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Static, so it lives on the class rather than on one screen instance and can be reached by
     * other classes through the class name; it is replaced each time onCreate decodes a new image.
     */
    public static Bitmap finalBitmap;

    /**
     * Builds the screen, decodes the incoming image, loads the two help flags and wires one click
     * listener per button. The listeners hold all the navigation logic, so nothing here moves to
     * another screen by itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperResizer.setFullScreen(this);

        binding = ActivityDrawPadTextPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The launching intent must carry the encoded image under "image"; without it byteArray is
        // null and reading its length throws before the screen is shown.
        byte[] byteArray = getIntent().getByteArrayExtra("image");

        finalBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        // resize must come after setContentView, because every size it sets is applied to a view
        // reached through binding.
        resize();

        // Opened in private mode under the name "nextActivity"; both flags default to false, so on
        // first use the help screens are chosen.
        sharedPreferences = getSharedPreferences("nextActivity", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        sketchCheck = sharedPreferences.getBoolean("sketchCheck",false);
        traceCheck = sharedPreferences.getBoolean("traceCheck",false);

        binding.imgSelect.setImageBitmap(finalBitmap);


        // Sketch path: with every permission the running API level needs, go to CameraActivity
        // (sketchCheck true, with a possible ad) or SketchHelpActivity (false); otherwise ask for
        // them under request code 1231.
        binding.btnSketch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstPer = "sketch";
                // API 33 and up replaced broad storage access with separate media permissions, so
                // the check there covers images, audio and video plus camera and microphone; older
                // versions check write storage plus camera and microphone.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                        if (sketchCheck){

                            // An online flag of "0" puts the counter back to 0 on every press.
                            // Since 0 is even, the ad branch is then taken each time; with any
                            // other value the counter simply keeps climbing.
                            if (AdsVariable.DrawTextPreview_AdFlagOnline.equalsIgnoreCase("0")) {
                                AdsVariable.DrawTextPreview_AdFlag = 0;
                            }
                            // Even counter values attempt an ad, odd ones skip it. Starting from
                            // 0: first press 0 shows the ad path and becomes 1, second press 1
                            // skips it and becomes 2, third press 2 shows it again.
                            if (AdsVariable.DrawTextPreview_AdFlag % 2 == 0) {
                                // Both loadToFail and nextActivity open the same CameraActivity
                                // with "nextCall" set to "ResultDrawPadText", so the user moves on
                                // whether the ad shows or fails to load; changeFlag does nothing
                                // here.
                                new AdsLoadUtil(DrawPadTextPreviewActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_drawTextPreview, DrawPadTextPreviewActivity.this, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void changeFlag() {

                                    }

                                    @Override
                                    public void loadToFail() {
                                        Intent intent = new Intent(DrawPadTextPreviewActivity.this, CameraActivity.class);
                                        intent.putExtra("nextCall", "ResultDrawPadText");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void nextActivity() {
                                        Intent intent = new Intent(DrawPadTextPreviewActivity.this, CameraActivity.class);
                                        intent.putExtra("nextCall", "ResultDrawPadText");
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                // Odd counter: skip the ad and open CameraActivity at once, with
                                // the same extra the ad callbacks send.
                                Intent intent = new Intent(DrawPadTextPreviewActivity.this, CameraActivity.class);
                                intent.putExtra("nextCall", "ResultDrawPadText");
                                startActivity(intent);
                            }
                            // Runs right after the ad call returns, whichever branch was taken, so
                            // the counter advances once per press that reaches this block.
                            AdsVariable.DrawTextPreview_AdFlag++;

                        }else {
                            // The help screen receives the same "nextCall" extra as the working
                            // screen, so the value travels along even on the help route.
                            Intent intent = new Intent(DrawPadTextPreviewActivity.this, SketchHelpActivity.class);
                            intent.putExtra("nextCall", "ResultDrawPadText");
                            startActivity(intent);
                        }

                    } else {
                        firstPer = "sketch";
                        // firstPer was already set to "sketch" at the top of the handler, so the
                        // 1231 result handler will resume the sketch route.
                        requestPermission1();
                    }
                }else {
                    // Pre-33 branch. Only WRITE_EXTERNAL_STORAGE is checked here, although
                    // requestPermission1 also asks for READ_EXTERNAL_STORAGE on these versions.
                    if (ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                        if (sketchCheck){

                            if (AdsVariable.DrawTextPreview_AdFlagOnline.equalsIgnoreCase("0")) {
                                AdsVariable.DrawTextPreview_AdFlag = 0;
                            }
                            if (AdsVariable.DrawTextPreview_AdFlag % 2 == 0) {
                                new AdsLoadUtil(DrawPadTextPreviewActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_drawTextPreview, DrawPadTextPreviewActivity.this, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void changeFlag() {

                                    }

                                    @Override
                                    public void loadToFail() {
                                        Intent intent = new Intent(DrawPadTextPreviewActivity.this, CameraActivity.class);
                                        intent.putExtra("nextCall", "ResultDrawPadText");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void nextActivity() {
                                        Intent intent = new Intent(DrawPadTextPreviewActivity.this, CameraActivity.class);
                                        intent.putExtra("nextCall", "ResultDrawPadText");
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                Intent intent = new Intent(DrawPadTextPreviewActivity.this, CameraActivity.class);
                                intent.putExtra("nextCall", "ResultDrawPadText");
                                startActivity(intent);
                            }
                            AdsVariable.DrawTextPreview_AdFlag++;

                        }else {
                            Intent intent = new Intent(DrawPadTextPreviewActivity.this, SketchHelpActivity.class);
                            intent.putExtra("nextCall", "ResultDrawPadText");
                            startActivity(intent);
                        }

                    } else {
                        requestPermission1();
                    }
                }
            }
        });

        // Mirrors the sketch listener, but traceCheck chooses between TracePaperActivity and
        // TraceHelpActivity; the ad slot and request code 1231 are the same.
        binding.btnTrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstPer = "trace";
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                        // true goes to TracePaperActivity behind the shared even/odd ad gate,
                        // false goes to TraceHelpActivity with no ad.
                        if (traceCheck){

                            if (AdsVariable.DrawTextPreview_AdFlagOnline.equalsIgnoreCase("0")) {
                                AdsVariable.DrawTextPreview_AdFlag = 0;
                            }
                            if (AdsVariable.DrawTextPreview_AdFlag % 2 == 0) {
                                new AdsLoadUtil(DrawPadTextPreviewActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_drawTextPreview, DrawPadTextPreviewActivity.this, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void changeFlag() {

                                    }

                                    @Override
                                    public void loadToFail() {
                                        Intent intent = new Intent(DrawPadTextPreviewActivity.this, TracePaperActivity.class);
                                        intent.putExtra("nextCall", "ResultDrawPadText");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void nextActivity() {
                                        Intent intent = new Intent(DrawPadTextPreviewActivity.this, TracePaperActivity.class);
                                        intent.putExtra("nextCall", "ResultDrawPadText");
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                Intent intent = new Intent(DrawPadTextPreviewActivity.this, TracePaperActivity.class);
                                intent.putExtra("nextCall", "ResultDrawPadText");
                                startActivity(intent);
                            }
                            // This is the same AdsVariable counter that sketch and back increment,
                            // so a sketch press followed by a trace press gives 0 (ad) then 1 (no
                            // ad) across the two buttons.
                            AdsVariable.DrawTextPreview_AdFlag++;

                        }else {
                            Intent intent = new Intent(DrawPadTextPreviewActivity.this, TraceHelpActivity.class);
                            intent.putExtra("nextCall", "ResultDrawPadText");
                            startActivity(intent);
                        }

                    } else {
                        firstPer = "trace";
                        requestPermission1();
                    }
                }else {
                    if (ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                        // Same choice as the API 33 branch above; only the permission set checked
                        // before it differs.
                        if (traceCheck){

                            if (AdsVariable.DrawTextPreview_AdFlagOnline.equalsIgnoreCase("0")) {
                                AdsVariable.DrawTextPreview_AdFlag = 0;
                            }
                            if (AdsVariable.DrawTextPreview_AdFlag % 2 == 0) {
                                new AdsLoadUtil(DrawPadTextPreviewActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_drawTextPreview, DrawPadTextPreviewActivity.this, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void changeFlag() {

                                    }

                                    @Override
                                    public void loadToFail() {
                                        Intent intent = new Intent(DrawPadTextPreviewActivity.this, TracePaperActivity.class);
                                        intent.putExtra("nextCall", "ResultDrawPadText");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void nextActivity() {
                                        Intent intent = new Intent(DrawPadTextPreviewActivity.this, TracePaperActivity.class);
                                        intent.putExtra("nextCall", "ResultDrawPadText");
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                Intent intent = new Intent(DrawPadTextPreviewActivity.this, TracePaperActivity.class);
                                intent.putExtra("nextCall", "ResultDrawPadText");
                                startActivity(intent);
                            }
                            AdsVariable.DrawTextPreview_AdFlag++;

                        }else {
                            Intent intent = new Intent(DrawPadTextPreviewActivity.this, TraceHelpActivity.class);
                            intent.putExtra("nextCall", "ResultDrawPadText");
                            startActivity(intent);
                        }

                    } else {
                        requestPermission1();
                    }
                }
            }
        });

        // Routes through onBackPressed so the back button and the system back gesture take the
        // same ad-gated path to MoreToolsActivity.
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Share needs only the media or storage permissions, not camera or microphone, so it uses
        // requestPermission with code 1234 instead of requestPermission1.
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstPer = "share";
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                        // The static bitmap is passed, so sharing uses the image decoded in
                        // onCreate.
                        shareImage(finalBitmap);
                    } else {
                        // firstPer is "share", so a grant in the 1234 handler clicks this button
                        // again and the check above runs once more.
                        requestPermission();
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        shareImage(finalBitmap);
                    } else {
                        requestPermission();
                    }
                }
            }
        });

        // Download uses the same permission set and request code as share; firstPer "download"
        // makes the 1234 handler save rather than share.
        binding.btnDownloadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstPer = "download";
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                        // After one successful save, later clicks only show a toast; the flag
                        // belongs to this instance, so a new instance can save again.
                        if (downloadImage) {
                            Toasty.success(DrawPadTextPreviewActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                        } else {
                            DownloadSaveImage(finalBitmap);
                        }
                    } else {
                        requestPermission();
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        if (downloadImage) {
                            Toasty.success(DrawPadTextPreviewActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                        } else {
                            DownloadSaveImage(finalBitmap);
                        }
                    } else {
                        requestPermission();
                    }
                }
            }
        });
    }

    /**
     * Writes the bitmap as a maximum-quality JPEG into a public Downloads subfolder, then marks
     * the screen as downloaded and swaps the button icon. The parameter hides the static field of
     * the same name, although callers pass that field.
     */
    private void DownloadSaveImage(Bitmap finalBitmap) {
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // mkdirs creates both nested folders when they are missing; its result is ignored, and if
        // it fails the stream below throws and is caught.
        File myDir = new File(root + "/Draw Sketch/Text To Image");
        myDir.mkdirs();
        // Math.random returns a double in [0, 1), so names look like "Image-0.4821736.jpg"; names
        // come from random values rather than a counter.
        String fname = "Image-" + Math.random() + ".jpg";
        file1 = new File(myDir, fname);
        // A leftover file with the same name is removed before writing, so the new image never
        // mixes with old bytes.
        if (file1.exists()) file1.delete();

        try (FileOutputStream out = new FileOutputStream(file1)) {
            // Quality 100 is the highest JPEG setting; the format is lossy, so any transparency in
            // the bitmap is lost.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            Toasty.success(DrawPadTextPreviewActivity.this, getResources().getString(R.string.image_downloaded), Toast.LENGTH_SHORT, true).show();
            // The flag and icon change only after the write succeeds, so a failed save leaves the
            // button ready to try again.
            downloadImage = true;
            binding.btnDownloadImg.setImageResource(R.drawable.result_save_press);
            Log.d("TAG", "onActivityResult:3 " + out + "::" + file1);
            out.close();

        } catch (Exception e) {
            // On any failure the error is only logged: no toast is shown, downloadImage stays
            // false and file1 still points at the name that was attempted.
            Log.d("TAG", "onActivityResult: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sets fixed width and height pairs for the top bar, the three small buttons, the image card
     * and the two large action buttons through HelperResizer; getheightandwidth is called before
     * any setSize.
     */
    private void resize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.conTopBar, 1080, 150);
        HelperResizer.setSize(binding.btnBack, 80, 80);
        HelperResizer.setSize(binding.btnDownloadImg, 90, 90);
        HelperResizer.setSize(binding.btnShare, 90, 90);
        HelperResizer.setSize(binding.cardSelectImage, 900, 1050);
        HelperResizer.setSize(binding.btnTrace, 485, 300);
        HelperResizer.setSize(binding.btnSketch, 485, 300);
    }

    /**
     * Asks for storage access under request code 1234, used by share and download. API 33 and up
     * asks for the three media permissions; older versions ask for read and write external
     * storage.
     */
    public void requestPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(DrawPadTextPreviewActivity.this, new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
            }, 1234);
        } else
            ActivityCompat.requestPermissions(DrawPadTextPreviewActivity.this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,}, 1234);
    }

    /**
     * Leaves this screen for MoreToolsActivity and finishes this one, using the same shared
     * counter and even/odd rule as the sketch and trace buttons, but with its own ad unit.
     */
    @Override
    public void onBackPressed() {

        // An interstitial is shown on every other navigation while the online flag allows it
        if (AdsVariable.DrawTextPreview_AdFlagOnline.equalsIgnoreCase("0")) {
            AdsVariable.DrawTextPreview_AdFlag = 0;
        }
        if (AdsVariable.DrawTextPreview_AdFlag % 2 == 0) {
            // Uses fullscreen_drawTextPreview_back, a different ad unit from the sketch and trace
            // buttons, while sharing their counter.
            new AdsLoadUtil(DrawPadTextPreviewActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_drawTextPreview_back, DrawPadTextPreviewActivity.this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void changeFlag() {

                }

                @Override
                public void loadToFail() {
                    startActivity(new Intent(DrawPadTextPreviewActivity.this, MoreToolsActivity.class));
                    // finish removes this screen after MoreToolsActivity starts, so going back
                    // from there does not return here.
                    finish();
                }

                @Override
                public void nextActivity() {
                    startActivity(new Intent(DrawPadTextPreviewActivity.this, MoreToolsActivity.class));
                    finish();
                }
            });
        } else {
            // Odd counter: navigate at once without an ad.
            startActivity(new Intent(DrawPadTextPreviewActivity.this, MoreToolsActivity.class));
            finish();
        }
        // Counted the same way as the button presses, so a back after one sketch press (counter 1)
        // skips the ad and moves the counter to 2.
        AdsVariable.DrawTextPreview_AdFlag++;
    }

    /**
     * Asks for the wider set needed by sketch and trace, under request code 1231: media or storage
     * permissions plus camera and microphone.
     */
    public void requestPermission1() {
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(DrawPadTextPreviewActivity.this, new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1231);
        } else
            ActivityCompat.requestPermissions(DrawPadTextPreviewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1231);
    }

    /**
     * Resumes the action that asked for permission. Code 1231 leads to the sketch or trace
     * screens, and code 1234 leads to share or download, chosen by firstPer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The first entry decides grant or deny. The permission checks below then confirm the rest
        // before navigating, and report a denial if any check fails.
        if (requestCode == 1231) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        // firstPer is only "sketch" or "trace" when code 1231 was requested, since
                        // share and download use 1234; any other value falls through with no
                        // action.
                        if (firstPer.equals("sketch")) {
                            if (sketchCheck){

                                // Navigation after a permission grant goes straight to the screen,
                                // with no ad attempt and no change to the ad counter.
                                Intent intent = new Intent(DrawPadTextPreviewActivity.this, CameraActivity.class);
                                intent.putExtra("nextCall", "ResultDrawPadText");
                                startActivity(intent);

                            }else {
                                Intent intent = new Intent(DrawPadTextPreviewActivity.this, SketchHelpActivity.class);
                                intent.putExtra("nextCall", "ResultDrawPadText");
                                startActivity(intent);
                            }

                        } else if (firstPer.equals("trace")) {
                            if (traceCheck) {

                                Intent intent = new Intent(DrawPadTextPreviewActivity.this, TracePaperActivity.class);
                                intent.putExtra("nextCall", "ResultDrawPadText");
                                startActivity(intent);

                            }else {
                                Intent intent = new Intent(DrawPadTextPreviewActivity.this, TraceHelpActivity.class);
                                intent.putExtra("nextCall", "ResultDrawPadText");
                                startActivity(intent);
                            }
                        }
                    } else {
                        // Reached when the first permission was granted but at least one other one
                        // was not.
                        Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Pre-33 branch: same routing as above, but it requires only write storage,
                    // camera and microphone.
                    if (ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(DrawPadTextPreviewActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                        if (firstPer.equals("sketch")) {
                            if (sketchCheck){

                                Intent intent = new Intent(DrawPadTextPreviewActivity.this, CameraActivity.class);
                                intent.putExtra("nextCall", "ResultDrawPadText");
                                startActivity(intent);

                            }else {
                                Intent intent = new Intent(DrawPadTextPreviewActivity.this, SketchHelpActivity.class);
                                intent.putExtra("nextCall", "ResultDrawPadText");
                                startActivity(intent);
                            }

                        } else if (firstPer.equals("trace")) {
                            if (traceCheck) {

                                Intent intent = new Intent(DrawPadTextPreviewActivity.this, TracePaperActivity.class);
                                intent.putExtra("nextCall", "ResultDrawPadText");
                                startActivity(intent);

                            }else {
                                Intent intent = new Intent(DrawPadTextPreviewActivity.this, TraceHelpActivity.class);
                                intent.putExtra("nextCall", "ResultDrawPadText");
                                startActivity(intent);
                            }
                        }
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                    }
                }

            } else {
                // An empty result array, which happens when the request is interrupted, also lands
                // here and shows the denied toast.
                Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }

        }

        // Share and download both request under 1234; firstPer tells which button asked.
        if (requestCode == 1234) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if ("share".equals(firstPer)) {
                    // performClick runs the share listener again, which re-checks every permission
                    // itself; on API 33 and up, a partial grant there asks again rather than
                    // sharing.
                    binding.btnShare.performClick();
                } else if (downloadImage) {
                    Toasty.success(DrawPadTextPreviewActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                } else {
                    DownloadSaveImage(finalBitmap);
                }
            } else {
                // Both share and download report a denial with the storage-specific message, not
                // the general one used for code 1231.
                Toast.makeText(this, getResources().getString(R.string.storage_permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
