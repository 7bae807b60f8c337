package app.billing;

import app.billinglog.BillingLog;
import app.billinglog.EmptyLists;
import app.billinglog.FailureEvent;
import app.billinglog.FeatureInfo;
import app.billinglog.MessageBuilder;
import app.billinglog.ResultDetail;
import app.billinglog.SuccessEvent;

import app.checks.NullChecks;

import app.consume.PurchaseResponseHandler;

import app.core.BillingServiceConnection;
import app.core.BillingStateListener;
import app.core.ConsumeErrorRunnable;
import app.core.ConsumeParams;
import app.core.ConsumePurchaseRunnable;
import app.core.EventBridge;
import app.core.PurchaseHistoryListener;
import app.core.PurchasesUpdatedListener;
import app.core.QueryPurchasesErrorRunnable;
import app.core.QueryPurchasesRunnable;
import app.core.ReceiverRegistrar;
import app.core.ReceiverState;
import app.core.SetupErrorRunnable;
import app.core.SkuDetailsQueryRunnable;

import app.core2.TalvaVikHelpers;

import app.purchase.callback.RetryTask;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.i0_2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class BillingManager implements PurchasesUpdatedListener, PurchaseHistoryListener, BillingStateListener {
    public SkuDetails monthlySku;
    public SkuDetails annualSku;
    public a_2 billingClient;
    public long retryDelayMs = 1000L;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchasesList) {
        NullChecks.checkNotNullParameter(billingResult, "billingResult");
        NullChecks.checkNotNullParameter(purchasesList, "purchasesList");
        this.handlePurchases(purchasesList);
    }

    @Override
    public final void onPurchaseHistory(BillingResult billingResult, List<Purchase> purchasesList) {
        NullChecks.checkNotNullParameter(billingResult, "billingResult");
        switch (billingResult.a) {
            case -1:
                this.connectToService();
                break;
            case 0:
                if (purchasesList != null) {
                    this.handlePurchases(purchasesList);
                }
                break;
            case 7:
                this.reportSetupStatus();
        }

    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        NullChecks.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.a == 0) {
            this.retryDelayMs = 1000L;

            List list = TalvaVikHelpers.listOfVarargs(new String[]{"subscription_monthly", "subscription_annual"});
            ArrayList list1 = new ArrayList<>(list);
            a_2 client = this.billingClient;
            if (client == null) {
                NullChecks.throwUninitialized("billingClient");
                throw null;
            }
            SkuDetailsListener listener = new SkuDetailsListener(this);
            if (!client.m()) {
                EventBridge eventBridge = client.f;
                BillingResult disconnected = d_2.k;
                eventBridge.logFailure(i0_2.r(2, 8, disconnected));
                listener.selectSubscriptionSkus(disconnected, null);
            } else if (TextUtils.isEmpty("subs")) {
                BillingLog.warn("BillingClient", "Please fix the input params. SKU type can't be empty.");
                EventBridge eventBridge = client.f;
                BillingResult invalidType = d_2.e;
                eventBridge.logFailure(i0_2.r(49, 8, invalidType));
                listener.selectSubscriptionSkus(invalidType, null);
            } else if (client.s(new SkuDetailsQueryRunnable(client, "subs", list1, listener), 30000L, new SetupErrorRunnable(client, 0, listener), client.o()) == null) {
                BillingResult result = client.q();
                client.f.logFailure(i0_2.r(25, 8, result));
                listener.selectSubscriptionSkus(result, null);
            }

            this.reportSetupStatus();
        } else {
            this.handler.postDelayed(new RetryTask(1, this), this.retryDelayMs);
            this.retryDelayMs = Math.min(this.retryDelayMs * 2, 900000L);
        }

    }

    @Override
    public final void onBillingServiceDisconnected() {
        this.handler.postDelayed(new RetryTask(1, this), this.retryDelayMs);
        this.retryDelayMs = Math.min(this.retryDelayMs * 2, 900000L);
    }

    public final void handlePurchases(List<? extends Purchase> purchasesList) {
        ArrayList purchased = new ArrayList<>();
        Iterator<? extends Purchase> purchaseIterator = purchasesList.iterator();

        while (purchaseIterator.hasNext()) {
            Purchase it = purchaseIterator.next();
            // A stored state of 4 means the purchase is still pending
            int state = it.c.optInt("purchaseState", 1) == 4 ? 2 : 1;
            if (state == 1) {
                purchased.add(it);
            }
        }

        ArrayList subscriptions = new ArrayList<>();
        Iterator purchasedIterator = purchased.iterator();

        while (purchasedIterator.hasNext()) {
            Object element = purchasedIterator.next();
            Purchase purchase = (Purchase) element;
            if (purchase.a().contains("subscription_monthly") || purchase.a().contains("subscription_annual")) {
                subscriptions.add(element);
            }
        }

        for (Purchase purchase : (ArrayList<Purchase>) subscriptions) {
            JSONObject purchaseJson = purchase.c;
            String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            ConsumeParams consumeParams = new ConsumeParams();
            consumeParams.purchaseToken = token;
            a_2 client = billingClient;
            if (client == null) {
                NullChecks.throwUninitialized("billingClient");
                throw null;
            }
            PurchaseResponseHandler responseHandler = new PurchaseResponseHandler(this, purchase);
            if (!client.m()) {
                EventBridge eventBridge = client.f;
                BillingResult disconnected = d_2.k;
                eventBridge.logFailure(i0_2.r(2, 3, disconnected));
                responseHandler.onConsumeResponse(disconnected);
                continue;
            }
            if (TextUtils.isEmpty(consumeParams.purchaseToken)) {
                BillingLog.warn("BillingClient", "Please provide a valid purchase token.");
                EventBridge eventBridge = client.f;
                BillingResult invalidToken = d_2.h;
                eventBridge.logFailure(i0_2.r(26, 3, invalidToken));
                responseHandler.onConsumeResponse(invalidToken);
                continue;
            }
            if (!client.l) {
                EventBridge eventBridge = client.f;
                BillingResult unsupported = d_2.b;
                eventBridge.logFailure(i0_2.r(27, 3, unsupported));
                responseHandler.onConsumeResponse(unsupported);
                continue;
            }
            if (client.s(new ConsumePurchaseRunnable(client, consumeParams, responseHandler), 30000L, new ConsumeErrorRunnable(client, 0, responseHandler), client.o()) == null) {
                BillingResult result = client.q();
                client.f.logFailure(i0_2.r(25, 3, result));
                responseHandler.onConsumeResponse(result);
            }
        }

    }

    /**
     * Checks whether subscriptions are supported and, if so, queries the owned subscriptions.
     */
    public final void reportSetupStatus() {
        a_2 client = billingClient;
        if (client == null) {
            return;
        }
        if (!client.m()) {
            return;
        }
        a_2 featureClient = billingClient;
        if (featureClient == null) {
            NullChecks.throwUninitialized("billingClient");
            throw null;
        }
        BillingResult codeResult;
        if (!featureClient.m()) {
            codeResult = d_2.k;
            if (codeResult.a != 0) {
                featureClient.f.logFailure(i0_2.r(2, 5, codeResult));
            } else {
                featureClient.f.logSuccess(i0_2.u(5));
            }
        } else {
            if (featureClient.i) {
                codeResult = d_2.j;
            } else {
                codeResult = d_2.m;
            }
            if (codeResult.a != 0) {
                EventBridge eventBridge = featureClient.f;
                MessageBuilder eventBuilder = FailureEvent.newBuilder();
                MessageBuilder detailBuilder = ResultDetail.newBuilder();
                int responseCode = codeResult.a;
                detailBuilder.copyOnWrite();
                ResultDetail.setResponseCode((ResultDetail) detailBuilder.instance, responseCode);
                String debugMessage = codeResult.b;
                detailBuilder.copyOnWrite();
                ResultDetail.setDebugMessage((ResultDetail) detailBuilder.instance, debugMessage);
                detailBuilder.copyOnWrite();
                ResultDetail.setReason((ResultDetail) detailBuilder.instance, 9);
                eventBuilder.copyOnWrite();
                FailureEvent.setResult((FailureEvent) eventBuilder.instance, (ResultDetail) detailBuilder.build());
                eventBuilder.copyOnWrite();
                FailureEvent.setApiType((FailureEvent) eventBuilder.instance, 5);
                MessageBuilder featureBuilder = FeatureInfo.newBuilder();
                featureBuilder.copyOnWrite();
                FeatureInfo.setFeature((FeatureInfo) featureBuilder.instance, 2);
                FeatureInfo featureInfo = (FeatureInfo) featureBuilder.build();
                eventBuilder.copyOnWrite();
                FailureEvent.setFeatureInfo((FailureEvent) eventBuilder.instance, featureInfo);
                eventBridge.logFailure((FailureEvent) eventBuilder.build());
            } else {
                EventBridge eventBridge = featureClient.f;
                MessageBuilder eventBuilder = SuccessEvent.newBuilder();
                eventBuilder.copyOnWrite();
                SuccessEvent.setApiType((SuccessEvent) eventBuilder.instance, 5);
                MessageBuilder featureBuilder = FeatureInfo.newBuilder();
                featureBuilder.copyOnWrite();
                FeatureInfo.setFeature((FeatureInfo) featureBuilder.instance, 2);
                FeatureInfo featureInfo = (FeatureInfo) featureBuilder.build();
                eventBuilder.copyOnWrite();
                SuccessEvent.setFeatureInfo((SuccessEvent) eventBuilder.instance, featureInfo);
                eventBridge.logSuccess((SuccessEvent) eventBuilder.build());
            }
        }

        int responseCode = codeResult.a;
        boolean subscriptionsSupported;
        if (responseCode != -1) {
            subscriptionsSupported = responseCode == 0;
        } else {
            this.connectToService();
            subscriptionsSupported = false;
        }
        if (subscriptionsSupported) {
            a_2 queryClient = billingClient;
            if (queryClient == null) {
                NullChecks.throwUninitialized("billingClient");
                throw null;
            }
            if (!queryClient.m()) {
                EventBridge eventBridge = queryClient.f;
                BillingResult disconnected = d_2.k;
                eventBridge.logFailure(i0_2.r(2, 9, disconnected));
                this.onPurchasesUpdated(disconnected, EmptyLists.EMPTY);
            } else if (TextUtils.isEmpty("subs")) {
                BillingLog.warn("BillingClient", "Please provide a valid product type.");
                EventBridge eventBridge = queryClient.f;
                BillingResult invalidType = d_2.f;
                eventBridge.logFailure(i0_2.r(50, 9, invalidType));
                this.onPurchasesUpdated(invalidType, EmptyLists.EMPTY);
            } else if (queryClient.s(new QueryPurchasesRunnable(queryClient, this), 30000L, new QueryPurchasesErrorRunnable(queryClient, 0, this), queryClient.o()) == null) {
                BillingResult result = queryClient.q();
                queryClient.f.logFailure(i0_2.r(25, 9, result));
                this.onPurchasesUpdated(result, EmptyLists.EMPTY);
            }
        }
    }

    public final void connectToService() {
        a_2 client = billingClient;
        if (client == null) {
            NullChecks.throwUninitialized("billingClient");
            throw null;
        }
        if (!client.m()) {
            a_2 connectClient = billingClient;
            if (connectClient == null) {
                NullChecks.throwUninitialized("billingClient");
                throw null;
            }
            if (connectClient.m()) {
                BillingLog.debug("BillingClient", "Service connection is valid. No need to re-initialize.");
                connectClient.f.logSuccess(i0_2.u(6));
                this.onBillingSetupFinished(d_2.j);
            } else {
                int clientState = connectClient.a;
                int result = 1;
                if (clientState == 1) {
                    BillingLog.warn("BillingClient", "Client is already in the process of connecting to billing service.");
                    EventBridge eventBridge = connectClient.f;
                    BillingResult developerError = d_2.d;
                    eventBridge.logFailure(i0_2.r(37, 6, developerError));
                    this.onBillingSetupFinished(developerError);
                } else if (connectClient.a == 3) {
                    BillingLog.warn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    EventBridge eventBridge = connectClient.f;
                    BillingResult disconnected = d_2.k;
                    eventBridge.logFailure(i0_2.r(38, 6, disconnected));
                    this.onBillingSetupFinished(disconnected);
                } else {
                    connectClient.a = 1;
                    ReceiverRegistrar registrar = connectClient.d;
                    IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                    ReceiverState receiverState = (ReceiverState) registrar.receiver;
                    Context context = (Context) registrar.context;
                    if (!receiverState.registered) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            context.registerReceiver((ReceiverState) receiverState.holder.receiver, intentFilter, 2);
                        } else {
                            context.registerReceiver((ReceiverState) receiverState.holder.receiver, intentFilter);
                        }

                        receiverState.registered = true;
                    }

                    BillingLog.debug("BillingClient", "Starting in-app billing setup.");
                    connectClient.h = new BillingServiceConnection(connectClient, this);
                    Intent billingServiceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    billingServiceIntent.setPackage("com.android.vending");
                    List<ResolveInfo> intentServices = connectClient.e.getPackageManager().queryIntentServices(billingServiceIntent, 0);
                    if (intentServices != null && !intentServices.isEmpty()) {
                        ServiceInfo serviceInfo = intentServices.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String className = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && className != null) {
                                ComponentName component = new ComponentName(packageName, className);
                                Intent explicitServiceIntent = new Intent(billingServiceIntent);
                                explicitServiceIntent.setComponent(component);
                                explicitServiceIntent.putExtra("playBillingLibraryVersion", connectClient.b);
                                if (connectClient.e.bindService(explicitServiceIntent, connectClient.h, 1)) {
                                    BillingLog.debug("BillingClient", "Service was bonded successfully.");
                                    return;
                                }

                                BillingLog.warn("BillingClient", "Connection to Billing service is blocked.");
                                result = 39;
                            } else {
                                BillingLog.warn("BillingClient", "The device doesn't have valid Play Store.");
                                result = 40;
                            }
                        }
                    } else {
                        result = 41;
                    }

                    connectClient.a = 0;
                    BillingLog.debug("BillingClient", "Billing service unavailable on device.");
                    EventBridge eventBridge = connectClient.f;
                    BillingResult unavailable = d_2.c;
                    eventBridge.logFailure(i0_2.r(result, 6, unavailable));
                    this.onBillingSetupFinished(unavailable);
                }
            }
        }
    }
}
