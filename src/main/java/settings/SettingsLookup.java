package settings;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Cache of the values read from the services settings provider; a change of the provider marks
 * it invalid, and the next lookup clears it.
 */
public final class SettingsLookup {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static HashMap cache;
    public static Object version;
    public static final HashMap booleanCache = new HashMap();
    public static final HashMap intCache = new HashMap();
    public static final HashMap longCache = new HashMap();
    public static final HashMap floatCache = new HashMap();
    public static final String[] prefixes = new String[0];

    private SettingsLookup() {
    }
}
