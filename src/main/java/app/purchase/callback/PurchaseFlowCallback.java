/*
 * Callback that reports whether it handles a flow event and receives cancellation.
 */
package app.purchase.callback;

import purchase.FlowEvent;

public interface PurchaseFlowCallback {
    boolean canHandle(FlowEvent event);
    void onCancel();
}
