package app.purchase.callback;

import app.billing.BillingManager;

/**
 * Delayed retry of a billing step: kind 1 connects the target BillingManager to the billing
 * service again.
 */
public final class RetryTask implements Runnable {
    public final int kind;
    public final Object target;

    public RetryTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((BillingManager) target).connectToService();
        }
    }
}
