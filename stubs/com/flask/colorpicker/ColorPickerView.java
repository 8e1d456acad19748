// Stand-in for the colour picker library (com.flask.colorpicker): a wheel of colour dots (hue by
// angle, saturation by ring) with a brightness strip under it. Tapping a dot picks that colour at
// full brightness; the strip then darkens it.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws density rings of dots above a 32dp brightness strip that sits 16dp below the wheel. Ring r
 * holds (int)(2πr) dots, so ring 0 has one and ring 1 has six, with saturation r/(density-1) and
 * hue set by the dot's angle. A touch on the wheel snaps to the nearest dot at full brightness,
 * while a touch lower than 8dp above the strip sets brightness from x. The alpha taken in
 * setInitialColor is kept unchanged. In the library, brightness and alpha are separate slider
 * views that can be attached; here brightness is drawn inside this view and alpha cannot be
 * changed.
 */
public class ColorPickerView extends View {

    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private int density = 10;
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private final float[] hsv = {0f, 0f, 1f};
    private int alpha = 0xFF;
    private int selectedColor = Color.WHITE;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint stripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(2 * dp);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setWheelType(WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        invalidate();
    }

    public void setInitialColor(int color) {
        selectedColor = color;
        alpha = Color.alpha(color);
        Color.colorToHSV(color, hsv);
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    private float stripHeight() {
        return 32 * dp;
    }

    private float gap() {
        return 16 * dp;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (300 * dp) : MeasureSpec.getSize(widthMeasureSpec);
        int wheel = width - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int maxWheel = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom()
                    - (int) (stripHeight() + gap());
            wheel = Math.min(wheel, maxWheel);
        }
        wheel = Math.max(wheel, 0);
        int height = wheel + (int) (stripHeight() + gap()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private float wheelSize() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom() - stripHeight() - gap());
    }

    private float ringSpacing() {
        return wheelSize() / 2f / density;
    }

    private int dotsInRing(int ring) {
        return ring == 0 ? 1 : (int) (2 * Math.PI * ring);
    }

    private float dotRadius(int ring) {
        float spacing = ringSpacing();
        if (wheelType == WHEEL_TYPE.FLOWER) {
            return spacing * (0.25f + 0.3f * ring / (density - 1));
        }
        return spacing * 0.4f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = wheelSize();
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getPaddingTop() + size / 2f;
        float spacing = ringSpacing();
        int selectedRing = Math.round(hsv[1] * (density - 1));
        int selectedDot = Math.round(hsv[0] / 360f * dotsInRing(selectedRing)) % dotsInRing(selectedRing);
        float[] dotHsv = new float[3];
        for (int ring = 0; ring < density; ring++) {
            int count = dotsInRing(ring);
            for (int i = 0; i < count; i++) {
                dotHsv[0] = 360f * i / count;
                dotHsv[1] = (float) ring / (density - 1);
                dotHsv[2] = 1f;
                double angle = Math.toRadians(dotHsv[0]);
                float x = cx + (float) (Math.cos(angle) * ring * spacing);
                float y = cy - (float) (Math.sin(angle) * ring * spacing);
                dotPaint.setColor(Color.HSVToColor(dotHsv));
                canvas.drawCircle(x, y, dotRadius(ring), dotPaint);
                if (ring == selectedRing && i == selectedDot) {
                    markPaint.setColor(Color.BLACK);
                    canvas.drawCircle(x, y, dotRadius(ring) + 2 * dp, markPaint);
                }
            }
        }

        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + size + gap();
        float bottom = top + stripHeight();
        float[] brightest = {hsv[0], hsv[1], 1f};
        stripPaint.setShader(new LinearGradient(left, 0, right, 0, Color.BLACK, Color.HSVToColor(brightest), Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, right, bottom, stripPaint);
        float markX = left + hsv[2] * (right - left);
        markPaint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawRect(markX - 3 * dp, top, markX + 3 * dp, bottom, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
            return true;
        }
        float size = wheelSize();
        float x = event.getX();
        float y = event.getY();
        float stripTop = getPaddingTop() + size + gap();
        if (y >= stripTop - gap() / 2) {
            float left = getPaddingLeft();
            float right = getWidth() - getPaddingRight();
            hsv[2] = Math.max(0f, Math.min(1f, (x - left) / (right - left)));
        } else {
            float dx = x - getWidth() / 2f;
            float dy = getPaddingTop() + size / 2f - y;
            int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / ringSpacing()));
            int count = dotsInRing(ring);
            double degrees = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
            int dot = (int) Math.round(degrees / 360 * count) % count;
            hsv[0] = 360f * dot / count;
            hsv[1] = (float) ring / (density - 1);
            hsv[2] = 1f;
        }
        selectedColor = Color.HSVToColor(alpha, hsv);
        invalidate();
        return true;
    }
}
