package analytics;

import java.util.HashMap;

/**
 * Where the program's analytics events go (AnalyticsLogger sends them on). Every event is a name and
 * a map of String, Integer or Boolean parameters, as built by EventParams; log, track and
 * trackEvent are the other names the callers use for logEvent.
 */
public interface AnalyticsWrapper {
    void logEvent(String eventName, HashMap params);

    void enable();

    default void log(String eventName, HashMap params) {
        logEvent(eventName, params);
    }

    default void track(String eventName, HashMap params) {
        logEvent(eventName, params);
    }

    default void trackEvent(String eventName, HashMap params) {
        logEvent(eventName, params);
    }
}
