/*
 * Logs one analytics event, no_ad_dialog_cancel_selected, with a fresh parameter map from
 * EventParams.create, then returns Unit. INSTANCE is a single shared instance; it holds no state.
 */
package app.ui.handlers;

import java.util.HashMap;

import analytics.EventParams;
import app.services2.AppServices;

/**
 * Logs that the cancel option of the no-ad dialog was selected.
 */
public final class NoAdCancelHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final NoAdCancelHandler INSTANCE = new NoAdCancelHandler();

    public NoAdCancelHandler() {
        super(0);
    }

    @Override
    public final Object invoke() {
        final Object lock = AppServices.lock;
        final HashMap eventData = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("no_ad_dialog_cancel_selected", eventData);

        return kotlin.Unit.INSTANCE;
    }
}
