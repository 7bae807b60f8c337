/*
 * Static helpers that read a vb2 map's field a as a flag. isImmutable returns the negation of that
 * flag, and mergeInto swaps in target.b() when the flag is false before it writes.
 */
package app.core2;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapOps {
    public static final boolean isImmutable(Object map) {
        return !((vb2) map).a;
    }

    /**
     * An empty source returns the target unchanged, even when its flag is false. Otherwise the
     * result may be the map from target.b() rather than the target passed in, so callers must use
     * the return value.
     */
    public static final vb2 mergeInto(Object target, Object source) {
        vb2 mergeTarget = (vb2) target;
        AbstractMap mergeSource = (vb2) source;
        if (!mergeSource.isEmpty()) {
            if (!mergeTarget.a) {
                mergeTarget = mergeTarget.b();
            }
            mergeTarget.e();
            if (!mergeSource.isEmpty()) {
                mergeTarget.putAll(mergeSource);
            }
        }
        return mergeTarget;
    }

    public static final void consumeFirstEntry(Object map, Object metadata) {
        vb2 entries = (vb2) map;
        ub2 entryMetadata = (ub2) metadata;
        if (!entries.isEmpty()) {
            Iterator it = entries.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
    }
}
