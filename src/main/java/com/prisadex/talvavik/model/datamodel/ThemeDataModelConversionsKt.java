/*
 * Translates the settings theme between the in-memory enum and the stored enum, matching THEME_1,
 * THEME_2 and THEME_3 by name in both directions. SettingsDataModelConversionsKt uses it for the
 * theme field of the three settings shapes that have one. Each switch ends in a default that
 * throws NoWhenBranchMatchedException, so a theme constant added to either enum needs a case in
 * the method that converts from that enum.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.ThemeDataModel_271_272_273;
import com.prisadex.talvavik.model.Theme_271_272_273;

import kotlin.NoWhenBranchMatchedException;

import checks.NullChecks;

public final class ThemeDataModelConversionsKt {
    public static final ThemeDataModel_271_272_273 toDataModel(Theme_271_272_273 $this$toDataModel) {
        NullChecks.checkNotNullParameter($this$toDataModel, "<this>");
        ThemeDataModel_271_272_273 themeDataModel_271_272_273;
        // THEME_1, THEME_2 and THEME_3 map to the same-named stored constants. A theme constant without a case
        // throws NoWhenBranchMatchedException when it is saved.
        switch ($this$toDataModel) {
            case THEME_1:
                themeDataModel_271_272_273 = ThemeDataModel_271_272_273.THEME_1;
                break;
            case THEME_2:
                themeDataModel_271_272_273 = ThemeDataModel_271_272_273.THEME_2;
                break;
            case THEME_3:
                themeDataModel_271_272_273 = ThemeDataModel_271_272_273.THEME_3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return themeDataModel_271_272_273;
    }

    public static final Theme_271_272_273 toModel(ThemeDataModel_271_272_273 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        Theme_271_272_273 theme_271_272_273;
        // Mirror of toDataModel: each stored constant returns the theme of the same name, so a
        // theme saved by that method loads back as itself.
        switch ($this$toModel) {
            case THEME_1:
                theme_271_272_273 = Theme_271_272_273.THEME_1;
                break;
            case THEME_2:
                theme_271_272_273 = Theme_271_272_273.THEME_2;
                break;
            case THEME_3:
                theme_271_272_273 = Theme_271_272_273.THEME_3;
                break;
            // Reached only by a stored theme outside the three cases, and the conversion then
            // fails with this exception instead of choosing a default theme.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return theme_271_272_273;
    }
}
