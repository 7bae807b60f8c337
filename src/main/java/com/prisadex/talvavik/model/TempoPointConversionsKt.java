/*
 * Converts a TempoPoint_147 into a TempoPoint_457_458_459, keeping its time and wrapping its tempo
 * value in a TempoDefinition_457_458_459.
 */
package com.prisadex.talvavik.model;

import checks.NullChecks;

public final class TempoPointConversionsKt {

    public static TempoPoint_457_458_459 toTempoPoint_457_458_459(TempoPoint_147 point) {
        NullChecks.checkNotNullParameter(point, "<this>");

        // Every converted point gets the QUARTER unit.
        return new TempoPoint_457_458_459(
                point.getTime(),
                new TempoDefinition_457_458_459(
                        point.getTempoValue(),
                        DurationUnit_54.QUARTER));
    }

}
