/*
 * Steps UI settings through UI_92, UI_120, UI_141, UI_150 and UI_445_446_447. Each method copies
 * its input's values and adds fixed defaults, so upgrading a UI_92 means calling the methods in
 * that order.
 */
package com.prisadex.talvavik.model;

import checks.NullChecks;

public final class UIConversionsKt {

    public static UI_120 toUI_120(UI_92 ui) {
        NullChecks.checkNotNullParameter(ui, "<this>");

        // The third argument is fixed at true.
        return new UI_120(
                ui.getShowTempoMark(),
                ui.getPageStyle(),
                true);
    }

    public static UI_141 toUI_141(UI_120 ui) {
        NullChecks.checkNotNullParameter(ui, "<this>");

        // The tempo mark flag moves into a new UITempoSettings_141, together with false and the
        // text "Allegro".
        return new UI_141(
                new UITempoSettings_141(
                        ui.getShowTempoMark(),
                        false,
                        "Allegro")
                ,
                ui.getPageStyle(),
                ui.getShowBarNumbers());
    }

    public static UI_150 toUI_150(UI_141 ui) {
        NullChecks.checkNotNullParameter(ui, "<this>");

        return new UI_150(
                ui.getUiTempoSettings(),
                ui.getPageStyle(),
                ui.getShowBarNumbers(),
                true);
    }

    public static UI_445_446_447 toUI_445_446_447(UI_150 ui) {
        NullChecks.checkNotNullParameter(ui, "<this>");

        // The layout always starts as SheetMusicLayout_445_446_447(5, 5).
        return new UI_445_446_447(
                ui.getUiTempoSettings(),
                ui.getPageStyle(),
                ui.getShowBarNumbers(),
                ui.getShowPageNumbers(),
                new SheetMusicLayout_445_446_447(5, 5));
    }

}
