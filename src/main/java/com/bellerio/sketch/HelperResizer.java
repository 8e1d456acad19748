/*
 * setSize and setMargin scale horizontal values by width/1080 and vertical ones by height/1920,
 * using the static fields. The keepRatio variant scales both sides by width instead. setHeight and
 * setWidth read the display metrics on each call. getParams lets views that have no layout params
 * yet be sized too. Fullscreen and Firebase event helpers sit alongside.
 */
package com.bellerio.sketch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sizes views from design values on a 1080x1920 reference screen. getheightandwidth must run
 * before setSize and setMargin, which scale by the screen size it stores.
 */
public class HelperResizer {
    public static int width;
    /**
     * Both stay 0 until getheightandwidth runs, so setSize or setMargin called before that give
     * zero sizes.
     */
    public static int height;

    public static void getheightandwidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setSize(View view, int w, int h) {
        ViewGroup.LayoutParams params = getParams(view);
        // Multiplying before dividing keeps precision, and the integer division truncates: w=500
        // on a 720 px wide screen gives 720*500/1080 = 333.
        params.width = width * w / 1080;
        params.height = height * h / 1920;
        view.setLayoutParams(params);
    }

    // Both sides follow the width, so the design aspect ratio is kept.
    public static void setSize(View view, int w, int h, boolean keepRatio) {
        if (!keepRatio) {
            setSize(view, w, h);
            return;
        }
        ViewGroup.LayoutParams params = getParams(view);
        params.width = width * w / 1080;
        // Example: 778x425 on a 720 px wide screen gives 518x283 (518.67 and 283.33, truncated).
        params.height = width * h / 1080;
        view.setLayoutParams(params);
    }

    public static void setHeight(Context context, View view, int h) {
        ViewGroup.LayoutParams params = getParams(view);
        // Reads the metrics itself, so it works even before getheightandwidth has run.
        params.height = context.getResources().getDisplayMetrics().heightPixels * h / 1920;
        view.setLayoutParams(params);
    }

    public static void setWidth(Context context, View view, int w) {
        ViewGroup.LayoutParams params = getParams(view);
        params.width = context.getResources().getDisplayMetrics().widthPixels * w / 1080;
        view.setLayoutParams(params);
    }

    public static void setMargin(View view, int left, int top, int right, int bottom) {
        // The cast requires MarginLayoutParams; params of another type set by the parent throw
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getParams(view);
        params.setMargins(width * left / 1080, height * top / 1920, width * right / 1080, height * bottom / 1920);
        view.setLayoutParams(params);
    }

    public static void sendFirebaseEvent(Context context, String name) {
        FirebaseAnalytics.getInstance(context).logEvent(name, new Bundle());
    }

    private static ViewGroup.LayoutParams getParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return params;
    }
}
