package app.consume;

import android.util.Log;

import app.billing.BillingManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

/**
 * Receives the store's answer to consuming one subscription purchase and logs it. It grants
 * nothing: premium is not unlocked here.
 */
public final class PurchaseResponseHandler {
    public final BillingManager owner;
    public final Purchase purchase;

    public PurchaseResponseHandler(BillingManager owner, Purchase purchase) {
        this.owner = owner;
        this.purchase = purchase;
    }

    public final void onConsumeResponse(BillingResult billingResult) {
        Log.d("BillingManager", "Consume " + purchase.getSkus() + ": " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
    }
}
