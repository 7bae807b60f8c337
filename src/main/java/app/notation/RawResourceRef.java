/*
 * Holds one raw resource id as a RawResource; the id never changes.
 */
package app.notation;

import app.events.RawResource;

public final class RawResourceRef implements RawResource {
    public final int resId;

    public RawResourceRef(int resId) {
        this.resId = resId;
    }
}
