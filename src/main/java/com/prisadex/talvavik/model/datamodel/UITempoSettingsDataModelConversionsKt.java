/*
 * Converts tempo display settings between model and data model. The two show flags become ints
 * through DataModelHelperKt and turn back into booleans the same way. The tempo text is passed
 * through as is.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.UITempoSettingsDataModel_141;
import com.prisadex.talvavik.model.UITempoSettings_141;

import checks.NullChecks;

public final class UITempoSettingsDataModelConversionsKt {
    public static final UITempoSettingsDataModel_141 toDataModel(
        UITempoSettings_141 uiTempoSettings
    ) {
        NullChecks.checkParameterNotNull(uiTempoSettings, "<this>");

        return new UITempoSettingsDataModel_141(
            DataModelHelperKt.toInt(uiTempoSettings.getShowTempoValue()),
            DataModelHelperKt.toInt(uiTempoSettings.getShowTempoText()),
            uiTempoSettings.getTempoText()
        );
    }

    public static final UITempoSettings_141 toModel(
        UITempoSettingsDataModel_141 uiTempoSettingsDataModel
    ) {
        NullChecks.checkParameterNotNull(uiTempoSettingsDataModel, "<this>");

        // Getters A, B and C correspond by position to showTempoValue, showTempoText and
        // tempoText.
        return new UITempoSettings_141(
            DataModelHelperKt.toBoolean(uiTempoSettingsDataModel.getA()),
            DataModelHelperKt.toBoolean(uiTempoSettingsDataModel.getB()),
            uiTempoSettingsDataModel.getC()
        );
    }
}
