/*
 * Converts a TupletSignature_46 into a TupletSignature_54 one field at a time.
 */
package com.prisadex.talvavik.model;

import checks.NullChecks;

public final class TupletSignatureConversionsKt {

    public static TupletSignature_54 toTupletSignature_54(TupletSignature_46 signature) {
        NullChecks.checkNotNullParameter(signature, "<this>");

        // Both counts pass through unchanged, while the top and bottom duration units each go
        // through DurationUnitConversionsKt.toDurationUnit_54, so the resulting units depend on
        // that helper's mapping.
        return new TupletSignature_54(
                signature.getTupletTopCount(),
                DurationUnitConversionsKt.toDurationUnit_54(
                signature.getTupletTopDurationUnit()),
                signature.getTupletBottomCount(),
                DurationUnitConversionsKt.toDurationUnit_54(
                        signature.getTupletBottomDurationUnit()));
    }

}
