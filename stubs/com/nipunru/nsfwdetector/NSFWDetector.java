// Stand-in for the NSFW detector library (com.nipunru.nsfwdetector). There is no model here: the
// verdict is the share of skin-tone pixels in the bitmap compared with the threshold.
package com.nipunru.nsfwdetector;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NSFWDetector {

    public static final NSFWDetector INSTANCE = new NSFWDetector();

    private static final int SAMPLES_PER_SIDE = 100;

    private NSFWDetector() {
    }

    public void isNSFW(Bitmap bitmap, float confidenceThreshold,
                       Function3<? super Boolean, ? super Float, ? super Bitmap, Unit> callback) {
        // The sampling runs here on the calling thread before this method returns, unlike the
        // library, whose labelling runs as an asynchronous task; only the callback goes to the
        // main thread.
        float confidence = skinShare(bitmap);
        boolean nsfw = confidence > confidenceThreshold;
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(nsfw, confidence, bitmap));
    }

    private static float skinShare(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int stepX = Math.max(1, width / SAMPLES_PER_SIDE);
        int stepY = Math.max(1, height / SAMPLES_PER_SIDE);
        int total = 0;
        int skin = 0;
        for (int y = stepY / 2; y < height; y += stepY) {
            for (int x = stepX / 2; x < width; x += stepX) {
                int pixel = bitmap.getPixel(x, y);
                total++;
                if (isSkin(Color.red(pixel), Color.green(pixel), Color.blue(pixel))) {
                    skin++;
                }
            }
        }
        return total == 0 ? 0f : (float) skin / total;
    }

    // RGB skin rule for daylight pictures.
    private static boolean isSkin(int r, int g, int b) {
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && max - min > 15 && Math.abs(r - g) > 15 && r > g && r > b;
    }
}
