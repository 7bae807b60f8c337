/*
 * Builds a Duration_54 from a Duration_46 by converting the unit and the tuplet signature with
 * their own converters and copying the tuplet flag.
 */
package com.prisadex.talvavik.model;

import runtime.NullChecks;

public final class DurationConversionsKt {
    public static final Duration_54 toDuration_54(Duration_46 duration_46) {
        NullChecks.checkParameterNotNull(duration_46, "<this>");
        return new Duration_54(DurationUnitConversionsKt.toDurationUnit_54(duration_46.getDurationUnit()), duration_46.isTuplet(), TupletSignatureConversionsKt.toTupletSignature_54(duration_46.getTupletSignature()));
    }
}
