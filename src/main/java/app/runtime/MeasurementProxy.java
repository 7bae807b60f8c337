/*
 * Declares the calls a measurement backend offers: reading app and instance identifiers, querying
 * user properties and conditional user properties by origin and filter, setting default event
 * parameters, logging events with a Bundle of extras, resetting data and ending sessions.
 */
package app.runtime;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementProxy {
    void endSession(String sessionContext);

    String getAppInstanceId();

    String getAppId();

    String getGmpAppId();

    int getMaxUserProperties(String str);

    String getOrigin();

    List getConditionalUserProperties(String origin, String filter);

    Map getUserProperties(String origin, String filter, boolean includeInternal);

    void resetData(String str);

    void setDefaultEventParameters(Bundle bundle);

    void logEvent(String origin, String event, Bundle extras);

    void logEventInternal(String origin, String event, Bundle extras);

    long getTimestamp();
}
