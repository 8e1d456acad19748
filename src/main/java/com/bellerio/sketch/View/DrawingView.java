package com.bellerio.sketch.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Freehand drawing surface with snapshot-based undo and redo. Each history entry is a full
 * ARGB_8888 copy of the canvas: at 1080x1920 that is about 8.3 MB per entry, so only the last
 * MAX_UNDO snapshots are kept.
 */
public class DrawingView extends View {
    /**
     * Static fields are shared by every DrawingView. Because setupDrawing assigns a new drawPath,
     * creating a second view or toggling erase drops any in-progress path.
     */
    static int paintColor = Color.BLACK;
    static Path drawPath;
    private static final int MAX_UNDO = 10;
    private final ArrayList<Bitmap> undoBitmapList = new ArrayList<>();
    private final ArrayList<Bitmap> redoBitmapList = new ArrayList<>();
    private Paint drawPaint, canvasPaint;
    private Canvas drawCanvas;
    private Bitmap canvasBitmap;
    /**
     * Starts at 0, which Paint draws as a one-pixel hairline until setStrokeWidth sets a width.
     */
    private float strokeWidth;
    private boolean erase = false;
    private boolean newAdded = false;
    private boolean allClear = false;

    public DrawingView(Context context, AttributeSet attribs) {
        super(context, attribs);
        setupDrawing();
        setErase(erase);
    }

    private void setupDrawing() {
        drawPath = new Path();
        drawPaint = new Paint();
        drawPaint.setColor(paintColor);
        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(strokeWidth);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        canvasPaint = new Paint(Paint.DITHER_FLAG);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // A size change replaces the bitmap with a blank one. The old strokes are gone, but the
        // history lists are kept.
        canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap);
    }

    /**
     * The paint is rebuilt from the static paintColor and strokeWidth.
     */
    public void setErase(boolean isErase) {
        erase = isErase;
        drawPaint = new Paint();
        if (erase) {
            setupDrawing();
            drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else setupDrawing();
    }

    /**
     * undoBitmapList is the stack of past states. If a stroke was added since the last snapshot,
     * the finished state is pushed first so redo can bring it back. Example: blank then stroke A
     * gives [blank, A]; undo moves A to redoBitmapList and restores blank.
     */
    public void onClickUndo() {
        if (newAdded) {
            undoBitmapList.add(canvasBitmap.copy(canvasBitmap.getConfig(), canvasBitmap.isMutable()));
            newAdded = false;
        }

        // The bottom entry is never removed, so there is always a base state to restore.
        if (undoBitmapList.size() > 1) {
            redoBitmapList.add(undoBitmapList.remove(undoBitmapList.size() - 1));
            canvasBitmap = undoBitmapList.get(undoBitmapList.size() - 1).copy(canvasBitmap.getConfig(), canvasBitmap.isMutable());
            drawCanvas = new Canvas(canvasBitmap);
            invalidate();
            // The state shown is the top entry. The next touch reuses it instead of pushing a
            // duplicate.
            allClear = true;
        }
    }

    public void onClickRedo() {
        if (redoBitmapList.size() > 0) {
            undoBitmapList.add(redoBitmapList.remove(redoBitmapList.size() - 1));
            canvasBitmap = undoBitmapList.get(undoBitmapList.size() - 1).copy(canvasBitmap.getConfig(), canvasBitmap.isMutable());
            drawCanvas = new Canvas(canvasBitmap);
            invalidate();
            allClear = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
        canvas.drawPath(drawPath, drawPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        canvasPaint.setColor(paintColor);
        float touchX = event.getX();
        float touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                newAdded = true;
                // The snapshot is taken before the stroke, so undo returns to this state. After an
                // undo or redo the pending redo states are discarded instead. Past MAX_UNDO the
                // oldest snapshot is dropped, so undo stops there.
                if (!allClear) {
                    undoBitmapList.add(canvasBitmap.copy(canvasBitmap.getConfig(), canvasBitmap.isMutable()));
                    if (undoBitmapList.size() > MAX_UNDO) undoBitmapList.remove(0).recycle();
                } else {
                    redoBitmapList.clear();
                    allClear = false;
                }
                drawPath.moveTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Erasing uses CLEAR, so each segment is burned straight into the bitmap and the
                // path restarts. Normal strokes build up in the path, are previewed in onDraw, and
                // are committed on ACTION_UP.
                if (erase) {
                    drawPath.lineTo(touchX, touchY);
                    drawCanvas.drawPath(drawPath, drawPaint);
                    drawPath.reset();
                    drawPath.moveTo(touchX, touchY);
                } else {
                    drawPath.lineTo(touchX, touchY);
                }
                break;
            case MotionEvent.ACTION_UP:
                drawPath.lineTo(touchX, touchY);
                drawCanvas.drawPath(drawPath, drawPaint);
                drawPath.reset();
                break;
            case MotionEvent.ACTION_CANCEL:
                drawPath.reset();
                break;
            default:
                // getAction is unmasked, so multi-touch pointer events fall here. They are not
                // consumed and do not redraw.
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * The width is stored so a later setErase keeps it.
     */
    public void setStrokeWidth(int newWidth) {
        strokeWidth = newWidth;
        drawPaint.setStrokeWidth(strokeWidth);
    }

    public void setPaintColor(int newColor) {
        paintColor = newColor;
        drawPaint.setColor(newColor);
    }

    public void setBgColor(int newColor) {
        // Floods the whole bitmap and covers existing strokes. No snapshot is taken, so undo does
        // not record this change.
        drawCanvas.drawColor(newColor);
    }

    /**
     * Returns the live bitmap. Undo and redo swap in a new copy, so a reference held from before
     * then goes stale.
     */
    public Bitmap getCanvasBitmap() {
        return canvasBitmap;
    }
}
