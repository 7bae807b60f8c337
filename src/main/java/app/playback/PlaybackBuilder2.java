/*
 * Turns a project's sheet music into a SheetTimeline for playback. buildPlayback works on the
 * sheet music returned by copySheetMusic and edits it in a fixed order: bars marked as repeats get
 * copies of the bars they repeat, chord symbols can become an extra staff of voiced chords, and
 * tremolos in every layer are expanded. Each listed staff then gets the voices of its two layers
 * and its pedal events. The bar entry list filled while building the staves then drives the pedal
 * times, the start time, the tempo changes and the audio part starts. The returned timeline also
 * carries the edited sheet music.
 */
package app.playback;

import app.tracks.StaffTrackBuilder;

import app.core2.CanvasShapes;
import app.core2.ChordHelper;
import app.core2.ChordSymbolSplitter;
import app.core2.Checks;
import app.core2.MusicUtils;
import app.core2.TalvaVikHelpers;
import app.core2.PdfDocumentModel;
import app.core2.SheetMusicHelper;

import app.audio.AudioPartStore;
import app.audio.events.AudioEventBuilder;

import filter.DurationUtilsKt;

import app.math.Fraction;

import app.runtime.BarLayers;

import app.score.layout.ScoreHelper;

import app.score.layout2.KeyboardUtil;

import app.score.viewmodel.Offset2D;

import kotlin.text.StringsKt;

import address.BarAddress;
import address.LayerIndex;

import chord.playback.ChordSymbolVoicer;

import com.prisadex.talvavik.model.AudioPart_292_293_294;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.BarRepeat_346_347_348;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordSymbolPlayback_385_386_387;
import com.prisadex.talvavik.model.ChordSymbol_313_314_315;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.Expression_35;
import com.prisadex.talvavik.model.Instrument_31;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.PedalMarking_255_256;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.StaffTransposition_412_413_414;
import com.prisadex.talvavik.model.Staff_412_413_414;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;
import com.prisadex.talvavik.model.TempoPoint_457_458_459;
import com.prisadex.talvavik.model.TextExpression_451_452_453;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.Pair;

import collections.CollectionAddUtils;
import collections.CollectionCopy;
import kotlin.collections.IndexedValue;
import collections.ListAccess;

import enums.EventKindMapper;

import score.chords.BarCopier;
import score.chords.ChordTimeComparator;
import score.chords.TremoloExpander;

import timeline.model.BarEntry;
import timeline.model.MusicTime;
import timeline.model.PedalEvent;
import timeline.model.SheetTimeline;
import timeline.model.StaffTrack;
import timeline.model.StaffVoices;
import timeline.model.TempoEvent;
import timeline.model.TimedRange;
import timeline.model.VoiceEntries;
import timeline.model.Chord;

import kotlin.NoWhenBranchMatchedException;

import checks.NullChecks;

/**
 * The fields hold helper objects built once per builder. buildPlayback reaches voiceBuilder
 * through frameCache and voicer through chordSymbolSplitter, and otherwise calls static methods of
 * these helper classes.
 */
public final class PlaybackBuilder2 {
    public final StaffTrackBuilder frameCache = new StaffTrackBuilder(2);
    public final ChordHelper tempoCache = new ChordHelper();
    public final AudioEventBuilder mixerCache = new AudioEventBuilder();
    public final BarCopier chordCache = new BarCopier();
    public final ChordSymbolSplitter chordSymbolSplitter = new ChordSymbolSplitter(8);
    public final TremoloExpander layerCache = new TremoloExpander();

