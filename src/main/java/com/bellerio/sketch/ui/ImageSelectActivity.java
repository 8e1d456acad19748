/*
 * Shows the picture the user chose and lets them go on to sketch or trace it. For gallery picks
 * the picture is taken from SketchListActivity.bmOriginal; otherwise it is downloaded in the
 * background from the ImagePath URL. Either way it is kept in the static bmOriginal. Two flags
 * read from the "nextActivity" preferences decide whether the sketch and trace buttons open the
 * working screen directly or its help screen first. Every route forwards the same four extras.
 */
package com.bellerio.sketch.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivityImageSelectBinding;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageSelectActivity extends BaseActivity {
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    ActivityImageSelectBinding binding;
    boolean sketchCheck, traceCheck, cameraActivity, fromGallery;
    /**
     * Static, so it outlives this activity and other classes can read it. The download thread
     * writes it and the UI thread reads it.
     */
    public static Bitmap bmOriginal;
    String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityImageSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        sharedPreferences = getSharedPreferences("nextActivity", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Both flags default to false, so the help screens are shown until the flags are stored as
        // true. They are read once here, so a later change takes effect only on a new onCreate.
        sketchCheck = sharedPreferences.getBoolean("sketchCheck", false);
        traceCheck = sharedPreferences.getBoolean("traceCheck", false);
        resize();


        // getExtras() returns null when the intent carries no extras, so callers must always send
        // some; a missing key reads as false.
        cameraActivity = getIntent().getExtras().getBoolean("cameraActivity");
        fromGallery = getIntent().getExtras().getBoolean("fromGallery");
        imagePath = getIntent().getStringExtra("ImagePath");

        // A gallery pick reuses the bitmap that SketchListActivity already holds, with no
        // download.
        if (fromGallery) {
            if (SketchListActivity.bmOriginal != null) {
                bmOriginal = SketchListActivity.bmOriginal;
                binding.imgSelect.setImageBitmap(bmOriginal);
            } else {
                Toast.makeText(this, R.string.some_issue, Toast.LENGTH_SHORT).show();
            }
        } else {
            // The download runs off the main thread, because Android rejects network calls on the
            // UI thread. The previous picture is dropped first, so that after a failed download
            // it is neither shown nor passed on.
            bmOriginal = null;
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A malformed path throws MalformedURLException, a subclass of
                        // IOException, so it ends in the same catch as a failed download.
                        URL url = new URL(imagePath);
                        try (InputStream in = url.openConnection().getInputStream()) {
                            // decodeStream returns null for data it cannot decode, and the UI step
                            // below then reports a failure. Try-with-resources closes the stream
                            // in both cases.
                            bmOriginal = BitmapFactory.decodeStream(in);
                        }
                        Log.d("TAG", "onCreate:22 " + bmOriginal +"::"+imagePath);

                    } catch (IOException e) {
                        Log.d("TAG", "onCreate:22 " + e.getMessage());
                    }
                    // This UI step runs after both the success path and the IOException path, so
                    // the user gets either the image or a toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("TAG", "onCreate:233 ui");
                            if (bmOriginal != null) {
                                binding.imgSelect.setImageBitmap(bmOriginal);
                            } else {
                                Toast.makeText(ImageSelectActivity.this, R.string.some_issue, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }});

        }


        binding.btnSketch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With sketchCheck set, CameraActivity opens directly; otherwise
                // SketchHelpActivity opens with the same extras.
                if (sketchCheck) {
                    Intent intent = new Intent(ImageSelectActivity.this, CameraActivity.class);
                    intent.putExtra("cameraActivity", cameraActivity);
                    intent.putExtra("nextCall", "SelectImage");
                    intent.putExtra("ImagePath", imagePath);
                    intent.putExtra("fromGallery", fromGallery);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ImageSelectActivity.this, SketchHelpActivity.class);
                    intent.putExtra("cameraActivity", cameraActivity);
                    intent.putExtra("nextCall", "SelectImage");
                    intent.putExtra("ImagePath", imagePath);
                    intent.putExtra("fromGallery", fromGallery);
                    startActivity(intent);
                }
            }
        });

        binding.btnTrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracing makes the same choice: TracePaperActivity when traceCheck is set,
                // TraceHelpActivity otherwise.
                if (traceCheck) {
                    Intent intent = new Intent(ImageSelectActivity.this, TracePaperActivity.class);
                    intent.putExtra("cameraActivity", cameraActivity);
                    intent.putExtra("nextCall", "SelectImage");
                    intent.putExtra("ImagePath", imagePath);
                    intent.putExtra("fromGallery", fromGallery);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ImageSelectActivity.this, TraceHelpActivity.class);
                    intent.putExtra("cameraActivity", cameraActivity);
                    intent.putExtra("nextCall", "SelectImage");
                    intent.putExtra("ImagePath", imagePath);
                    intent.putExtra("fromGallery", fromGallery);
                    startActivity(intent);
                }
            }
        });
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {

        finish();
    }

    /**
     * Sizes the top bar, the back button, the image card and the two action buttons, which get
     * equal sizes, with getheightandwidth called before any setSize call.
     */
    private void resize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.conTopBar, 1080, 150);
        HelperResizer.setSize(binding.btnBack, 80, 80);
        HelperResizer.setSize(binding.cardSelectImage, 900, 1050);
        HelperResizer.setSize(binding.btnTrace, 485, 300);
        HelperResizer.setSize(binding.btnSketch, 485, 300);

    }
}
