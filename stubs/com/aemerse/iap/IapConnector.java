// Stand-in for the billing library com.aemerse.iap (IapConnector): not the library itself.
// No store is reached. It connects at once, reports prices from its own table, reports the
// purchases held in ownedPurchases (which no app code fills, so the user is unpaid) and completes
// no purchase. Every callback is posted to the main thread after the call returns.
package com.aemerse.iap;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IapConnector {

    private static final String TAG = "IapConnector";

    /** The store's record of owned purchases. Nothing in the app adds to it. */
    static final List<DataWrappers.PurchaseInfo> ownedPurchases = new ArrayList<>();

    private static final Map<String, DataWrappers.ProductDetails> PRICE_TABLE = new HashMap<>();

    static {
        PRICE_TABLE.put("draw_sketch_art_one_week_auto_renew",
                new DataWrappers.ProductDetails("$2.99", 2.99, "USD"));
        PRICE_TABLE.put("draw_sketch_art_one_month_auto_renew",
                new DataWrappers.ProductDetails("$6.99", 6.99, "USD"));
        PRICE_TABLE.put("draw_sketch_art_one_year_auto_renew",
                new DataWrappers.ProductDetails("$23.99", 23.99, "USD"));
    }

    private final List<String> subscriptionKeys;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BillingClientConnectionListener> connectionListeners = new ArrayList<>();
    private final List<SubscriptionServiceListener> subscriptionListeners = new ArrayList<>();
    private boolean connected;

    public IapConnector(Context context, List<String> subscriptionKeys) {
        this.subscriptionKeys = new ArrayList<>(subscriptionKeys);
        handler.post(this::onConnected);
    }

    private void onConnected() {
        connected = true;
        for (BillingClientConnectionListener listener : new ArrayList<>(connectionListeners)) {
            listener.onConnected(true, 0);
        }
        Map<String, DataWrappers.ProductDetails> prices = new HashMap<>();
        for (String key : subscriptionKeys) {
            if (PRICE_TABLE.containsKey(key)) {
                prices.put(key, PRICE_TABLE.get(key));
            }
        }
        for (SubscriptionServiceListener listener : new ArrayList<>(subscriptionListeners)) {
            listener.onPricesUpdated(prices);
        }
    }

    public void addBillingClientConnectionListener(BillingClientConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void addSubscriptionListener(SubscriptionServiceListener listener) {
        subscriptionListeners.add(listener);
    }

    public void callQueryPurchases() {
        final List<DataWrappers.PurchaseInfo> owned = new ArrayList<>(ownedPurchases);
        handler.post(() -> {
            if (!connected) {
                return;
            }
            for (DataWrappers.PurchaseInfo purchaseInfo : owned) {
                for (SubscriptionServiceListener listener : new ArrayList<>(subscriptionListeners)) {
                    listener.onSubscriptionRestored(purchaseInfo);
                }
            }
        });
    }

    public void subscribe(Activity activity, String sku) {
        Log.d(TAG, "subscribe: no store here, " + sku + " is not bought");
    }

    public void subscribeUpgrade(Activity activity, DataWrappers.PurchaseInfo oldPurchase, String newSku) {
        Log.d(TAG, "subscribeUpgrade: no store here, " + newSku + " is not bought");
    }

    public void destroy() {
        connected = false;
        handler.removeCallbacksAndMessages(null);
        connectionListeners.clear();
        subscriptionListeners.clear();
    }
}
