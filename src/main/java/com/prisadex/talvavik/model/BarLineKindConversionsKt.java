package com.prisadex.talvavik.model;

import runtime.NullChecks;

/**
 * Upgrade step for bar-line kinds. Both kinds of format 151 keep their names in format 233_234,
 * which adds DOTTED, DOUBLE and INVISIBLE.
 */
public final class BarLineKindConversionsKt {
    public static final BarLineKind_233_234 to_233_234(BarLineKind_151 barLineKind_151) {
        NullChecks.checkParameterNotNull(barLineKind_151, "<this>");
        return BarLineKind_233_234.valueOf(barLineKind_151.name());
    }
}
