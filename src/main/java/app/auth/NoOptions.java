/*
 * Options value with no fields of its own. Every instance equals every other, all share one hash
 * code, and DEFAULT is a shared instance.
 */
package app.auth;

import com.google.android.gms.common.api.a_2;

import java.util.Arrays;

import musicxml.importer.ObjectChecks;

public final class NoOptions implements a_2.c_2 {
    public static final NoOptions DEFAULT = new NoOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoOptions)) {
            return false;
        }
        NoOptions noOptions = (NoOptions) obj;
        noOptions.getClass();
        // Every comparison is between two nulls, so any NoOptions argument yields true.
        return ObjectChecks.equal(null, null) && ObjectChecks.equal(null, null) && ObjectChecks.equal(null, null) && ObjectChecks.equal(null, null) && ObjectChecks.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is fixed, so the hash is constant, which keeps it consistent with equals.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
