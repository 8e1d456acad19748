/*
 * Lets the user style a piece of text passed in by intent, then renders it to a PNG and opens a
 * preview screen with the bytes. onCreate may load a banner, applies the text and an asset font
 * from the intent, and wires up alignment buttons, two seek bars and two color pickers. These
 * change the text view directly and copy color choices into fields and swatches. Pressing done
 * draws the background color and the text view's drawing cache onto a fixed-size bitmap and sends
 * it on. reSize runs last to size the controls.
 */
package com.bellerio.sketch.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import com.bellerio.sketch.AdsUtils.AdsBannerUtils;
import com.bellerio.sketch.AdsUtils.AdsPreloadUtils;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivityEditLetterBinding;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import java.io.ByteArrayOutputStream;

public class EditLetterActivity extends BaseActivity {

    ActivityEditLetterBinding binding;
    /**
     * Current text and background colors; they seed the swatches and each picker's starting color,
     * and the done step paints bgColor under the text.
     */
    private int textColor = Color.BLACK;
    private int bgColor = Color.WHITE;
    /**
     * textSize starts at the size shown on first display; textSpacing stays 0 until the spacing
     * bar is moved.
     */
    float textSize = 27, textSpacing;
    String text;


    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HelperResizer.setFullScreen(EditLetterActivity.this);
        binding = ActivityEditLetterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A banner ID equal to "11" skips the ad request and hides the whole banner slot; any
        // other value shows the slot with a shimmer while the ad loads.
        if (!AdsVariable.EditLetter_banner.equals("11")) {
            binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
            binding.mainbanner.shimmerEffect.startShimmer();
            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.EditLetter_banner, this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // When the ad reports back, the container is shown only if the network is
                    // still reachable; otherwise the slot and shimmer are hidden.
                    if (AdsPreloadUtils.isNetworkAvailable(EditLetterActivity.this)) {
                        binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    }
                }

