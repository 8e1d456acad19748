// Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper): shows a bitmap
// with a crop window (at first the largest centred rectangle of the fixed ratio, or the whole
// image) that a drag inside moves and a drag at a corner resizes, and crops to it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    private Bitmap bitmap;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixedAspectRatio;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageRect = new RectF();
    private final RectF windowRect = new RectF();
    /** The crop window in bitmap pixels; null until first needed after a new image or ratio. */
    private RectF crop;
    /**
     * What a drag changes: a corner (0 top left, 1 top right, 2 bottom right, 3 bottom left), the
     * whole window (MOVE) or nothing (NONE).
     */
    private int dragged = NONE;
    private float lastX, lastY, scale;
    private static final int NONE = -1, MOVE = 4;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(0xAA000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        crop = null;
        invalidate();
    }

    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The window goes back to the first window after a rotation, whereas the library carries
        // the current window over to the rotated image.
        crop = null;
        invalidate();
    }

    /**
     * The library also turns the fixed ratio on in this call; here the ratio only takes effect
     * once setFixedAspectRatio(true) is called as well.
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        crop = null;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        crop = null;
        invalidate();
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect window = new Rect();
        crop().round(window);
        window.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, window.left, window.top, window.width(), window.height());
    }

    private RectF crop() {
        if (crop == null) {
            crop = new RectF(cropWindow());
        }
        return crop;
    }

    private boolean ratioFixed() {
        return fixedAspectRatio && aspectRatioX > 0 && aspectRatioY > 0;
    }

    /** The first crop window in bitmap pixels. */
    private Rect cropWindow() {
        // The library by default insets its first window by a tenth of the image on each side;
        // here it spans the whole image, or the largest centred rectangle of the ratio.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (!ratioFixed()) {
            return new Rect(0, 0, width, height);
        }
        int cropWidth = width;
        int cropHeight = Math.round((float) width * aspectRatioY / aspectRatioX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round((float) height * aspectRatioX / aspectRatioY);
        }
        cropWidth = Math.max(1, Math.min(cropWidth, width));
        cropHeight = Math.max(1, Math.min(cropHeight, height));
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    /** Fits the bitmap into the view: sets imageRect and scale; false while nothing can show. */
    private boolean placeImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        scale = Math.min(availableWidth / bitmap.getWidth(), availableHeight / bitmap.getHeight());
        float left = getPaddingLeft() + (availableWidth - bitmap.getWidth() * scale) / 2;
        float top = getPaddingTop() + (availableHeight - bitmap.getHeight() * scale) / 2;
        imageRect.set(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
        return scale > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!placeImage()) {
            return false;
        }
        float x = (event.getX() - imageRect.left) / scale;
        float y = (event.getY() - imageRect.top) / scale;
        RectF c = crop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float reach = 24 * getResources().getDisplayMetrics().density / scale;
                float[] cornerX = {c.left, c.right, c.right, c.left};
                float[] cornerY = {c.top, c.top, c.bottom, c.bottom};
                // Only the corners and the inside take a drag here; the library also lets each of
                // the four edges be dragged.
                dragged = c.contains(x, y) ? MOVE : NONE;
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(x - cornerX[i], y - cornerY[i]) <= reach) {
                        dragged = i;
                        break;
                    }
                }
                lastX = x;
                lastY = y;
                return dragged != NONE;
            case MotionEvent.ACTION_MOVE:
                if (dragged == MOVE) {
                    c.offset(clamp(x - lastX, -c.left, bitmap.getWidth() - c.right),
                            clamp(y - lastY, -c.top, bitmap.getHeight() - c.bottom));
                    lastX = x;
                    lastY = y;
                } else if (dragged != NONE) {
                    resize(c, x, y);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = NONE;
                return true;
        }
        return false;
    }

    /** Moves the dragged corner to (x, y) inside the bitmap; the opposite corner stays. */
    private void resize(RectF c, float x, float y) {
        boolean leftSide = dragged == 0 || dragged == 3;
        boolean topSide = dragged < 2;
        float fixedX = leftSide ? c.right : c.left;
        float fixedY = topSide ? c.bottom : c.top;
        float roomX = leftSide ? fixedX : bitmap.getWidth() - fixedX;
        float roomY = topSide ? fixedY : bitmap.getHeight() - fixedY;
        float least = Math.min(32, Math.min(roomX, roomY));
        float width = clamp(leftSide ? fixedX - x : x - fixedX, least, roomX);
        float height = clamp(topSide ? fixedY - y : y - fixedY, least, roomY);
        if (ratioFixed()) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            width = Math.min(Math.max(width, height * ratio), Math.min(roomX, roomY * ratio));
            height = width / ratio;
        }
        float endX = leftSide ? fixedX - width : fixedX + width;
        float endY = topSide ? fixedY - height : fixedY + height;
        c.set(Math.min(fixedX, endX), Math.min(fixedY, endY), Math.max(fixedX, endX), Math.max(fixedY, endY));
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!placeImage()) {
            return;
        }
        float left = imageRect.left;
        float top = imageRect.top;
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);

        RectF window = crop();
        windowRect.set(left + window.left * scale, top + window.top * scale,
                left + window.right * scale, top + window.bottom * scale);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, windowRect.top, shadePaint);
        canvas.drawRect(imageRect.left, windowRect.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, windowRect.top, windowRect.left, windowRect.bottom, shadePaint);
        canvas.drawRect(windowRect.right, windowRect.top, imageRect.right, windowRect.bottom, shadePaint);
        // Only the shade and the border are drawn; the library also draws corner handles and, by
        // default while touched, guidelines.
        canvas.drawRect(windowRect, borderPaint);
    }
}
