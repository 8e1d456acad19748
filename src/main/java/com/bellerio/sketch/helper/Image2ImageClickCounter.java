package com.bellerio.sketch.helper;

import android.content.Context;

// Uses of the Image2Image job per calendar day (see RemoveBgClickCounter).
public class Image2ImageClickCounter {
    private static final String PREFS = "Image2ImageClickCounter";

    public static int getClickCount(Context context) {
        return RemoveBgClickCounter.getClickCount(context, PREFS);
    }

    public static void incrementClickCount(Context context) {
        RemoveBgClickCounter.incrementClickCount(context, PREFS);
    }
}
