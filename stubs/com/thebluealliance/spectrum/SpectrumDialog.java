// Stand-in for the Spectrum colour picker (com.thebluealliance.spectrum), built on androidx's
// DialogFragment: a grid of colour swatches; the listener gets (positiveResult, color).
package com.thebluealliance.spectrum;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class SpectrumDialog extends DialogFragment {

    public interface OnColorSelectedListener {
        void onColorSelected(boolean positiveResult, @ColorInt int color);
    }

    private static final String KEY_COLORS = "colors";
    private static final String KEY_SELECTED = "selected_color";
    private static final String KEY_DISMISS = "dismiss_on_color_selected";
    private static final String KEY_OUTLINE = "outline_width";
    private static final String KEY_COLUMNS = "fixed_columns";

    private OnColorSelectedListener listener;
    private int selectedColor;
    private LinearLayout grid;

    public static class Builder {
        private final Context context;
        private int[] colors = new int[0];
        private int selectedColor;
        private boolean dismissOnColorSelected = true;
        private int outlineWidth;
        private int fixedColumnCount = -1;
        private OnColorSelectedListener listener;

        /**
         * The library's builder also has a constructor that takes a theme, and setters for the
         * title and button texts, which this one lacks.
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Only a colour array is taken here; the library's builder also accepts an array resource
         * id.
         */
        public Builder setColors(int[] colors) {
            this.colors = colors;
            return this;
        }

        public Builder setSelectedColor(@ColorInt int color) {
            selectedColor = color;
            return this;
        }

        public Builder setDismissOnColorSelected(boolean dismiss) {
            dismissOnColorSelected = dismiss;
            return this;
        }

        public Builder setOutlineWidth(int width) {
            outlineWidth = width;
            return this;
        }

        public Builder setFixedColumnCount(int columnCount) {
            fixedColumnCount = columnCount;
            return this;
        }

        public Builder setOnColorSelectedListener(OnColorSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public SpectrumDialog build() {
            SpectrumDialog dialog = new SpectrumDialog();
            Bundle args = new Bundle();
            args.putIntArray(KEY_COLORS, colors);
            args.putInt(KEY_SELECTED, selectedColor);
            args.putBoolean(KEY_DISMISS, dismissOnColorSelected);
            args.putInt(KEY_OUTLINE, outlineWidth);
            args.putInt(KEY_COLUMNS, fixedColumnCount);
            dialog.setArguments(args);
            dialog.listener = listener;
            return dialog;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedColor = savedInstanceState != null
                ? savedInstanceState.getInt(KEY_SELECTED)
                : requireArguments().getInt(KEY_SELECTED);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SELECTED, selectedColor);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        boolean dismissOnColorSelected = args.getBoolean(KEY_DISMISS);
        grid = new LinearLayout(requireContext());
        grid.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        grid.setPadding(padding, padding, padding, padding);
        fillGrid();

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setView(grid)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> report(false));
        if (!dismissOnColorSelected) {
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> report(true));
        }
        return builder.create();
    }

    @Override
    public void onCancel(@NonNull android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        report(false);
    }

    private void report(boolean positiveResult) {
        if (listener != null) {
            listener.onColorSelected(positiveResult, selectedColor);
        }
    }

    private void fillGrid() {
        Bundle args = requireArguments();
        int[] colors = args.getIntArray(KEY_COLORS);
        int columns = args.getInt(KEY_COLUMNS);
        // A column count of zero or less gives 4 columns here, while the library fits as many
        // columns as the dialog's width allows.
        if (columns <= 0) {
            columns = 4;
        }
        int outlineWidth = args.getInt(KEY_OUTLINE);
        int margin = dp(6);
        grid.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < colors.length; i++) {
            if (i % columns == 0) {
                row = new LinearLayout(requireContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_HORIZONTAL);
                grid.addView(row);
            }
            final int color = colors[i];
            View swatch = new View(requireContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            // The chosen swatch gets a ring in white or black, picked by its brightness, where the
            // library shows a check mark on it.
            if (color == selectedColor) {
                circle.setStroke(Math.max(outlineWidth, dp(3)), isDark(color) ? Color.WHITE : Color.BLACK);
            } else if (outlineWidth > 0) {
                circle.setStroke(outlineWidth, darker(color));
            }
            swatch.setBackground(circle);
            swatch.setOnClickListener(v -> {
                selectedColor = color;
                if (requireArguments().getBoolean(KEY_DISMISS)) {
                    report(true);
                    dismiss();
                } else {
                    fillGrid();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(48), dp(48));
            params.setMargins(margin, margin, margin, margin);
            row.addView(swatch, params);
        }
        if (row != null) {
            for (int i = colors.length % columns; i > 0 && i < columns; i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(48), dp(48));
                params.setMargins(margin, margin, margin, margin);
                row.addView(new View(requireContext()), params);
            }
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static boolean isDark(int color) {
        return Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114 < 140;
    }

    private static int darker(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