                @Override
                public void loadToFail() {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                }
            });
        } else {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
        }

        text = getIntent().getStringExtra("text");
        binding.drawingText.setText(text);

        // The fontFamily extra is taken as a path inside the app assets, so it has to name a font
        // file there for createFromAsset.
        Typeface typeface = Typeface.createFromAsset(getAssets(), getIntent().getStringExtra("fontFamily"));
        binding.drawingText.setTypeface(typeface);


        binding.textColorView.setBackgroundColor(textColor);
        binding.bgColorView.setBackgroundColor(bgColor);


        binding.elBackLayout.setOnClickListener(view -> this.onBackPressed());

        // Center alignment is the default, so the center button starts selected to match.
        binding.drawingText.setGravity(Gravity.CENTER);
        binding.textCenter.setSelected(true);

        // Each alignment button selects itself and clears the other two, so exactly one stays
        // marked; start uses CENTER_VERTICAL only and leaves the horizontal position at its
        // default.
        binding.textStart.setOnClickListener(view -> {
            binding.textStart.setSelected(true);
            binding.textCenter.setSelected(false);
            binding.textEnd.setSelected(false);
            binding.drawingText.setGravity(Gravity.CENTER_VERTICAL);
        });

        binding.textCenter.setOnClickListener(view -> {
            binding.textStart.setSelected(false);
            binding.textCenter.setSelected(true);
            binding.textEnd.setSelected(false);
            binding.drawingText.setGravity(Gravity.CENTER);
        });

        binding.textEnd.setOnClickListener(view -> {
            binding.textStart.setSelected(false);
            binding.textCenter.setSelected(false);
            binding.textEnd.setSelected(true);
            binding.drawingText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        });


        binding.drawingText.setTextSize(textSize);

        // The bar covers 0..54 and maps to sizes 6..60 by adding 6; the starting size 27 puts the
        // thumb at 21.
        binding.textSizeSeekBar.setMax(54);
        binding.textSizeSeekBar.setProgress((int) textSize - 6);
        binding.textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The field receives the raw progress, so after a drag it holds 6 less than the
                // size shown; for example, progress 21 shows size 27 but stores 21.
                textSize = progress;
                binding.drawingText.setTextSize(progress + 6);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        binding.textLineSpacingSeekBar.setMax(10);
        // The initial progress is set before the listener is attached, so no callback fires and
        // the view keeps its layout line spacing until the bar moves.
        binding.textLineSpacingSeekBar.setProgress(2);
        binding.textLineSpacingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0..10 becomes 1.0..2.0, so 5 gives 1.5; the same value is passed both
                // as the extra spacing in pixels and as the multiplier.
                float spacing = (float) progress / 10 + 1;
                Log.d("TAG1", "onProgressChanged: " + spacing);
                textSpacing = spacing;
                binding.drawingText.setLineSpacing(spacing, spacing);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Confirming a color updates the text, its swatch and textColor, so the next opening
        // starts from it; cancel leaves everything unchanged.
        binding.llSelectTextColor.setOnClickListener(view -> ColorPickerDialogBuilder.with(EditLetterActivity.this)
                .setTitle(getResources().getString(R.string.ed_choose_color))
                .initialColor(textColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setPositiveButton(getResources().getString(R.string.ed_ok), (dialog, selectedColor, allColors) -> {
                    textColor = selectedColor;

                    binding.drawingText.setTextColor(selectedColor);
                    binding.textColorView.setBackgroundColor(selectedColor);

                })
                .setNegativeButton(getResources().getString(R.string.ed_cancel), (dialog, which) -> {
                })
                .build()
                .show());

        binding.llSelectedBgColor.setOnClickListener(view -> ColorPickerDialogBuilder.with(this)
                .setTitle(getResources().getString(R.string.ed_choose_color))
                .initialColor(bgColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setPositiveButton(getResources().getString(R.string.ed_ok), (dialog, selectedColor, allColors) -> {
                    bgColor = selectedColor;
                    // The chosen background is shown on the text container and kept in bgColor,
                    // which the done step paints into the bitmap.
                    binding.llText.setBackgroundColor(selectedColor);
                    binding.bgColorView.setBackgroundColor(selectedColor);
                })
                .setNegativeButton(getResources().getString(R.string.ed_cancel), (dialog, which) -> {
                })
                .build()
                .show());


        binding.elDoneLayout.setOnClickListener(view -> {

            // The output bitmap has a fixed size of 280sdp by 200sdp converted to pixels, whatever
            // the size of the text view itself.
            Bitmap bitmap = Bitmap.createBitmap((int) getResources().getDimension(com.intuit.sdp.R.dimen._280sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._200sdp), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // The drawing cache is enabled only around the copy, so getDrawingCache returns a
            // snapshot of the text view. The snapshot is drawn at the top-left corner over the
            // background fill, and any part outside the bitmap is cut off.
            binding.drawingText.setDrawingCacheEnabled(true);
            canvas.drawColor(bgColor);
            canvas.drawBitmap(binding.drawingText.getDrawingCache(), 0f, 0f, null);
            binding.drawingText.setDrawingCacheEnabled(false);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect on the result.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();

            // The encoded bytes travel in the "image" extra of the intent that opens the text
            // preview screen.
            startActivity(new Intent(this, DrawPadTextPreviewActivity.class)
                    .putExtra("image", byteArray));


        });
        reSize();

    }

    /**
     * Sets fixed width and height pairs through HelperResizer for the buttons, setting rows,
     * alignment icons and swatch shadows; the two seek bars get a width of 900 inside their
     * 1020-wide rows.
     */
    private void reSize() {
        HelperResizer.getheightandwidth(EditLetterActivity.this);

        HelperResizer.setSize(binding.elBackBtn, 80, 80, true);
        HelperResizer.setSize(binding.elDoneBtn, 80, 80, true);

        HelperResizer.setSize(binding.llTextSizeSeekBar, 1020, 200, true);
        HelperResizer.setSize(binding.llTextLineSpacingSeekBar, 1020, 200, true);
        HelperResizer.setSize(binding.llTextAllignment, 1020, 200, true);

        HelperResizer.setWidth(this, binding.textSizeSeekBar, 900);
        HelperResizer.setWidth(this, binding.textLineSpacingSeekBar, 900);

        HelperResizer.setSize(binding.textStart, 90, 95, true);
        HelperResizer.setSize(binding.textCenter, 90, 95, true);
        HelperResizer.setSize(binding.textEnd, 90, 95, true);

        HelperResizer.setSize(binding.llSelectTextColor, 1020, 200, true);
        HelperResizer.setSize(binding.llSelectedBgColor, 1020, 200, true);

        HelperResizer.setSize(binding.textDropshadow, 160, 160, true);
        HelperResizer.setSize(binding.bgDropshadow, 160, 160, true);


    }


}
