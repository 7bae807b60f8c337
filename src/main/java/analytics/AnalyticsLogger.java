/*
 * Sends analytics events through FirebaseAnalytics: logEvent copies a map of String, Integer or
 * Boolean values into a Bundle and logs it under the event name, and enable turns collection on.
 * The firebaseAnalytics field must be assigned before either call, or the call throws naming that
 * field.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger implements AnalyticsWrapper {
    /**
     * Public and assigned from outside; while it is still null, both logEvent and enable throw
     * instead of doing anything.
     */
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void logEvent(String eventName, HashMap hashMap) {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        Bundle bundle = new Bundle();
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Keys are cast to String, so a map with a key of any other type fails here with
            // ClassCastException.
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(str, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(str, ((Number) value).intValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(str, (Boolean) value);
            } else {
                // Any other value type, such as Long, Double or a null value, aborts the whole
                // call, so no event is logged; for example a map holding 3L throws here even if
                // its other entries are valid.
                throw new IllegalArgumentException("Error");
            }
        }
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    @Override
    public final void enable() {
        // Collection is only ever switched on here; nothing in this class switches it off.
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            Boolean bool = Boolean.TRUE;
            firebaseAnalytics.setAnalyticsCollectionEnabled(bool);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        throw null;
    }
}
