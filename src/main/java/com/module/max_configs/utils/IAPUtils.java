/*
 * initPurchase builds the billing client, routes purchase updates to onPurchasesUpdated and, once
 * connected, queries the two subscriptions and the one-time product. Each answer is cached by
 * product id and its price is sent to the listener. callSub and callPurchase both look the product
 * up in that cache and start the Play purchase flow, so they only work after the query has
 * answered. The client, cache and listener live on the singleton until onDestroyIAP releases them,
 * after which initPurchase must run again.
 */
package com.module.max_configs.utils;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Play Billing for the IAP screen: reports the prices of the monthly and yearly-trial
 * subscriptions and of the one-time product, and buys them. onSuccess is called only for a
 * purchase in the PURCHASED state, once it is acknowledged; anything else ends in onFail.
 */
public class IAPUtils {
    private static IAPUtils instance;

    private BillingClient billingClient;
    private onResult listener;
    /**
     * Filled by queryProducts and read by launch; a product not here yet, because the query has
     * not answered or Play does not know the id, ends in onFail.
     */
    private final Map<String, ProductDetails> productDetailsMap = new HashMap<>();

    public static IAPUtils getInstance() {
        if (instance == null) {
            instance = new IAPUtils();
        }
        return instance;
    }

    public void initPurchase(Activity activity, onResult listener) {
        this.listener = listener;
        // enablePendingPurchases lets Play report PENDING purchases, which onPurchasesUpdated
        // answers with onFail and does not acknowledge.
        billingClient = BillingClient.newBuilder(activity)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Two queries because the products in one product-details query share a type:
                    // the subscriptions go together and the one-time product alone.
                    queryProducts(BillingClient.ProductType.SUBS,
                            PurchaseUtils.getIdMonth(), PurchaseUtils.getIdTrialYear());
                    queryProducts(BillingClient.ProductType.INAPP, PurchaseUtils.getIdOneTime());
                } else {
                    // Setup failure is reported once with the client's debug message; no retry is
                    // made here.
                    listener.onFail(billingResult.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void queryProducts(String productType, String... ids) {
        QueryProductDetailsParams.Product[] products = new QueryProductDetailsParams.Product[ids.length];
        for (int i = 0; i < ids.length; i++) {
            products[i] = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(ids[i])
                    .setProductType(productType)
                    .build();
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Arrays.asList(products))
                .build();
        // Each returned product is cached and priced in turn; an id Play does not know is simply
        // absent from detailsList.
        billingClient.queryProductDetailsAsync(params, (billingResult, detailsList) -> {
            for (ProductDetails details : detailsList) {
                productDetailsMap.put(details.getProductId(), details);
                reportPrice(details);
            }
        });
    }

    private void reportPrice(ProductDetails details) {
        String id = details.getProductId();
        // The one-time product has no subscription offers, so its price comes from the one-time
        // offer and the method stops there.
        if (id.equals(PurchaseUtils.getIdOneTime())) {
            listener.onPriceOneTime(details.getOneTimePurchaseOfferDetails().getFormattedPrice());
            return;
        }
        // A subscription offer's last pricing phase is the recurring price (after any free trial).
        List<ProductDetails.PricingPhase> phases = details.getSubscriptionOfferDetails().get(0)
                .getPricingPhases().getPricingPhaseList();
        // Example: a yearly trial with phases [free trial, $9.99 a year] gives index 1, so $9.99;
        // a monthly plan with the single phase [$1.99] gives $1.99.
        String price = phases.get(phases.size() - 1).getFormattedPrice();
        if (id.equals(PurchaseUtils.getIdMonth())) {
            listener.onPriceMonth(price);
        } else {
            // Any subscription id other than the monthly one is reported as the yearly-trial
            // price.
            listener.onPriceYearTrial(price);
        }
    }

    public void callSub(Activity activity, String productId) {
        launch(activity, productId);
    }

    public void callPurchase(Activity activity, String productId) {
        launch(activity, productId);
    }

    private void launch(Activity activity, String productId) {
        ProductDetails details = productDetailsMap.get(productId);
        if (details == null) {
            listener.onFail("Product not found: " + productId);
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder builder =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        // Subscriptions need an offer token, taken from the first offer as reportPrice does; the
        // one-time product has no offer list and needs none.
        if (details.getSubscriptionOfferDetails() != null) {
            builder.setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(builder.build()))
                .build());
    }

    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A user cancel or a billing error arrives as a non-OK code and ends in onFail with the
        // debug message.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            listener.onFail(billingResult.getDebugMessage());
            return;
        }
        for (Purchase purchase : purchases) {
            // Each purchase in the batch is handled on its own, so one update can give several
            // callbacks; a PENDING purchase is reported as not completed.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                listener.onFail("Purchase not completed");
                continue;
            }
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            // Play refunds purchases that stay unacknowledged, so onSuccess waits for the
            // acknowledgement to succeed.
            billingClient.acknowledgePurchase(params, result -> {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    listener.onSuccess();
                } else {
                    listener.onFail(result.getDebugMessage());
                }
            });
        }
    }

    /**
     * The next screen that needs billing must call initPurchase again, since the client, cache and
     * listener are all cleared here.
     */
    public void onDestroyIAP() {
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        productDetailsMap.clear();
        listener = null;
    }

    public interface onResult {
        void onSuccess();

        void onHistory();

        void onPriceMonth(String price);

        void onPriceYear(String price);

        void onPriceYearTrial(String price);

        void onPriceOneTime(String price);

        void onRemoveAds(String price);

        void onFail(String error);
    }
}
