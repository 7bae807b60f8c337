/*
 * Converts a dynamic change between DynamicChange_131 and DynamicChangeDataModel_131. Bar ids are
 * unwrapped to their raw values, and the kind and highlight are handed to their own converters.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.DynamicChangeDataModel_131;
import com.prisadex.talvavik.model.DynamicChange_131;

import util.NullChecks;

public final class DynamicChangeDataModelConversionsKt {
    public static final DynamicChangeDataModel_131 toDataModel(DynamicChange_131 dynamicChange) {
        NullChecks.checkParameterNotNull(dynamicChange, "<this>");
        return new DynamicChangeDataModel_131(dynamicChange.getStartingBarId().getValue(), dynamicChange.getStartingTime(), dynamicChange.getEndingBarId().getValue(), dynamicChange.getEndingTime(), DynamicChangeKindDataModelConversionsKt.toDataModel(dynamicChange.getDynamicChangeKind()), HighlightDataModelConversionsKt.toDataModel(dynamicChange.getHighlight()));
    }

    public static final DynamicChange_131 toModel(DynamicChangeDataModel_131 dynamicChangeDataModel) {
        NullChecks.checkParameterNotNull(dynamicChangeDataModel, "<this>");
        // Fields are read by position, A through F, in the order toDataModel writes them: starting
        // bar, starting time, ending bar, ending time, kind, highlight. Swapping two of them would
        // silently exchange start and end.
        return new DynamicChange_131(DataModelHelperKt.toBarId_53(dynamicChangeDataModel.getA()), dynamicChangeDataModel.getB(), DataModelHelperKt.toBarId_53(dynamicChangeDataModel.getC()), dynamicChangeDataModel.getD(), DynamicChangeKindDataModelConversionsKt.toModel(dynamicChangeDataModel.getE()), HighlightDataModelConversionsKt.toModel(dynamicChangeDataModel.getF()));
    }
}
