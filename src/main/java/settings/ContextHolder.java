package settings;

import android.content.Context;

/** Holds the context settings are read through. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
