/*
 * Converts a tempo definition, a tempo value plus a duration unit, between model and stored
 * record. The value is copied as it is, and only the unit is translated, by
 * DurationUnitDataModelConversionsKt. The tempo change and tempo point converters call this class
 * for their nested definitions.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.TempoDefinitionDataModel_457_458_459;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;

import checks.NullChecks;

public final class TempoDefinitionDataModelConversionsKt {
    public static final TempoDefinitionDataModel_457_458_459 toDataModel(TempoDefinition_457_458_459 $this$toDataModel) {
        NullChecks.checkNotNullParameter($this$toDataModel, "<this>");
        return new TempoDefinitionDataModel_457_458_459($this$toDataModel.getTempoValue(), DurationUnitDataModelConversionsKt.toDataModel($this$toDataModel.getDurationUnit()));
    }

    public static final TempoDefinition_457_458_459 toModel(TempoDefinitionDataModel_457_458_459 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        // getA takes the place where toDataModel puts getTempoValue, and getB is the unit
        // converted back. Both calls keep the value first and the unit second.
        return new TempoDefinition_457_458_459($this$toModel.getA(), DurationUnitDataModelConversionsKt.toModel($this$toModel.getB()));
    }
}
