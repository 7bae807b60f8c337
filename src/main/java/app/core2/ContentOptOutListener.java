/*
 * Reads the content_url_opted_out entry of each parameter map and passes the resulting boolean to
 * optOut.t.
 */
package app.core2;

import java.util.HashMap;

public final class ContentOptOutListener implements ub0 {
    public final b3.e1_2 optOut;

    public ContentOptOutListener(b3.h1_2 initialValue) {
        this.optOut = initialValue;
    }

    @Override
    public final void a(HashMap params) {
        // Boolean.parseBoolean gives false for a missing entry or for any text other than true in
        // any letter case.
        String value = (String) params.get("content_url_opted_out");
        this.optOut.t(Boolean.parseBoolean(value));
    }
}