    /**
     * audibleStavesInModel gives the staff indices to play, in the order their tracks are built,
     * and its first index is treated as the first staff. pageLayouts and the viewport fields of
     * options are read only when the playback kind maps to 0.
     */
    public final SheetTimeline buildPlayback(Project_499_500_501 project, PdfDocumentModel pageLayouts, List<Integer> audibleStavesInModel, PlaybackOptions options) {
        NullChecks.checkParameter(project, "project");
        SheetMusic_499_500_501 sheetMusic = TalvaVikHelpers.copySheetMusic(project.getSheetMusic());
        // Copying the caller's list lets the chord symbol staff index be appended below without
        // changing that list.
        ArrayList staffIndices = new ArrayList(audibleStavesInModel);
        this.chordCache.getClass();
        // Bar repeats play the content of the bars they repeat
        int columnCount = sheetMusic.getBarColumns().size();
        // Columns are visited in increasing order and every copy is written into the working sheet
        // music. A repeat bar that repeats another repeat bar therefore copies content that has
        // already been filled in.
        for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
            Object columnObject = sheetMusic.getBarColumns().get(columnIndex);
            NullChecks.checkExpression(columnObject, "sheetMusic.barColumns[barColumnIndex]");
            BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) columnObject;
            int barCount = barColumn.getBars().size();
            for (int barIndex = 0; barIndex < barCount; barIndex++) {
                Bar_499_500_501 bar = (Bar_499_500_501) Checks.barAt(barColumn, barIndex, "barColumn.bars[barIndex]");
                // The repeat mark is read per staff. A repeat on one staff copies only that
                // staff's bar from an earlier column, and every copy uses the current column's
                // time signature.
                switch (bar.getBarRepeat()) {
                    case NONE:
                        // The bar after a two-bar repeat copies the bar two columns back
                        if (columnIndex > 0) {
                            Object previousColumn = sheetMusic.getBarColumns().get(columnIndex - 1);
                            NullChecks.checkExpression(previousColumn, "sheetMusic.barColumns[barColumnIndex - 1]");
                            Bar_499_500_501 previousBar = (Bar_499_500_501) Checks.barAt((BarColumn_499_500_501) previousColumn, barIndex, "previousBarColumn.bars[barIndex]");
                            // Example: columns 0 and 1 hold music, column 2 on this staff is
                            // TWO_BARS and column 3 is NONE. Column 2 gets column 0's bar in the
                            // TWO_BARS case, and column 3 gets column 1's bar here, so the pair
                            // plays in order.
                            if (previousBar.getBarRepeat() == BarRepeat_346_347_348.TWO_BARS && columnIndex > 1) {
                                Object twoPreviousColumn = sheetMusic.getBarColumns().get(columnIndex - 2);
                                NullChecks.checkExpression(twoPreviousColumn, "sheetMusic.barColumns[barColumnIndex - 2]");
                                BarCopier.copyBarLayers((Bar_499_500_501) Checks.barAt((BarColumn_499_500_501) twoPreviousColumn, barIndex, "twoPreviousBarColumn.bars[barIndex]"), bar, barColumn.getTimeSignature());
                            }
                        }
                        break;
                    case ONE_BAR:
                        // A one-bar repeat in column 0 has no earlier bar and is left as written.
                        if (columnIndex > 0) {
                            Object previousColumn = sheetMusic.getBarColumns().get(columnIndex - 1);
                            NullChecks.checkExpression(previousColumn, "sheetMusic.barColumns[barColumnIndex - 1]");
                            BarCopier.copyBarLayers((Bar_499_500_501) Checks.barAt((BarColumn_499_500_501) previousColumn, barIndex, "previousBarColumn.bars[barIndex]"), bar, barColumn.getTimeSignature());
                        }
                        break;
                    case TWO_BARS:
                        // A two-bar repeat in column 0 or 1 has no bar two columns back and is
                        // left as written.
                        if (columnIndex > 1) {
                            Object twoPreviousColumn = sheetMusic.getBarColumns().get(columnIndex - 2);
                            NullChecks.checkExpression(twoPreviousColumn, "sheetMusic.barColumns[barColumnIndex - 2]");
                            BarCopier.copyBarLayers((Bar_499_500_501) Checks.barAt((BarColumn_499_500_501) twoPreviousColumn, barIndex, "twoPreviousBarColumn.bars[barIndex]"), bar, barColumn.getTimeSignature());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        ChordSymbolSplitter splitter = this.chordSymbolSplitter;
        splitter.getClass();
        // Chord symbols are played on an extra staff appended to the sheet music
        if (options.chordSymbolPlayback.getPlayChordSymbols()) {
            // The new staff's index equals the staff count before the add. The bar appended to
            // each column below lines up with that index only while every column holds one bar per
            // existing staff.
            staffIndices.add(Integer.valueOf(sheetMusic.getStaffs().size()));
            sheetMusic.getStaffs().add(new Staff_412_413_414(options.chordSymbolPlayback.getPlaybackInstrument(), false, false, 100, false, false, 0, new StaffTransposition_412_413_414(false, Name_370_371_372.C_NATURAL, 4)));
            // voicingState is passed to every voicer call and is then replaced by the state the
            // call returns. It therefore carries from chord to chord and across columns in column
            // order.
            List voicingState = new ArrayList();
            Iterator columnIterator = sheetMusic.getBarColumns().iterator();
            while (columnIterator.hasNext()) {
                BarColumn_499_500_501 chordColumn = (BarColumn_499_500_501) columnIterator.next();
                ChordSymbolPlayback_385_386_387 chordSymbolPlayback = options.chordSymbolPlayback;
                Fraction barLength = DurationUtilsKt.timeSignatureValue(chordColumn.getTimeSignature());
                Iterable bars = (Iterable) chordColumn.getBars();
                // Chord symbols from every bar in the column are pooled, so symbols written on any
                // staff all play on the single chord staff.
                ArrayList chordSymbols = new ArrayList();
                Iterator barIterator = bars.iterator();
                while (barIterator.hasNext()) {
                    CollectionAddUtils.addAll(((Bar_499_500_501) barIterator.next()).getChordSymbols(), chordSymbols);
                }
                ArrayList nonBlankSymbols = new ArrayList();
                Iterator symbolIterator = chordSymbols.iterator();
                while (symbolIterator.hasNext()) {
                    Object next = symbolIterator.next();
                    // Symbols whose text is blank produce no chord.
                    if (!StringsKt.isBlank(((ChordSymbol_313_314_315) next).getText())) {
                        nonBlankSymbols.add(next);
                    }
                }
                Iterable nonBlankIterable = (Iterable) nonBlankSymbols;
                ArrayList symbolsInBar = new ArrayList();
                Iterator nonBlankIterator = nonBlankIterable.iterator();
                while (nonBlankIterator.hasNext()) {
                    Object next = nonBlankIterator.next();
                    // Symbols at or past the bar length are dropped. This check uses the time
                    // before rounding.
                    if (TalvaVikHelpers.fromInt(((ChordSymbol_313_314_315) next).getTime()).compareTo(barLength) < 0) {
                        symbolsInBar.add(next);
                    }
                }
                ArrayList<Chord_499_500_501> chords = new ArrayList<>();
                // A column with no remaining symbol gets a bar of rests covering the whole bar
                // length.
                if (symbolsInBar.isEmpty()) {
                    CollectionAddUtils.addAll(ScoreHelper.durationToRests(barLength, false), chords);
                } else {
                    // The durations below are differences between neighbouring rounded times in
                    // this sorted order.
                    List sortedSymbols = ListAccess.sortedWith(symbolsInBar, new ChordTimeComparator());
                    // Chord symbol times are rounded down to multiples of 8
                    ArrayList quantizedSymbols = new ArrayList(CollectionCopy.sizeOrDefault(sortedSymbols));
                    Iterator sortedIterator = sortedSymbols.iterator();
                    while (sortedIterator.hasNext()) {
                        ChordSymbol_313_314_315 chordSymbol = (ChordSymbol_313_314_315) sortedIterator.next();
                        // For example, 13 becomes 8 and 20 becomes 16. Two symbols that round to
                        // the same time give the first of them a zero duration below.
                        quantizedSymbols.add(new ChordSymbol_313_314_315((chordSymbol.getTime() / 8) * 8, chordSymbol.getText(), chordSymbol.getHighlight()));
                    }
                    ChordSymbol_313_314_315 firstSymbol = (ChordSymbol_313_314_315) ListAccess.first(quantizedSymbols);
                    // The leading rest uses the first symbol's rounded time, and is
                    // skipped when that time is 0.
                    if (firstSymbol.getTime() > 0) {
                        // Example: a first symbol at 13 rounds to 8, so rests filling 8 come
                        // before the first chord.
                        CollectionAddUtils.addAll(ScoreHelper.durationToRests(TalvaVikHelpers.fromInt(firstSymbol.getTime()), false), chords);
                    }
                    int symbolCount = sortedSymbols.size();
                    // Example: rounded times 0 and 16 in a bar of length L give durations of 16
                    // and L − 16. The last symbol is found by comparing with lastIndex of
                    // sortedSymbols, which has the same size as quantizedSymbols.
                    for (int symbolIndex = 0; symbolIndex < symbolCount; symbolIndex++) {
                        ChordSymbol_313_314_315 currentSymbol = (ChordSymbol_313_314_315) quantizedSymbols.get(symbolIndex);
                        // Each chord lasts until the next chord symbol or the end of the bar
                        Fraction chordDuration = symbolIndex != TalvaVikHelpers.lastIndex(sortedSymbols) ? TalvaVikHelpers.fromInt(((ChordSymbol_313_314_315) quantizedSymbols.get(symbolIndex + 1)).getTime() - currentSymbol.getTime()) : TalvaVikHelpers.subtractFraction(barLength, TalvaVikHelpers.fromInt(currentSymbol.getTime()));
                        // The voicer returns a pair: the chords for this symbol, and the state
                        // that the next call must receive.
                        Pair voiced = ((ChordSymbolVoicer) splitter.voicer).chordSymbolToChords(voicingState, currentSymbol, chordDuration, chordSymbolPlayback, true);
                        List voicedChords = (List) voiced.first;
                        voicingState = (List) voiced.second;
                        CollectionAddUtils.addAll(voicedChords, chords);
                    }
                }
                // Each column gains one bar for the chord staff. Layer 1 holds the chords and
                // layer 2 holds full-bar rests, with a treble clef, key signature 0, no markings
                // or symbols, and no repeat. This bar is added after the repeat pass, so that pass
                // never copies into it.
                chordColumn.getBars().add(new Bar_499_500_501(ScoreHelper.newBarId(), new Layer_499_500_501(chords), new Layer_499_500_501(ScoreHelper.durationToRests(barLength, false)), Clef_167.TREBLE, new KeySignature_17(0), new ArrayList<Expression_35>(), new ArrayList<PedalMarking_255_256>(), new ArrayList<ChordSymbol_313_314_315>(), BarRepeat_346_347_348.NONE, new ArrayList<TextExpression_451_452_453>()));
            }
        }
        TremoloExpander tremoloExpander = this.layerCache;
        tremoloExpander.getClass();
        // This runs after repeats are copied and the chord staff is added, so copied bars and
        // chord bars are expanded too. The result of expandTremolos is not used, so it acts on
        // each layer object itself.
        for (BarColumn_499_500_501 tremoloColumn : sheetMusic.getBarColumns()) {
            Iterator tremoloBars = tremoloColumn.getBars().iterator();
            while (tremoloBars.hasNext()) {
                Iterator layers = BarLayers.layersOf((Bar_499_500_501) tremoloBars.next()).iterator();
                while (layers.hasNext()) {
                    TremoloExpander.expandTremolos((Layer_499_500_501) layers.next());
                }
            }
        }
        // lastColumnIndex is −1 when the sheet has no columns. It bounds buildStaffEvents and the
        // start column below.
        int lastColumnIndex = sheetMusic.getBarColumns().size() - 1;
        ArrayList<StaffTrack> staffTracks = new ArrayList<>();
        // One list is shared across all staves. It is passed to buildStaffEvents with
        // isFirstStaff, then read by the pedal, tempo and audio steps.
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        // isFirstStaff is true only for the first index in staffIndices, which is not necessarily
        // staff 0.
        boolean isFirstStaff = true;
        for (Object staffIndexObject : staffIndices) {
            StaffTrackBuilder trackBuilder = this.frameCache;
            NullChecks.checkExpression(staffIndexObject, "staffIndexInModel");
            int staffIndex = ((Number) staffIndexObject).intValue();
            trackBuilder.getClass();
            // The same staff is built twice, once per layer, and both calls receive the same
            // barEntries list.
            StaffVoices layer1Voices = ((PlaybackBuilder) trackBuilder.voiceBuilder).buildStaffEvents(staffIndex, isFirstStaff, LayerIndex.LAYER_1, lastColumnIndex, barEntries, sheetMusic);
            StaffVoices layer2Voices = ((PlaybackBuilder) trackBuilder.voiceBuilder).buildStaffEvents(staffIndex, isFirstStaff, LayerIndex.LAYER_2, lastColumnIndex, barEntries, sheetMusic);
            ((PedalEventBuilder) trackBuilder.pedalBuilder).getClass();
            ArrayList<PedalEvent> pedalEvents = new ArrayList<>();
            // barStart is the running sum of column lengths over barEntries in list order.
            // Example: if the first two entries each have length L, a pedal at time t in the third
            // entry lands at 2L + t.
            Fraction barStart = Fraction.ZERO;
            for (BarEntry barEntry : barEntries) {
                BarColumn_499_500_501 entryColumn = barEntry.column;
                // Every column listed in barEntries must have a bar at this staff index. The chord
                // staff meets this through the bar appended to each column above.
                Bar_499_500_501 staffBar = (Bar_499_500_501) Checks.barAt(entryColumn, staffIndex, "barColumn.bars[staffIndexInModel]");
                Fraction columnLength = DurationUtilsKt.timeSignatureLength(entryColumn.getTimeSignature());
                for (PedalMarking_255_256 pedalMarking : staffBar.getPedalMarkings()) {
                    MusicTime pedalTime = new MusicTime(TalvaVikHelpers.addFraction(barStart, TalvaVikHelpers.fromInt(pedalMarking.getTime())));
                    int pedalKind;
                    // PEDAL_DOWN maps to 1 and PEDAL_UP to 2, and any other kind throws
                    // NoWhenBranchMatchedException.
                    switch (pedalMarking.getPedalMarkingKind()) {
                        case PEDAL_DOWN:
                            pedalKind = 1;
                            break;
                        case PEDAL_UP:
                            pedalKind = 2;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    pedalEvents.add(new PedalEvent(pedalTime, staffIndex, pedalKind));
                }
                barStart = TalvaVikHelpers.addFraction(barStart, columnLength);
            }
            // For the chord staff, the instrument and percussion flag come from the staff built
            // above.
            Instrument_31 instrument = ((Staff_412_413_414) sheetMusic.getStaffs().get(staffIndex)).getInstrument();
            boolean percussion = ((Staff_412_413_414) sheetMusic.getStaffs().get(staffIndex)).isPercussion();
            staffTracks.add(new StaffTrack(layer1Voices, layer2Voices, instrument, pedalEvents, percussion));
            isFirstStaff = false;
        }
        // Playback ends at the latest entry time of either layer
        ArrayList firstLayers = new ArrayList(CollectionCopy.sizeOrDefault(staffTracks));
        // A chord entry holds the time its notes end, so playback ends with the last note.
        for (StaffTrack staffTrack : staffTracks) {
            firstLayers.add(staffTrack.primaryStaff);
        }
        ArrayList firstLayerVoices = new ArrayList();
        for (StaffVoices staffVoices : (ArrayList<StaffVoices>) firstLayers) {
            CollectionAddUtils.addAll(staffVoices.voices, firstLayerVoices);
        }
        ArrayList firstLayerEntries = new ArrayList();
        for (VoiceEntries voiceEntries : (ArrayList<VoiceEntries>) firstLayerVoices) {
            CollectionAddUtils.addAll(voiceEntries.entries, firstLayerEntries);
        }
        ArrayList firstLayerTimes = new ArrayList(CollectionCopy.sizeOrDefault(firstLayerEntries));
        for (Chord voiceEntry : (ArrayList<Chord>) firstLayerEntries) {
            // Only each entry's metrical time is kept for the end-time calculation.
            firstLayerTimes.add(voiceEntry.time.metrical);
        }
        Fraction firstLayerEnd = (Fraction) ListAccess.maxOrNull(firstLayerTimes);
        // maxOrNull gives null for an empty list, so a layer with no entries counts as ending at
        // zero.
        if (firstLayerEnd == null) {
            firstLayerEnd = Fraction.ZERO;
        }
        ArrayList secondLayers = new ArrayList(CollectionCopy.sizeOrDefault(staffTracks));
        for (StaffTrack staffTrack : staffTracks) {
            secondLayers.add(staffTrack.secondaryStaff);
        }
        ArrayList secondLayerVoices = new ArrayList();
        for (StaffVoices staffVoices : (ArrayList<StaffVoices>) secondLayers) {
            CollectionAddUtils.addAll(staffVoices.voices, secondLayerVoices);
        }
        ArrayList secondLayerEntries = new ArrayList();
        for (VoiceEntries voiceEntries : (ArrayList<VoiceEntries>) secondLayerVoices) {
            CollectionAddUtils.addAll(voiceEntries.entries, secondLayerEntries);
        }
        ArrayList secondLayerTimes = new ArrayList(CollectionCopy.sizeOrDefault(secondLayerEntries));
        for (Chord voiceEntry : (ArrayList<Chord>) secondLayerEntries) {
            secondLayerTimes.add(voiceEntry.time.metrical);
        }
        Fraction secondLayerEnd = (Fraction) ListAccess.maxOrNull(secondLayerTimes);
        if (secondLayerEnd == null) {
            secondLayerEnd = Fraction.ZERO;
        }
        // The outer max with zero keeps the end time from going below zero.
        Fraction fractionMaxFraction = TalvaVikHelpers.maxFraction(Fraction.ZERO, TalvaVikHelpers.maxFraction(firstLayerEnd, secondLayerEnd));
        MusicTime musicTime = new MusicTime(fractionMaxFraction);
        // Playback starts at the first bar column with a visible bar, or at the beginning
        int startColumnIndex = 0;
        // Ordinal 0 scans the columns for the first one in which any staff's bar is visible at the
        // current zoom, camera position and viewport size. Ordinal 1 keeps column 0, and any other
        // ordinal throws.
        int kindOrdinal = EventKindMapper.ordinal(options.playbackKind);
        if (kindOrdinal == 0) {
            float zoom = options.zoom;
            Offset2D cameraPosition = options.cameraPosition;
            int viewportWidth = options.viewportWidth;
            int viewportHeight = options.viewportHeight;
            int barColumnCount = sheetMusic.getBarColumns().size();
            for (int columnIndex = 0; columnIndex < barColumnCount; columnIndex++) {
                int staffCount = SheetMusicHelper.getStaffCount(sheetMusic);
                boolean visible = false;
                for (int staffIndex = 0; staffIndex < staffCount; staffIndex++) {
                    if (CanvasShapes.isBarVisible(pageLayouts, new BarAddress(staffIndex, columnIndex), zoom, cameraPosition, viewportWidth, viewportHeight)) {
                        visible = true;
                        break;
                    }
                }
                // If no column is visible, the start stays at column 0.
                if (visible) {
                    startColumnIndex = columnIndex;
                    break;
                }
            }
        } else if (kindOrdinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        // The start is clamped to the last column. With no columns, startIndex is −1 and no entry
        // matches. In that case, or whenever the chosen column has no bar entry, startTime falls
        // back to MusicTime.START.
        int startIndex = Math.min(lastColumnIndex, startColumnIndex);
        BarEntry barEntry = null;
        for (BarEntry candidate : barEntries) {
            if (candidate.index == startIndex) {
                barEntry = candidate;
                break;
            }
        }
        MusicTime startCandidate = barEntry != null ? barEntry.time : null;
        MusicTime startTime = startCandidate == null ? MusicTime.START : startCandidate;
        ChordHelper chordHelper = this.tempoCache;
        TempoDefinition_457_458_459 tempoDefinition = project.getPlayback().getTempoDefinition();
        chordHelper.getClass();
        NullChecks.checkParameter(tempoDefinition, "pieceTempoDefinition");
        // Tempo events are placed the same way as pedal times: columnStart sums the column lengths
        // over barEntries in list order.
        ArrayList tempoEvents = new ArrayList();
        Fraction columnStart = Fraction.ZERO;
        Iterator entryIterator = barEntries.iterator();
        // currentTempo starts as null, so the first bar's tempo is emitted as long as it is
        // non-null.
        TempoDefinition_457_458_459 currentTempo = null;
        while (entryIterator.hasNext()) {
            BarEntry tempoEntry = (BarEntry) entryIterator.next();
            int barColumnIndex = tempoEntry.index;
            BarColumn_499_500_501 tempoColumn = tempoEntry.column;
            Fraction fractionTimeSignatureLength = DurationUtilsKt.timeSignatureLength(tempoColumn.getTimeSignature());
            TempoDefinition_457_458_459 barTempo = MusicUtils.tempoAtBar(barColumnIndex, sheetMusic, tempoDefinition);
            // An event is added only when the column's tempo differs from the last emitted one. A
            // column that keeps the previous tempo adds nothing.
            if (!NullChecks.areEqual(barTempo, currentTempo)) {
                tempoEvents.add(new TempoEvent(new MusicTime(columnStart), barTempo));
                currentTempo = barTempo;
            }
            // Points are placed at columnStart plus the point time. Example: a point at t in a
            // column starting at 2L gives an event at 2L + t. A point equal to the tempo already
            // in force is skipped.
            for (TempoPoint_457_458_459 tempoPoint : (List<TempoPoint_457_458_459>) ListAccess.sortedWith(tempoColumn.getTempoPoints(), new TempoPointComparator())) {
                if (!NullChecks.areEqual(tempoPoint.getTempoDefinition(), currentTempo)) {
                    tempoEvents.add(new TempoEvent(new MusicTime(TalvaVikHelpers.addFraction(columnStart, TalvaVikHelpers.fromInt(tempoPoint.getTime()))), tempoPoint.getTempoDefinition()));
                    currentTempo = tempoPoint.getTempoDefinition();
                }
            }
            columnStart = TalvaVikHelpers.addFraction(columnStart, fractionTimeSignatureLength);
        }
        AudioEventBuilder audioEventBuilder = this.mixerCache;
        audioEventBuilder.getClass();
        ArrayList audioEvents = new ArrayList();
        for (BarEntry audioEntry : barEntries) {
            // Every audio part is checked against every bar entry. A part is emitted once for each
            // entry whose index equals the bar holding the part's start. It is skipped when
            // barIndexAt gives null or when that bar has no entry.
            Iterator indexedParts = ListAccess.withIndex(sheetMusic.getAudioStaff().getAudioParts()).iterator();
            while (indexedParts.hasNext()) {
                IndexedValue indexedPart = (IndexedValue) indexedParts.next();
                Integer partBarIndex = DurationUtilsKt.barIndexAt(TalvaVikHelpers.fromLong((long) ((AudioPart_292_293_294) indexedPart.getValue()).getStartTimeMetrical()), sheetMusic);
                if (partBarIndex != null && partBarIndex.intValue() == audioEntry.index) {
                    // The offset keeps the part's position within its bar. Example: a part
                    // starting at S in a bar that starts at B, reached by an entry at time T, is
                    // placed at T + (S − B).
                    Fraction offsetInBar = TalvaVikHelpers.subtractFraction(TalvaVikHelpers.fromLong((long) ((AudioPart_292_293_294) indexedPart.getValue()).getStartTimeMetrical()), DurationUtilsKt.barStart(audioEntry.index, sheetMusic));
                    AudioPartStore audioPartStore = KeyboardUtil.audioSaveLoadManager;
                    // The audio part store must be set before playback is built; otherwise
                    // throwUninitialized is called.
                    if (audioPartStore == null) {
                        NullChecks.throwUninitialized("audioSaveLoadManager");
                        throw null;
                    }
                    ArrayList audioParts = audioPartStore.getParts(((AudioPart_292_293_294) indexedPart.getValue()).getAudioPartId());
                    // A part with no stored parts adds nothing. Each event carries the part's
                    // index in the audio staff and the number of stored parts.
                    if (!audioParts.isEmpty()) {
                        audioEvents.add(new TimedRange(new MusicTime(TalvaVikHelpers.addFraction(audioEntry.time.metrical, offsetInBar)), indexedPart.getIndex(), audioParts.size()));
                    }
                }
            }
        }
        return new SheetTimeline(staffTracks, barEntries, audioEvents, tempoEvents, startTime, musicTime, sheetMusic);
    }
}
