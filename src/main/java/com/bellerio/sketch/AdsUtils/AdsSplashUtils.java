/*
 * Runs a splash screen's startup sequence: it loads cached ad and feature settings into the static
 * AdsVariable fields, refreshes them from a "#"/"$"-delimited text response fetched from
 * serverLink, and writes them back to SharedPreferences. It then runs a consent check, initializes
 * the Mobile Ads SDK and decides which ad, if any, to show before handing control to the
 * SplashInterface. Calls pass from the constructor to getOnlineIds, next, initializeMobileAdsSdk
 * and goToMain, and from there to nextactivity, either directly, through a high-then-normal
 * interstitial chain, or through the countdown built in createTimer. Network, consent and SDK
 * initialization failures don't stop the sequence, because each failure path calls the following
 * step. The static AdsVariable values are the state shared with the rest of the app, and the timer
 * polls the app-open ad manager held by MyApplication.
 */
package com.bellerio.sketch.AdsUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.bellerio.sketch.R;
import com.bellerio.sketch.helper.MyApplication;
import com.bellerio.sketch.ui.SplashActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds no ad logic of its own beyond sequencing: loading and showing are delegated to
 * AdsLoadUtil, AdsPreloadUtils and MyApplication's appOpenAdManager, and the outcome is reported
 * only through SplashInterface. Creating an instance starts the whole sequence, so it should be
 * created once per splash launch, from the UI thread of a live activity.
 */
public class AdsSplashUtils {
    /**
     * Used for SharedPreferences, the connectivity service, runOnUiThread, the Application cast to
     * MyApplication and as the host for consent forms and ads. All of these are needed until
     * nextactivity runs.
     */
    Activity activity;
    /**
     * Fetched with a plain GET once per instance. The response body must be text of "key$value"
     * entries separated by "#".
     */
    String serverLink;
    /**
     * Receives callNativePreload from goToMain when the device is online, and nextActivity from
     * every route that leaves the splash.
     */
    SplashInterface splashInterface;
    /**
     * Kept as a field rather than a local because the consent form callback in next() reads
     * canRequestAds() on it after the update request has finished.
     */
    private ConsentInformation consentInformation;
    /**
     * Built in the constructor with the activity. It is reused for every callAdMobAdsSplash
     * attempt in goToMain and in the timer.
     */
    AdsLoadUtil adsLoadUtil;
    /**
     * Whole seconds left on the countdown. createTimer's onTick writes it, and goToMain and
     * onFinish reset it to 0. It is only compared inside the timer.
     */
    private long secondsRemaining;
    /**
     * Opened in getOnlineIds under the app name string resource, so the cached values survive
     * restarts and seed AdsVariable before the server answers.
     */
    SharedPreferences sharedPreferences;
    /**
     * Editor created once in getOnlineIds and filled later from the OkHttp callback thread. That
     * is why getOnlineIds must run before any response arrives, which the constructor guarantees.
     */
    SharedPreferences.Editor myEdit;

    /**
     * Stores its arguments, builds AdsLoadUtil and immediately calls getOnlineIds. That call
     * either enqueues a request or goes straight on to next(), so callbacks on splashInterface can
     * begin before the caller has finished its own setup.
     */
    public AdsSplashUtils(Activity activity, String serverLink, SplashInterface splashInterface) {
        this.activity = activity;
        this.serverLink = serverLink;
        this.splashInterface = splashInterface;
        adsLoadUtil = new AdsLoadUtil(activity);
        getOnlineIds();
    }



