/*
 * Keeps one process-wide instance bound to the application context and a single private
 * preferences file. Writes use apply and run asynchronously, and reads see them at once.
 */
package com.bellerio.sketch.inAppBilling;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences holder for the billing state. subscriptionkey is the key of the subscribed
 * flag that the screens read through getBooleanFromSp.
 */
public class InAppBillingSpHelp {

    private static InAppBillingSpHelp instance;

    public static final String subscriptionkey = "subscriptionkey";

    private final Context context;
    private final SharedPreferences sharedPreferences;

    private InAppBillingSpHelp(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("InAppBillingSp", Context.MODE_PRIVATE);
    }

    public static InAppBillingSpHelp getInstance(Context context) {
        // The application context is used so the singleton does not hold on to an activity.
        Context appContext = context.getApplicationContext();
        // A new instance is made only on first use or if the application context object differs
        // from the stored one.
        if (instance == null || instance.context != appContext) {
            instance = new InAppBillingSpHelp(appContext);
        }
        return instance;
    }

    public boolean getBooleanFromSp(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public void saveBooleanToSp(String key, boolean value) {
        // Saved with apply, so nothing is returned about whether the disk write succeeded.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void saveStringToSp(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
