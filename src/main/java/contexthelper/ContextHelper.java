/*
 * Holds one Context, set once at construction, for callers to read.
 */
package contexthelper;

import android.content.Context;

/** Wraps an application context. */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
