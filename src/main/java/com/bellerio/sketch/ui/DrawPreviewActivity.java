/*
 * Displays a full-screen preview of an image that arrives as encoded bytes in the "image" intent
 * extra, decoding it to a bitmap and letting Glide place it in the preview view.
 */
package com.bellerio.sketch.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.databinding.ActivityDrawPreviewBinding;
import com.bumptech.glide.Glide;

public class DrawPreviewActivity extends BaseActivity {

    ActivityDrawPreviewBinding binding;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HelperResizer.setFullScreen(DrawPreviewActivity.this);
        binding = ActivityDrawPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The launching intent must supply this extra; without it the array is null and reading
        // its length below fails.
        byte[] byteArray = getIntent().getByteArrayExtra("image");

        Bitmap imageBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        Glide.with(this).load(imageBitmap).into(binding.previewImage);

    }
}
