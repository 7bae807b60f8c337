/*
 * Builds playable chords for one bar column from its chord symbols. It first keeps the bars whose
 * index is in barRange and merges their symbols. It drops symbols that start at or after the bar
 * length, sorts the rest by time and rounds each time down to a multiple of 8. Rests fill any gap
 * before the first symbol. Each symbol is then voiced through noteEventBuilder for as long as it
 * lasts, and each call's voicing state is fed into the next. The result replaces layer 1 of one
 * bar, and the final voicing state is returned so the next column can continue from it.
 */
package app.chords;

import ranges.IntRange;

import app.core2.TalvaVikHelpers;

import app.math.Fraction;

import app.score.layout.ScoreHelper;

import chord.playback.ChordSymbolVoicer;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387;
import com.prisadex.talvavik.model.ChordSymbolPlaybackKind_385_386_387;
import com.prisadex.talvavik.model.ChordSymbolPlayback_385_386_387;
import com.prisadex.talvavik.model.ChordSymbol_313_314_315;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Instrument_31;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import dd.e_2;

import filter.DurationUtilsKt;


import harmony.HarmonyNote;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ChordSymbolPlaybackBuilder {
    public final ChordSymbolVoicer noteEventBuilder = new ChordSymbolVoicer();

    /**
     * playbackStyle is used only as the index into barColumn2.getBars() of the bar whose layer 1
     * receives the generated chords, so it must be a valid bar index in this column.
     */
    public final List<HarmonyNote> generateForBarColumn(List<HarmonyNote> initialChords, SheetMusic_499_500_501 sheetMusic, int barColumnIndex, IntRange barRange, ChordSymbolPlaybackKind_385_386_387 playbackKind, ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387 brokenChordNoteDuration, int playbackStyle, boolean useChordInversions) {
        Object barColumn = sheetMusic.getBarColumns().get(barColumnIndex);
        Intrinsics.checkNotNullExpressionValue(barColumn, "sheetMusic.barColumns[barColumnIndex]");
        BarColumn_499_500_501 barColumn2 = (BarColumn_499_500_501) barColumn;
        Fraction timeSignatureValue = DurationUtilsKt.timeSignatureValue(barColumn2.getTimeSignature());
        Iterable bars = barColumn2.getBars();
        ArrayList selectedBars = new ArrayList();
        int barIndex = 0;
        for (Object next : bars) {
            int nextIndex = barIndex + 1;
            // barIndex can only turn negative after int overflow past Integer.MAX_VALUE bars,
            // which throws instead of wrapping.
            if (barIndex >= 0) {
                Bar_499_500_501 bar = (Bar_499_500_501) next;
                // Bars are picked by their position in the column. For example, a range covering 0
                // and 1 keeps only the first two bars.
                if (barRange.contains(barIndex)) {
                    selectedBars.add(next);
                }
                barIndex = nextIndex;
            } else {
                TalvaVikHelpers.throwIndexOverflow();
                throw null;
            }
        }
        ArrayList chordSymbols = new ArrayList();
        for (Bar_499_500_501 bar : (ArrayList<Bar_499_500_501>) selectedBars) {
            // Symbols from all selected bars go into one list and share a single timeline measured
            // from the bar start; they are not offset per bar.
            CollectionsKt.addAll(chordSymbols, bar.getChordSymbols());
        }
        ArrayList nonBlankSymbols = new ArrayList();
        for (Object symbol : chordSymbols) {
            if (!e_2.G(((ChordSymbol_313_314_315) symbol).getText())) {
                nonBlankSymbols.add(symbol);
            }
        }
        // Keep only the chord symbols that start inside the bar.
        ArrayList symbolsInBar = new ArrayList();
        for (Object symbol : nonBlankSymbols) {
            // The comparison is strict, so a symbol whose time equals the full bar length is
            // dropped along with any later one.
            if (TalvaVikHelpers.fromInt(((ChordSymbol_313_314_315) symbol).getTime()).compareTo(timeSignatureValue) < 0) {
                symbolsInBar.add(symbol);
            }
        }
        // Kotlin's sortedWith is stable, so symbols with equal times keep their collected order.
        List sortedSymbols = CollectionsKt.sortedWith(symbolsInBar, new ChordSymbolTimeComparator<>());
        ArrayList<ChordSymbol_313_314_315> quantizedSymbols = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedSymbols, 10));
        for (ChordSymbol_313_314_315 chordSymbol : (List<ChordSymbol_313_314_315>) sortedSymbols) {
            // Integer division rounds down to the grid of 8. For example, times 13 and 15 both
            // become 8, and time 7 becomes 0; the highlight and text are copied unchanged.
            int time = (chordSymbol.getTime() / 8) * 8;
            quantizedSymbols.add(new ChordSymbol_313_314_315(time, chordSymbol.getText(), chordSymbol.getHighlight()));
        }
        ArrayList<Chord_499_500_501> chords = new ArrayList<>();
        // With no symbols the method returns before touching any bar, so the target layer keeps
        // its existing chords.
        if (symbolsInBar.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        ChordSymbol_313_314_315 first = quantizedSymbols.get(0);
        // A first symbol at quantized time 16 puts rests worth fromInt(16) before it; a symbol at
        // 0 needs no rests.
        if (first.getTime() > 0) {
            CollectionsKt.addAll(chords, ScoreHelper.durationToRests(TalvaVikHelpers.fromInt(first.getTime()), false));
        }
        int size = sortedSymbols.size();
        List<HarmonyNote> currentChords = initialChords;
        // size comes from sortedSymbols, but quantizedSymbols is read; the two lists correspond
        // one to one, so indices match.
        for (int symbolIndex = 0; symbolIndex < size; symbolIndex++) {
            ChordSymbol_313_314_315 chordSymbol = quantizedSymbols.get(symbolIndex);
            // Each chord lasts until the next chord symbol, the last one until the end of the bar.
            Fraction duration = symbolIndex != TalvaVikHelpers.lastIndex(sortedSymbols)
                    ? TalvaVikHelpers.fromInt(quantizedSymbols.get(symbolIndex + 1).getTime() - chordSymbol.getTime())
                    : TalvaVikHelpers.minus(timeSignatureValue, TalvaVikHelpers.fromInt(chordSymbol.getTime()));
            // Every symbol gets a fresh playback setting that carries the caller's kind and broken
            // chord note duration with the acoustic grand piano instrument.
            ChordSymbolPlayback_385_386_387 playback = new ChordSymbolPlayback_385_386_387(true, playbackKind, brokenChordNoteDuration, Instrument_31.ACOUSTIC_GRAND_PIANO, false);
            // The pair's first element holds the chords to append, and its second is the voicing
            // state that the next symbol is voiced from.
            common.Pair chordPair = noteEventBuilder.chordSymbolToChords(currentChords, chordSymbol, duration, playback, useChordInversions);
            currentChords = (List) chordPair.second;
            CollectionsKt.addAll(chords, (Iterable) chordPair.first);
        }
        ((Bar_499_500_501) barColumn2.getBars().get(playbackStyle)).getLayer1().setChords(chords);
        // Before this return the collected chords, including any leading rests, have replaced
        // layer 1 of the target bar. The value returned is the state produced by the last symbol.
        return currentChords;
    }
}
