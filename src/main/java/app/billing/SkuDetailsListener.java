/*
 * Handles the SKU details query result for BillingManager and stores the monthly and annual
 * subscription SKUs into its fields. The list is scanned once for each SKU id, and the first match
 * is written to the manager.
 */
package app.billing;

import app.checks.NullChecks;
import collections.ListAccess;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;

public final class SkuDetailsListener {

    public final BillingManager owner; // Manager whose subscription SKU fields are filled in

    public SkuDetailsListener(BillingManager owner) {
        this.owner = owner;
    }

    /**
     * Select the monthly and annual subscription SKUs from the list of sku subs product details.
     *
     * @param billingResult the result of the sku query
     * @param skuDetailsList the list of sku details returned
     */
    public final void selectSubscriptionSkus(BillingResult billingResult, ArrayList skuDetailsList) {
        BillingManager manager = this.owner;
        int responseCode = billingResult.getResponseCode();
        // A failed query or a null list leaves both manager fields as they were.
        if (responseCode == 0) {
            Iterator iterator;
            Object element;
            if (skuDetailsList != null) {
                ArrayList monthlyList = new ArrayList<>();
                iterator = skuDetailsList.iterator();

                while (iterator.hasNext()) {
                    element = iterator.next();
                    SkuDetails it = (SkuDetails) element;
                    // Matching is by exact SKU id, so other products in the list are skipped.
                    if (NullChecks.areEqual("subscription_monthly", it.getSku())) {
                        monthlyList.add(element);
                    }
                }

                // With no monthly match, a previously stored monthlySku is kept rather than
                // cleared.
                if (!monthlyList.isEmpty()) {
                    manager.monthlySku = (SkuDetails) ListAccess.getFirst(monthlyList);
                }

                ArrayList annualList = new ArrayList<>();
                iterator = skuDetailsList.iterator();

                while (iterator.hasNext()) {
                    element = iterator.next();
                    SkuDetails it = (SkuDetails) element;
                    if (NullChecks.areEqual("subscription_annual", it.getSku())) {
                        annualList.add(element);
                    }
                }

                // If the list has duplicates, such as two annual entries, the first one in list
                // order wins.
                if (!annualList.isEmpty()) {
                    manager.annualSku = (SkuDetails) ListAccess.getFirst(annualList);
                }
            }
        }

    }
}
