package com.android.billingclient.api;

/** Stand-in for Play Billing: not the real SDK. It answers as a store with no products and no purchases: nothing can be bought. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
