package app.core2;

import app.billing.BillingManager;

/**
 * Holds the billing service that the purchase dialogs and the main activity reach through
 * AppContext.counter. The manager has no client until init(context) has run.
 */
public final class BillingHolder {
    public final int kind;
    public final Object manager;

    public BillingHolder(int kind) {
        this.kind = kind;
        this.manager = new BillingManager();
    }
}
