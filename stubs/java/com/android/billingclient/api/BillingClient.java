/*
 * Every listener here is called at once, on the caller's thread and before the method returns,
 * whereas Play Billing answers its Async methods later.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing: not the real SDK. It connects at once and answers as a store that
 * lists the subscriptions asked for at a placeholder price ("n/a", 7-day trial) and holds no
 * purchases: purchase queries return nothing, and a billing flow is refused with ITEM_UNAVAILABLE,
 * so nothing can be bought.
 */
public final class BillingClient {
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored and no store service is bound.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The connection is set up at once with OK, and onBillingServiceDisconnected is never called.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        return result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
            return;
        }
        // Each subscription asked for is listed at a placeholder price, so the purchase dialog can show its plans.
        ArrayList<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            try {
                details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.getSkuType())
                        .put("price", "n/a").put("freeTrialPeriod", "P7D").toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), details);
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        responseListener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken());
    }

    /**
     * No purchase screen opens: the listener is told of the refusal before this method returns.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult refused = result(ready ? BillingResponseCode.ITEM_UNAVAILABLE : BillingResponseCode.SERVICE_DISCONNECTED);
        if (listener != null) {
            listener.onPurchasesUpdated(refused, new ArrayList<>());
        }
        return refused;
    }

    public static final class Builder {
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

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";

        private FeatureType() {
        }
    }
}