    /**
     * Loads the cached settings first, so AdsVariable is usable even when offline or when the
     * server fails, then tries to overwrite them from the server. Every outcome (offline, request
     * exception, HTTP failure, IO failure or a parsed response) ends in exactly one call to
     * next(), and the UI-thread runnables ensure the asynchronous outcomes reach it on the main
     * thread.
     */
    public void getOnlineIds() {
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        // Each getString falls back to its default when the key has never been written, which is
        // the state on first install. After one successful fetch, the keys written back below
        // replace these defaults on later launches.
        AdsVariable.flag_for_fullscreen_ad_flow = sharedPreferences.getString("flag_for_fullscreen_ad_flow", "1");
        AdsVariable.flag_for_ad_loading_dialog = sharedPreferences.getString("flag_for_ad_loading_dialog", "1");
        AdsVariable.ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "1");
        AdsVariable.ads_loading_flg_all = sharedPreferences.getString("ads_loading_flg_all", "1");
        AdsVariable.apiKey = sharedPreferences.getString("apiKey", "");
        // Most ad unit fields default to "11". goToMain compares appOpen_on_splash against "11" to
        // choose between the timer path and the interstitial path, so on first install with no
        // server response the interstitial path is taken.
        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");
        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");
        AdsVariable.full_Splash_Activity_normal = sharedPreferences.getString("full_Splash_Activity_normal", "11");
        AdsVariable.full_Splash_Activity_high = sharedPreferences.getString("full_Splash_Activity_high", "11");
        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_preload_medium = sharedPreferences.getString("fullscreen_preload_medium", "11");
        AdsVariable.fullscreen_preload_normal = sharedPreferences.getString("fullscreen_preload_normal", "11");
        AdsVariable.fullscreen_Info_high = sharedPreferences.getString("fullscreen_Info_high", "11");
        AdsVariable.fullscreen_Info_normal = sharedPreferences.getString("fullscreen_Info_normal", "11");
        AdsVariable.fullscreen_SketchList = sharedPreferences.getString("fullscreen_SketchList", "11");
        AdsVariable.fullscreen_learnToDraw = sharedPreferences.getString("fullscreen_learnToDraw", "11");
        AdsVariable.fullscreen_bgRemover = sharedPreferences.getString("fullscreen_bgRemover", "11");
        AdsVariable.fullscreen_drawingPad = sharedPreferences.getString("fullscreen_drawingPad", "11");
        AdsVariable.fullscreen_drawingText = sharedPreferences.getString("fullscreen_drawingText", "11");
        AdsVariable.fullscreen_SubCategoryImage = sharedPreferences.getString("fullscreen_SubCategoryImage", "11");
        AdsVariable.fullscreen_resultRemoveBg = sharedPreferences.getString("fullscreen_resultRemoveBg", "11");
        AdsVariable.fullscreen_drawTextPreview = sharedPreferences.getString("fullscreen_drawTextPreview", "11");
        AdsVariable.fullscreen_ResultAi = sharedPreferences.getString("fullscreen_ResultAi", "11");
        AdsVariable.fullscreen_category = sharedPreferences.getString("fullscreen_category", "11");
        AdsVariable.fullscreen_Camera_back = sharedPreferences.getString("fullscreen_Camera_back", "11");
        AdsVariable.fullscreen_Trace_back = sharedPreferences.getString("fullscreen_Trace_back", "11");
        AdsVariable.fullscreen_learnDraw_back = sharedPreferences.getString("fullscreen_learnDraw_back", "11");
        AdsVariable.fullscreen_SubCategoryImage_back = sharedPreferences.getString("fullscreen_SubCategoryImage_back", "11");
        AdsVariable.fullscreen_resultRemoveBg_back = sharedPreferences.getString("fullscreen_resultRemoveBg_back", "11");
        AdsVariable.fullscreen_drawTextPreview_back = sharedPreferences.getString("fullscreen_drawTextPreview_back", "11");
        AdsVariable.fullscreen_resultAi_back = sharedPreferences.getString("fullscreen_resultAi_back", "11");
        AdsVariable.fullscreen_reward_aiImgToImg = sharedPreferences.getString("fullscreen_reward_aiImgToImg", "11");
        AdsVariable.fullscreen_reward_aiTextToImg = sharedPreferences.getString("fullscreen_reward_aiTextToImg", "11");
        AdsVariable.fullscreen_reward_draw = sharedPreferences.getString("fullscreen_reward_draw", "11");
        AdsVariable.fullscreen_reward_trace = sharedPreferences.getString("fullscreen_reward_trace", "11");
        AdsVariable.fullscreen_reward_aiBGRemove = sharedPreferences.getString("fullscreen_reward_aiBGRemove", "11");
        AdsVariable.native_language_high = sharedPreferences.getString("native_language_high", "11");
        AdsVariable.native_language = sharedPreferences.getString("native_language", "11");
        AdsVariable.native_info_high = sharedPreferences.getString("native_info_high", "11");
        AdsVariable.native_info = sharedPreferences.getString("native_info", "11");
        AdsVariable.native_sketchlist = sharedPreferences.getString("native_sketchlist", "11");
        AdsVariable.native_reward = sharedPreferences.getString("native_reward", "11");
        AdsVariable.native_reward_aitexttoimage = sharedPreferences.getString("native_reward_aitexttoimage", "11");
        AdsVariable.native_reward_aiimagetoimage = sharedPreferences.getString("native_reward_aiimagetoimage", "11");
        AdsVariable.native_reward_trace = sharedPreferences.getString("native_reward_trace", "11");
        AdsVariable.native_reward_draw = sharedPreferences.getString("native_reward_draw", "11");
        AdsVariable.native_reward_airemovebg = sharedPreferences.getString("native_reward_airemovebg", "11");
        AdsVariable.Category_banner = sharedPreferences.getString("Category_banner", "11");
        AdsVariable.HomeCategory_banner = sharedPreferences.getString("HomeCategory_banner", "11");
        AdsVariable.TracePaper_banner = sharedPreferences.getString("TracePaper_banner", "11");
        AdsVariable.LearnToDraw_banner = sharedPreferences.getString("LearnToDraw_banner", "11");
        AdsVariable.AiRemoveBg_banner = sharedPreferences.getString("AiRemoveBg_banner", "11");
        AdsVariable.EditLetter_banner = sharedPreferences.getString("EditLetter_banner", "11");
        AdsVariable.MoreTools_banner = sharedPreferences.getString("MoreTools_banner", "11");
        // These per-screen flags default to "1", unlike the ad unit fields above.
        AdsVariable.Info_AdFlagOnline = sharedPreferences.getString("Info_AdFlagOnline", "1");
        AdsVariable.ResultAi_AdFlagOnline = sharedPreferences.getString("ResultAi_AdFlagOnline", "1");
        AdsVariable.Sketchlist_AdFlagOnline = sharedPreferences.getString("Sketchlist_AdFlagOnline", "1");
        AdsVariable.MoreTools_AdFlagOnline = sharedPreferences.getString("MoreTools_AdFlagOnline", "1");
        AdsVariable.SubCategoryImage_AdFlagOnline = sharedPreferences.getString("SubCategoryImage_AdFlagOnline", "1");
        AdsVariable.ResultRemoveBg_AdFlagOnline = sharedPreferences.getString("ResultRemoveBg_AdFlagOnline", "1");
        AdsVariable.DrawTextPreview_AdFlagOnline = sharedPreferences.getString("DrawTextPreview_AdFlagOnline", "1");
        AdsVariable.Category_AdFlagOnline = sharedPreferences.getString("Category_AdFlagOnline", "1");
        AdsVariable.Trace_AdFlagOnline = sharedPreferences.getString("Trace_AdFlagOnline", "1");
        AdsVariable.Camera_AdFlagOnline = sharedPreferences.getString("Camera_AdFlagOnline", "1");
        AdsVariable.LearnDraw_AdFlagOnline = sharedPreferences.getString("LearnDraw_AdFlagOnline", "1");
        // Feature settings and limits are also kept as strings. Any numeric use must parse them
        // elsewhere, so a server value that is not a number is stored here unchanged.
        AdsVariable.GalleryContinue = sharedPreferences.getString("GalleryContinue", "0");
        AdsVariable.CameraContinue = sharedPreferences.getString("CameraContinue", "0");
        AdsVariable.premiumsrc = sharedPreferences.getString("premiumsrc", "0");
        AdsVariable.drawtimesec = sharedPreferences.getString("drawtimesec", "180");
        AdsVariable.Text2Image_daily_limit = sharedPreferences.getString("Text2Image_daily_limit", "3");
        AdsVariable.Image2Image_daily_limit = sharedPreferences.getString("Image2Image_daily_limit", "3");
        AdsVariable.BackgroundRemover_daily_limit = sharedPreferences.getString("BackgroundRemover_daily_limit", "3");
        AdsVariable.Text2Image_showreward = sharedPreferences.getString("Text2Image_showreward", "0");
        AdsVariable.Image2Image_showreward = sharedPreferences.getString("Image2Image_showreward", "0");
        AdsVariable.BackgroundRemover_showreward = sharedPreferences.getString("BackgroundRemover_showreward", "0");
        AdsVariable.ContinueWithoutPremium = sharedPreferences.getString("ContinueWithoutPremium", "0");
        AdsVariable.MySubscriptionCode = sharedPreferences.getString("MySubscriptionCode", "0");

