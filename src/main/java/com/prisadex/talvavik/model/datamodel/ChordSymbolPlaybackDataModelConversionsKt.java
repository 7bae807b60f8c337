/*
 * Converts chord symbol playback settings between model and data model, handing each field to its
 * own converter. The two flags, for playing chord symbols and for using the sustain pedal, become
 * ints through DataModelHelperKt.toInt and come back through toBoolean. Playback kind,
 * broken-chord note duration and instrument go through their own converter classes.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.ChordSymbolPlaybackDataModel_385_386_387;
import com.prisadex.talvavik.model.ChordSymbolPlayback_385_386_387;

import checks.NullChecks;

public final class ChordSymbolPlaybackDataModelConversionsKt {
    public static final ChordSymbolPlaybackDataModel_385_386_387 toDataModel(ChordSymbolPlayback_385_386_387 chordSymbolPlayback_385_386_387) {
        NullChecks.checkNotNullParameter(chordSymbolPlayback_385_386_387, "<this>");
        // The argument order sets the data-model layout: play flag, playback kind, note duration,
        // instrument and sustain flag, with both flags stored as ints.
        return new ChordSymbolPlaybackDataModel_385_386_387(DataModelHelperKt.toInt(chordSymbolPlayback_385_386_387.getPlayChordSymbols()), ChordSymbolPlaybackKindDataModelConversionsKt.toDataModel(chordSymbolPlayback_385_386_387.getPlaybackKind()), ChordSymbolBrokenChordNoteDurationDataModelConversionsKt.toDataModel(chordSymbolPlayback_385_386_387.getBrokenChordNoteDuration()), InstrumentDataModelConversionsKt.toDataModel(chordSymbolPlayback_385_386_387.getPlaybackInstrument()), DataModelHelperKt.toInt(chordSymbolPlayback_385_386_387.getUseSustainPedal()));
    }

    public static final ChordSymbolPlayback_385_386_387 toModel(ChordSymbolPlaybackDataModel_385_386_387 chordSymbolPlaybackDataModel_385_386_387) {
        NullChecks.checkNotNullParameter(chordSymbolPlaybackDataModel_385_386_387, "<this>");
        // The values from getA and getE go through toBoolean and the three in between go through
        // their converters, matching the argument positions of the model constructor.
        return new ChordSymbolPlayback_385_386_387(DataModelHelperKt.toBoolean(chordSymbolPlaybackDataModel_385_386_387.getA()), ChordSymbolPlaybackKindDataModelConversionsKt.toModel(chordSymbolPlaybackDataModel_385_386_387.getB()), ChordSymbolBrokenChordNoteDurationDataModelConversionsKt.toModel(chordSymbolPlaybackDataModel_385_386_387.getC()), InstrumentDataModelConversionsKt.toModel(chordSymbolPlaybackDataModel_385_386_387.getD()), DataModelHelperKt.toBoolean(chordSymbolPlaybackDataModel_385_386_387.getE()));
    }
}
