// Stand-in for the billing library com.aemerse.iap (BillingClientConnectionListener): not the
// library itself. Told on the main thread when IapConnector has connected to the store.
package com.aemerse.iap;

public interface BillingClientConnectionListener {

    void onConnected(boolean status, int billingResponseCode);
}
