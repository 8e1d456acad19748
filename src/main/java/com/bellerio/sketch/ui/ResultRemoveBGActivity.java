/*
 * Shows the selected image while it is uploaded to a remote background-removal endpoint, then
 * shows the returned cut-out and lets the user save it, share it or take it on to the sketch or
 * trace screens. onCreate reads the path and mode extras, sizes the views and starts
 * RemoveBackgroundTask at once. The task's onPostExecute stores the result in the static
 * finalBitmap, which the share, download and onward buttons then use. Every onward move and the
 * back button go through the static counter in AdsVariable, so an ad is requested through
 * AdsLoadUtil on every other move, or on every move when the online flag is "0". Permission
 * requests use code 1234 for saving and 1231 for the sketch and trace buttons, and firstPer
 * records which button asked so that onRequestPermissionsResult can resume the same move.
 */
package com.bellerio.sketch.ui;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bellerio.sketch.AdsUtils.AdsLoadUtil;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivityResultRemoveBgBinding;
import com.bumptech.glide.Glide;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ResultRemoveBGActivity extends BaseActivity {
    ActivityResultRemoveBgBinding binding;

    /**
     * Path of the file that RemoveBackgroundTask uploads, taken from the "path" extra with
     * surrounding whitespace trimmed.
     */
    String SelectedImagePath;
    /**
     * Sent unchanged as the "mode" form field of the upload, taken trimmed from the "model" extra.
     */
    String model;
    /**
     * Holds the decoded result once a run succeeds. Because it is static it outlives this
     * instance, so until the current run succeeds it is either null or still the bitmap of an
     * earlier run. Share and download pass on whatever it holds at the time.
     */
    public static Bitmap finalBitmap;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Both are read once in onCreate from the "nextActivity" preferences and default to false.
     * While a flag is false, its button opens SketchHelpActivity or TraceHelpActivity instead of
     * the camera or trace paper screen, and no ad is involved.
     */
    boolean sketchCheck, traceCheck;
    /**
     * Set to "sketch" or "trace" by the tapped button before any permission request. This lets the
     * 1231 result handler resume the right move; any other string makes that handler do nothing.
     */
    String firstPer;
    File file1;
    boolean con1Visible;
    /**
     * Becomes true after the first save that does not throw, and nothing in this class resets it.
     * Later taps on download therefore only show the already-downloaded toast.
     */
    boolean downloadImage=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityResultRemoveBgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both extras must be present, because trim() is called on them directly and a missing
        // extra throws before the screen is built.
        SelectedImagePath = getIntent().getStringExtra("path").trim();
        model = getIntent().getStringExtra("model").trim();

        // Views are sized before callapi shows the loading panel. The upload then runs off the
        // main thread, so its onPostExecute cannot run until onCreate has returned and the
        // preferences below have been read.
        resize();
        callapi();
        sharedPreferences =getSharedPreferences("nextActivity",MODE_PRIVATE);
        editor =sharedPreferences.edit();
        sketchCheck =sharedPreferences.getBoolean("sketchCheck",false);
        traceCheck =sharedPreferences.getBoolean("traceCheck",false);

        // On API 33 and above the sketch button needs the three media-read permissions plus camera
        // and microphone; below that it needs write storage plus camera and microphone. With all
        // of them granted it moves on at once; otherwise requestPermission1 asks for the set and
        // the move resumes in onRequestPermissionsResult.
        binding.btnSketch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recorded before the permission check so that a later permission result resumes
                // the sketch move and not the trace move.
                firstPer= "sketch";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    if (ContextCompat.checkSelfPermission(ResultRemoveBGActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(ResultRemoveBGActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(ResultRemoveBGActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(ResultRemoveBGActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(ResultRemoveBGActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        // While sketchCheck is false the help screen comes first and the ad
                        // counter is left untouched; only when it is true does the counter take
                        // part.
                        if (sketchCheck){
                            // When the online flag is "0" the counter is reset on each move, so
                            // the even test below always passes and an ad is tried every time.
                            if(AdsVariable.ResultRemoveBg_AdFlagOnline.equalsIgnoreCase("0")){
                                AdsVariable.ResultRemoveBg_AdFlag = 0;
                            }

                            // An even counter means an ad is tried. For example, at counter 0 an
                            // ad is tried and the counter becomes 1; the next move at 1 goes
                            // straight to the camera and leaves the counter at 2, so ads
                            // alternate.
                            if (AdsVariable.ResultRemoveBg_AdFlag % 2 == 0) {
                                // Both callbacks open the same camera screen, so the move happens
                                // whether the ad shows or fails to load, and changeFlag does
                                // nothing. This activity is not finished, so going back returns
                                // here.
                                new AdsLoadUtil(ResultRemoveBGActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_resultRemoveBg,ResultRemoveBGActivity.this, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        Intent intent = new Intent(ResultRemoveBGActivity.this, CameraActivity.class);
                                        intent.putExtra("nextCall", "ResultRemoveBg");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        Intent intent = new Intent(ResultRemoveBGActivity.this, CameraActivity.class);
                                        intent.putExtra("nextCall", "ResultRemoveBg");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void changeFlag() {

                                    }
                                });
                            } else {
                                Intent intent = new Intent(ResultRemoveBGActivity.this, CameraActivity.class);
                                intent.putExtra("nextCall", "ResultRemoveBg");
                                startActivity(intent);
                            }

                            // The increment follows both branches, so the counter advances once
                            // per move whether or not an ad was tried. The counter is shared with
                            // the trace button and with back, so a sketch move that tries an ad
                            // makes the next trace or back move skip its ad.
                            AdsVariable.ResultRemoveBg_AdFlag++;
                        }else{
                            // Help screen path, used while sketchCheck is false. It sends the same
                            // "nextCall" value as the camera path.
                            Intent intent = new Intent(ResultRemoveBGActivity.this, SketchHelpActivity.class);
                            intent.putExtra("nextCall", "ResultRemoveBg");
                            startActivity(intent);
                        }


                    } else {
                        // Set again before the request, although it already holds "sketch" from
                        // the top of the handler.
                        firstPer = "sketch";
                        requestPermission1();
                    }

                } else {
                    // Below API 33 the storage check is on write access only. requestPermission1
                    // also asks for read access, but this check does not look at it.
                    if (ContextCompat.checkSelfPermission(ResultRemoveBGActivity.this
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(ResultRemoveBGActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(ResultRemoveBGActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                        if (sketchCheck){
                            // Same reset rule as the API 33 branch: an online flag of "0" forces
                            // an ad attempt on every move.
                            if(AdsVariable.ResultRemoveBg_AdFlagOnline.equalsIgnoreCase("0")){
                                AdsVariable.ResultRemoveBg_AdFlag = 0;
                            }

                            // Same alternation as above: an even counter tries the
                            // fullscreen_resultRemoveBg ad, and an odd one goes straight to
                            // CameraActivity.
                            if (AdsVariable.ResultRemoveBg_AdFlag % 2 == 0) {
                                new AdsLoadUtil(ResultRemoveBGActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_resultRemoveBg,ResultRemoveBGActivity.this, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        Intent intent = new Intent(ResultRemoveBGActivity.this, CameraActivity.class);
                                        intent.putExtra("nextCall", "ResultRemoveBg");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        Intent intent = new Intent(ResultRemoveBGActivity.this, CameraActivity.class);
                                        intent.putExtra("nextCall", "ResultRemoveBg");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void changeFlag() {

                                    }
                                });
                            } else {
                                Intent intent = new Intent(ResultRemoveBGActivity.this, CameraActivity.class);
                                intent.putExtra("nextCall", "ResultRemoveBg");
                                startActivity(intent);
                            }

                            // Advances the same shared counter as the API 33 branch, once per
                            // move.
                            AdsVariable.ResultRemoveBg_AdFlag++;
                        }else{
                            Intent intent = new Intent(ResultRemoveBGActivity.this, SketchHelpActivity.class);
                            intent.putExtra("nextCall", "ResultRemoveBg");
                            startActivity(intent);
                        }

                    } else {
                        // Unlike the API 33 branch, firstPer is not set again here; the value
                        // assigned at the top of the handler is enough for the resume.
                        requestPermission1();
                    }
                }
            }
        });
        // The trace button uses the same permission sets, counter and ad slot as the sketch
        // button. It leads to TracePaperActivity, or to TraceHelpActivity while traceCheck is
        // false.
        binding.btnTrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the pending move as trace so that a 1231 permission result opens the trace
                // path.
                firstPer = "trace";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    if (ContextCompat.checkSelfPermission(ResultRemoveBGActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(ResultRemoveBGActivity.this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(ResultRemoveBGActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(ResultRemoveBGActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(ResultRemoveBGActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {


                        // traceCheck decides between going straight on, with the ad rule, and
                        // showing TraceHelpActivity first.
                        if (traceCheck){
                            if(AdsVariable.ResultRemoveBg_AdFlagOnline.equalsIgnoreCase("0")){
                                AdsVariable.ResultRemoveBg_AdFlag = 0;
                            }

                            // The same counter that the sketch button and back advance. For
                            // example, after a sketch move at 0 left it at 1, a trace move now
                            // goes straight to TracePaperActivity.
                            if (AdsVariable.ResultRemoveBg_AdFlag % 2 == 0) {
                                // Both callbacks start TracePaperActivity, so the ad only delays
                                // the move and never blocks it.
                                new AdsLoadUtil(ResultRemoveBGActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_resultRemoveBg,ResultRemoveBGActivity.this, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        Intent intent = new Intent(ResultRemoveBGActivity.this, TracePaperActivity.class);
                                        intent.putExtra("nextCall", "ResultRemoveBg");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        Intent intent = new Intent(ResultRemoveBGActivity.this, TracePaperActivity.class);
                                        intent.putExtra("nextCall", "ResultRemoveBg");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void changeFlag() {

                                    }
                                });
                            } else {
                                Intent intent = new Intent(ResultRemoveBGActivity.this, TracePaperActivity.class);
                                intent.putExtra("nextCall", "ResultRemoveBg");
                                startActivity(intent);
                            }

                            // Counted once per trace move, whether or not an ad was tried.
                            AdsVariable.ResultRemoveBg_AdFlag++;
                        }else{
                            Intent intent = new Intent(ResultRemoveBGActivity.this, TraceHelpActivity.class);
                            intent.putExtra("nextCall", "ResultRemoveBg");
                            startActivity(intent);
                        }

                    } else {
                        // Set again before asking; it already equals "trace".
                        firstPer = "trace";
                        requestPermission1();
                    }

                } else {
                    if (ContextCompat.checkSelfPermission(ResultRemoveBGActivity.this
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(ResultRemoveBGActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(ResultRemoveBGActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                        // Below API 33 the same trace logic runs after the write-storage, camera
                        // and microphone check.
                        if (traceCheck){
                            if(AdsVariable.ResultRemoveBg_AdFlagOnline.equalsIgnoreCase("0")){
                                AdsVariable.ResultRemoveBg_AdFlag = 0;
                            }

                            if (AdsVariable.ResultRemoveBg_AdFlag % 2 == 0) {
                                new AdsLoadUtil(ResultRemoveBGActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_resultRemoveBg,ResultRemoveBGActivity.this, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        Intent intent = new Intent(ResultRemoveBGActivity.this, TracePaperActivity.class);
                                        intent.putExtra("nextCall", "ResultRemoveBg");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void loadToFail() {
                                        Intent intent = new Intent(ResultRemoveBGActivity.this, TracePaperActivity.class);
                                        intent.putExtra("nextCall", "ResultRemoveBg");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void changeFlag() {

                                    }
                                });
                            } else {
                                Intent intent = new Intent(ResultRemoveBGActivity.this, TracePaperActivity.class);
                                intent.putExtra("nextCall", "ResultRemoveBg");
                                startActivity(intent);
                            }

                            // Shared counter step, as in the API 33 branch.
                            AdsVariable.ResultRemoveBg_AdFlag++;
                        }else{
                            Intent intent = new Intent(ResultRemoveBGActivity.this, TraceHelpActivity.class);
                            intent.putExtra("nextCall", "ResultRemoveBg");
                            startActivity(intent);
                        }


                    } else {
                        requestPermission1();
                    }
                }


            }
        });
        // Routes through onBackPressed so that the back arrow follows the same ad rule and
        // navigation as the system back key.
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the static finalBitmap, which is null or an earlier run's bitmap until
                // this run succeeds.
                shareImage(finalBitmap);

            }
        });
        // On API 33 and above the download button checks only the three media-read permissions,
        // and below that only write storage. With them granted it saves once and afterwards only
        // repeats the already-downloaded toast.
        binding.btnDownloadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.
                            checkSelfPermission(ResultRemoveBGActivity.this
                                    , Manifest.permission.READ_MEDIA_IMAGES)
                            == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.
                            checkSelfPermission(ResultRemoveBGActivity.this
                                    , Manifest.permission.READ_MEDIA_AUDIO)
                            == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.
                            checkSelfPermission(ResultRemoveBGActivity.this
                                    , Manifest.permission.READ_MEDIA_VIDEO)
                            == PackageManager.PERMISSION_GRANTED) {
                        if (downloadImage) {
                            Toasty.success(ResultRemoveBGActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();

                        } else {
                            DownloadSaveImage(finalBitmap);
                        }

                    } else {
                        // Asks with code 1234, and the save resumes in onRequestPermissionsResult.
                        requestPermission();
                    }
                } else {
                    if (ContextCompat.
                            checkSelfPermission(ResultRemoveBGActivity.this
                                    , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {

                        if (downloadImage) {
                            Toasty.success(ResultRemoveBGActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();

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
     * Writes a PNG, which keeps the removed background transparent, into the public Downloads
     * folder under "Draw Sketch/Text To Image". The name comes from Math.random(), for example "Image-0.731942.png",
     * so two saves almost never share a name. An existing file is deleted only on such a clash.
     */
    private void DownloadSaveImage(Bitmap bitmap) {
        // Path of the public Downloads folder. If mkdirs cannot create the two nested folders,
        // opening the stream throws and the catch logs it.
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

        File myDir = new File(root + "/Draw Sketch/Text To Image");
        myDir.mkdirs();
        String fname = "Image-" + Math.random() + ".png";
        file1 = new File(myDir, fname);
        if (file1.exists()) file1.delete();
        try (FileOutputStream out = new FileOutputStream(file1)) {

            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();

            // The toast, the flag and the button image change run only after compress returns. An
            // exception while opening the file or writing skips them, leaving downloadImage false
            // so that the next tap tries again.
            Toasty.success(ResultRemoveBGActivity.this, getResources().getString(R.string.image_downloaded), Toast.LENGTH_SHORT, true).show();
            downloadImage = true;
            binding.btnDownloadImg.setImageResource(R.drawable.result_save_press);

            Log.d("TAG", "onActivityResult:3 " + out+"::"+file1);

            out.close();
        } catch (Exception e) {
            Log.d("TAG", "onActivityResult: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Code 1234 marks a save request. On API 33 and above it asks for the three media-read
     * permissions, and below that for read and write storage. The result handler looks only at the
     * first entry, which is READ_MEDIA_IMAGES or READ_EXTERNAL_STORAGE.
     */
    public void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(ResultRemoveBGActivity.this, new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
            }, 1234);
        } else {
            ActivityCompat.requestPermissions(ResultRemoveBGActivity.this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1234);
        }

    }
    /**
     * Shows the loading panel con1 with the original bitmap held by AIBGRemoveInfoActivity and a
     * drawable loaded into creatingGif through Glide, then starts the upload. con1 stays up until
     * onPostExecute receives a bitmap.
     */
    private void callapi() {
        binding.con1.setVisibility(View.VISIBLE);
        binding.showImg.setImageBitmap(AIBGRemoveInfoActivity.bmOriginal);
        Glide.with(ResultRemoveBGActivity.this).load(R.drawable.omly_line).into(binding.creatingGif);
        // AsyncTask.execute runs doInBackground off the main thread and then delivers
        // onPostExecute back on it.
        new RemoveBackgroundTask().execute();
    }

    /**
     * Replaces the default back handling. super is not called, so this activity closes only
     * through the explicit finish() after MoreToolsActivity is started.
     */
    @Override
    public void onBackPressed() {

        // The same reset rule as the onward buttons: an online flag of "0" forces an ad attempt on
        // each back press.
        if (AdsVariable.ResultRemoveBg_AdFlagOnline.equalsIgnoreCase("0")) {
            AdsVariable.ResultRemoveBg_AdFlag = 0;
        }

        // Same alternation as the onward buttons, but with the separate
        // fullscreen_resultRemoveBg_back slot. Because the counter is shared, a back press after
        // an onward move that tried an ad finds an odd count and goes straight to
        // MoreToolsActivity.
        if (AdsVariable.ResultRemoveBg_AdFlag % 2 == 0) {
            new AdsLoadUtil(this).callAdMobAdsForOneMin(AdsVariable.fullscreen_resultRemoveBg_back, ResultRemoveBGActivity.this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    // Both callbacks start MoreToolsActivity and finish, so leaving does not
                    // depend on the ad.
                    startActivity(new Intent(ResultRemoveBGActivity.this, MoreToolsActivity.class));
                    finish();
                }

                @Override
                public void loadToFail() {
                    startActivity(new Intent(ResultRemoveBGActivity.this, MoreToolsActivity.class));
                    finish();
                }

                @Override
                public void changeFlag() {

                }
            });
        } else {
            startActivity(new Intent(this, MoreToolsActivity.class));
            finish();
        }

        // The counter is a static field of AdsVariable, so this increment, which runs after
        // finish() on the direct path, still carries over to the next screen that reads it.
        AdsVariable.ResultRemoveBg_AdFlag++;
    }

    /**
     * Code 1231 marks a sketch or trace request. The first entry, the only one the result handler
     * checks before its recheck, is READ_MEDIA_AUDIO on API 33 and above and READ_EXTERNAL_STORAGE
     * below; camera and microphone are requested in both cases.
     */
    public void requestPermission1() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,

            }, 1231);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
            }, 1231);
        }

    }

    /**
     * Both request codes are tested one after the other. For 1231 a granted first entry is not
     * enough: every permission the button needs is checked again, and the move stored in firstPer
     * runs only if all of them are granted. For 1234 the first entry alone decides.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1231) {
            // An empty grantResults array, which an interrupted request returns, goes straight to
            // the permission-denied toast below.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    if (ContextCompat.
                            checkSelfPermission(this
                                    , Manifest.permission.READ_MEDIA_IMAGES)
                            == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.
                            checkSelfPermission(this
                                    , Manifest.permission.READ_MEDIA_AUDIO)
                            == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.
                            checkSelfPermission(this
                                    , Manifest.permission.READ_MEDIA_VIDEO)
                            == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.
                            checkSelfPermission(this
                                    , Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.
                            checkSelfPermission(this
                                    , Manifest.permission.RECORD_AUDIO)
                            == PackageManager.PERMISSION_GRANTED) {
                        // Resumes the sketch branch of the button handler exactly, including the
                        // help-screen check and the ad counter.
                        if (firstPer.equals("sketch")) {

                            if (sketchCheck){
                                if(AdsVariable.ResultRemoveBg_AdFlagOnline.equalsIgnoreCase("0")){
                                    AdsVariable.ResultRemoveBg_AdFlag = 0;
                                }

                                if (AdsVariable.ResultRemoveBg_AdFlag % 2 == 0) {
                                    new AdsLoadUtil(ResultRemoveBGActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_resultRemoveBg,ResultRemoveBGActivity.this, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            Intent intent = new Intent(ResultRemoveBGActivity.this, CameraActivity.class);
                                            intent.putExtra("nextCall", "ResultRemoveBg");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void loadToFail() {
                                            Intent intent = new Intent(ResultRemoveBGActivity.this, CameraActivity.class);
                                            intent.putExtra("nextCall", "ResultRemoveBg");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void changeFlag() {

                                        }
                                    });
                                } else {
                                    Intent intent = new Intent(ResultRemoveBGActivity.this, CameraActivity.class);
                                    intent.putExtra("nextCall", "ResultRemoveBg");
                                    startActivity(intent);
                                }

                                AdsVariable.ResultRemoveBg_AdFlag++;
                            }else{
                                Intent intent = new Intent(ResultRemoveBGActivity.this, SketchHelpActivity.class);
                                intent.putExtra("nextCall", "ResultRemoveBg");
                                startActivity(intent);
                            }

                        } else if (firstPer.equals("trace")) {

                            // Resumes the trace branch in the same way, with traceCheck choosing
                            // between TracePaperActivity and TraceHelpActivity.
                            if (traceCheck){
                                if(AdsVariable.ResultRemoveBg_AdFlagOnline.equalsIgnoreCase("0")){
                                    AdsVariable.ResultRemoveBg_AdFlag = 0;
                                }

                                if (AdsVariable.ResultRemoveBg_AdFlag % 2 == 0) {
                                    new AdsLoadUtil(ResultRemoveBGActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_resultRemoveBg,ResultRemoveBGActivity.this, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            Intent intent = new Intent(ResultRemoveBGActivity.this, TracePaperActivity.class);
                                            intent.putExtra("nextCall", "ResultRemoveBg");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void loadToFail() {
                                            Intent intent = new Intent(ResultRemoveBGActivity.this, TracePaperActivity.class);
                                            intent.putExtra("nextCall", "ResultRemoveBg");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void changeFlag() {

                                        }
                                    });
                                } else {
                                    Intent intent = new Intent(ResultRemoveBGActivity.this, TracePaperActivity.class);
                                    intent.putExtra("nextCall", "ResultRemoveBg");
                                    startActivity(intent);
                                }

                                AdsVariable.ResultRemoveBg_AdFlag++;
                            }else{
                                Intent intent = new Intent(ResultRemoveBGActivity.this, TraceHelpActivity.class);
                                intent.putExtra("nextCall", "ResultRemoveBg");
                                startActivity(intent);
                            }

                        }
                    } else {
                        // If the re-check still fails, the user is told the permission was denied.
                        Toast.makeText(ResultRemoveBGActivity.this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Below API 33 the recheck covers write storage, camera and microphone, the
                    // same set the buttons test.
                    if (ContextCompat.
                            checkSelfPermission(this
                                    , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.
                            checkSelfPermission(this
                                    , Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.
                            checkSelfPermission(this
                                    , Manifest.permission.RECORD_AUDIO)
                            == PackageManager.PERMISSION_GRANTED
                    ) {

                        // Same dispatch on firstPer as in the API 33 branch.
                        if (firstPer.equals("sketch")) {

                            if (sketchCheck){
                                if(AdsVariable.ResultRemoveBg_AdFlagOnline.equalsIgnoreCase("0")){
                                    AdsVariable.ResultRemoveBg_AdFlag = 0;
                                }

                                if (AdsVariable.ResultRemoveBg_AdFlag % 2 == 0) {
                                    new AdsLoadUtil(ResultRemoveBGActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_resultRemoveBg,ResultRemoveBGActivity.this, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            Intent intent = new Intent(ResultRemoveBGActivity.this, CameraActivity.class);
                                            intent.putExtra("nextCall", "ResultRemoveBg");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void loadToFail() {
                                            Intent intent = new Intent(ResultRemoveBGActivity.this, CameraActivity.class);
                                            intent.putExtra("nextCall", "ResultRemoveBg");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void changeFlag() {

                                        }
                                    });
                                } else {
                                    Intent intent = new Intent(ResultRemoveBGActivity.this, CameraActivity.class);
                                    intent.putExtra("nextCall", "ResultRemoveBg");
                                    startActivity(intent);
                                }

                                // One counter step per resumed move, as in the button handlers.
                                AdsVariable.ResultRemoveBg_AdFlag++;
                            }else{
                                Intent intent = new Intent(ResultRemoveBGActivity.this, SketchHelpActivity.class);
                                intent.putExtra("nextCall", "ResultRemoveBg");
                                startActivity(intent);
                            }



                        } else if (firstPer.equals("trace")) {
                            if (traceCheck){
                                if(AdsVariable.ResultRemoveBg_AdFlagOnline.equalsIgnoreCase("0")){
                                    AdsVariable.ResultRemoveBg_AdFlag = 0;
                                }

                                if (AdsVariable.ResultRemoveBg_AdFlag % 2 == 0) {
                                    new AdsLoadUtil(ResultRemoveBGActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_resultRemoveBg,ResultRemoveBGActivity.this, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            Intent intent = new Intent(ResultRemoveBGActivity.this, TracePaperActivity.class);
                                            intent.putExtra("nextCall", "ResultRemoveBg");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void loadToFail() {
                                            Intent intent = new Intent(ResultRemoveBGActivity.this, TracePaperActivity.class);
                                            intent.putExtra("nextCall", "ResultRemoveBg");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void changeFlag() {

                                        }
                                    });
                                } else {
                                    Intent intent = new Intent(ResultRemoveBGActivity.this, TracePaperActivity.class);
                                    intent.putExtra("nextCall", "ResultRemoveBg");
                                    startActivity(intent);
                                }

                                // One counter step per resumed move, as in the button handlers.
                                AdsVariable.ResultRemoveBg_AdFlag++;
                            }else{
                                Intent intent = new Intent(ResultRemoveBGActivity.this, TraceHelpActivity.class);
                                intent.putExtra("nextCall", "ResultRemoveBg");
                                startActivity(intent);
                            }


                        }

                    } else {
                        Toast.makeText(ResultRemoveBGActivity.this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Reached when the first requested permission was refused or the request returned
                // no results.
                Toast.makeText(ResultRemoveBGActivity.this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }

        // For a save request, a granted first entry leads to the same already-saved check that the
        // download button uses.
        if (requestCode == 1234) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                if (downloadImage) {
                    Toasty.success(ResultRemoveBGActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                } else {
                    DownloadSaveImage(finalBitmap);
                }


            } else {
                // Only a toast is shown; nothing is saved and downloadImage stays false.
                Toast.makeText(ResultRemoveBGActivity.this, getResources().getString(R.string.storage_permission_denied), Toast.LENGTH_SHORT).show();


            }
        }
    }

    // Uploads the selected image to the background-removal service and decodes the returned image.
    public class RemoveBackgroundTask extends AsyncTask<Void, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Each run builds a new client with one-minute connect, read and write timeouts. A
            // call that exceeds them fails with an IOException, and the task returns null.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .build();
            // A multipart form: the "image" part carries the file's raw bytes with the full path
            // as its filename, and the "mode" part carries model.
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("image", SelectedImagePath,
                            RequestBody.create(MediaType.parse("application/octet-stream"), new File(SelectedImagePath)))
                    .addFormDataPart("mode", model)
                    .build();
            // The endpoint is the ai_api_link string resource with "remove-background" appended,
            // and the key header value comes from AdsVariable.apiKey.
            Request request = new Request.Builder()
                    .url(getString(R.string.ai_api_link) + "remove-background")
                    .post(requestBody)
                    .addHeader("X-Dezgo-key", AdsVariable.apiKey)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .build();

            Response response = null;
            try {
                response = client.newCall(request).execute();
                // The HTTP status is not checked. A body that does not decode as an image gives
                // null, which takes the same failure path as an IOException. The static
                // finalBitmap is written only in onPostExecute, on the main thread.
                return BitmapFactory.decodeStream(response.body().byteStream());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The return expression is evaluated before finally runs, so decodeStream has
                // already read the whole body when the response is closed. On failure, the close
                // still releases the connection.
                if (response != null) response.close();
            }
            // Reached only after an IOException; onPostExecute treats null as a failure.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // On success the loading panel con1 is swapped for the result panel con2 and the
            // bitmap is shown. On failure only a toast appears, and con1 stays visible with no
            // retry.
            if (null != result) {
                con1Visible =false;
                // Stored before the panels change, so any later share, download or onward screen
                // in this flow uses the new bitmap.
                finalBitmap=result;
                binding.con1.setVisibility(View.GONE);
                binding.con2.setVisibility(View.VISIBLE);
                binding.imgSelect.setImageBitmap(finalBitmap);
            } else {
                Toast.makeText(ResultRemoveBGActivity.this, getResources().getString(R.string.something_went), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Called once from onCreate, before callapi. getheightandwidth runs before every setSize call.
     * The loading drawable, the preview image and its card all get the same size, and the sketch
     * and trace buttons match each other.
     */
    private void resize() {
        HelperResizer.getheightandwidth(ResultRemoveBGActivity.this);

        HelperResizer.setSize(binding.conTopBar, 1080, 150);

        HelperResizer.setSize(binding.creatingGif, 610, 610);
        HelperResizer.setSize(binding.showImg, 610, 610);
        HelperResizer.setSize(binding.cardShowImage, 610, 610);

        HelperResizer.setSize(binding.btnBack, 80, 80);
        HelperResizer.setSize(binding.btnDownloadImg, 90, 90);
        HelperResizer.setSize(binding.btnShare, 90, 90);

        HelperResizer.setSize(binding.cardSelectImage, 900, 1050);

        HelperResizer.setSize(binding.btnTrace, 485, 300);
        HelperResizer.setSize(binding.btnSketch, 485, 300);

    }


}
