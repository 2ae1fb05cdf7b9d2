// Stand-in for Google Play Billing: no store is reached. The client connects at once; product
// queries find only products a test added; a purchase flow ends "user canceled" with no purchase
// unless a test set the purchase state to answer with. Listeners are called before the call
// returns. Test hooks: addProductForTest, setPurchaseStateForTest, resetForTest.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static final List<ProductDetails> productsForTest = new ArrayList<>();
    private static Integer purchaseStateForTest;

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    /** Test hook: the store offers this product (one subscription offer for SUBS). */
    public static void addProductForTest(String productId, String productType, String formattedPrice) {
        productsForTest.add(new ProductDetails(productId, productType, formattedPrice));
    }

    /** Test hook: a purchase flow answers OK with a purchase in this Purchase.PurchaseState. */
    public static void setPurchaseStateForTest(int purchaseState) {
        purchaseStateForTest = purchaseState;
    }

    /** Test hook: no products, purchase flows canceled by the user. */
    public static void resetForTest() {
        productsForTest.clear();
        purchaseStateForTest = null;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            for (ProductDetails details : productsForTest) {
                if (details.getProductId().equals(product.productId)
                        && details.getProductType().equals(product.productType)) {
                    found.add(details);
                }
            }
        }
        listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (purchaseStateForTest == null) {
            purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null);
        } else {
            String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
            purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""),
                    Collections.singletonList(new Purchase(productId, purchaseStateForTest)));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
