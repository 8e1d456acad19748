package com.bellerio.sketch.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Counts uses per calendar day; the count starts again at 0 when the date changes.
// The AI counters keep their own counts through the same two methods under their own names.
public class RemoveBgClickCounter {
    private static final String PREFS = "RemoveBgClickCounter";
    private static final String KEY_COUNT = "click_count";
    private static final String KEY_DATE = "click_date";

    public static int getClickCount(Context context) {
        return getClickCount(context, PREFS);
    }

    public static void incrementClickCount(Context context) {
        incrementClickCount(context, PREFS);
    }

    static int getClickCount(Context context, String prefsName) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (!today().equals(prefs.getString(KEY_DATE, ""))) {
            return 0;
        }
        return prefs.getInt(KEY_COUNT, 0);
    }

    static void incrementClickCount(Context context, String prefsName) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_DATE, today()).putInt(KEY_COUNT, getClickCount(context, prefsName) + 1).apply();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
