/*
 * Lets the user crop the bitmap held in SketchListActivity.bmOriginal and stores the result as
 * imageCrop.png in the app's private files directory. onCreate measures the screen, dataset scales
 * the bitmap to fit and shows it, and the buttons rotate, crop or leave. Unlike the 1:1 crop
 * screen, no aspect ratio is set here. A static saveImage flag tells the next screen whether a
 * crop was written: it starts false on each launch, becomes true after a successful write, and
 * back resets it.
 */
package com.bellerio.sketch.ui;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.databinding.ActivityDrawCropBinding;
import com.bellerio.sketch.helper.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;

public class DrawCropActivity extends BaseActivity {

    ActivityDrawCropBinding binding;
    Bitmap bitmap, bit2;

    private int centerRelWidth;
    /**
     * Static so it can still be read after finish(); only a completed write in saveImage sets it
     * true.
     */
    public static boolean saveImage = false;

    private int centerRelHeight;
    /**
     * Time of the last accepted crop tap, used to ignore taps less than one second apart.
     */
    private long mLastClickTime = 0;
    File file1;
    int angle = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDrawCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initHeightWidth();
        dataset();
        saveImage = false;
        binding.btnrotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rotateImage turns by the given degrees from the current orientation, so each tap
                // turns a further 90 degrees.
                angle = angle + 90;
                binding.cropimageview.rotateImage(90);

            }
        });

        binding.btnCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap 300 ms after an accepted one returns here, so a double tap saves only
                // once.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                bit2 = binding.cropimageview.getCroppedImage();
                saveImage(bit2);
            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        resize();
    }

    private void resize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.imgTopBqar, 1080, 150);
        HelperResizer.setSize(binding.btnBack, 80, 80);
        HelperResizer.setSize(binding.btnrotate, 70, 70, true);
        HelperResizer.setSize(binding.btnCrop, 370, 170);
    }


    private void initHeightWidth() {
        // Calculating the user screen width and height for resizing bitmap
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        centerRelWidth = displaymetrics.widthPixels;
        // The 100 dp kept off the height leaves room for the bars above and below the crop view.
        centerRelHeight = displaymetrics.heightPixels - ImageUtils.dpToPx(DrawCropActivity.this, 100);
    }

    private void dataset() {
        try {
            // Reads a static field that another screen must fill before launching this one; if it
            // is null, the view is left empty.
            bitmap = SketchListActivity.bmOriginal;
            if (bitmap == null) {
                return;
            }
            // Scales down when either side is too large, and scales up only when both sides are
            // smaller. A bitmap exactly as wide as the bounds and shorter than them stays
            // unchanged.
            if (bitmap.getWidth() > centerRelWidth || bitmap.getHeight() > centerRelHeight || (bitmap.getWidth() < centerRelWidth && bitmap.getHeight() < centerRelHeight)) {
                bitmap = ImageUtils.resizeBitmap(bitmap, centerRelWidth, centerRelHeight);
                Log.d("check", "dataset:check " + bitmap);
            }
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            try {
                Log.e("TAG", "Agast:13 " + bitmap.getHeight() + "::" + bitmap.getWidth());
                binding.cropimageview.setImageBitmap(bitmap);
            } catch (Exception e) {
                Log.e("TAG", "dataset:14 " + e.getMessage());
            }

        }
    }

    private void saveImage(Bitmap bitmap) {
        ContextWrapper wrapper = new ContextWrapper(getApplicationContext());
        File file = wrapper.getFilesDir();
        file = new File(file.getAbsolutePath());
        // Same name on every save, so the earlier crop is deleted and rewritten.
        file1 = new File(file, "imageCrop.png");

        if (file1.exists()) {
            file1.delete();
        }
        try (FileOutputStream outputStream = new FileOutputStream(file1)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            Log.d("TAG", "onActivityResult:3 " + outputStream + "::" + file1);
            outputStream.close();

            // Set only after the bytes are written and flushed; an exception skips this and keeps
            // the screen open.
            saveImage = true;
            finish();
        } catch (Exception e) {
            Log.d("TAG", "onActivityResult: " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving without cropping must clear the flag so the caller does not reuse an older file.
        saveImage = false;
        finish();
    }
}
