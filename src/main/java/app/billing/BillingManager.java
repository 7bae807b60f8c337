/*
 * Connects to Google Play Billing, fetches the monthly and annual subscription SKUs and consumes
 * owned purchases of those SKUs. init must run first, because every path that needs billingClient
 * fails until it is set. A successful setup resets the backoff, starts the SKU query through
 * SkuDetailsListener and then calls reportSetupStatus, which queries owned subscriptions and feeds
 * them to handlePurchases through onPurchaseHistory. Failed setups and disconnects post a
 * RetryTask on the main-thread handler, with a delay that doubles each time.
 */
package app.billing;

import app.checks.NullChecks;

import app.consume.PurchaseResponseHandler;

import app.core2.TalvaVikHelpers;

import app.purchase.callback.RetryTask;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Stay null until a successful SKU query finds a matching SKU, since SkuDetailsListener is the
     * only code shown that sets them.
     */
    public SkuDetails monthlySku;
    public SkuDetails annualSku;
    public BillingClient billingClient;
    /**
     * Backoff delay in milliseconds: reset to 1000 on successful setup, doubled after each
     * failure, capped at 900000.
     */
    public long retryDelayMs = 1000L;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Builds the billing client for this context and connects it. */
    public final void init(Context context) {
        // The client is assigned before connecting because connectToService fails while
        // billingClient is null.
        this.billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        this.connectToService();
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchasesList) {
        NullChecks.checkNotNullParameter(billingResult, "billingResult");
        NullChecks.checkNotNullParameter(purchasesList, "purchasesList");
        this.handlePurchases(purchasesList);
    }

    public final void onPurchaseHistory(BillingResult billingResult, List<Purchase> purchasesList) {
        NullChecks.checkNotNullParameter(billingResult, "billingResult");
        // Codes follow the Billing library: -1 means the service disconnected, 0 is OK and 7 is
        // item already owned; any other code is ignored.
        switch (billingResult.getResponseCode()) {
            case -1:
                this.connectToService();
                break;
            case 0:
                // A null list with an OK code is skipped rather than passed to handlePurchases,
                // which would fail iterating it.
                if (purchasesList != null) {
                    this.handlePurchases(purchasesList);
                }
                break;
            // For already owned, the owned subscriptions are queried again through
            // reportSetupStatus.
            case 7:
                this.reportSetupStatus();
        }

    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        NullChecks.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            this.retryDelayMs = 1000L;

            // Copied into an ArrayList because setSkusList is given a mutable list here.
            List list = TalvaVikHelpers.listOfVarargs(new String[]{"subscription_monthly", "subscription_annual"});
            ArrayList list1 = new ArrayList<>(list);
            BillingClient client = this.billingClient;
            if (client == null) {
                NullChecks.throwUninitialized("billingClient");
                throw null;
            }
            SkuDetailsListener listener = new SkuDetailsListener(this);
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(list1).setType("subs").build();
            // The callback copies the returned list, so the listener gets an ArrayList, or null
            // when the library returns null.
            client.querySkuDetailsAsync(params, (result, skuDetailsList) ->
                    listener.selectSubscriptionSkus(result, skuDetailsList == null ? null : new ArrayList<>(skuDetailsList)));

            // Owned subscriptions are queried right after the SKU query is started, without
            // waiting for its result.
            this.reportSetupStatus();
        } else {
            this.handler.postDelayed(new RetryTask(1, this), this.retryDelayMs);
            // Doubling trace: 1000, 2000, 4000 up to 512000, then 1024000 is capped to 900000, so
            // the delay stops growing after ten failures.
            this.retryDelayMs = Math.min(this.retryDelayMs * 2, 900000L);
        }

    }

    @Override
    public final void onBillingServiceDisconnected() {
        this.handler.postDelayed(new RetryTask(1, this), this.retryDelayMs);
        this.retryDelayMs = Math.min(this.retryDelayMs * 2, 900000L);
    }

    public final void handlePurchases(List<? extends Purchase> purchasesList) {
        // First pass keeps only purchases in the PURCHASED state, so pending ones are left
        // untouched.
        ArrayList purchased = new ArrayList<>();
        Iterator<? extends Purchase> purchaseIterator = purchasesList.iterator();

        while (purchaseIterator.hasNext()) {
            Purchase it = purchaseIterator.next();
            if (it.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                purchased.add(it);
            }
        }

        ArrayList subscriptions = new ArrayList<>();
        Iterator purchasedIterator = purchased.iterator();

        // Second pass keeps purchases whose SKU list includes either subscription SKU; one
        // purchase counts once even if it lists both.
        while (purchasedIterator.hasNext()) {
            Object element = purchasedIterator.next();
            Purchase purchase = (Purchase) element;
            if (purchase.getSkus().contains("subscription_monthly") || purchase.getSkus().contains("subscription_annual")) {
                subscriptions.add(element);
            }
        }

        for (Purchase purchase : (ArrayList<Purchase>) subscriptions) {
            String token = purchase.getPurchaseToken();
            // A missing token throws and stops the loop, so purchases later in the list are not
            // consumed.
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();
            BillingClient client = billingClient;
            if (client == null) {
                NullChecks.throwUninitialized("billingClient");
                throw null;
            }
            PurchaseResponseHandler responseHandler = new PurchaseResponseHandler(this, purchase);
            // Each consume runs asynchronously, and its result goes to a PurchaseResponseHandler
            // bound to that purchase.
            client.consumeAsync(consumeParams, (result, purchaseToken) -> responseHandler.onConsumeResponse(result));
        }

    }

    /**
     * Checks whether subscriptions are supported and, if so, queries the owned subscriptions.
     */
    public final void reportSetupStatus() {
        BillingClient client = billingClient;
        if (client == null) {
            return;
        }
        // Returns quietly when there is no client or it is not connected; onBillingSetupFinished
        // calls this again after connecting.
        if (!client.isReady()) {
            return;
        }
        BillingResult codeResult = client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);

        int responseCode = codeResult.getResponseCode();
        boolean subscriptionsSupported;
        // A disconnected code (-1) triggers a reconnect and counts as unsupported; any other
        // non-zero code just counts as unsupported.
        if (responseCode != -1) {
            subscriptionsSupported = responseCode == 0;
        } else {
            this.connectToService();
            subscriptionsSupported = false;
        }
        if (subscriptionsSupported) {
            client.queryPurchasesAsync("subs", this::onPurchaseHistory);
        }
    }

    public final void connectToService() {
        BillingClient client = billingClient;
        if (client == null) {
            NullChecks.throwUninitialized("billingClient");
            throw null;
        }
        // Connecting only when not ready avoids a second startConnection while a session is live.
        if (!client.isReady()) {
            client.startConnection(this);
        }
    }
}
