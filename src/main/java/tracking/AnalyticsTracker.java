package tracking;

import analytics.AnalyticsWrapper;
import app.services2.AppServices;

/** The one way in to the program's analytics wrapper for callers that hold no AppServices. */
public final class AnalyticsTracker {
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    public static AnalyticsWrapper getInstance() {
        return AppServices.getAnalyticsWrapper();
    }
}
