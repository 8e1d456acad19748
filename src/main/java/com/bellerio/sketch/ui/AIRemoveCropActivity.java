/*
 * Shows the picture held in AIBGRemoveInfoActivity.bmOriginal in a crop view fixed to a 1:1 aspect
 * ratio, and lets the user rotate it in 90-degree steps and crop it. Cropping writes the result to
 * AiRemoveCrop.png in internal storage, sets the static saveImage flag and finishes. Back clears
 * the flag instead. The calling activity reads the flag on return to decide whether to load the
 * file.
 */
package com.bellerio.sketch.ui;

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

public class AIRemoveCropActivity extends BaseActivity {
    ActivityDrawCropBinding binding;
    private long mLastClickTime = 0;

    int angle =  0;

    /**
     * Static so the caller can read the outcome after this activity finishes. onCreate resets it
     * to false, so a value left from an earlier crop is not taken as a new one.
     */
    public static boolean saveImage = false;

    Bitmap bitmap, bit2;
    File file1;

    private int centerRelWidth;
    private int centerRelHeight;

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
            public void onClick(View view) {

                binding.cropimageview.rotateImage(90);

            }
        });

        binding.btnCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                onBackPressed();
            }
        });

        resize();
    }
    private void resize() {
        HelperResizer.getheightandwidth(AIRemoveCropActivity.this);
        HelperResizer.setSize(binding.imgTopBqar, 1080, 150);
        HelperResizer.setSize(binding.btnBack, 80, 80);
        HelperResizer.setSize(binding.btnrotate , 70, 70, true);
        HelperResizer.setSize(binding.btnCrop, 500, 160);
    }

    private void initHeightWidth() {
        DisplayMetrics display = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(display);
        centerRelWidth = display.widthPixels;
        // The usable height is the display height minus 100 dp, which ImageUtils.dpToPx converts
        // to pixels.
        centerRelHeight = display.heightPixels - ImageUtils.dpToPx(this, 100);
    }

    private void dataset() {
        try {
            bitmap = AIBGRemoveInfoActivity.bmOriginal;
            if (bitmap == null) {
                return;
            } else {
                // Resizes when the bitmap exceeds the area in either dimension or is smaller in
                // both. A bitmap that fits and touches an edge is kept as it is. With a 1080 x
                // 1900 area, 2000 x 1000 and 500 x 500 are resized, while 1080 x 800 is left
                // unchanged.
                if (bitmap.getWidth() > centerRelWidth || bitmap.getHeight() > centerRelHeight || (bitmap.getWidth() < centerRelWidth && bitmap.getHeight() < centerRelHeight)) {
                    bitmap = ImageUtils.resizeBitmap(bitmap, centerRelWidth, centerRelHeight);
                    Log.d("check", "dataset:check " + bitmap);
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            try {
                Log.e("TAG", "Agast:13 "+bitmap.getHeight()+"::"+bitmap.getWidth());
                binding.cropimageview.setImageBitmap(bitmap);
            } catch (Exception e) {
                Log.e("TAG", "dataset:14 "+e.getMessage());
            }
        }

        binding.cropimageview.setAspectRatio(1, 1);
        binding.cropimageview.setFixedAspectRatio(true);
    }

    private void saveImage(Bitmap b) {
        // Same directory and name that AIBGRemoveInfoActivity reads after request code 102, so
        // both places must change together.
        File SAVEIMGDIRECTORY = new File(getApplicationContext().getFilesDir().getAbsolutePath());
        file1 = new File(SAVEIMGDIRECTORY, "AiRemoveCrop.png");
        if (file1.exists())
            file1.delete();
        try (FileOutputStream out = new FileOutputStream(file1)) {
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            Log.d("TAG", "onActivityResult:3 " + out + "::" + file1);
            out.close();
            // The flag and finish come only after the write succeeds. On an exception the screen
            // stays open and saveImage remains false.
            saveImage = true;
            finish();
        } catch (Exception e) {
            Log.d("TAG", "onActivityResult: " + e.getMessage());
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        saveImage = false;
        finish();
    }
}