        // Native ad colour settings are stored as plain strings, and the server may replace any of
        // them. No format check is done here.
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "F3F3F3");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "000000");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "000000");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "000000");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "6F98C5");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "ffffff");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "6F98C5");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "ffffff");

        // Offline launches skip the request entirely and continue with only the cached values
        // loaded above.
        if (isNetworkAvailable()) {
            try {
                // A new client is built on every call, so no connection pool or cache is shared
                // with other requests in the app.
                OkHttpClient client = new OkHttpClient();

                // Request.Builder.url throws IllegalArgumentException for a URL it cannot parse.
                // That throw lands in the catch below, which calls next() synchronously on the
                // current thread.
                Request request = new Request.Builder()
                        .url(serverLink)
                        .build();

                // enqueue returns at once and runs the callbacks on an OkHttp worker thread. That
                // is why every call to next() from here is wrapped in runOnUiThread: next() starts
                // consent UI that needs the main thread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        // A connection failure or timeout leaves AdsVariable holding the cached
                        // values and continues the startup as if offline.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("TAG", "run: 123 onFailure");
                                next();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A non-2xx response is closed without reading its body so the connection
                        // is released. No cached value is changed or rewritten in this case.
                        if (!response.isSuccessful()) {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            response.close();
                            activity.runOnUiThread(() -> next());
                            return;
                        }

                        // Headers are only printed to standard output. They have no effect on
                        // parsing or on which values are stored.
                        Headers responseHeaders = response.headers();
                        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }

                        // The body is read once here.
                        String serverResponse = response.body().string().trim();

                        // Entries are split on "#" first, then each entry on "$"; the "$" has to
                        // be escaped because split takes a regular expression, where an unescaped
                        // "$" would match end of input. For example
                        // "pubId$abc#ads_CountGap$3#junk" gives three entries. "junk" is skipped
                        // by the length check below, and an empty body yields one empty entry,
                        // which is also skipped.
                        String[] responseList = serverResponse.split("#");
                        for (String aResponseList : responseList) {
                            // Entries without a value are ignored. "key$" splits to just ["key"]
                            // because split drops trailing empty strings. For "a$b$c" only "b" is
                            // used, as the assignments below always read index 1.
                            if (aResponseList.split("\\$").length < 2) continue;

                            // Keys are trimmed but matched case-sensitively, and an unknown key
                            // falls through the switch with no effect. If a key appears twice, the
                            // later entry wins, because entries are applied in order to the same
                            // static field.
                            switch (aResponseList.split("\\$")[0].trim()) {
                                // Each case stores the trimmed value in the matching AdsVariable
                                // field on this worker thread. Code on other threads may read a
                                // field before or after this assignment while the loop is still
                                // running.
                                case "SubCategoryImage_AdFlagOnline":
                                    AdsVariable.SubCategoryImage_AdFlagOnline = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "ResultRemoveBg_AdFlagOnline":
                                    AdsVariable.ResultRemoveBg_AdFlagOnline = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "DrawTextPreview_AdFlagOnline":
                                    AdsVariable.DrawTextPreview_AdFlagOnline = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "Category_AdFlagOnline":
                                    AdsVariable.Category_AdFlagOnline = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "Trace_AdFlagOnline":
                                    AdsVariable.Trace_AdFlagOnline = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "Camera_AdFlagOnline":
                                    AdsVariable.Camera_AdFlagOnline = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "LearnDraw_AdFlagOnline":
                                    AdsVariable.LearnDraw_AdFlagOnline = aResponseList.split("\\$")[1].trim();
                                    break;
                                // These "_back" fields are written here but may be replaced in
                                // memory by goToMain, depending on flag_for_fullscreen_ad_flow.
                                // The server value is still the one persisted below.
                                case "fullscreen_Camera_back":
                                    AdsVariable.fullscreen_Camera_back = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_Trace_back":
                                    AdsVariable.fullscreen_Trace_back = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_learnDraw_back":
                                    AdsVariable.fullscreen_learnDraw_back = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_SubCategoryImage_back":
                                    AdsVariable.fullscreen_SubCategoryImage_back = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_resultRemoveBg_back":
                                    AdsVariable.fullscreen_resultRemoveBg_back = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_drawTextPreview_back":
                                    AdsVariable.fullscreen_drawTextPreview_back = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_resultAi_back":
                                    AdsVariable.fullscreen_resultAi_back = aResponseList.split("\\$")[1].trim();
                                    break;

                                case "Info_AdFlagOnline":
                                    AdsVariable.Info_AdFlagOnline = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "ResultAi_AdFlagOnline":
                                    AdsVariable.ResultAi_AdFlagOnline = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "Sketchlist_AdFlagOnline":
                                    AdsVariable.Sketchlist_AdFlagOnline = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "MoreTools_AdFlagOnline":
                                    AdsVariable.MoreTools_AdFlagOnline = aResponseList.split("\\$")[1].trim();
                                    break;


                                // Banner ad unit values: cached and written back like the
                                // fullscreen ones.
                                case "Category_banner":
                                    AdsVariable.Category_banner = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "HomeCategory_banner":
                                    AdsVariable.HomeCategory_banner = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "TracePaper_banner":
                                    AdsVariable.TracePaper_banner = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "LearnToDraw_banner":
                                    AdsVariable.LearnToDraw_banner = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "AiRemoveBg_banner":
                                    AdsVariable.AiRemoveBg_banner = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "EditLetter_banner":
                                    AdsVariable.EditLetter_banner = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "MoreTools_banner":
                                    AdsVariable.MoreTools_banner = aResponseList.split("\\$")[1].trim();
                                    break;


                                // checkWord is set only in memory. It is neither read at the top
                                // of getOnlineIds nor written back below, so it holds a server
                                // value only after a successful fetch in the current process.
                                case "checkWord":
                                    AdsVariable.checkWord = aResponseList.split("\\$")[1].trim();
                                    break;
                                // flag_for_fullscreen_ad_flow is read later by goToMain, which
                                // runs after this loop has finished, so a value sent here takes
                                // effect on the same launch.
                                case "flag_for_fullscreen_ad_flow":
                                    AdsVariable.flag_for_fullscreen_ad_flow = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "flag_for_ad_loading_dialog":
                                    AdsVariable.flag_for_ad_loading_dialog = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "ads_loading_flg":
                                    AdsVariable.ads_loading_flg = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "ads_loading_flg_all":
                                    AdsVariable.ads_loading_flg_all = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "full_Splash_Activity_normal":
                                    AdsVariable.full_Splash_Activity_normal = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "full_Splash_Activity_high":
                                    AdsVariable.full_Splash_Activity_high = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_high":
                                    AdsVariable.fullscreen_preload_high = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_medium":
                                    AdsVariable.fullscreen_preload_medium = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_normal":
                                    AdsVariable.fullscreen_preload_normal = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_Info_high":
                                    AdsVariable.fullscreen_Info_high = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_Info_normal":
                                    AdsVariable.fullscreen_Info_normal = aResponseList.split("\\$")[1].trim();
                                    break;
                                // These forward-navigation fullscreen fields are the ones goToMain
                                // resets to "11" when flag_for_fullscreen_ad_flow is "1". In that
                                // case their server values only reach disk and are not kept in
                                // memory for this session.
                                case "fullscreen_SketchList":
                                    AdsVariable.fullscreen_SketchList = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_learnToDraw":
                                    AdsVariable.fullscreen_learnToDraw = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_bgRemover":
                                    AdsVariable.fullscreen_bgRemover = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_drawingPad":
                                    AdsVariable.fullscreen_drawingPad = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_drawingText":
                                    AdsVariable.fullscreen_drawingText = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_SubCategoryImage":
                                    AdsVariable.fullscreen_SubCategoryImage = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_resultRemoveBg":
                                    AdsVariable.fullscreen_resultRemoveBg = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_drawTextPreview":
                                    AdsVariable.fullscreen_drawTextPreview = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_ResultAi":
                                    AdsVariable.fullscreen_ResultAi = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_category":
                                    AdsVariable.fullscreen_category = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_reward_aiImgToImg":
                                    AdsVariable.fullscreen_reward_aiImgToImg = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_reward_aiTextToImg":
                                    AdsVariable.fullscreen_reward_aiTextToImg = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_reward_draw":
                                    AdsVariable.fullscreen_reward_draw = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_reward_trace":
                                    AdsVariable.fullscreen_reward_trace = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_reward_aiBGRemove":
                                    AdsVariable.fullscreen_reward_aiBGRemove = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_language_high":
                                    AdsVariable.native_language_high = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_language":
                                    AdsVariable.native_language = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_info_high":
                                    AdsVariable.native_info_high = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_info":
                                    AdsVariable.native_info = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_sketchlist":
                                    AdsVariable.native_sketchlist = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_reward":
                                    AdsVariable.native_reward = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_reward_aitexttoimage":
                                    AdsVariable.native_reward_aitexttoimage = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_reward_aiimagetoimage":
                                    AdsVariable.native_reward_aiimagetoimage = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_reward_trace":
                                    AdsVariable.native_reward_trace = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_reward_draw":
                                    AdsVariable.native_reward_draw = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_reward_airemovebg":
                                    AdsVariable.native_reward_airemovebg = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_bg_color":
                                    AdsVariable.native_bg_color = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_title":
                                    AdsVariable.native_text_color_title = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_body":
                                    AdsVariable.native_text_color_body = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_app_name":
                                    AdsVariable.native_text_color_app_name = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_button_color":
                                    AdsVariable.native_button_color = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_button_text_color":
                                    AdsVariable.native_button_text_color = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_bg":
                                    AdsVariable.native_ad_tag_bg = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_text":
                                    AdsVariable.native_ad_tag_text = aResponseList.split("\\$")[1].trim();
                                    break;
                                // appOpen_on_splash decides in goToMain whether the countdown
                                // timer or the interstitial chain runs, so changing it here alters
                                // the current launch's splash flow.
                                case "appOpen":
                                    AdsVariable.appOpen = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "appOpen_on_splash":
                                    AdsVariable.appOpen_on_splash = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "pubId":
                                    AdsVariable.pubId = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "apiKey":
                                    AdsVariable.apiKey = aResponseList.split("\\$")[1].trim();
                                    break;

                                // Numeric-looking settings such as drawtimesec and the daily
                                // limits are stored as text without validation; only the two
                                // integer keys further down are parsed here.
                                case "drawtimesec":
                                    AdsVariable.drawtimesec = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "GalleryContinue":
                                    AdsVariable.GalleryContinue = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "CameraContinue":
                                    AdsVariable.CameraContinue = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "premiumsrc":
                                    AdsVariable.premiumsrc = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "Text2Image_daily_limit":
                                    AdsVariable.Text2Image_daily_limit = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "Image2Image_daily_limit":
                                    AdsVariable.Image2Image_daily_limit = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "BackgroundRemover_daily_limit":
                                    AdsVariable.BackgroundRemover_daily_limit = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "Text2Image_showreward":
                                    AdsVariable.Text2Image_showreward = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "Image2Image_showreward":
                                    AdsVariable.Image2Image_showreward = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "BackgroundRemover_showreward":
                                    AdsVariable.BackgroundRemover_showreward = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "ContinueWithoutPremium":
                                    AdsVariable.ContinueWithoutPremium = aResponseList.split("\\$")[1].trim();
                                    break;
                                case "MySubscriptionCode":
                                    AdsVariable.MySubscriptionCode = aResponseList.split("\\$")[1].trim();
                                    break;

                                // Only these two keys are converted to int. A value that fails to
                                // parse keeps whatever the field held before: "ads_CountGap$ 4 "
                                // gives 4 after trimming, while "ads_CountGap$four" throws
                                // NumberFormatException and leaves the field unchanged. Neither
                                // field is cached in or restored from SharedPreferences.
                                case "ads_CountGap":
                                    try {
                                        AdsVariable.ads_CountGap = Integer.parseInt(aResponseList.split("\\$")[1].trim());
                                    } catch (Exception e) {
                                        // keep the current value
                                    }
                                    break;
                                case "oneMinAds_TimeGap":
                                    try {
                                        AdsVariable.oneMinAds_TimeGap = Integer.parseInt(aResponseList.split("\\$")[1].trim());
                                    } catch (Exception e) {
                                        // keep the current value
                                    }
                                    break;

                            }

                        }

                        // The updated in-memory values are written back under the same keys that
                        // were read at the start, so the next launch begins from the latest server
                        // values even if it is offline. Keys the server did not send are rewritten
                        // with their current values, which may be the defaults.
                        myEdit.putString("apiKey", AdsVariable.apiKey);
                        myEdit.putString("flag_for_fullscreen_ad_flow", AdsVariable.flag_for_fullscreen_ad_flow);
                        myEdit.putString("flag_for_ad_loading_dialog", AdsVariable.flag_for_ad_loading_dialog);
                        myEdit.putString("ads_loading_flg", AdsVariable.ads_loading_flg);
                        myEdit.putString("ads_loading_flg_all", AdsVariable.ads_loading_flg_all);
                        myEdit.putString("Info_AdFlagOnline", AdsVariable.Info_AdFlagOnline);
                        myEdit.putString("ResultAi_AdFlagOnline", AdsVariable.ResultAi_AdFlagOnline);
                        myEdit.putString("Sketchlist_AdFlagOnline", AdsVariable.Sketchlist_AdFlagOnline);
                        myEdit.putString("MoreTools_AdFlagOnline", AdsVariable.MoreTools_AdFlagOnline);
                        myEdit.putString("SubCategoryImage_AdFlagOnline", AdsVariable.SubCategoryImage_AdFlagOnline);
                        myEdit.putString("ResultRemoveBg_AdFlagOnline", AdsVariable.ResultRemoveBg_AdFlagOnline);
                        myEdit.putString("DrawTextPreview_AdFlagOnline", AdsVariable.DrawTextPreview_AdFlagOnline);
                        myEdit.putString("Category_AdFlagOnline", AdsVariable.Category_AdFlagOnline);
                        myEdit.putString("Trace_AdFlagOnline", AdsVariable.Trace_AdFlagOnline);
                        myEdit.putString("Camera_AdFlagOnline", AdsVariable.Camera_AdFlagOnline);
                        myEdit.putString("LearnDraw_AdFlagOnline", AdsVariable.LearnDraw_AdFlagOnline);
                        myEdit.putString("GalleryContinue", AdsVariable.GalleryContinue);
                        myEdit.putString("CameraContinue", AdsVariable.CameraContinue);
                        myEdit.putString("premiumsrc", AdsVariable.premiumsrc);
                        myEdit.putString("drawtimesec", AdsVariable.drawtimesec);
                        myEdit.putString("Text2Image_daily_limit", AdsVariable.Text2Image_daily_limit);
                        myEdit.putString("Image2Image_daily_limit", AdsVariable.Image2Image_daily_limit);
                        myEdit.putString("BackgroundRemover_daily_limit", AdsVariable.BackgroundRemover_daily_limit);
                        myEdit.putString("Text2Image_showreward", AdsVariable.Text2Image_showreward);
                        myEdit.putString("Image2Image_showreward", AdsVariable.Image2Image_showreward);
                        myEdit.putString("BackgroundRemover_showreward", AdsVariable.BackgroundRemover_showreward);
                        myEdit.putString("ContinueWithoutPremium", AdsVariable.ContinueWithoutPremium);
                        myEdit.putString("MySubscriptionCode", AdsVariable.MySubscriptionCode);
                        myEdit.putString("Category_banner", AdsVariable.Category_banner);
                        myEdit.putString("HomeCategory_banner", AdsVariable.HomeCategory_banner);
                        myEdit.putString("TracePaper_banner", AdsVariable.TracePaper_banner);
                        myEdit.putString("LearnToDraw_banner", AdsVariable.LearnToDraw_banner);
                        myEdit.putString("AiRemoveBg_banner", AdsVariable.AiRemoveBg_banner);
                        myEdit.putString("EditLetter_banner", AdsVariable.EditLetter_banner);
                        myEdit.putString("MoreTools_banner", AdsVariable.MoreTools_banner);
                        myEdit.putString("appOpen", AdsVariable.appOpen);
                        myEdit.putString("appOpen_on_splash", AdsVariable.appOpen_on_splash);
                        myEdit.putString("pubId", AdsVariable.pubId);
                        myEdit.putString("full_Splash_Activity_normal", AdsVariable.full_Splash_Activity_normal);
                        myEdit.putString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
                        myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                        myEdit.putString("fullscreen_preload_medium", AdsVariable.fullscreen_preload_medium);
                        myEdit.putString("fullscreen_preload_normal", AdsVariable.fullscreen_preload_normal);
                        myEdit.putString("fullscreen_Info_high", AdsVariable.fullscreen_Info_high);
                        myEdit.putString("fullscreen_Info_normal", AdsVariable.fullscreen_Info_normal);
                        myEdit.putString("fullscreen_SketchList", AdsVariable.fullscreen_SketchList);
                        myEdit.putString("fullscreen_learnToDraw", AdsVariable.fullscreen_learnToDraw);
                        myEdit.putString("fullscreen_bgRemover", AdsVariable.fullscreen_bgRemover);
                        myEdit.putString("fullscreen_drawingPad", AdsVariable.fullscreen_drawingPad);
                        myEdit.putString("fullscreen_drawingText", AdsVariable.fullscreen_drawingText);
                        myEdit.putString("fullscreen_SubCategoryImage", AdsVariable.fullscreen_SubCategoryImage);
                        myEdit.putString("fullscreen_resultRemoveBg", AdsVariable.fullscreen_resultRemoveBg);
                        myEdit.putString("fullscreen_drawTextPreview", AdsVariable.fullscreen_drawTextPreview);
                        myEdit.putString("fullscreen_ResultAi", AdsVariable.fullscreen_ResultAi);
                        myEdit.putString("fullscreen_category", AdsVariable.fullscreen_category);
                        myEdit.putString("fullscreen_Camera_back", AdsVariable.fullscreen_Camera_back);
                        myEdit.putString("fullscreen_Trace_back", AdsVariable.fullscreen_Trace_back);
                        myEdit.putString("fullscreen_learnDraw_back", AdsVariable.fullscreen_learnDraw_back);
                        myEdit.putString("fullscreen_SubCategoryImage_back", AdsVariable.fullscreen_SubCategoryImage_back);
                        myEdit.putString("fullscreen_resultRemoveBg_back", AdsVariable.fullscreen_resultRemoveBg_back);
                        myEdit.putString("fullscreen_drawTextPreview_back", AdsVariable.fullscreen_drawTextPreview_back);
                        myEdit.putString("fullscreen_resultAi_back", AdsVariable.fullscreen_resultAi_back);
                        myEdit.putString("fullscreen_reward_aiImgToImg", AdsVariable.fullscreen_reward_aiImgToImg);
                        myEdit.putString("fullscreen_reward_aiTextToImg", AdsVariable.fullscreen_reward_aiTextToImg);
                        myEdit.putString("fullscreen_reward_draw", AdsVariable.fullscreen_reward_draw);
                        myEdit.putString("fullscreen_reward_trace", AdsVariable.fullscreen_reward_trace);
                        myEdit.putString("fullscreen_reward_aiBGRemove", AdsVariable.fullscreen_reward_aiBGRemove);
                        myEdit.putString("native_language_high", AdsVariable.native_language_high);
                        myEdit.putString("native_language", AdsVariable.native_language);
                        myEdit.putString("native_info_high", AdsVariable.native_info_high);
                        myEdit.putString("native_info", AdsVariable.native_info);
                        myEdit.putString("native_sketchlist", AdsVariable.native_sketchlist);
                        myEdit.putString("native_reward", AdsVariable.native_reward);
                        myEdit.putString("native_reward_aitexttoimage", AdsVariable.native_reward_aitexttoimage);
                        myEdit.putString("native_reward_aiimagetoimage", AdsVariable.native_reward_aiimagetoimage);
                        myEdit.putString("native_reward_trace", AdsVariable.native_reward_trace);
                        myEdit.putString("native_reward_draw", AdsVariable.native_reward_draw);
                        myEdit.putString("native_reward_airemovebg", AdsVariable.native_reward_airemovebg);
                        myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                        myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                        myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                        myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                        myEdit.putString("native_button_color", AdsVariable.native_button_color);
                        myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                        myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                        myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);
                        // commit writes synchronously on this worker thread and finishes before
                        // next() is posted to the UI thread. This thread is not the main thread,
                        // so the blocking write doesn't hold up the splash UI.
                        myEdit.commit();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });
                    }
                });

            } catch (Exception e) {
                // Reached when building or enqueuing the request throws. next() then runs on the
                // calling thread, which is the constructor's thread.
                next();
            }
        } else {
            // No active connected network: skip the fetch and go straight to consent, using the
            // cached values.
            next();
        }
    }

    /**
     * Requests the current consent status, shows the consent form if the platform requires one,
     * and then initializes the ads SDK. An update failure and a form error both still lead to
     * initializeMobileAdsSdk. After a form finishes without error, initialization happens only
     * when canRequestAds() is true.
     */
    void next() {
        // The request marks the user as not under the age of consent. No debug settings are added,
        // so the platform's normal geography-based decision applies.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();

        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // loadAndShowConsentFormIfRequired shows a form only when the platform
                        // reports that one is needed; otherwise the callback fires right away with
                        // a null error.
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                activity, loadAndShowError -> {
                                    // A non-null error means the form could not be loaded or
                                    // shown. The SDK is initialized anyway so the splash can still
                                    // finish.
                                    if (loadAndShowError != null) {
                                        initializeMobileAdsSdk();
                                        return;
                                    }
                                    // Without a form error, initialization depends on
                                    // canRequestAds(). No other call follows from this listener
                                    // when it returns false.
                                    if (consentInformation.canRequestAds()) {
                                        initializeMobileAdsSdk();
                                    }

                                });

                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(final FormError requestAndLoadError) {
                        // Failure to fetch consent status falls through to initialization, so a
                        // network problem at this step does not leave the user on the splash
                        // screen.
                        initializeMobileAdsSdk();
                    }
                });

    }

    /**
     * Initializes the Mobile Ads SDK and, once it reports completion, calls disableAdsId on
     * SplashActivity's static inAppBillingUtils and schedules goToMain two seconds later. The
     * catch block repeats those two steps so a synchronous failure of initialize still reaches
     * goToMain. SplashActivity must have set inAppBillingUtils before this runs.
     */
    public void initializeMobileAdsSdk() {
        try {
            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(
                    activity,
                    new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                            // disableAdsId is called before the delay, so whatever it changes is
                            // in effect before goToMain reads AdsVariable.
                            SplashActivity.inAppBillingUtils.disableAdsId();
                            // new Handler() binds to the looper of the thread that constructs it,
                            // so the delayed goToMain runs on that thread after 2000 ms.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    goToMain();
                                }
                            }, 2000);
                        }
                    });
        } catch (Exception e) {
            // Same steps as the success path. The Handler here is built on the thread that called
            // initializeMobileAdsSdk, which is the consent callback thread.
            SplashActivity.inAppBillingUtils.disableAdsId();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    goToMain();
                }
            }, 2000);
        }

    }

    /**
     * Adjusts fullscreen ad fields for this session, then picks the splash exit route. Offline, it
     * leaves immediately. Online, it preloads native ads, starts an app-open ad load if none is
     * ready, and then either starts the countdown (when appOpen_on_splash is not "11") or tries
     * the high and then the normal splash interstitial.
     */
    public void goToMain() {

        // The comparison is exact, so only "1" takes the first branch; "0", "2" or any other
        // string resets the "_back" set instead. These assignments are memory-only: the values
        // persisted in getOnlineIds stay as the server sent them and are reloaded on the next
        // launch.
        if (AdsVariable.flag_for_fullscreen_ad_flow.equals("1")) {
            // Setting a field to "11" overrides any server value for this session, including one
            // parsed moments earlier, because goToMain always runs after the response has been
            // handled.
            AdsVariable.fullscreen_SketchList = "11";
            AdsVariable.fullscreen_learnToDraw = "11";
            AdsVariable.fullscreen_bgRemover = "11";
            AdsVariable.fullscreen_drawingPad = "11";
            AdsVariable.fullscreen_drawingText = "11";
            AdsVariable.fullscreen_SubCategoryImage = "11";
            AdsVariable.fullscreen_resultRemoveBg = "11";
            AdsVariable.fullscreen_drawTextPreview = "11";
            AdsVariable.fullscreen_ResultAi = "11";
            AdsVariable.fullscreen_category = "11";
        } else {
            AdsVariable.fullscreen_Camera_back = "11";
            AdsVariable.fullscreen_Trace_back = "11";
            AdsVariable.fullscreen_learnDraw_back = "11";
            AdsVariable.fullscreen_SubCategoryImage_back = "11";
            AdsVariable.fullscreen_resultRemoveBg_back = "11";
            AdsVariable.fullscreen_drawTextPreview_back = "11";
            AdsVariable.fullscreen_resultAi_back = "11";
        }


        // Connectivity is checked again here, since it may have changed during the fetch, the
        // consent step and the two-second delay.
        if (isNetworkAvailable()) {
            // Native preloading is delegated to the splash implementation and happens only on this
            // online path.
            splashInterface.callNativePreload();
            // Cleared so that no countdown value from an earlier run is visible before
            // createTimer's first tick.
            secondsRemaining = 0;
            // The load is started before the timer so that the timer's ticks can observe the
            // manager's isAdAvailable or isFaildLoadingAd state change while it counts down.
            if (!((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                ((MyApplication) activity.getApplication()).appOpenAdManager.loadAd(activity);
            }

            // The comparison ignores case, so "11" and any other casing of it select the
            // interstitial branch. Any other value, including an empty string, starts the
            // countdown for AdsVariable.appOpenSplashTime seconds.
            if (!AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")) {
                createTimer(AdsVariable.appOpenSplashTime);
            } else {
                // The ad call is posted to the UI thread even though goToMain is usually already
                // on it, which keeps the call safe if goToMain is ever reached from another
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The first attempt uses the high splash unit. Only loadToFail moves to
                        // the normal unit, and a second failure goes straight to nextactivity, so
                        // at most two loads are tried. For example, high fails and normal shows:
                        // nextActivity fires once from the inner callback.
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void changeFlag() {
                                        // changeFlag sets the shared Info_AdFlag to 1. AdsLoadUtil
                                        // decides when this callback fires.
                                        AdsVariable.Info_AdFlag = 1;
                                    }
                                });
                            }

                            @Override
                            public void changeFlag() {
                                // Same flag update as in the fallback attempt, for when the high
                                // unit reports the change.
                                AdsVariable.Info_AdFlag = 1;
                            }
                        });

                    }
                });
            }
        } else {
            // With no network, no ad is attempted and no native preload is requested.
            nextactivity();
        }
    }

    /**
     * Counts down for the given number of seconds and, on each tick after the first, checks three
     * conditions in order: network lost, app-open load failed, app-open ad available. The first
     * matching check decides the exit route. If none is met before the end, onFinish decides
     * between the interstitial chain and showing the app-open ad. Taking the delay in seconds
     * keeps the millisecond math simple: 5 becomes 5000 ms.
     */
    private void createTimer(long seconds) {
        CountDownTimer countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // millisUntilFinished is just under the full duration on the first tick.
                        // With seconds = 5 it is about 4999, giving 4 + 1 = 5, which is not less
                        // than 5, so no check fires on that tick. The next tick gives about 3999,
                        // which is 3 + 1 = 4, and checks start there. The app-open load therefore
                        // gets at least one interval before any decision.
                        secondsRemaining = millisUntilFinished / 1000 + 1;
                        // A lost connection after the first tick stops waiting for the app-open
                        // ad, clears needToShow and falls back to the splash interstitial chain.
                        if (secondsRemaining < seconds && !isNetworkAvailable()) {
                            AdsVariable.needToShow = false;

                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void changeFlag() {
                                            AdsVariable.Info_AdFlag = 1;
                                        }
                                    });
                                }

                                @Override
                                public void changeFlag() {
                                    AdsVariable.Info_AdFlag = 1;
                                }
                            });

                            // cancel stops further ticks and prevents onFinish, so the chain
                            // started above is the only exit route taken from this timer.
                            cancel();
                            return;
                        }
                        // The manager reports a failed app-open load. Its isFaildLoadingAd field
                        // is reset to false so later checks don't see the same failure again, and
                        // the interstitial chain is tried instead.
                        if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            AdsVariable.needToShow = false;
                            ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd = false;

                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void changeFlag() {
                                            AdsVariable.Info_AdFlag = 1;
                                        }
                                    });
                                }

                                @Override
                                public void changeFlag() {
                                    AdsVariable.Info_AdFlag = 1;
                                }
                            });
                            cancel();
                            return;
                        }
                        // The app-open ad is ready before time runs out, so the timer doesn't wait
                        // for onFinish.
                        if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                            Application application = activity.getApplication();
                            if (!(application instanceof MyApplication)) {
                                AdsVariable.needToShow = false;
                                if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {

                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void changeFlag() {
                                                    AdsVariable.Info_AdFlag = 1;
                                                }
                                            });
                                        }

                                        @Override
                                        public void changeFlag() {
                                            AdsVariable.Info_AdFlag = 1;
                                        }
                                    });
                                } else {
                                    nextactivity();
                                }
                                cancel();
                                return;
                            }
                            // The manager may report both an available ad and a failed load; in
                            // that case the interstitial chain is used instead of the app-open ad.
                            if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {

                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void changeFlag() {
                                                AdsVariable.Info_AdFlag = 1;
                                            }
                                        });
                                    }

                                    @Override
                                    public void changeFlag() {
                                        AdsVariable.Info_AdFlag = 1;
                                    }
                                });

                            } else {
                                // Before showing the app-open ad, the high and normal preload
                                // units are handed to AdsPreloadUtils, so an interstitial may be
                                // loading while the app-open ad is on screen.
                                AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(activity);
                                adsPreloadUtils.callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                                ((MyApplication) application)
                                        .showAdIfAvailable(
                                                activity,
                                                new MyApplication.OnShowAdCompleteListener() {
                                                    // needToShow is cleared when the app-open ad
                                                    // completes and before leaving the splash, so later
                                                    // reads see the ad as already handled.
                                                    @Override
                                                    public void onShowAdComplete() {
                                                        AdsVariable.needToShow = false;
                                                        nextactivity();
                                                    }
                                                });
                                // Cancelled right after showAdIfAvailable is called, so ticks stop
                                // while the ad is on screen and onFinish never runs for this
                                // timer.
                                cancel();
                            }
                        }
                    }

                    // Runs only if no tick cancelled the timer, meaning that time ran out without
                    // an available ad, a failed load or a network loss being seen.
                    @Override
                    public void onFinish() {
                        // Reset at the end so a later read doesn't see the last tick's count.
                        secondsRemaining = 0;

                        Application application = activity.getApplication();
                        // If the Application is not a MyApplication there is no app-open manager
                        // to ask, so the splash is left without any ad.
                        if (!(application instanceof MyApplication)) {
                            AdsVariable.needToShow = false;
                            nextactivity();
                            return;
                        }
                        // The app-open load failed: fall back to the high-then-normal splash
                        // interstitial chain.
                        if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {

                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void changeFlag() {
                                            AdsVariable.Info_AdFlag = 1;
                                        }
                                    });
                                }

                                @Override
                                public void changeFlag() {
                                    AdsVariable.Info_AdFlag = 1;
                                }
                            });

                        } else {
                            // Otherwise the preload is started and showAdIfAvailable is asked to
                            // show the app-open ad. nextactivity runs only from onShowAdComplete,
                            // so leaving the splash here depends on MyApplication calling that
                            // listener, including when it has no ad to show.
                            AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(activity);
                            adsPreloadUtils.callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                            ((MyApplication) application)
                                    .showAdIfAvailable(
                                            activity,
                                            new MyApplication.OnShowAdCompleteListener() {
                                                @Override
                                                public void onShowAdComplete() {
                                                    AdsVariable.needToShow = false;
                                                    nextactivity();
                                                }
                                            });
                        }

                    }
                };
        // The first tick runs right after start, which is why onTick computes its value with the +
        // 1 and the strict comparison.
        countDownTimer.start();
    }

    /**
     * Shared exit point for every route out of the splash: offline, after an interstitial or after
     * an app-open ad.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }

    /**
     * Returns true only when an active network exists and reports itself as connected. A null
     * active network, for example in airplane mode, gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager)
                activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Callback contract between this class and the splash screen. The implementation must be ready
     * for either method to be called during or after construction, because the sequence starts in
     * the constructor.
     */
    public interface SplashInterface {
        public void nextActivity();

        public void callNativePreload();

    }


}
