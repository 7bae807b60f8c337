/*
 * Maps the broken-chord note duration used in chord symbol playback between model and data-model
 * enums by constant name, in both directions. Four cases are handled each way: QUARTER_NOTE,
 * EIGHTH_NOTE, SIXTEENTH_NOTE and THIRTY_SECOND_NOTE. ChordSymbolPlaybackDataModelConversionsKt
 * calls both methods when it converts a playback record.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.ChordSymbolPlaybackBrokenChordNoteDurationDataModel_385_386_387;
import com.prisadex.talvavik.model.ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387;

import kotlin.NoWhenBranchMatchedException;

import checks.NullChecks;

public final class ChordSymbolBrokenChordNoteDurationDataModelConversionsKt {
    public static final ChordSymbolPlaybackBrokenChordNoteDurationDataModel_385_386_387 toDataModel(ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387 chordSymbolPlaybackBrokenChordNoteDuration_385_386_387) {
        NullChecks.checkNotNullParameter(chordSymbolPlaybackBrokenChordNoteDuration_385_386_387, "<this>");
        // Cases map by name, not by ordinal, so reordering either enum's constants does not change
        // the result, and EIGHTH_NOTE stays EIGHTH_NOTE.
        switch (chordSymbolPlaybackBrokenChordNoteDuration_385_386_387) {
            case QUARTER_NOTE:
                return ChordSymbolPlaybackBrokenChordNoteDurationDataModel_385_386_387.QUARTER_NOTE;
            case EIGHTH_NOTE:
                return ChordSymbolPlaybackBrokenChordNoteDurationDataModel_385_386_387.EIGHTH_NOTE;
            case SIXTEENTH_NOTE:
                return ChordSymbolPlaybackBrokenChordNoteDurationDataModel_385_386_387.SIXTEENTH_NOTE;
            case THIRTY_SECOND_NOTE:
                return ChordSymbolPlaybackBrokenChordNoteDurationDataModel_385_386_387.THIRTY_SECOND_NOTE;
            // A duration outside the four listed cases throws NoWhenBranchMatchedException, which
            // also aborts the conversion of the enclosing playback record.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387 toModel(ChordSymbolPlaybackBrokenChordNoteDurationDataModel_385_386_387 chordSymbolPlaybackBrokenChordNoteDurationDataModel_385_386_387) {
        NullChecks.checkNotNullParameter(chordSymbolPlaybackBrokenChordNoteDurationDataModel_385_386_387, "<this>");
        // Uses the same four pairs back to the model, so a duration comes through a round trip of
        // both methods unchanged.
        switch (chordSymbolPlaybackBrokenChordNoteDurationDataModel_385_386_387) {
            case QUARTER_NOTE:
                return ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387.QUARTER_NOTE;
            case EIGHTH_NOTE:
                return ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387.EIGHTH_NOTE;
            case SIXTEENTH_NOTE:
                return ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387.SIXTEENTH_NOTE;
            case THIRTY_SECOND_NOTE:
                return ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387.THIRTY_SECOND_NOTE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
