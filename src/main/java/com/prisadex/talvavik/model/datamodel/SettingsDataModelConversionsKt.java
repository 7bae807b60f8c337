/*
 * Turns stored settings records into in-memory settings objects, and turns one settings type back
 * into a stored record. Each getter result goes to a sibling converter for its kind (playback
 * kind, playback pointer, dark mode, note names, theme, chord symbol playback), while int flags
 * pass through DataModelHelperKt.toBoolean or toInt. The four toModel overloads differ only in
 * which fields they read. Only the _385_386_387 pair also has a toDataModel, so that is the only
 * record shape this class writes.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.SettingsDataModel_133;
import com.prisadex.talvavik.model.SettingsDataModel_271_272_273;
import com.prisadex.talvavik.model.SettingsDataModel_346_347_348;
import com.prisadex.talvavik.model.SettingsDataModel_385_386_387;
import com.prisadex.talvavik.model.Settings_133;
import com.prisadex.talvavik.model.Settings_271_272_273;
import com.prisadex.talvavik.model.Settings_346_347_348;
import com.prisadex.talvavik.model.Settings_385_386_387;

import checks.NullChecks;

public final class SettingsDataModelConversionsKt {
    /**
     * The converted values go into the same constructor positions that toDataModel below fills
     * from the Settings getters. Keep both argument lists in step so that saving and then loading
     * gives back the same settings.
     */
    public static final Settings_385_386_387 toModel(SettingsDataModel_385_386_387 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        return new Settings_385_386_387(PlaybackKindDataModelConversionsKt.toModel($this$toModel.getA()), DataModelHelperKt.toBoolean($this$toModel.getC()), DarkModelKindDataModelConversionsKt.toModel($this$toModel.getD()), NoteNameKindDataModelConversionsKt.toModel($this$toModel.getE()), ThemeDataModelConversionsKt.toModel($this$toModel.getF()), ChordSymbolPlaybackDataModelConversionsKt.toModel($this$toModel.getG()));
    }

    /**
     * Same as the overload above without getG, so ChordSymbolPlaybackDataModelConversionsKt is not
     * called. This class has only a toModel for this shape.
     */
    public static final Settings_346_347_348 toModel(SettingsDataModel_346_347_348 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        return new Settings_346_347_348(PlaybackKindDataModelConversionsKt.toModel($this$toModel.getA()), DataModelHelperKt.toBoolean($this$toModel.getC()), DarkModelKindDataModelConversionsKt.toModel($this$toModel.getD()), NoteNameKindDataModelConversionsKt.toModel($this$toModel.getE()), ThemeDataModelConversionsKt.toModel($this$toModel.getF()));
    }

    /**
     * Unlike the _346_347_348 shape, it also reads getB through
     * PlaybackPointerKindDataModelConversionsKt and passes the result second to the constructor.
     */
    public static final Settings_271_272_273 toModel(SettingsDataModel_271_272_273 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        return new Settings_271_272_273(PlaybackKindDataModelConversionsKt.toModel($this$toModel.getA()), PlaybackPointerKindDataModelConversionsKt.toModel($this$toModel.getB()), DataModelHelperKt.toBoolean($this$toModel.getC()), DarkModelKindDataModelConversionsKt.toModel($this$toModel.getD()), NoteNameKindDataModelConversionsKt.toModel($this$toModel.getE()), ThemeDataModelConversionsKt.toModel($this$toModel.getF()));
    }

    /**
     * Reads getB but has no getF, so the result is built without calling the theme converter.
     */
    public static final Settings_133 toModel(SettingsDataModel_133 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        return new Settings_133(PlaybackKindDataModelConversionsKt.toModel($this$toModel.getA()), PlaybackPointerKindDataModelConversionsKt.toModel($this$toModel.getB()), DataModelHelperKt.toBoolean($this$toModel.getC()), DarkModelKindDataModelConversionsKt.toModel($this$toModel.getD()), NoteNameKindDataModelConversionsKt.toModel($this$toModel.getE()));
    }

    /**
     * Booleans such as showHelpBar are written with DataModelHelperKt.toInt, and toModel reads
     * them back with toBoolean at the same position. The two helpers must therefore stay inverse
     * to each other.
     */
    public static final SettingsDataModel_385_386_387 toDataModel(Settings_385_386_387 $this$toDataModel) {
        NullChecks.checkNotNullParameter($this$toDataModel, "<this>");
        return new SettingsDataModel_385_386_387(PlaybackKindDataModelConversionsKt.toDataModel($this$toDataModel.getPlaybackKind()), DataModelHelperKt.toInt($this$toDataModel.getShowHelpBar()), DarkModelKindDataModelConversionsKt.toDataModel($this$toDataModel.getDarkModeKind()), NoteNameKindDataModelConversionsKt.toDataModel($this$toDataModel.getNoteNameKind()), ThemeDataModelConversionsKt.toDataModel($this$toDataModel.getTheme()), ChordSymbolPlaybackDataModelConversionsKt.toDataModel($this$toDataModel.getChordSymbolPlayback()));
    }
}
