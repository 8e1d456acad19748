// Stand-in for the billing library com.aemerse.iap (SubscriptionServiceListener): not the library
// itself. The callbacks the app implements; IapConnector calls them on the main thread.
package com.aemerse.iap;

import java.util.Map;

public interface SubscriptionServiceListener {

    void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo);

    void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo);

    void onPricesUpdated(Map<String, DataWrappers.ProductDetails> iapKeyPrices);
}
