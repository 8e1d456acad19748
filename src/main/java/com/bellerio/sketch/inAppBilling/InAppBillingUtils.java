/*
 * Bridges the billing library to the app's stored state. Once the connection reports success, a
 * listener queries purchases. Restored or new subscriptions go to the subscription listener, which
 * saves the purchase data, sets the subscribed flag, then clears the ad ids.
 * closeInAppBIllingService needs startInCallService to have run first, since it uses the connector
 * that call creates.
 */
package com.bellerio.sketch.inAppBilling;

import android.content.Context;

import com.aemerse.iap.DataWrappers;
import com.aemerse.iap.IapConnector;
import com.aemerse.iap.SubscriptionServiceListener;
import com.bellerio.sketch.AdsUtils.AdsVariable;

import java.util.Map;

/**
 * Saves the subscription state and data, and turns the ads off for a subscriber.
 * startInCallService connects to billing and restores an owned subscription;
 * closeInAppBIllingService releases that connection.
 */
public class InAppBillingUtils {

    Context context;
    InAppBillingSpHelp inAppBillingSpHelp;
    IapConnector iapConnector;

    public InAppBillingUtils(Context context) {
        this.context = context;
        // Uses the shared helper, so the flag written here is the one every screen reads.
        inAppBillingSpHelp = InAppBillingSpHelp.getInstance(context);
    }

    public void startInCallService() {
        // The connector is built through InAppUtilsjava from the application context.
        iapConnector = new InAppUtilsjava().getIapConnector(context.getApplicationContext());
        iapConnector.addBillingClientConnectionListener((status, billingResponseCode) -> {
            // The purchase query runs only after the connection reports success; a failed
            // connection leaves the stored state unchanged.
            if (status) {
                iapConnector.callQueryPurchases();
            }
        });
        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo) {
                saveSubscriptionData(purchaseInfo);
                // The flag must be saved before disableAdsId, which reads it; swapping these would
                // leave the ad ids in place.
                saveSubscriptionState(true);
                disableAdsId();
            }

            @Override
            public void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo) {
                saveSubscriptionData(purchaseInfo);
                saveSubscriptionState(true);
                // Same order as a restore: data, then flag, then ads off.
                disableAdsId();
            }

            @Override
            public void onPricesUpdated(Map<String, DataWrappers.ProductDetails> map) {
            }
        });
    }

    public void closeInAppBIllingService() {
        // Releases the connector created by startInCallService.
        iapConnector.destroy();
    }

    public void saveSubscriptionState(boolean isSubscribed) {
        // Every caller in this class passes true.
        inAppBillingSpHelp.saveBooleanToSp(InAppBillingSpHelp.subscriptionkey, isSubscribed);
    }

    public void saveSubscriptionData(DataWrappers.PurchaseInfo purchaseInfo) {
        // Three separate apply calls, each storing one purchase field under its own key.
        inAppBillingSpHelp.saveStringToSp("subscriptionSku", purchaseInfo.getSku());
        inAppBillingSpHelp.saveStringToSp("subscriptionOrderId", purchaseInfo.getOrderId());
        inAppBillingSpHelp.saveStringToSp("subscriptionToken", purchaseInfo.getPurchaseToken());
    }

    /**
     * For a subscriber, sets every ad-unit id to "11" (no ad) and premiumsrc to "1" (premium
     * content open, no paywall after the splash). A non-subscriber keeps the ids.
     */
    public void disableAdsId() {
        // Reads the stored flag rather than a parameter, so calling this for a non-subscriber
        // changes nothing.
        if (!inAppBillingSpHelp.getBooleanFromSp(InAppBillingSpHelp.subscriptionkey, false)) {
            return;
        }
        AdsVariable.premiumsrc = "1";

        // "11" is the value MyApplication checks to skip loading and showing the app-open ad.
        AdsVariable.appOpen = "11";
        AdsVariable.appOpen_on_splash = "11";

        // Interstitial ids, set to "11" so no full-screen ad is requested for them.
        AdsVariable.fullscreen_drawTextPreview = "11";
        AdsVariable.fullscreen_drawTextPreview_back = "11";
        AdsVariable.fullscreen_SubCategoryImage = "11";
        AdsVariable.fullscreen_SubCategoryImage_back = "11";
        AdsVariable.fullscreen_learnDraw_back = "11";
        AdsVariable.fullscreen_Info_normal = "11";
        AdsVariable.fullscreen_Info_high = "11";
        AdsVariable.fullscreen_category = "11";
        AdsVariable.fullscreen_SketchList = "11";
        AdsVariable.fullscreen_Trace_back = "11";
        AdsVariable.fullscreen_resultRemoveBg_back = "11";
        AdsVariable.fullscreen_reward_draw = "11";
        AdsVariable.fullscreen_reward_trace = "11";
        AdsVariable.fullscreen_reward_aiTextToImg = "11";
        AdsVariable.fullscreen_reward_aiImgToImg = "11";
        AdsVariable.fullscreen_reward_aiBGRemove = "11";
        AdsVariable.full_Splash_Activity_normal = "11";
        AdsVariable.full_Splash_Activity_high = "11";
        AdsVariable.fullscreen_resultRemoveBg = "11";
        AdsVariable.fullscreen_learnToDraw = "11";
        AdsVariable.fullscreen_drawingText = "11";
        AdsVariable.fullscreen_drawingPad = "11";
        AdsVariable.fullscreen_Camera_back = "11";
        AdsVariable.fullscreen_resultAi_back = "11";
        AdsVariable.fullscreen_bgRemover = "11";
        AdsVariable.fullscreen_ResultAi = "11";
        AdsVariable.fullscreen_preload_high = "11";
        AdsVariable.fullscreen_preload_medium = "11";
        AdsVariable.fullscreen_preload_normal = "11";

        // Native ad ids, also set to "11".
        AdsVariable.native_language_high = "11";
        AdsVariable.native_language = "11";
        AdsVariable.native_info_high = "11";
        AdsVariable.native_info = "11";
        AdsVariable.native_sketchlist = "11";
        AdsVariable.native_reward = "11";
        AdsVariable.native_reward_aiimagetoimage = "11";
        AdsVariable.native_reward_aitexttoimage = "11";
        AdsVariable.native_reward_airemovebg = "11";
        AdsVariable.native_reward_draw = "11";
        AdsVariable.native_reward_trace = "11";

        // Banner ids, also set to "11". These are static fields, so the change lasts for the
        // running process.
        AdsVariable.HomeCategory_banner = "11";
        AdsVariable.Category_banner = "11";
        AdsVariable.EditLetter_banner = "11";
        AdsVariable.LearnToDraw_banner = "11";
        AdsVariable.MoreTools_banner = "11";
        AdsVariable.TracePaper_banner = "11";
        AdsVariable.AiRemoveBg_banner = "11";
    }
}
