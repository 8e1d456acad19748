/*
 * onCreate measures the usable screen area first, because dataset scales the source bitmap against
 * those bounds before handing it to the crop view; only then is the shared flag cleared and the
 * buttons wired. The crop button takes the cropped region from the view and passes it to
 * saveImage, which replaces any earlier output file. Only a write that completes without an
 * exception sets the flag and closes the screen. Both back paths clear the flag before closing, so
 * a caller sees false unless a write completed during this visit.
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
import com.bellerio.sketch.databinding.ActivityCropBinding;
import com.bellerio.sketch.fragment.Image2ImageFragment;
import com.bellerio.sketch.helper.AppConstant;
import com.bellerio.sketch.helper.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Crops the picture at the "path" extra, or else Image2ImageFragment.bmOriginal, inside a locked
 * 1:1 frame and writes it to image.png in the app files directory. Callers read the static
 * saveImage flag to learn whether a crop was written.
 */
public class CropActivity extends BaseActivity {

    ActivityCropBinding binding;
    Bitmap bitmap, bit2;

    /**
     * Bounds that dataset scales the source bitmap to; set by initHeightWidth, which must run
     * before dataset.
     */
    private int centerRelWidth;
    /**
     * Static, so its value is still readable after this activity finishes; onCreate resets it on
     * each launch.
     */
    public static boolean saveImage = false;

    private int centerRelHeight;
    /**
     * Time of the last accepted crop tap, in elapsedRealtime milliseconds, used for a one second
     * debounce.
     */
    private long mLastClickTime = 0;
    File file1;
    int angle = 0;
    public String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initHeightWidth();
        dataset();
        saveImage = false;
        binding.btnCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Drops taps within 1000 ms of the last accepted one; a second tap 400 ms after
                // the first is ignored, so one double tap cannot write the file twice.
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
        binding.btnrotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                angle = angle + 90;
                binding.cropimageview.rotateImage(90);

            }
        });
        resize();
    }

    private void resize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.imgTopBqar, 1080, 150);
        HelperResizer.setSize(binding.btnBack, 80, 80);
        HelperResizer.setSize(binding.btnCrop, 370, 170);
        HelperResizer.setSize(binding.btnrotate, 70, 70, true);
    }


    private void initHeightWidth() {
        // Calculating the user screen width and height for resizing bitmap
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        centerRelWidth = displaymetrics.widthPixels;
        // Subtracts 100 dp, converted to pixels, from the screen height to leave room for the bars
        // around the crop view.
        centerRelHeight = displaymetrics.heightPixels - ImageUtils.dpToPx(CropActivity.this, 100);
    }

    private void dataset() {
        try {
            path = getIntent().getStringExtra("path");
            // A non-null "path" extra wins; otherwise the bitmap left in the fragment's static
            // field is used.
            bitmap = path != null ? AppConstant.getBitmap(path) : Image2ImageFragment.bmOriginal;
            // Returning here also skips the square frame setup at the end of this method.
            if (bitmap == null) {
                return;
            }
            // Scales when either side exceeds the bounds, or when both are smaller. With bounds
            // 1080x2040, a 2000x1500 or a 500x400 bitmap is scaled, but a 1080x900 one is kept
            // because its width is not smaller.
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
        binding.cropimageview.setAspectRatio(1, 1);
        binding.cropimageview.setFixedAspectRatio(true);
    }

    private void saveImage(Bitmap bitmap) {
        ContextWrapper wrapper = new ContextWrapper(getApplicationContext());
        File file = wrapper.getFilesDir();
        file = new File(file.getAbsolutePath());
        // A fixed name in the app's private files directory, so each crop replaces the previous
        // one.
        file1 = new File(file, "image.png");

        if (file1.exists()) {
            file1.delete();
        }
        try (FileOutputStream outputStream = new FileOutputStream(file1)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            Log.d("TAG", "onActivityResult:3 " + outputStream + "::" + file1);
            outputStream.close();
            // Reached only after compress and flush return without an exception; on failure the
            // flag stays false and the screen stays open.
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
