/*
 * Reads and writes four keys in one private preferences file through a static SharedPreferences
 * field. Writes use apply, so they reach disk asynchronously while later reads in the same process
 * see the new value at once.
 */
package com.bellerio.sketch.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide flags in one preferences file. initializingSharedPreference must be called before any
 * getter or setter.
 */
public class BOOKER_SpManager {
    private static final String GUIDE_COMPLETED = "guide_completed";
    private static final String LANGUAGE_SELECTED = "language_selected";
    private static final String LANGUAGE_CODE = "language_code";
    private static final String LANGUAGE_CODE_SNIP = "language_code_snip";

    /**
     * Null until initializingSharedPreference runs; any getter or setter called earlier throws
     * NullPointerException.
     */
    private static SharedPreferences sharedPreferences;

    public static void initializingSharedPreference(Context context) {
        // Calling this again only replaces the field with a handle to the same file, so stored
        // values are kept.
        sharedPreferences = context.getSharedPreferences("BOOKER_SpManager", Context.MODE_PRIVATE);
    }

    public static boolean getGuideCompleted() {
        // Defaults to false when the guide flag was never written.
        return sharedPreferences.getBoolean(GUIDE_COMPLETED, false);
    }

    public static void setGuideCompleted(boolean completed) {
        sharedPreferences.edit().putBoolean(GUIDE_COMPLETED, completed).apply();
    }

    public static boolean getLanguageSelected() {
        // Defaults to false until setLanguageSelected has stored a value.
        return sharedPreferences.getBoolean(LANGUAGE_SELECTED, false);
    }

    public static void setLanguageSelected(boolean selected) {
        sharedPreferences.edit().putBoolean(LANGUAGE_SELECTED, selected).apply();
    }

    // The display name of the chosen language, e.g. "English".
    public static void setLanguageCode(String name) {
        sharedPreferences.edit().putString(LANGUAGE_CODE, name).apply();
    }

    // The ISO code of the chosen language, e.g. "en".
    public static void setLanguageCodeSnip(String code) {
        sharedPreferences.edit().putString(LANGUAGE_CODE_SNIP, code).apply();
    }

    public static String getLanguageCodeSnip() {
        // Falls back to "en" when no code has been stored yet.
        return sharedPreferences.getString(LANGUAGE_CODE_SNIP, "en");
    }
}
