/*
 * Converts UI settings between the domain model and the data model. Nested parts (tempo settings,
 * page style, sheet music layout) are handed to their own conversion classes. The bar-number and
 * page-number flags are stored as ints through DataModelHelperKt.toInt and read back with
 * toBoolean. There are two shapes. The 445_446_447 shape has five fields and converts both ways.
 * The 150 shape has four fields and no sheet music layout, and only converts from data model to
 * model.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.UIDataModel_150;
import com.prisadex.talvavik.model.UIDataModel_445_446_447;
import com.prisadex.talvavik.model.UI_150;
import com.prisadex.talvavik.model.UI_445_446_447;

import checks.NullChecks;

public final class UIDataModelConversionsKt {
    public static final UIDataModel_445_446_447 toDataModel(
        UI_445_446_447 ui
    ) {
        NullChecks.checkParameterNotNull(ui, "<this>");

        return new UIDataModel_445_446_447(
            UITempoSettingsDataModelConversionsKt.toDataModel(
                ui.getUiTempoSettings()
            ),
            PageStyleDataModelConversionsKt.toDataModel(ui.getPageStyle()),
            DataModelHelperKt.toInt(ui.getShowBarNumbers()),
            DataModelHelperKt.toInt(ui.getShowPageNumbers()),
            SheetMusicLayoutDataModelConversionsKt.toDataModel(
                ui.getSheetMusicLayout()
            )
        );
    }

    public static final UI_445_446_447 toModel(
        UIDataModel_445_446_447 UIDataModel_445_446_447
    ) {
        NullChecks.checkParameterNotNull(UIDataModel_445_446_447, "<this>");

        // Getters A to E follow the argument order that toDataModel writes: tempo settings, page
        // style, bar-number flag, page-number flag, layout.
        return new UI_445_446_447(
            UITempoSettingsDataModelConversionsKt.toModel(
                UIDataModel_445_446_447.getA()
            ),
            PageStyleDataModelConversionsKt.toModel(UIDataModel_445_446_447.getB()),
            DataModelHelperKt.toBoolean(UIDataModel_445_446_447.getC()),
            DataModelHelperKt.toBoolean(UIDataModel_445_446_447.getD()),
            SheetMusicLayoutDataModelConversionsKt.toModel(
                UIDataModel_445_446_447.getE()
            )
        );
    }

    /**
     * Only the read direction exists for this shape. Because it has no layout field, the UI_150
     * constructor takes four arguments.
     */
    public static final UI_150 toModel(
        UIDataModel_150 UIDataModel_150
    ) {
        NullChecks.checkParameterNotNull(UIDataModel_150, "<this>");

        return new UI_150(
            UITempoSettingsDataModelConversionsKt.toModel(
                UIDataModel_150.getA()
            ),
            PageStyleDataModelConversionsKt.toModel(UIDataModel_150.getB()),
            DataModelHelperKt.toBoolean(UIDataModel_150.getC()),
            DataModelHelperKt.toBoolean(UIDataModel_150.getD())
        );
    }
}
