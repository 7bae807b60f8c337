/*
 * Converts tempo changes between stored records and model objects, each made of a first field plus
 * a highlight. The _457_458_459 shape nests a tempo definition, converted through
 * TempoDefinitionDataModelConversionsKt, while the _115 shape passes getA as it is. Both shapes
 * route the highlight through HighlightDataModelConversionsKt, and only the _457_458_459 shape has
 * a toDataModel.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.TempoChangeDataModel_115;
import com.prisadex.talvavik.model.TempoChangeDataModel_457_458_459;
import com.prisadex.talvavik.model.TempoChange_115;
import com.prisadex.talvavik.model.TempoChange_457_458_459;

import checks.NullChecks;

public final class TempoChangeDataModelConversionsKt {
    public static final TempoChange_457_458_459 toModel(TempoChangeDataModel_457_458_459 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        return new TempoChange_457_458_459(TempoDefinitionDataModelConversionsKt.toModel($this$toModel.getA()), HighlightDataModelConversionsKt.toModel($this$toModel.getB()));
    }

    public static final TempoChange_115 toModel(TempoChangeDataModel_115 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        // getA goes straight to the constructor with no converter, unlike the nested definition in
        // the overload above.
        return new TempoChange_115($this$toModel.getA(), HighlightDataModelConversionsKt.toModel($this$toModel.getB()));
    }

    public static final TempoChangeDataModel_457_458_459 toDataModel(TempoChange_457_458_459 $this$toDataModel) {
        NullChecks.checkNotNullParameter($this$toDataModel, "<this>");
        // The tempo definition converter handles the duration unit inside the definition, so this
        // method only puts the two converted parts in the order toModel reads them.
        return new TempoChangeDataModel_457_458_459(TempoDefinitionDataModelConversionsKt.toDataModel($this$toDataModel.getTempoDefinition()), HighlightDataModelConversionsKt.toDataModel($this$toDataModel.getHighlight()));
    }
}
