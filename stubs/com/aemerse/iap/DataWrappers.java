// Stand-in for the billing library com.aemerse.iap (DataWrappers): not the library itself.
// Holds only the value types and members that the app calls.
package com.aemerse.iap;

public class DataWrappers {

    /** A subscription product as the store lists it, with its price. */
    public static class ProductDetails {
        private final String price;
        private final Double priceAmount;
        private final String priceCurrencyCode;
        private final String billingPeriod;

        ProductDetails(String price, Double priceAmount, String priceCurrencyCode, String billingPeriod) {
            this.price = price;
            this.priceAmount = priceAmount;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingPeriod = billingPeriod;
        }

        public String getPrice() {
            return price;
        }

        public Double getPriceAmount() {
            return priceAmount;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }
    }

    /** A purchase the store holds. Only the store side (this package) creates one. */
    public static class PurchaseInfo {
        private final String sku;
        private final String orderId;
        private final String purchaseToken;
        private final long purchaseTime;

        PurchaseInfo(String sku, String orderId, String purchaseToken, long purchaseTime) {
            this.sku = sku;
            this.orderId = orderId;
            this.purchaseToken = purchaseToken;
            this.purchaseTime = purchaseTime;
        }

        public String getSku() {
            return sku;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPurchaseToken() {
            return purchaseToken;
        }

        public long getPurchaseTime() {
            return purchaseTime;
        }
    }
}
