/*
 * A freehand drawing screen: strokes go onto drawingView, while the background color sits on a
 * separate view behind it. Pen and eraser share one stroke width setting on drawingView, and each
 * has its own seek bar whose progress is saved to shared preferences and restored on the next
 * launch. The two mode buttons swap which seek bar is shown and load that mode's stored width.
 * Done merges the background color and the strokes into one PNG and passes its bytes to
 * DrawPadTextPreviewActivity.
 */
package com.bellerio.sketch.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivityDrawPadBinding;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import java.io.ByteArrayOutputStream;

public class DrawPadActivity extends BaseActivity {

    ActivityDrawPadBinding binding;
    /**
     * The chosen colors; each is also used as the starting color the next time its picker opens.
     */
    private int paintColor = Color.BLACK, bgColor = Color.WHITE;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperResizer.setFullScreen(this);
        binding = ActivityDrawPadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Private preferences holding the last pen and eraser seek bar positions across launches.
        preferences = getSharedPreferences("preference", Context.MODE_PRIVATE);
        Log.d("TAG1", "onCreate: " + preferences.getInt("penSize", 10));
        Log.d("TAG1", "onCreate: " + preferences.getInt("eraserSize", 0));

        // Width is the stored progress plus one, so progress 0 still draws 1 px and the default 10
        // gives 11.
        binding.drawingView.setStrokeWidth(preferences.getInt("penSize", 10) + 1);
        binding.drawingView.setPaintColor(getResources().getColor(R.color.black));
        binding.drawingView.invalidate();

        // The background lives on its own view, so changing it never touches the strokes; the two
        // are merged only on done.
        binding.drawingViewBg.setBackgroundColor(bgColor);

        binding.dpBackLayout.setOnClickListener(view -> {
            onBackPressed();
        });

        // Pen mode is selected at start, matching the pen width set above.
        binding.penBtn.setSelected(true);
        binding.penBtn.setOnClickListener(view -> {
            Log.d("TAG1", "onCreate: " + preferences.getInt("penSize", 10));
            binding.penBtn.setSelected(true);
            binding.eraserBtn.setSelected(false);

            binding.penName.setText(getResources().getString(R.string.dp_pen_size));

            binding.penWidthSeekBar.setVisibility(View.VISIBLE);
            binding.eraserWidthSeekBar.setVisibility(View.GONE);

            // Reloads the pen width, since the eraser may have changed the shared stroke width.
            binding.drawingView.setStrokeWidth(preferences.getInt("penSize", 10) + 1);
            binding.drawingView.setErase(false);
        });

        binding.eraserBtn.setOnClickListener(view -> {
            Log.d("TAG1", "onCreate: " + preferences.getInt("eraserSize", 10));

            binding.eraserBtn.setSelected(true);
            binding.penBtn.setSelected(false);

            binding.penName.setText(getResources().getString(R.string.dp_eraser_size));

            binding.penWidthSeekBar.setVisibility(View.GONE);
            binding.eraserWidthSeekBar.setVisibility(View.VISIBLE);

            // Switches to the stored eraser width and turns on erasing.
            binding.drawingView.setStrokeWidth(preferences.getInt("eraserSize", 10) + 1);
            binding.drawingView.setErase(true);
        });

        binding.penColorBtn.setOnClickListener(view -> {
            ColorPickerDialogBuilder
                    .with(this)
                    .setTitle(getResources().getString(R.string.ed_choose_color))
                    .initialColor(paintColor)
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setPositiveButton(getResources().getString(R.string.ed_ok), (dialog, selectedColor, allColors) -> {
                        paintColor = selectedColor;
                        // The new color applies to strokes drawn from now on.
                        binding.drawingView.setPaintColor(paintColor);
                    })
                    .setNegativeButton(getResources().getString(R.string.ed_cancel), (dialog, which) -> {
                    })
                    .build()
                    .show();
        });

        binding.bgColorBtn.setOnClickListener(view -> {
            ColorPickerDialogBuilder
                    .with(this)
                    .setTitle(getResources().getString(R.string.ed_choose_color))
                    .initialColor(bgColor)
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setPositiveButton(getResources().getString(R.string.ed_ok), (dialog, selectedColor, allColors) -> {
                        bgColor = selectedColor;
                        binding.drawingViewBg.setBackgroundColor(bgColor);
                    })
                    .setNegativeButton(getResources().getString(R.string.ed_cancel), (dialog, which) -> {
                    })
                    .build()
                    .show();
        });

        // Progress 0 to 49 maps to stroke widths 1 to 50.
        binding.penWidthSeekBar.setMax(49);   // pen size max width
        binding.penWidthSeekBar.setProgress(preferences.getInt("penSize", 10));
        binding.penWidthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.drawingView.setStrokeWidth(progress + 1);
                // Stores the raw progress; the +1 is added whenever the width is applied.
                preferences.edit().putInt("penSize", progress).apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Progress 0 to 79 gives eraser widths 1 to 80.
        binding.eraserWidthSeekBar.setMax(79);
        binding.eraserWidthSeekBar.setProgress(preferences.getInt("eraserSize", 10));
        binding.eraserWidthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only this bar's own mode shows it, so its changes land on the eraser width.
                binding.drawingView.setStrokeWidth(progress + 1);
                preferences.edit().putInt("eraserSize", progress).apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.undoBtn.setOnClickListener(view -> {
            binding.drawingView.onClickUndo();
        });

        binding.redoBtn.setOnClickListener(view -> {
            binding.drawingView.onClickRedo();
        });

        binding.dpDoneLayout.setOnClickListener(view -> {
            // A new bitmap of the canvas size and config is filled with bgColor and the strokes
            // are drawn on top, so transparent pixels in the stroke bitmap take the chosen
            // background.
            Bitmap bmp = Bitmap.createBitmap(binding.drawingView.getCanvasBitmap().getWidth(), binding.drawingView.getCanvasBitmap().getHeight(), binding.drawingView.getCanvasBitmap().getConfig());
            Canvas canvas = new Canvas(bmp);
            canvas.drawColor(bgColor);
            canvas.drawBitmap(binding.drawingView.getCanvasBitmap(), 0, 0, null);

            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            // PNG is lossless, so quality 100 has no effect; the whole image is held in memory as
            // bytes.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);

            // The encoded image travels as a byte array extra, so its size grows with the canvas
            // size.
            startActivity(new Intent(this, DrawPadTextPreviewActivity.class).putExtra("image", bs.toByteArray()));
        });

        reSize();

    }

    /**
     * Sizes the toolbar buttons, undo/redo, seek bars and bottom tool row through HelperResizer.
     */
    private void reSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.dpBackBtn, 80, 80, true);
        HelperResizer.setSize(binding.dpDoneBtn, 80, 80, true);

        HelperResizer.setSize(binding.undoBtn, 90, 90, true);
        HelperResizer.setSize(binding.redoBtn, 90, 90, true);

        HelperResizer.setSize(binding.seekBarLayout, 1020, 200, true);
        HelperResizer.setWidth(this, binding.penWidthSeekBar, 900);
        HelperResizer.setWidth(this, binding.eraserWidthSeekBar, 900);

        HelperResizer.setSize(binding.bottomLayout, 1080, 240, true);
        HelperResizer.setSize(binding.penBtn, 200, 170, true);
        HelperResizer.setSize(binding.penColorBtn, 200, 170, true);
        HelperResizer.setSize(binding.eraserBtn, 200, 170, true);
        HelperResizer.setSize(binding.bgColorBtn, 200, 170, true);

    }
}
