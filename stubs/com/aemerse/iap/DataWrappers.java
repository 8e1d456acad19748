// Stand-in for the billing library com.aemerse.iap (DataWrappers): not the library itself.
// Holds only the value types and members that the app calls.
package com.aemerse.iap;

public class DataWrappers {

    /** A subscription product as the store lists it, with its price. */
    public static class ProductDetails {
        private final String price;
        private final Double priceAmount;
        private final String priceCurrencyCode;

        ProductDetails(String price, Double priceAmount, String priceCurrencyCode) {
            this.price = price;
            this.priceAmount = priceAmount;
            this.priceCurrencyCode = priceCurrencyCode;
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
    }

    /** A purchase the store holds. Only the store side (this package) creates one. */
    public static class PurchaseInfo {
        private final String sku;
        private final String orderId;
        private final String purchaseToken;

        PurchaseInfo(String sku, String orderId, String purchaseToken) {
            this.sku = sku;
            this.orderId = orderId;
            this.purchaseToken = purchaseToken;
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
    }
}
