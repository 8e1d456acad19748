package com.bellerio.sketch.helper;

import android.content.Context;

// Uses of the Text2Image job per calendar day (see RemoveBgClickCounter).
public class Text2ImageClickCounter {
    private static final String PREFS = "Text2ImageClickCounter";

    public static int getClickCount(Context context) {
        return RemoveBgClickCounter.getClickCount(context, PREFS);
    }

    public static void incrementClickCount(Context context) {
        RemoveBgClickCounter.incrementClickCount(context, PREFS);
    }
}
