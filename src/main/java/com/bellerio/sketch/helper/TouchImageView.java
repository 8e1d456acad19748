/*
 * Keeps the image's placement in one static Matrix that every TouchImageView instance shares. Each
 * gesture rebuilds it from a snapshot taken when the gesture starts, and every touch event pushes
 * the result with setImageMatrix. A drag adds the finger's offset from its down point to the
 * snapshot. A pinch scales the snapshot about the two fingers' midpoint by the ratio of current to
 * starting spacing. fitImage replaces the matrix so the picture fits the view, centred.
 */
package com.bellerio.sketch.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image the user moves with one finger and pinch-zooms with two. A new image of another size, or
 * the first layout, fits it centred in the view. Touches are ignored while the view is disabled
 * (locked).
 */
public class TouchImageView extends AppCompatImageView {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    /**
     * Static, so every instance reads and writes the same placement.
     */
    public static Matrix matrix = new Matrix();
    /**
     * Snapshot at gesture start; each move is applied to this copy, so offsets are totals from the
     * start, not accumulated steps.
     */
    private final Matrix savedMatrix = new Matrix();
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    private int mode = NONE;
    private float oldDist = 1f;
    /** Size of the picture shown, so that a mirrored copy keeps its placement. */
    private int shownWidth, shownHeight;

    public TouchImageView(Context context) {
        super(context);
        // MATRIX scale type is required for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    /** A new picture is fitted; one of the same size as the picture shown keeps its placement. */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Compared with the previous picture's size: replacing an 800x600 picture with a mirrored
        // 800x600 copy keeps the zoom and offset, while a 600x800 one is refitted.
        if (drawable != null && drawable.getIntrinsicWidth() == shownWidth
                && drawable.getIntrinsicHeight() == shownHeight) {
            setImageMatrix(matrix);
        } else {
            fitImage();
        }
        // Recorded after the comparison so the next call compares against this picture; a null
        // drawable stores 0x0.
        shownWidth = drawable == null ? 0 : drawable.getIntrinsicWidth();
        shownHeight = drawable == null ? 0 : drawable.getIntrinsicHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first layout, from 0x0 to a real size, fits the image; later resizes keep the
        // current placement.
        if (oldw == 0 && oldh == 0) {
            fitImage();
        }
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        // Nothing to fit before layout or without an intrinsic size (a colour drawable reports
        // -1); the first onSizeChanged fits it later.
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // CENTER scales uniformly and centres: a 1000x500 image in a 500x500 view scales by 0.5 to
        // 500x250 and moves down 125.
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(matrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed, so it goes on to the parent.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Spacings of 10 px or less are ignored, which keeps the later ratio away from
                // dividing by a tiny distance; the mode then stays DRAG.
                oldDist = spacing(event);
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    // Midpoint of the first two pointers, fixed for the whole pinch as the scaling
                    // centre.
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    // Offset from the down point applied to the snapshot: a finger moved from
                    // (100,100) to (130,90) shifts the image 30 right and 10 up.
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM) {
                    float newDist = spacing(event);
                    if (newDist > 10f) {
                        // Ratio to the starting spacing: fingers 100 px apart moving to 150 px
                        // give 1.5 times the snapshot's scale.
                        float scale = newDist / oldDist;
                        matrix.set(savedMatrix);
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // Any finger lifting ends the gesture; a finger left down moves nothing until a
                // new ACTION_DOWN starts a drag.
                mode = NONE;
                break;
        }
        // Applied after every event, including ones that left the matrix unchanged.
        setImageMatrix(matrix);
        // Consuming ACTION_DOWN is what makes the view receive the rest of the gesture.
        return true;
    }

    private float spacing(MotionEvent event) {
        // With one pointer the result is 0, below the 10 px threshold, so no zoom starts.
        if (event.getPointerCount() < 2) {
            return 0f;
        }
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
