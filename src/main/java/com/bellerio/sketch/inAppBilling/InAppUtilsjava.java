package com.bellerio.sketch.inAppBilling;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.aemerse.iap.IapConnector;

import java.util.Arrays;

/**
 * Builds the IapConnector for the app's three subscriptions. isBillingClientConnected turns true
 * once that connector has connected to the store.
 */
public class InAppUtilsjava {

    public MutableLiveData<Boolean> isBillingClientConnected = new MutableLiveData<>();

    public IapConnector getIapConnector(Context context) {
        IapConnector iapConnector = new IapConnector(context, Arrays.asList(
                "draw_sketch_art_one_week_auto_renew",
                "draw_sketch_art_one_month_auto_renew",
                "draw_sketch_art_one_year_auto_renew"));
        iapConnector.addBillingClientConnectionListener((status, billingResponseCode) ->
                isBillingClientConnected.setValue(status));
        return iapConnector;
    }
}
