/*
 * Upgrades a settings record one format at a time, from Settings_110 up to Settings_385_386_387.
 * Each function copies the previous record's fields in order and fills any new field with a fixed
 * default, and the input type of each step is the output of the one before, so an old record
 * reaches the newest form only by applying them in sequence. Only the step to Settings_133 reads
 * shared state, AppContainer.deviceHelper, which must already be set when that step runs.
 */
package com.prisadex.talvavik.model;

import app.core.AppContainer;

import app.events.DeviceHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsConversionsKt {
    /**
     * The new showHelpBar field is switched on for every upgraded record.
     */
    public static final Settings_114 toSettings_114(Settings_110 settings_110) {
        Intrinsics.checkNotNullParameter(settings_110, "<this>");
        return new Settings_114(settings_110.getPlaybackKind(), settings_110.getPlaybackPointerKind(), true);
    }

    /**
     * Dark mode starts as AUTO for every upgraded record.
     */
    public static final Settings_124 toSettings_124(Settings_114 settings_114) {
        Intrinsics.checkNotNullParameter(settings_114, "<this>");
        return new Settings_124(settings_114.getPlaybackKind(), settings_114.getPlaybackPointerKind(), settings_114.getShowHelpBar(), DarkModeKind_124.AUTO);
    }

    /**
     * Note naming comes from the device, not the old record: DO_RE_MI when prefersDoReMi returns
     * true, otherwise A_B_C.
     */
    public static final Settings_133 toSettings_133(Settings_124 settings_124) {
        NoteNameKind_133 noteNameKind_133;
        Intrinsics.checkNotNullParameter(settings_124, "<this>");
        PlaybackKind_110 playbackKind = settings_124.getPlaybackKind();
        PlaybackPointerKind_110 playbackPointerKind = settings_124.getPlaybackPointerKind();
        boolean showHelpBar = settings_124.getShowHelpBar();
        DarkModeKind_124 darkModeKind = settings_124.getDarkModeKind();
        DeviceHelper deviceHelper = AppContainer.deviceHelper;
        // If deviceHelper was never set, this throws UninitializedPropertyAccessException instead
        // of picking a default note naming.
        if (deviceHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceHelper");
            throw null;
        } else if (deviceHelper.prefersDoReMi()) {
            noteNameKind_133 = NoteNameKind_133.DO_RE_MI;
        } else {
            noteNameKind_133 = NoteNameKind_133.A_B_C;
        }
        return new Settings_133(playbackKind, playbackPointerKind, showHelpBar, darkModeKind, noteNameKind_133);
    }

    /**
     * Every upgraded record starts on THEME_1.
     */
    public static final Settings_271_272_273 toSettings_271_272_273(Settings_133 settings_133) {
        Intrinsics.checkNotNullParameter(settings_133, "<this>");
        return new Settings_271_272_273(settings_133.getPlaybackKind(), settings_133.getPlaybackPointerKind(), settings_133.getShowHelpBar(), settings_133.getDarkModeKind(), settings_133.getNoteNameKind(), Theme_271_272_273.THEME_1);
    }

    /**
     * The playback pointer kind is dropped at this step, since Settings_346_347_348 has no slot
     * for it; the remaining five fields carry over unchanged.
     */
    public static final Settings_346_347_348 toSettings_346_347_348(Settings_271_272_273 settings_271_272_273) {
        Intrinsics.checkNotNullParameter(settings_271_272_273, "<this>");
        return new Settings_346_347_348(settings_271_272_273.getPlaybackKind(), settings_271_272_273.getShowHelpBar(), settings_271_272_273.getDarkModeKind(), settings_271_272_273.getNoteNameKind(), settings_271_272_273.getTheme());
    }

    /**
     * Chord symbol playback gets a fixed default with FULL_CHORD, EIGHTH_NOTE broken-chord
     * duration and ACOUSTIC_GRAND_PIANO, its first flag false and its last flag true.
     */
    public static final Settings_385_386_387 toSettings_385_386_387(Settings_346_347_348 settings_346_347_348) {
        Intrinsics.checkNotNullParameter(settings_346_347_348, "<this>");
        return new Settings_385_386_387(settings_346_347_348.getPlaybackKind(), settings_346_347_348.getShowHelpBar(), settings_346_347_348.getDarkModeKind(), settings_346_347_348.getNoteNameKind(), settings_346_347_348.getTheme(), new ChordSymbolPlayback_385_386_387(false, ChordSymbolPlaybackKind_385_386_387.FULL_CHORD, ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387.EIGHTH_NOTE, Instrument_31.ACOUSTIC_GRAND_PIANO, true));
    }
}
