/*
 * Converts a TempoChange_115 into a TempoChange_457_458_459, keeping its highlight and wrapping
 * its tempo value in a TempoDefinition_457_458_459.
 */
package com.prisadex.talvavik.model;

import checks.NullChecks;

public final class TempoChangeConversionsKt {

    public static TempoChange_457_458_459 toTempoChange_457_458_459(TempoChange_115 change) {
        NullChecks.checkNotNullParameter(change, "<this>");

        // The duration unit is always QUARTER.
        return new TempoChange_457_458_459(
                new TempoDefinition_457_458_459(
                        change.getTempoValue(),
                        DurationUnit_54.QUARTER),
                change.getHighlight());
    }

}
