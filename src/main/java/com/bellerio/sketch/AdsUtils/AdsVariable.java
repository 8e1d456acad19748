/*
 * Holds settings shared by the whole process as public static mutable fields, each starting from a
 * value fixed here. There are no methods, so a value changes only when other code assigns it. Most
 * flags, limits and times are Strings, so code that counts or compares with them must parse the
 * number or compare the text. The int and AdsPreloadUtils fields have no starting value, so they
 * read 0 and null until assigned.
 */
package com.bellerio.sketch.AdsUtils;

public class AdsVariable {

    /**
     * String counterparts of the int flags below, each starting at "1". The two sets are separate
     * fields, so assigning one never changes the other.
     */
    public static String Trace_AdFlagOnline = "1";
    public static String DrawTextPreview_AdFlagOnline = "1";
    public static String SubCategoryImage_AdFlagOnline = "1";
    public static String LearnDraw_AdFlagOnline = "1";
    public static String MoreTools_AdFlagOnline = "1";
    public static String Info_AdFlagOnline = "1";
    public static String ResultAi_AdFlagOnline = "1";
    public static String Category_AdFlagOnline = "1";
    public static String Sketchlist_AdFlagOnline = "1";
    public static String Camera_AdFlagOnline = "1";
    public static String ResultRemoveBg_AdFlagOnline = "1";
    /**
     * Static ints default to 0, so each of these reads 0 until assigned, whatever its matching
     * String field above holds.
     */
    public static int Trace_AdFlag;
    public static int DrawTextPreview_AdFlag;
    public static int SubCategoryImage_AdFlag;
    public static int LearnDraw_AdFlag;
    public static int MoreTools_AdFlag;
    public static int Info_AdFlag;
    public static int ResultAi_AdFlag;
    public static int Category_AdFlag;
    public static int Sketchlist_AdFlag;
    public static int Camera_AdFlag;
    public static int ResultRemoveBg_AdFlag;


    public static String pubId = "11";
    public static String appOpen = "11";
    public static String appOpen_on_splash = "11";

    /**
     * A bare number whose unit this class does not fix. The code that reads it decides the unit.
     */
    public static long appOpenSplashTime = 30;
    /**
     * Colors are six hex digits with no leading '#' and no alpha part. A parser that expects
     * "#RRGGBB", such as Color.parseColor, needs the '#' added first.
     */
    public static String native_bg_color = "F3F3F3";
    public static String native_text_color_title = "ed2065";
    public static String native_button_text_color = "FFFFFF";
    public static String native_button_color = "ed2065";
    public static String native_text_color_body = "000000";
    public static String native_text_color_app_name = "ACACAC";
    public static String native_ad_tag_text = "E6FEFB";
    public static String native_ad_tag_bg = "ed2065";

    public static String ads_loading_flg_all = "1";
    public static String flag_for_fullscreen_ad_flow = "1";
    public static String flag_for_ad_loading_dialog = "1";
    public static String ads_loading_flg = "1";


    public static String fullscreen_drawTextPreview = "11";
    public static String fullscreen_drawTextPreview_back = "11";
    public static String fullscreen_SubCategoryImage = "11";
    public static String fullscreen_SubCategoryImage_back = "11";
    public static String fullscreen_learnDraw_back = "11";
    public static String fullscreen_Info_normal = "11";
    public static String fullscreen_Info_high = "11";
    public static String fullscreen_category = "11";
    public static String fullscreen_SketchList = "11";
    public static String fullscreen_Trace_back = "11";
    public static String fullscreen_resultRemoveBg_back = "11";
    public static String fullscreen_reward_draw = "11";
    public static String fullscreen_reward_trace = "11";
    public static String fullscreen_reward_aiTextToImg = "11";
    public static String fullscreen_reward_aiImgToImg = "11";
    public static String fullscreen_reward_aiBGRemove = "11";


    public static String full_Splash_Activity_normal = "11";
    public static String full_Splash_Activity_high = "11";
    public static String fullscreen_preload_high = "11";
    public static String fullscreen_preload_medium = "11";
    public static String fullscreen_preload_normal = "11";
    public static String fullscreen_resultRemoveBg = "11";

    public static String fullscreen_learnToDraw = "11";
    public static String fullscreen_drawingText = "11";
    public static String fullscreen_drawingPad = "11";
    public static String fullscreen_Camera_back = "11";
    public static String fullscreen_resultAi_back = "11";
    public static String fullscreen_bgRemover = "11";
    public static String fullscreen_ResultAi = "11";

    public static String native_language_high = "11";
    public static String native_language = "11";
    public static String native_info_high = "11";
    public static String native_info = "11";
    public static String native_sketchlist = "11";


    public static String native_reward = "11";
    public static String native_reward_aiimagetoimage = "11";
    public static String native_reward_aitexttoimage = "11";
    public static String native_reward_airemovebg = "11";
    public static String native_reward_draw = "11";




    public static String native_reward_trace = "11";





    public static String HomeCategory_banner = "11";
    public static String Category_banner = "11";


    public static String EditLetter_banner = "11";
    public static String LearnToDraw_banner = "11";
    public static String MoreTools_banner = "11";
    public static String TracePaper_banner = "11";
    public static String AiRemoveBg_banner = "11";


    /**
     * Null until other code assigns them, so a reader must check for null or make sure an
     * assignment ran first.
     */
    public static AdsPreloadUtils adsPreloadUtilsHome;
    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    public static AdsPreloadUtils adsPreloadUtilsInfo;
    public static AdsPreloadUtils adsPreloadUtilsSketch;
    public static AdsPreloadUtils adsPreloadUtilsResultAiGenerate;

    public static String ContinueWithoutPremium ="0";
    public static String MySubscriptionCode ="0";
    public static String premiumsrc ="0";
    public static String cntaslimeted ="Continue with limited";
    /**
     * Limits are stored as text, so they need Integer.parseInt or similar before counting against
     * them. A non-numeric value makes that call throw NumberFormatException.
     */
    public static String Text2Image_daily_limit ="3";
    public static String Text2Image_showreward ="0";
    public static String Image2Image_daily_limit ="3";
    public static String Image2Image_showreward ="0";
    public static String BackgroundRemover_daily_limit ="3";
    public static String BackgroundRemover_showreward ="0";
    public static String apiKey = "";
    public static String CameraContinue ="0";
    public static String GalleryContinue ="0";

    public static long ads_CountLeft = 0L;
    public static long ads_CountGap = 4L;
    public static long oneMinAds_TimeLeft = 0L;
    /**
     * Read as milliseconds, 60000 is 60 seconds, which matches the one-minute gap in the name.
     */
    public static long oneMinAds_TimeGap = 60000L;
    /**
     * Text holding 180, which is three minutes if read as seconds. It needs parsing before any
     * arithmetic.
     */
    public static String drawtimesec ="180";
    public static boolean needToShow = false;
    /**
     * The words share one String joined by '&', so a check has to split on '&' to get single
     * words. otherCheckWord below is a separate entry and not part of this list.
     */
    public static String checkWord = "naked&pussy&porn&fuck&nude&boob&anal"; // Static list of check words
    public static String otherCheckWord = "sex";
}
