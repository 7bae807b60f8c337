/*
 * Converts tempo points between stored records and model objects. In the _457_458_459 shape the
 * first field is copied, and the second is a nested tempo definition converted through
 * TempoDefinitionDataModelConversionsKt. The _147 shape copies both fields as they are, and only
 * the _457_458_459 shape is written back.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.TempoPointDataModel_147;
import com.prisadex.talvavik.model.TempoPointDataModel_457_458_459;
import com.prisadex.talvavik.model.TempoPoint_147;
import com.prisadex.talvavik.model.TempoPoint_457_458_459;

import checks.NullChecks;

public final class TempoPointDataModelConversionsKt {
    public static final TempoPoint_457_458_459 toModel(TempoPointDataModel_457_458_459 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        return new TempoPoint_457_458_459($this$toModel.getA(), TempoDefinitionDataModelConversionsKt.toModel($this$toModel.getB()));
    }

    public static final TempoPoint_147 toModel(TempoPointDataModel_147 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        // Both getters feed the constructor directly, so this overload never calls the tempo
        // definition or duration unit converters.
        return new TempoPoint_147($this$toModel.getA(), $this$toModel.getB());
    }

    public static final TempoPointDataModel_457_458_459 toDataModel(TempoPoint_457_458_459 $this$toDataModel) {
        NullChecks.checkNotNullParameter($this$toDataModel, "<this>");
        // Time is copied as it is, and only the definition is converted, placed second where
        // toModel reads it from getB.
        return new TempoPointDataModel_457_458_459($this$toDataModel.getTime(), TempoDefinitionDataModelConversionsKt.toDataModel($this$toDataModel.getTempoDefinition()));
    }
}
