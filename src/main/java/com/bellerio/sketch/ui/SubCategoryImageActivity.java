/*
 * Shows one drawing image fetched from a URL and sends the user on to tracing, sketching or guided
 * drawing. onCreate reads the image path and labels from the launching intent and two setup flags
 * from preferences. It starts a background download into the static finalBitmap, shows the preview
 * with Glide and wires the buttons. Trace and sketch need the downloaded bitmap and retry the
 * download when it is missing, while start-draw forwards the intent extras instead. Trace, sketch,
 * start-draw and back share one static ad counter: an even count goes through a fullscreen ad
 * call, an odd count moves on directly. The bitmap is saved to Downloads only after permission
 * request 1234 is granted.
 */
package com.bellerio.sketch.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.bellerio.sketch.AdsUtils.AdsLoadUtil;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivitySubCategoryImageBinding;
import com.bellerio.sketch.helper.LikeModel;
import com.bumptech.glide.Glide;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class SubCategoryImageActivity extends BaseActivity {

    ActivitySubCategoryImageBinding binding;
    File file1;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String imagePath, topName, activityName;
    String fileSize;
    /**
     * Read once in onCreate and not again, so a change to the stored value is seen only when the
     * activity is created anew; while false, the matching button opens its help screen instead of
     * the tool.
     */
    boolean sketchCheck;
    boolean traceCheck;
    /**
     * Set only after a save succeeds. It lives on this instance, so each new screen starts at
     * false and will save again.
     */
    boolean downloadImage = false;
    /**
     * Static, so it outlives this activity. The preload replaces it only for the most recently
     * created screen, and a retry from a button replaces it always. It is written from a
     * background thread and read on the UI thread.
     */
    public static Bitmap finalBitmap;
    /**
     * Path the latest onCreate asked for, read and written only under the class lock. It lets
     * setLoadedBitmap drop a slow download that belongs to an earlier screen.
     */
    private static String loadedPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubCategoryImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Both flags default to false when the key is absent, which sends the user to the help
        // screens.
        sharedPreferences = getSharedPreferences("nextActivity", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        sketchCheck = sharedPreferences.getBoolean("sketchCheck", false);
        traceCheck = sharedPreferences.getBoolean("traceCheck", false);

        // All four extras are handed on unchanged to LearnDrawActivity by the start-draw button.
        imagePath = getIntent().getStringExtra("path");
        topName = getIntent().getStringExtra("topName");
        fileSize = getIntent().getStringExtra("fileSize");
        activityName = getIntent().getStringExtra("activity");

        // Preload the full image in the background so trace/sketch can use it
        synchronized (SubCategoryImageActivity.class) {
            // Moving loadedPath to this screen's path makes any older download still in flight
            // discard its result. Clearing finalBitmap in the same locked step keeps a previous
            // screen's image from being used while this one loads.
            loadedPath = imagePath;
            finalBitmap = null;
        }
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // A failed connection or read is logged and leaves finalBitmap null. decodeStream
                // also returns null for data it cannot decode, so null is the one "not ready"
                // state the buttons test.
                try (InputStream in = new URL(imagePath).openConnection().getInputStream()) {
                    setLoadedBitmap(BitmapFactory.decodeStream(in));
                    Log.d("TAG", "onCreate:22 " + finalBitmap + "::" + imagePath);
                } catch (IOException e) {
                    Log.d("TAG", "onCreate:22 " + e.getMessage());
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });


        // Glide loads the preview on its own path, apart from finalBitmap, so the picture can be
        // visible while trace and sketch still find no bitmap.
        Glide.with(this).load(imagePath).into(binding.imgDraw);

        binding.txtTop.setText(topName);

        binding.btnTrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With traceCheck false the button opens the help screen and leaves both the
                // bitmap and the ad counter untouched.
                if (traceCheck) {
                    if (finalBitmap != null) {
                        // An online flag of "0" resets the counter before the test, so 0%2 is even
                        // and every click takes the ad call. Otherwise the counter alternates: at
                        // 0 the click takes the ad call and the count becomes 1, then the next
                        // click at 1 goes straight on and makes it 2.
                        if (AdsVariable.SubCategoryImage_AdFlagOnline.equalsIgnoreCase("0")) {
                            AdsVariable.SubCategoryImage_AdFlag = 0;
                        }

                        if (AdsVariable.SubCategoryImage_AdFlag%2==0) {

                        // Both callbacks start the same screen, so the user moves on whether the
                        // ad shows or fails to load. The intent carries only nextCall and no
                        // image.
                        new AdsLoadUtil(SubCategoryImageActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_SubCategoryImage, SubCategoryImageActivity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                startActivity(new Intent(SubCategoryImageActivity.this, TracePaperActivity.class).putExtra("nextCall", "LearnToDraw"));
                            }

                            @Override
                            public void loadToFail() {
                                startActivity(new Intent(SubCategoryImageActivity.this, TracePaperActivity.class).putExtra("nextCall", "LearnToDraw"));
                            }

                            @Override
                            public void changeFlag() {
                            }
                        });

                    }else {
                        startActivity(new Intent(SubCategoryImageActivity.this, TracePaperActivity.class).putExtra("nextCall", "LearnToDraw"));
                    }
                        // Incremented as soon as the ad call is made, before any callback runs.
                        // The field is shared with sketch, start-draw and back, so a click on any
                        // of them shifts which click meets the ad next.
                        AdsVariable.SubCategoryImage_AdFlag++;
                    } else {

                        // Image not loaded yet: retry the download before continuing
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {
                                // This retry assigns finalBitmap directly rather than through
                                // setLoadedBitmap. Its result is then checked on the UI thread,
                                // which decides between going on and showing the error toast.
                                try (InputStream in = new URL(imagePath).openConnection().getInputStream()) {
                                    finalBitmap = BitmapFactory.decodeStream(in);
                                    Log.d("TAG", "onCreate:22 " + finalBitmap + "::" + imagePath);
                                } catch (IOException e) {
                                    Log.d("TAG", "onCreate:22 " + e.getMessage());
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Same gating as the ready path, run on the UI thread
                                        // after the retry. If the retry also fails, only the toast
                                        // appears, and pressing the button again starts another
                                        // retry.
                                        if (finalBitmap != null) {
                                            if (AdsVariable.SubCategoryImage_AdFlagOnline.equalsIgnoreCase("0")) {
                                                AdsVariable.SubCategoryImage_AdFlag = 0;
                                            }

                                            if (AdsVariable.SubCategoryImage_AdFlag%2==0) {

                                            new AdsLoadUtil(SubCategoryImageActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_SubCategoryImage, SubCategoryImageActivity.this, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    startActivity(new Intent(SubCategoryImageActivity.this, TracePaperActivity.class).putExtra("nextCall", "LearnToDraw"));
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    startActivity(new Intent(SubCategoryImageActivity.this, TracePaperActivity.class).putExtra("nextCall", "LearnToDraw"));
                                                }

                                                @Override
                                                public void changeFlag() {
                                                }
                                            });

                                        }else {
                                            startActivity(new Intent(SubCategoryImageActivity.this, TracePaperActivity.class).putExtra("nextCall", "LearnToDraw"));
                                        }
                                        AdsVariable.SubCategoryImage_AdFlag++;

                                        } else {
                                            Toasty.error(SubCategoryImageActivity.this, getResources().getString(R.string.sorry_some_issue), Toast.LENGTH_SHORT, true).show();
                                        }

                                    }
                                });
                            }
                        });

                    }
                } else {

                    Intent intent = new Intent(SubCategoryImageActivity.this, TraceHelpActivity.class);
                    intent.putExtra("nextCall", "LearnToDraw");
                    startActivity(intent);
                }

            }
        });

        binding.btnSketch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the trace button, with SketchHelpActivity and CameraActivity in place of
                // TraceHelpActivity and TracePaperActivity.
                if (sketchCheck) {
                    if (finalBitmap != null) {
                        if (AdsVariable.SubCategoryImage_AdFlagOnline.equalsIgnoreCase("0")) {
                            AdsVariable.SubCategoryImage_AdFlag = 0;
                        }

                        if (AdsVariable.SubCategoryImage_AdFlag%2==0) {

                        new AdsLoadUtil(SubCategoryImageActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_SubCategoryImage, SubCategoryImageActivity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                startActivity(new Intent(SubCategoryImageActivity.this, CameraActivity.class).putExtra("nextCall", "LearnToDraw"));

                            }

                            @Override
                            public void loadToFail() {
                                startActivity(new Intent(SubCategoryImageActivity.this, CameraActivity.class).putExtra("nextCall", "LearnToDraw"));
                            }

                            @Override
                            public void changeFlag() {
                            }
                        });

                    }else {
                        startActivity(new Intent(SubCategoryImageActivity.this, CameraActivity.class).putExtra("nextCall", "LearnToDraw"));
                    }
                        AdsVariable.SubCategoryImage_AdFlag++;

                    } else {

                        // Image not loaded yet: retry the download before continuing
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {
                                // Retry as in the trace button. A failed read or a null decode
                                // ends in the error toast below.
                                try (InputStream in = new URL(imagePath).openConnection().getInputStream()) {
                                    finalBitmap = BitmapFactory.decodeStream(in);
                                    Log.d("TAG", "onCreate:22 " + finalBitmap + "::" + imagePath);
                                } catch (IOException e) {
                                    Log.d("TAG", "onCreate:22 " + e.getMessage());
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (finalBitmap != null) {
                                            if (AdsVariable.SubCategoryImage_AdFlagOnline.equalsIgnoreCase("0")) {
                                                AdsVariable.SubCategoryImage_AdFlag = 0;
                                            }

                                            if (AdsVariable.SubCategoryImage_AdFlag%2==0) {

                                            new AdsLoadUtil(SubCategoryImageActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_SubCategoryImage, SubCategoryImageActivity.this, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    startActivity(new Intent(SubCategoryImageActivity.this, CameraActivity.class).putExtra("nextCall", "LearnToDraw"));

                                                }

                                                @Override
                                                public void loadToFail() {
                                                    startActivity(new Intent(SubCategoryImageActivity.this, CameraActivity.class).putExtra("nextCall", "LearnToDraw"));
                                                }

                                                @Override
                                                public void changeFlag() {
                                                }
                                            });

                                        }else {
                                            startActivity(new Intent(SubCategoryImageActivity.this, CameraActivity.class).putExtra("nextCall", "LearnToDraw"));
                                        }
                                            // Counted here as well, so a successful retry advances
                                            // the shared counter exactly as a ready click does.
                                            AdsVariable.SubCategoryImage_AdFlag++;
                                        } else {
                                            Toasty.error(SubCategoryImageActivity.this, getResources().getString(R.string.sorry_some_issue), Toast.LENGTH_SHORT, true).show();
                                        }

                                    }
                                });
                            }
                        });

                    }


                } else {

                    Intent intent = new Intent(SubCategoryImageActivity.this, SketchHelpActivity.class);
                    intent.putExtra("nextCall", "LearnToDraw");
                    startActivity(intent);
                }
            }
        });

        binding.btnStartDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Start-draw does not look at finalBitmap. It sends the launch path and labels on
                // to LearnDrawActivity, so this button works even before the download finishes.
                if (AdsVariable.SubCategoryImage_AdFlagOnline.equalsIgnoreCase("0")) {
                    AdsVariable.SubCategoryImage_AdFlag = 0;
                }

                if (AdsVariable.SubCategoryImage_AdFlag%2==0) {

                new AdsLoadUtil(SubCategoryImageActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_SubCategoryImage, SubCategoryImageActivity.this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        Intent intent = new Intent(SubCategoryImageActivity.this, LearnDrawActivity.class);
                        intent.putExtra("topName", topName);
                        intent.putExtra("fileSize", fileSize);
                        intent.putExtra("path", imagePath);
                        intent.putExtra("activity", activityName);
                        startActivity(intent);

                    }

                    @Override
                    public void loadToFail() {
                        Intent intent = new Intent(SubCategoryImageActivity.this, LearnDrawActivity.class);
                        intent.putExtra("topName", topName);
                        intent.putExtra("fileSize", fileSize);
                        intent.putExtra("path", imagePath);
                        intent.putExtra("activity", activityName);
                        startActivity(intent);
                    }

                    @Override
                    public void changeFlag() {
                    }
                });

            }else {
                    Intent intent = new Intent(SubCategoryImageActivity.this, LearnDrawActivity.class);
                    intent.putExtra("topName", topName);
                    intent.putExtra("fileSize", fileSize);
                    intent.putExtra("path", imagePath);
                    intent.putExtra("activity", activityName);
                    startActivity(intent);
                }
                // Counted whichever branch was taken, like the other buttons.
                AdsVariable.SubCategoryImage_AdFlag++;
            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing through onBackPressed makes this button and the system back key share
                // the same ad gating.
                onBackPressed();
            }
        });


        resize();

    }


    /**
     * Linear scan that returns true at the first item whose getUrl() equals url exactly,
     * case-sensitively. An empty list returns false.
     */
    boolean contains(ArrayList<LikeModel> LikeModelArrayList, String url) {

        for (LikeModel object : LikeModelArrayList) {
            if (object.getUrl().equals(url)) {
                return true;
            }
        }
        return false;
    }


    /**
     * The class lock orders this against the reset in onCreate. For example, screen A starts
     * loading path a, then screen B sets loadedPath to b; when A's download finishes, a does not
     * equal b, so A's bitmap is dropped and B's slot stays empty until B's own download lands.
     */
    private void setLoadedBitmap(Bitmap bitmap) {
        synchronized (SubCategoryImageActivity.class) {
            if (imagePath.equals(loadedPath)) {
                finalBitmap = bitmap;
            }
        }
    }


    private void resize() {


        // Called before any setSize, so every size below is applied after the helper has been
        // given this activity.
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.imgTopBar, 1080, 150);
        HelperResizer.setSize(binding.btnBack, 80, 80);

        HelperResizer.setSize(binding.cardImgDraw, 900, 1050);
        HelperResizer.setSize(binding.btnStartDraw, 800, 160);

        // Sketch and trace get the same pair of values, 485 and 300, so the two buttons match in
        // size.
        HelperResizer.setSize(binding.btnSketch, 485, 300);
        HelperResizer.setSize(binding.btnTrace, 485, 300);
    }


    /**
     * The parameter shadows the static field; onRequestPermissionsResult passes that field in, so
     * this saves whatever bitmap is current at the time of the grant.
     */
    private void DownloadSaveImage(Bitmap finalBitmap) {
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

        // Takes the text after the last slash and strips ".png". For example,
        // ".../animals/owl.png" becomes "owl". A path with no slash gives lastIndexOf -1, so the
        // whole string is kept.
        String strnewUrlPath = imagePath.substring(imagePath.lastIndexOf("/") + 1).replace(".png", "").trim();

        // Files are grouped by topName under Downloads/Draw Sketch. The result of mkdirs is not
        // checked, so a folder that cannot be made shows up as an exception when the stream opens.
        File myDir = new File(root + "/Draw Sketch/" + topName + "/");
        myDir.mkdirs();
        String newNmaePath = strnewUrlPath + ".png";
        file1 = new File(myDir, newNmaePath);
        // Deleting first means a repeat save replaces the earlier file of the same name rather
        // than failing on it.
        if (file1.exists()) file1.delete();
        try (FileOutputStream out = new FileOutputStream(file1)) {
            // A null bitmap throws here inside the try, so it ends in the error toast, and
            // downloadImage stays false.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();

            Toasty.success(SubCategoryImageActivity.this, getResources().getString(R.string.image_downloaded), Toast.LENGTH_SHORT, true).show();
            // Set only on this success path, so after any failure a later grant tries the save
            // again.
            downloadImage = true;
            Log.d("TAG", "onActivityResult:3 " + out + "::" + file1);
            out.close();
        } catch (Exception e) {
            // Any exception, from opening the file to compressing, is caught here and shown as the
            // generic error toast.
            Log.d("TAG", "onActivityResult: " + e.getMessage());
            e.printStackTrace();
            Toasty.error(SubCategoryImageActivity.this, getResources().getString(R.string.sorry_some_issue), Toast.LENGTH_SHORT, true).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1234 is handled; results for any other code are ignored.
        switch (requestCode) {
            case 1234:
                // An empty result array, as when the request is cancelled, counts as denied and
                // shows the denial toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // A second grant on the same screen shows the already-downloaded toast instead
                    // of writing the file again.
                    if (downloadImage) {
                        Toasty.success(SubCategoryImageActivity.this, getResources().getString(R.string.already_downloaded), Toast.LENGTH_SHORT, true).show();
                    } else {
                        DownloadSaveImage(finalBitmap);
                    }

                } else {
                    Toast.makeText(this, getResources().getString(R.string.storage_permission_denied), Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }


    @Override
    public void onBackPressed() {

        // Same counter rule as the buttons, but it uses the separate back ad unit. When the ad
        // call is taken, the screen closes from its callbacks rather than right away.
        if (AdsVariable.SubCategoryImage_AdFlagOnline.equalsIgnoreCase("0")) {
            AdsVariable.SubCategoryImage_AdFlag = 0;
        }

        if (AdsVariable.SubCategoryImage_AdFlag%2==0) {

        new AdsLoadUtil(SubCategoryImageActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_SubCategoryImage_back, this, new AdsLoadUtil.FullscreenAds() {
            @Override
            public void nextActivity() {
                finish();

            }

            @Override
            public void loadToFail() {
                finish();
            }

            @Override
            public void changeFlag() {
            }
        });

    }else {
            finish();
        }
        // Incremented before either callback runs, so the next screen's first click sees the
        // advanced count.
        AdsVariable.SubCategoryImage_AdFlag++;

    }
}
