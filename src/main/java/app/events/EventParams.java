package app.events;

import java.util.HashMap;

/**
 * Parameters of an analytics event: each call gives a new, empty map that the caller fills.
 */
public final class EventParams {
    public static HashMap create() {
        return new HashMap();
    }

    public static HashMap createParams() {
        return new HashMap();
    }
}
