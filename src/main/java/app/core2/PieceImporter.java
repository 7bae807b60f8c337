/*
 * Keeps a kind code and a payload object, and each public method casts the payload to the type it
 * needs, so the constructor used decides which methods can run. handleEvent switches on kind to
 * hand over a JS engine session, subscribe a target, or write a parcel value; clampFrameIndex,
 * writeParams and get are small payload adapters. buildSavedPieces turns event tracks into a saved
 * piece: it maps tracks to staves, sizes the bars to the longest track, then adds tempo, markings,
 * notes, sustain hairpins, instruments and clefs. layoutChordArticulations places articulations
 * and finger numbers beside each chord column, then stacks the rest below and above.
 */
package app.core2;

import android.content.Context;
import android.util.JsonWriter;

import com.prisadex.talvavik.model.ArticulationKind_262_263_264;
import com.prisadex.talvavik.model.Articulation_262_263_264;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.DocumentPickResultHandler;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.FingerNumber_245_246;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Instrument_31;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.NoteHeadKind_237_238;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.PageStyle_92;
import com.prisadex.talvavik.model.PieceMetadata_87;
import com.prisadex.talvavik.model.Playback_457_458_459;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.ReverbKind_289_290_291;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;
import com.prisadex.talvavik.model.SheetMusicLayout_445_446_447;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Staff_412_413_414;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;
import com.prisadex.talvavik.model.TempoPoint_457_458_459;
import com.prisadex.talvavik.model.UITempoSettings_141;
import com.prisadex.talvavik.model.UI_445_446_447;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import app.core.AppContainer;
import app.articulation.ArticulationMapper;
import app.articulation.PairIntegerComparator;
import contexthelper.ContextHelper;
import app.events.Color2;
import app.events.ColoredBarElement;
import app.notation.DrawableResource;
import app.events.TextMeasureHelper;
import app.media.AppStore;
import app.media.NotationUtils;
import app.math.Fraction;
import midiimport.MidiImportStages;
import midiimport.NotePlacer;
import enums.EventKindMapper;
import inject.Provider2;
import logging.Log;
import midi.PieceTrack;
import midi.TimeBase;
import midi.TrackEvent;
import midiimport.ImportContext;
import midiimport.MidiImportSettings;
import midiimport.MusicBuilder;
import midiimport.VelocityResolver;
import filter.DurationUtilsKt;
import filter.PitchKt;
import app.score.viewmodel.ArticulationViewModel;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.FingerNumberViewModel;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.StaffColumnViewModel;
import app.score.viewmodel.TextViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * The two final fields are the only state; a constructor sets them once and nothing changes them
 * afterwards, so an instance keeps one role for its whole life.
 */
public final class PieceImporter implements ParamsSource, FrameClamper, EventHandler, Provider2 {
    /**
     * Only handleEvent reads this (1, 4, or any other value), and the int-only constructor
     * compares it with 11; every other method ignores it and relies on the payload type alone.
     */
    public final int kind;
    /**
     * Each method casts this to the type it needs, so a payload of another type throws
     * ClassCastException at that method's cast.
     */
    public final Object payload;

    @Override
    public final void handleEvent(Object event) {
        // Only kinds 1 and 4 have their own branch; every other kind, including 10, 11 and the
        // kinds built with MidiImportStages, falls to default and needs a ParcelTarget payload.
        switch (this.kind) {
            case 1: {
                // The event must be a JsEngineEvent; after the log line, its session is passed to
                // the sink held by the owner payload.
                JsEngineEvent jsEvent = (JsEngineEvent) event;
                Log.info("Getting a new session for JS Engine.");
                SessionSource owner = (JsSessionOwner) this.payload;
                Session session = jsEvent.getSession();
                ((SessionSink) owner.sink).accept(session);
                break;
            }
            case 4: {
                // Roles are reversed here: the payload is the subscriber, and the incoming event
                // is the Publisher that receives subscribe(target).
                SubscriptionTarget target = (SubscriptionTarget) this.payload;
                Publisher publisher = (Publisher) event;
                publisher.subscribe(target);
                break;
            }
            default: {
                ParcelTarget target = (ParcelTarget) this.payload;
                ParcelWriter writer = (ParcelWriter) event;
                int x = ParcelConstants.VALUE;
                // Only the value held in target.settings is written; the writer arrives as the
                // event.
                writer.write(target.settings.value);
                break;
            }
        }
    }

    /**
     * Stores both values as given, with no check that the payload matches the type the kind's
     * methods will cast it to.
     */
    public PieceImporter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind 1, so handleEvent hands the session of each JsEngineEvent to this owner's sink.
     */
    public PieceImporter(JsSessionOwner sessionOwner) {
        this.kind = 1;
        this.payload = sessionOwner;
    }

    /**
     * Kind 11 gets an ArticulationMapper for layoutChordArticulations. Every other kind gets a new
     * MidiImportStages for buildSavedPieces.
     */
    public PieceImporter(int kind) {
        this.kind = kind;
        if (kind != 11) {
            this.payload = new MidiImportStages();
        } else {
            ArticulationMapper mapper = new ArticulationMapper();
            this.payload = mapper;
        }
    }

    public PieceImporter(ArrayList strategies) {
        // Fixes kind 10, so handleEvent takes its default branch for this instance.
        this.kind = 10;
        this.payload = strategies;
    }

    @Override
    public final long clampFrameIndex(long index) {
        FrameRange frameRange = (FrameRange) this.payload;
        // Scales by timeScale over one million with integer division, then clamps to [0,
        // frameCount - 1]. Example: index 2,500,000 with timeScale 30 gives 75. With frameCount 50
        // that becomes 49, and a negative index gives 0. With frameCount 0 the upper bound is -1,
        // so the outer max returns 0.
        return Math.max(0, Math.min((index * frameRange.timeScale / 1000000L), -1L + frameRange.frameCount));
    }

    @Override
    public final void writeParams(JsonWriter jsonWriter) throws IOException {
        String errorDescription = (String) this.payload;
        Object defaults = WriterDefaults.DEFAULT_VALUE;
        // The params object is opened and closed in every call. error_description is written only
        // for a non-null payload, so a call without an error writes "params": {}.
        jsonWriter.name("params").beginObject();
        if (errorDescription != null) {
            jsonWriter.name("error_description").value(errorDescription);
        }
        jsonWriter.endObject();
    }

    /**
     * Builds one saved piece from the tracks. The stages run in order: map tracks to staves, find
     * the longest track, size the sheet, then add tempo, markings, notes and sustains, instruments
     * and clefs. Requires a MidiImportStages payload.
     */
    public final SavedPieces_499_500_501 buildSavedPieces(ScoreTracks scoreTracks, String title, MidiImportSettings.ImportOptions options) {
        // The getClass calls on the payload and on its fields throw NullPointerException as soon
        // as a needed part is null; they have no other effect.
        MidiImportStages schedulerFactory = (MidiImportStages) this.payload;
        schedulerFactory.getClass();
        ((ScoreHelpers) schedulerFactory.executor).getClass();
        // Maps a track's position in scoreTracks.tracks to the staff indices it owns.
        // LinkedHashMap keeps insertion order, so the note and instrument passes later visit
        // tracks in the order their staves were numbered.
        LinkedHashMap map = new LinkedHashMap();
        Iterator it = ((List) scoreTracks.tracks).iterator();
        int trackIndex = 0;
        // Next free staff index; after the loop it equals the total staff count passed to
        // createSheetMusic.
        int staffIndex = 0;
        while (it.hasNext()) {
            // The track index advances for every track, with or without notes, so the map keys
            // stay valid indices into scoreTracks.tracks.
            int currentTrackIndex = trackIndex + 1;
            Iterable events = ((PieceTrack) it.next()).events;
            ArrayList noteOnEvents = new ArrayList();
            Iterator iterator = events.iterator();
            while (iterator.hasNext()) {
                Object event = iterator.next();
                if (event instanceof TrackEvent.NoteEvent.NoteOn) {
                    noteOnEvents.add(event);
                }
            }
            // A track with no note-on events gets no staff and no map entry, so the note, sustain
            // and instrument passes skip it, and staffIndex does not advance.
            if (noteOnEvents.isEmpty()) {
            } else {
                Iterable<TrackEvent.NoteEvent.NoteOn> collection = noteOnEvents;
                ArrayList<Integer> pitches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));
                for (TrackEvent.NoteEvent.NoteOn noteOn : collection) {
                    // Pitches are turned into notes in KeySignature_17(0) only to compare ranges.
                    // The octave is pitch / 12 - 5, so pitch 60 gives octave 0 and pitch 48 gives
                    // -1. The stored value is octave * 12 plus the name's halfTonesFromC.
                    int pitch = noteOn.pitch;
                    KeySignature_17 keySignature = new KeySignature_17(0);
                    Name_370_371_372 name = PitchKt.nameForPitchClassInKey(pitch % 12, keySignature);
                    Note_370_371_372 note = new Note_370_371_372(name, (pitch / 12) - 5, false, 100, NoteHeadKind_237_238.REGULAR, false);
                    int halfTonesFromC = note.getName().getHalfTonesFromC();
                    pitches.add(Integer.valueOf((note.getOctavesFromMiddleC() * 12) + halfTonesFromC));
                }
                // A track gets two staves when its notes lie on both sides of the split pitch.
                boolean splitStaff = false;
                if (options.splitStaves) {
                    // The list holds one value per note-on and is non-empty on this branch, so
                    // maxOrNull and minOrNull cannot return null and the checks pass.
                    Comparable max = CollectionsKt.maxOrNull(pitches);
                    Intrinsics.checkNotNull(max);
                    // Both bounds are strict. With a split value of 0, values -3 and 7 give two
                    // staves, while 0 and 7 stay on one staff because the minimum is not below the
                    // split.
                    if (((Number) max).intValue() > DocumentPickResultHandler.descendingOffset(options.splitPitch)) {
                        Comparable min = CollectionsKt.minOrNull(pitches);
                        Intrinsics.checkNotNull(min);
                        if (((Number) min).intValue() < DocumentPickResultHandler.descendingOffset(options.splitPitch)) {
                            splitStaff = true;
                        }
                    }
                }
                // Example: track 0 spans the split, track 1 has no notes, and track 2 does not
                // span the split. The result is {0: [0, 1], 2: [2]} and staffIndex 3.
                if (splitStaff) {
                    map.put(Integer.valueOf(trackIndex), TalvaVikHelpers.listOfVarargs(new Integer[]{Integer.valueOf(staffIndex), Integer.valueOf(staffIndex + 1)}));
                } else {
                    map.put(Integer.valueOf(trackIndex), TalvaVikHelpers.singletonListOf(Integer.valueOf(staffIndex)));
                }
                staffIndex += splitStaff ? 2 : 1;
            }
            trackIndex = currentTrackIndex;
        }
        Fraction quarter = DurationUnit_54.QUARTER.getValue();
        // Each event delta is divided by divisions over the quarter value, so a delta of exactly
        // divisions ticks advances time by one quarter value. With divisions 480, a delta of 240
        // adds half of it.
        Fraction tickToFraction = TalvaVikHelpers.divideFraction(TalvaVikHelpers.fromInt(((TimeBase) scoreTracks.timeBase).divisions), quarter);
        MusicBuilder musicBuilder = (MusicBuilder) schedulerFactory.clock;
        musicBuilder.getClass();
        // Finds the end of the longest track on this time scale. Each track is summed up to and
        // including its EndOfTrack event, and events after it are ignored; a track without one is
        // summed whole.
        Fraction maxEnd = Fraction.ZERO;
        for (PieceTrack track : (List<PieceTrack>) scoreTracks.tracks) {
            Fraction current = Fraction.ZERO;
            for (TrackEvent event : track.events) {
                current = TalvaVikHelpers.addFraction(current, TalvaVikHelpers.divideFraction(TalvaVikHelpers.fromInt(event.duration), tickToFraction));
                if (event instanceof TrackEvent.MetaEvent.EndOfTrack) {
                    break;
                }
            }
            // maxEnd ends as the largest per-track end.
            maxEnd = TalvaVikHelpers.maxFraction(maxEnd, current);
        }
        // Doubles the bar count until the sheet is longer than the longest track.
        int measureCount = 1;
        // Example with bars of length 1: for maxEnd 2.5 the sheet grows through 1, 2 and 4 bars.
        // Since 4 > 2.5, the search below finds bar index 2 and 3 bars are built. For maxEnd
        // exactly 4, a 4-bar sheet is not longer, so 8 bars are tried and 5 are kept.
        while (true) {
            SheetMusic_499_500_501 sheetMusic = MusicBuilder.createSheetMusic(staffIndex, measureCount);
            // fillBars reads the first track on every attempt, so scoreTracks.tracks must not be
            // empty; CollectionsKt.first throws NoSuchElementException on an empty list.
            musicBuilder.barBuilder.fillBars((PieceTrack) CollectionsKt.first((List) scoreTracks.tracks), sheetMusic, tickToFraction);
            Iterable<BarColumn_499_500_501> columns = sheetMusic.getBarColumns();
            Intrinsics.checkNotNullParameter(columns, "<this>");
            Fraction end = Fraction.ZERO;
            for (BarColumn_499_500_501 column : columns) {
                end = TalvaVikHelpers.addFraction(end, DurationUtilsKt.timeSignatureLength(column.getTimeSignature()));
            }
            // The comparison is strict, so a sheet that ends exactly where the longest track ends
            // still counts as too short.
            if (end.compareTo(maxEnd) > 0) {
                Fraction accum = Fraction.ZERO;
                int barCount = 0;
                // The summed length already exceeds maxEnd, so the running sum passes maxEnd
                // inside the list and this search stops before it runs out of bars. barCount ends
                // as the index of the bar that crosses maxEnd.
                while (true) {
                    BarColumn_499_500_501 column = sheetMusic.getBarColumns().get(barCount);
                    accum = TalvaVikHelpers.addFraction(accum, DurationUtilsKt.timeSignatureLength(column.getTimeSignature()));
                    if (accum.compareTo(maxEnd) > 0) {
                        break;
                    }
                    barCount++;
                }
                // The final sheet is rebuilt with just enough bars and filled again from the first
                // track; the oversized sheet is discarded.
                SheetMusic_499_500_501 newSheetMusic = MusicBuilder.createSheetMusic(staffIndex, barCount + 1);
                musicBuilder.barBuilder.fillBars((PieceTrack) CollectionsKt.first((List) scoreTracks.tracks), newSheetMusic, tickToFraction);
                ImportContext importContext = (ImportContext) schedulerFactory.wallClock;
                importContext.getClass();
                // Tempo events are read from the first track only, and only when readTempo is set;
                // with it off, no tempo points are added.
                if (options.readTempo) {
                    importContext.tempoContext.getClass();
                    PieceTrack tempoTrack = (PieceTrack) CollectionsKt.first((List) scoreTracks.tracks);
                    Intrinsics.checkNotNullParameter(tempoTrack, "track");
                    Fraction currentTempo = Fraction.ZERO;
                    for (TrackEvent tempoEvent : tempoTrack.events) {
                        // The delta is added before the type check, so the time used is the tempo
                        // event's own position.
                        currentTempo = TalvaVikHelpers.addFraction(currentTempo, TalvaVikHelpers.divideFraction(TalvaVikHelpers.fromInt(tempoEvent.duration), tickToFraction));
                        if (tempoEvent instanceof TrackEvent.MetaEvent.Tempo) {
                            AppStore appStore = (AppStore) importContext.tempoContext.delegate;
                            TrackEvent.MetaEvent.Tempo tempo = (TrackEvent.MetaEvent.Tempo) tempoEvent;
                            appStore.getClass();
                            Fraction barStart = Fraction.ZERO;
                            for (BarColumn_499_500_501 barColumn : newSheetMusic.getBarColumns()) {
                                Fraction barEnd = TalvaVikHelpers.addFraction(barStart, DurationUtilsKt.timeSignatureLength(barColumn.getTimeSignature()));
                                // A tempo lands in the bar where barStart <= time < barEnd. A
                                // tempo at or after the last bar's end matches no bar and is
                                // dropped.
                                if (currentTempo.compareTo(barStart) >= 0 && !(currentTempo.compareTo(barEnd) >= 0)) {
                                    Fraction offset = TalvaVikHelpers.subtractFraction(currentTempo, barStart);
                                    int bpm = tempo.bpm;
                                    // The offset is truncated to an int. The definition value is
                                    // 60000000 / tempo.bpm, so a bpm field of 500000 gives 120,
                                    // and a zero field throws ArithmeticException.
                                    barColumn.getTempoPoints().add(new TempoPoint_457_458_459(TalvaVikHelpers.toInt(offset), new TempoDefinition_457_458_459(60000000 / bpm, DurationUnit_54.QUARTER)));
                                }
                                barStart = barEnd;
                            }
                        }
                    }
                }
                // Holds the running end time of every bar, in bar order; for bars of lengths 1, 1
                // and 2 it holds 1, 2 and 4. The note and sustain passes look up bar ends here
                // instead of summing the lengths again.
                ArrayList barBoundaries = new ArrayList();
                Fraction boundaryEnd = Fraction.ZERO;
                for (BarColumn_499_500_501 barColumn : newSheetMusic.getBarColumns()) {
                    boundaryEnd = TalvaVikHelpers.addFraction(boundaryEnd, DurationUtilsKt.timeSignatureLength(barColumn.getTimeSignature()));
                    barBoundaries.add(boundaryEnd);
                }
                importContext.articulationContext.getClass();
                // Markings in the first track are applied to all staves of the sheet, before the
                // per-track pass.
                PieceTrack articTrack = (PieceTrack) CollectionsKt.first((List) scoreTracks.tracks);
                Intrinsics.checkNotNullParameter(articTrack, "track");
                Fraction articTime = Fraction.ZERO;
                for (TrackEvent articEvent : articTrack.events) {
                    articTime = TalvaVikHelpers.addFraction(articTime, TalvaVikHelpers.divideFraction(TalvaVikHelpers.fromInt(articEvent.duration), tickToFraction));
                    if (articEvent instanceof TrackEvent.MetaEvent.Marking) {
                        ArticulationApplier applier = (ArticulationApplier) importContext.articulationContext.applier;
                        TrackEvent.MetaEvent.Marking marking = (TrackEvent.MetaEvent.Marking) articEvent;
                        applier.getClass();
                        // The staff list is built from MathUtils.range over 0 and the staff count,
                        // so which indices it covers depends on that helper.
                        kotlin.ranges.IntProgression staffRange = MathUtils.range(0, newSheetMusic.getStaffs().size());
                        ArrayList staffIndices = new ArrayList(CollectionsKt.collectionSizeOrDefault(staffRange, 10));
                        Iterator iter = staffRange.iterator();
                        while (iter.hasNext()) {
                            staffIndices.add(Integer.valueOf(((kotlin.collections.IntIterator) iter).nextInt()));
                        }
                        ArticulationApplier.apply(staffIndices, marking, articTime, newSheetMusic);
                    }
                }
                // For each mapped track: markings go onto that track's own staves, then its notes
                // and sustain hairpins are placed.
                for (Map.Entry mapEntry : (Set<Map.Entry>) map.entrySet()) {
                    Intrinsics.checkNotNullExpressionValue(mapEntry, "staffMap.trackToStaffMap.entries");
                    Integer trackNum = (Integer) mapEntry.getKey();
                    List staffList = (List) mapEntry.getValue();
                    PieceTrack currentTrack = (PieceTrack) ((List) scoreTracks.tracks).get(trackNum);
                    Intrinsics.checkNotNullExpressionValue(staffList, "staffIndices");
                    importContext.articulationContext.getClass();
                    Intrinsics.checkNotNullParameter(currentTrack, "track");
                    Fraction noteTime = Fraction.ZERO;
                    for (TrackEvent noteEvent : currentTrack.events) {
                        // Uses the same time accumulation as the first-track pass, but each
                        // marking reaches only this track's staves.
                        noteTime = TalvaVikHelpers.addFraction(noteTime, TalvaVikHelpers.divideFraction(TalvaVikHelpers.fromInt(noteEvent.duration), tickToFraction));
                        if (noteEvent instanceof TrackEvent.MetaEvent.Marking) {
                            ArticulationApplier applier2 = (ArticulationApplier) importContext.articulationContext.applier;
                            TrackEvent.MetaEvent.Marking marking = (TrackEvent.MetaEvent.Marking) noteEvent;
                            applier2.getClass();
                            ArticulationApplier.apply(staffList, marking, noteTime, newSheetMusic);
                        }
                    }
                    importContext.dynamicsContext.getClass();
                    Fraction dynTime = Fraction.ZERO;
                    // eventIndex counts positions in currentTrack.events in step with the loop;
                    // nextEventIndex is where the forward scan for a note's end begins.
                    int eventIndex = 0;
                    for (TrackEvent dynEvent : currentTrack.events) {
                        int nextEventIndex = eventIndex + 1;
                        if (eventIndex < 0) {
                            TalvaVikHelpers.throwIndexOverflow();
                            throw null;
                        }
                        dynTime = TalvaVikHelpers.addFraction(dynTime, TalvaVikHelpers.divideFraction(TalvaVikHelpers.fromInt(dynEvent.duration), tickToFraction));
                        if (dynEvent instanceof TrackEvent.NoteEvent.NoteOn) {
                            TrackEvent.NoteEvent.NoteOn noteOnEvent = (TrackEvent.NoteEvent.NoteOn) dynEvent;
                            // A note-on with velocity 0 does not start a note; it can only end one
                            // during the scan below.
                            if (noteOnEvent.velocity != 0) {
                                VelocityResolver velocityResolver = (VelocityResolver) importContext.dynamicsContext.velocityResolver;
                                velocityResolver.getClass();
                                // The note lasts until a matching note-off or a zero-velocity note-on.
                                Fraction duration = Fraction.ZERO;
                                boolean hasNoteOff = false;
                                int eventCount = currentTrack.events.size();
                                // The scan adds the deltas of every following event up to and
                                // including the matching end, so duration is the time from the
                                // note-on to its end. A match needs the same track field and the
                                // same pitch; note events of another pitch or track are passed
                                // over.
                                for (eventIndex = nextEventIndex; eventIndex < eventCount; eventIndex++) {
                                    TrackEvent nextEvent = currentTrack.events.get(eventIndex);
                                    duration = TalvaVikHelpers.addFraction(duration, TalvaVikHelpers.divideFraction(TalvaVikHelpers.fromInt(nextEvent.duration), tickToFraction));
                                    if (nextEvent instanceof TrackEvent.NoteEvent.NoteOff) {
                                        TrackEvent.NoteEvent.NoteOff noteOff = (TrackEvent.NoteEvent.NoteOff) nextEvent;
                                        if (noteOnEvent.track == noteOff.track && noteOnEvent.pitch == noteOff.pitch) {
                                            hasNoteOff = true;
                                            break;
                                        }
                                    } else if (nextEvent instanceof TrackEvent.NoteEvent.NoteOn) {
                                        TrackEvent.NoteEvent.NoteOn nextNoteOn = (TrackEvent.NoteEvent.NoteOn) nextEvent;
                                        // A zero-velocity note-on with the same track field and
                                        // pitch ends the note just as a note-off does.
                                        if (nextNoteOn.velocity == 0 && noteOnEvent.track == nextNoteOn.track && noteOnEvent.pitch == nextNoteOn.pitch) {
                                            hasNoteOff = true;
                                            break;
                                        }
                                    }
                                }
                                // If nothing in the rest of the track ends the note, its duration
                                // is the eighth value.
                                if (!hasNoteOff) {
                                    duration = DurationUnit_54.EIGHTH.getValue();
                                }
                                // The duration is rounded to a whole number on the fraction scale,
                                // with halves rounded up: 3.5 becomes 4, 3.4 becomes 3, and
                                // anything under 0.5 becomes 0.
                                Fraction durationFraction = TalvaVikHelpers.fromInt(kotlin.math.MathKt.roundToInt(TalvaVikHelpers.toFloat(duration)));
                                int subdivision;
                                // options.eventKind picks the grid for note starts: ordinals 0 to
                                // 4 give 16, 8, 4, 2 and 1, and any other ordinal throws
                                // NoWhenBranchMatchedException.
                                int kindOrdinal = EventKindMapper.ordinal(options.eventKind);
                                if (kindOrdinal != 0) {
                                    if (kindOrdinal != 1) {
                                        if (kindOrdinal != 2) {
                                            if (kindOrdinal != 3) {
                                                if (kindOrdinal != 4) {
                                                    throw new NoWhenBranchMatchedException();
                                                } else {
                                                    subdivision = 1;
                                                }
                                            } else {
                                                subdivision = 2;
                                            }
                                        } else {
                                            subdivision = 4;
                                        }
                                    } else {
                                        subdivision = 8;
                                    }
                                } else {
                                    subdivision = 16;
                                }
                                // Start times snap to the nearest multiple of the grid. With
                                // subdivision 4, a time of 13 gives 3.25, rounded to 3, so the
                                // note starts at 12. A time of 14 gives 3.5, rounded up to 4, so
                                // the note starts at 16.
                                Fraction scaledStart = TalvaVikHelpers.multiplyByInt(subdivision, TalvaVikHelpers.fromInt(kotlin.math.MathKt.roundToInt(TalvaVikHelpers.toFloat(dynTime) / subdivision)));
                                Fraction barStart = Fraction.ZERO;
                                int barIdx = 0;
                                int barCount2 = newSheetMusic.getBarColumns().size();
                                // Finds the bar that contains the snapped start; a start at or
                                // after the last bar end places no note.
                                while (true) {
                                    if (barIdx >= barCount2) {
                                        break;
                                    }
                                    Fraction barEnd = (Fraction) barBoundaries.get(barIdx);
                                    if (scaledStart.compareTo(barStart) >= 0 && !(scaledStart.compareTo(barEnd) >= 0)) {
                                        // The key signature comes from the track's first staff in
                                        // this bar, even when the note then goes to the second
                                        // staff.
                                        Bar_499_500_501 bar = (Bar_499_500_501) newSheetMusic.getBarColumns().get(barIdx).getBars().get(((Number) CollectionsKt.first(staffList)).intValue());
                                        KeySignature_17 keySignature = bar.getKeySignature();
                                        int pitch = noteOnEvent.pitch;
                                        Intrinsics.checkNotNullParameter(keySignature, "keySignature");
                                        Name_370_371_372 name = PitchKt.nameForPitchClassInKey(pitch % 12, keySignature);
                                        // Uses the same octave rule as the staff split, but the
                                        // name now comes from the bar's key signature.
                                        Note_370_371_372 note = new Note_370_371_372(name, (pitch / 12) - 5, false, 100, NoteHeadKind_237_238.REGULAR, false);
                                        note.setVelocity(noteOnEvent.velocity);
                                        // The offset inside the bar is truncated to an int before
                                        // placement.
                                        Fraction innerStart = TalvaVikHelpers.fromInt(TalvaVikHelpers.toInt(TalvaVikHelpers.subtractFraction(scaledStart, barStart)));
                                        int staffIdx;
                                        // Map entries hold only one or two staves, so this
                                        // method's own map never reaches the exception. With two
                                        // staves, a value above the split goes to the first staff,
                                        // and a value equal to or below it goes to the second; the
                                        // same split value decided that the track has two staves.
                                        if (staffList.size() == 1) {
                                            staffIdx = ((Number) CollectionsKt.first(staffList)).intValue();
                                        } else {
                                            if (staffList.size() != 2) {
                                                throw new IllegalArgumentException();
                                            }
                                            int halfTones = note.getName().getHalfTonesFromC();
                                            int pitchClass = (note.getOctavesFromMiddleC() * 12) + halfTones;
                                            if (pitchClass > DocumentPickResultHandler.descendingOffset(options.splitPitch)) {
                                                staffIdx = ((Number) staffList.get(0)).intValue();
                                            } else {
                                                staffIdx = ((Number) staffList.get(1)).intValue();
                                            }
                                        }
                                        velocityResolver.helper.getClass();
                                        NotePlacer.placeNote(note, durationFraction, barIdx, staffIdx, newSheetMusic, innerStart);
                                        break;
                                    }
                                    barIdx++;
                                    barStart = barEnd;
                                }
                            }
                        }
                        // This check is separate from the note-on branch; a Sustain event adds a
                        // hairpin for all of the track's staves.
                        if (dynEvent instanceof TrackEvent.NoteEvent.Sustain) {
                            HairpinContext hairpinContext = (HairpinContext) importContext.dynamicsContext.hairpinContext;
                            TrackEvent.NoteEvent.Sustain sustain = (TrackEvent.NoteEvent.Sustain) dynEvent;
                            hairpinContext.getClass();
                            // Sustain times snap to the nearest even value: 5 gives 2.5, rounded
                            // up to 3, so 6; 4.9 gives 2.45, rounded to 2, so 4.
                            Fraction startRaw = TalvaVikHelpers.multiplyByInt(2, TalvaVikHelpers.fromInt(kotlin.math.MathKt.roundToInt(TalvaVikHelpers.toFloat(dynTime) / 2)));
                            Fraction barStart0 = Fraction.ZERO;
                            int barCount3 = newSheetMusic.getBarColumns().size();
                            int barIdx0 = 0;
                            while (true) {
                                if (barIdx0 >= barCount3) {
                                    break;
                                }
                                Object boundary = barBoundaries.get(barIdx0);
                                Intrinsics.checkNotNullExpressionValue(boundary, "barEndTimes[barColumnIndex]");
                                Fraction barEnd0 = (Fraction) boundary;
                                // Outside this bar, move on to the next one; a sustain at or after
                                // the last bar end adds nothing.
                                if (startRaw.compareTo(barStart0) < 0 || startRaw.compareTo(barEnd0) >= 0) {
                                    barIdx0++;
                                    barStart0 = barEnd0;
                                } else {
                                    // The hairpin's offset in the bar is truncated to an int.
                                    Fraction innerStart0 = TalvaVikHelpers.fromInt(TalvaVikHelpers.toInt(TalvaVikHelpers.subtractFraction(startRaw, barStart0)));
                                    HairpinBuilder hairpinBuilder = (HairpinBuilder) hairpinContext.builder;
                                    boolean isPressed = sustain.pressed;
                                    hairpinBuilder.getClass();
                                    // The pressed flag, bar index, whole staff list and offset go
                                    // to HairpinBuilder.addHairpin.
                                    HairpinBuilder.addHairpin(isPressed, barIdx0, staffList, newSheetMusic, innerStart0);
                                    break;
                                }
                            }
                        }
                        // The end scan reuses eventIndex as its cursor, so it is reset here to
                        // keep the count in step with the loop.
                        eventIndex = nextEventIndex;
                    }
                }
                // Instrument pass: a track counts as percussion when any of its note-ons has track
                // value 9; otherwise it takes the instrument of its first program change.
                schedulerFactory.instrumentMapper.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Intrinsics.checkNotNullExpressionValue(entry, "staffMap.trackToStaffMap.entries");
                    Integer key = (Integer) entry.getKey();
                    List value = (List) entry.getValue();
                    PieceTrack trackEvents = (PieceTrack) ((List) scoreTracks.tracks).get(key);
                    Iterable noteOnSequence = trackEvents.events;
                    ArrayList noteOns = new ArrayList();
                    Iterator iterator = noteOnSequence.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (element instanceof TrackEvent.NoteEvent.NoteOn) {
                            noteOns.add(element);
                        }
                    }
                    if (!noteOns.isEmpty()) {
                        Iterable<TrackEvent.NoteEvent.NoteOn> channelIter = noteOns;
                        ArrayList channelNums = new ArrayList(CollectionsKt.collectionSizeOrDefault(channelIter, 10));
                        for (TrackEvent.NoteEvent.NoteOn noteOnItem : channelIter) {
                            // The track field is collected from every note-on, and a single value
                            // of 9 is enough.
                            channelNums.add(Integer.valueOf(noteOnItem.track));
                        }
                        // Notes on channel 9 mark a percussion track.
                        if (channelNums.contains(9)) {
                            // All of the track's staves become percussion, and the program change
                            // lookup is skipped for this track.
                            for (Number staffNum : (List<Number>) value) {
                                int staffIdx = staffNum.intValue();
                                ((Staff_412_413_414) newSheetMusic.getStaffs().get(staffIdx)).setPercussion(true);
                            }
                            continue;
                        }
                    }
                    Iterable programSequence = trackEvents.events;
                    ArrayList programChanges = new ArrayList();
                    Iterator iterator2 = programSequence.iterator();
                    while (iterator2.hasNext()) {
                        Object element = iterator2.next();
                        if (element instanceof TrackEvent.NoteEvent.ProgramChange) {
                            programChanges.add(element);
                        }
                    }
                    // A track with no program change leaves its staves' instruments unchanged.
                    if (programChanges.isEmpty()) {
                    } else {
                        // Only the first program change counts; later ones are ignored.
                        TrackEvent.NoteEvent.ProgramChange progChange = (TrackEvent.NoteEvent.ProgramChange) CollectionsKt.first(programChanges);
                        Instrument_31 instrument;
                        int program = progChange.program;
                        // Program numbers without an instrument of their own, and any value
                        // outside the listed cases, fall back to ACOUSTIC_GRAND_PIANO. For
                        // example, 40 gives VIOLIN, 105 gives BANJO and 90 gives
                        // ACOUSTIC_GRAND_PIANO.
                        switch (program) {
                            case 0: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 1: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 2: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 3: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 4: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 5: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 6: instrument = Instrument_31.HARPSICHORD; break;
                            case 7: instrument = Instrument_31.CLAVI; break;
                            case 8: instrument = Instrument_31.CELESTA; break;
                            case 9: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 10: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 11: instrument = Instrument_31.VIBRAPHONE; break;
                            case 12: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 13: instrument = Instrument_31.XYLOPHONE; break;
                            case 14: instrument = Instrument_31.TUBULAR_BELLS; break;
                            case 15: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 16: instrument = Instrument_31.REED_ORGAN; break;
                            case 17: instrument = Instrument_31.REED_ORGAN; break;
                            case 18: instrument = Instrument_31.REED_ORGAN; break;
                            case 19: instrument = Instrument_31.CHURCH_ORGAN; break;
                            case 20: instrument = Instrument_31.REED_ORGAN; break;
                            case 21: instrument = Instrument_31.ACCORDION; break;
                            case 22: instrument = Instrument_31.HARMONICA; break;
                            case 23: instrument = Instrument_31.ACCORDION; break;
                            case 24: instrument = Instrument_31.ACOUSTIC_GUITAR_NYLON; break;
                            case 25: instrument = Instrument_31.ACOUSTIC_GUITAR_NYLON; break;
                            case 26: instrument = Instrument_31.ACOUSTIC_GUITAR_NYLON; break;
                            case 27: instrument = Instrument_31.ACOUSTIC_GUITAR_NYLON; break;
                            case 28: instrument = Instrument_31.ACOUSTIC_GUITAR_NYLON; break;
                            case 29: instrument = Instrument_31.ACOUSTIC_GUITAR_NYLON; break;
                            case 30: instrument = Instrument_31.ACOUSTIC_GUITAR_NYLON; break;
                            case 31: instrument = Instrument_31.ACOUSTIC_GUITAR_NYLON; break;
                            case 32: instrument = Instrument_31.ACOUSTIC_BASS; break;
                            case 33: instrument = Instrument_31.ACOUSTIC_BASS; break;
                            case 34: instrument = Instrument_31.ACOUSTIC_BASS; break;
                            case 35: instrument = Instrument_31.ACOUSTIC_BASS; break;
                            case 36: instrument = Instrument_31.ACOUSTIC_BASS; break;
                            case 37: instrument = Instrument_31.ACOUSTIC_BASS; break;
                            case 38: instrument = Instrument_31.ACOUSTIC_BASS; break;
                            case 39: instrument = Instrument_31.ACOUSTIC_BASS; break;
                            case 40: instrument = Instrument_31.VIOLIN; break;
                            case 41: instrument = Instrument_31.VIOLA; break;
                            case 42: instrument = Instrument_31.CELLO; break;
                            case 43: instrument = Instrument_31.CONTRABASS; break;
                            case 44: instrument = Instrument_31.STRING_ENSEMBLE_0; break;
                            case 45: instrument = Instrument_31.STRING_ENSEMBLE_0; break;
                            case 46: instrument = Instrument_31.ORCHESTRAL_HARP; break;
                            case 47: instrument = Instrument_31.TIMPANI; break;
                            case 48: instrument = Instrument_31.STRING_ENSEMBLE_0; break;
                            case 49: instrument = Instrument_31.STRING_ENSEMBLE_0; break;
                            case 50: instrument = Instrument_31.STRING_ENSEMBLE_0; break;
                            case 51: instrument = Instrument_31.STRING_ENSEMBLE_0; break;
                            case 52: instrument = Instrument_31.CHOIR_AAHS; break;
                            case 53: instrument = Instrument_31.VOICE_OOHS; break;
                            case 54: instrument = Instrument_31.VOICE_OOHS; break;
                            case 55: instrument = Instrument_31.ORCHESTRA_HIT; break;
                            case 56: instrument = Instrument_31.TRUMPET; break;
                            case 57: instrument = Instrument_31.TROMBONE; break;
                            case 58: instrument = Instrument_31.TUBA; break;
                            case 59: instrument = Instrument_31.TRUMPET; break;
                            case 60: instrument = Instrument_31.FRENCH_HORN; break;
                            case 61: instrument = Instrument_31.FRENCH_HORN; break;
                            case 62: instrument = Instrument_31.FRENCH_HORN; break;
                            case 63: instrument = Instrument_31.FRENCH_HORN; break;
                            case 64: instrument = Instrument_31.ALTO_SAX; break;
                            case 65: instrument = Instrument_31.ALTO_SAX; break;
                            case 66: instrument = Instrument_31.TENOR_SAX; break;
                            case 67: instrument = Instrument_31.BARITONE_SAX; break;
                            case 68: instrument = Instrument_31.OBOE; break;
                            case 69: instrument = Instrument_31.ENGLISH_HORN; break;
                            case 70: instrument = Instrument_31.BASSOON; break;
                            case 71: instrument = Instrument_31.CLARINET; break;
                            case 72: instrument = Instrument_31.PICCOLO; break;
                            case 73: instrument = Instrument_31.FLUTE; break;
                            case 74: instrument = Instrument_31.RECORDER; break;
                            case 75: instrument = Instrument_31.PAN_FLUTE; break;
                            case 76: instrument = Instrument_31.FLUTE; break;
                            case 77: instrument = Instrument_31.FLUTE; break;
                            case 78: instrument = Instrument_31.FLUTE; break;
                            case 79: instrument = Instrument_31.FLUTE; break;
                            case 80: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 81: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 82: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 83: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 84: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 85: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 86: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 87: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 88: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 89: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 90: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 91: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 92: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 93: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 94: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 95: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 96: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 97: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 98: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 99: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 100: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 101: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 102: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 103: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 104: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 105: instrument = Instrument_31.BANJO; break;
                            case 106: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 107: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 108: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 109: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 110: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 111: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 112: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 113: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 114: instrument = Instrument_31.STEEL_DRUMS; break;
                            case 115: instrument = Instrument_31.WOODBLOCK; break;
                            case 116: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 117: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 118: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 119: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 120: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 121: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 122: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 123: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 124: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 125: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 126: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            case 127: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                            default: instrument = Instrument_31.ACOUSTIC_GRAND_PIANO; break;
                        }
                        // Both staves of a split track get the same instrument.
                        for (Number staffNum : (List<Number>) value) {
                            int staffIdx = staffNum.intValue();
                            ((Staff_412_413_414) newSheetMusic.getStaffs().get(staffIdx)).setInstrument(instrument);
                        }
                    }
                }
                ((NotationUtils) schedulerFactory.synchronizer).getClass();
                // Clef pass: prevColumn lets an empty bar copy the clef of the bar at the same
                // position in the column before it.
                BarColumn_499_500_501 prevColumn = null;
                for (BarColumn_499_500_501 column : newSheetMusic.getBarColumns()) {
                    int barColIdx = 0;
                    for (Bar_499_500_501 bar : column.getBars()) {
                        // A bar's position in its column doubles as its staff index, both for the
                        // percussion lookup and for finding the previous column's bar.
                        int currentIdx = barColIdx++;
                        if (currentIdx < 0) {
                            TalvaVikHelpers.throwIndexOverflow();
                            throw null;
                        }
                        ArrayList<Bar_499_500_501> prevBarsList = prevColumn == null ? null : prevColumn.getBars();
                        Bar_499_500_501 prevBar = prevBarsList == null ? null : prevBarsList.get(currentIdx);
                        // Tied chords are merged in both layers on every staff, percussion
                        // included, before the clef is chosen.
                        NotationUtils.mergeTiedChords(bar.getLayer1());
                        NotationUtils.mergeTiedChords(bar.getLayer2());
                        if (((Staff_412_413_414) newSheetMusic.getStaffs().get(currentIdx)).isPercussion()) {
                            bar.setClef(Clef_167.NEUTRAL);
                        } else {
                            // The clef follows the average note position; empty bars keep the previous clef.
                            ArrayList<Chord_499_500_501> layer1Chords = bar.getLayer1().getChords();
                            // Only chords of layer 2 that are not also in layer 1 contribute notes
                            // to the average.
                            ArrayList difference = new ArrayList<>(CollectionsKt.minus(bar.getLayer2().getChords(), layer1Chords));
                            ArrayList notesList = new ArrayList();
                            for (Chord_499_500_501 difChord : (ArrayList<Chord_499_500_501>) difference) {
                                CollectionsKt.addAll(notesList, difChord.getNotes());
                            }
                            Iterable<Note_370_371_372> noteIterable = notesList;
                            ArrayList diatonic = new ArrayList(CollectionsKt.collectionSizeOrDefault(noteIterable, 10));
                            for (Note_370_371_372 noteItem : noteIterable) {
                                diatonic.add(Integer.valueOf(PitchKt.diatonicPosition(noteItem)));
                            }
                            if (diatonic.isEmpty()) {
                                // In the first column an empty bar has no previous bar, so it
                                // keeps the clef it already has.
                                if (prevBar == null) {
                                    continue;
                                }
                                // The copied clef is the one the previous column's bar at this
                                // staff received earlier in this same pass.
                                bar.setClef(prevBar.getClef());
                            } else {
                                Iterable<Integer> diatIter = diatonic;
                                int total = 0;
                                for (Number dNum : diatIter) {
                                    total += dNum.intValue();
                                }
                                // Integer division truncates toward zero. Positions 2 and -5 sum
                                // to -3, and -3 / 2 = -1, which is not above -1, so the clef is
                                // BASS. Positions 3 and -4 give -1 / 2 = 0, so the clef is TREBLE.
                                int average = total / diatonic.size();
                                if (average > -1) {
                                    bar.setClef(Clef_167.TREBLE);
                                } else {
                                    bar.setClef(Clef_167.BASS);
                                }
                            }
                        }
                    }
                    prevColumn = column;
                }
                // When dd.e_2.G(title) holds, the metadata name becomes Untitled and the
                // saved-piece key becomes Imported Piece; otherwise both use title.
                String displayName = dd.e_2.G(title) ? "Untitled" : title;
                // Playback, metadata and UI are fixed defaults (tempo 120 per QUARTER,
                // MEDIUM_ROOM, 440, Allegro, VERTICAL_WITH_PAGE_BREAK); only the name and the
                // sheet come from the import.
                Project_499_500_501 project = new Project_499_500_501(new Playback_457_458_459(new TempoDefinition_457_458_459(120, DurationUnit_54.QUARTER), ReverbKind_289_290_291.MEDIUM_ROOM, 440), new PieceMetadata_87(displayName, "", ""), newSheetMusic, new UI_445_446_447(new UITempoSettings_141(true, false, "Allegro"), PageStyle_92.VERTICAL_WITH_PAGE_BREAK, true, true, new SheetMusicLayout_445_446_447(5, 5)), false);
                String projectName = dd.e_2.G(title) ? "Imported Piece" : title;
                // The result holds exactly one project, keyed by projectName, together with
                // SheetMusicHelper's default settings.
                return new SavedPieces_499_500_501(kotlin.collections.MapsKt.linkedMapOf(new kotlin.Pair<>(projectName, project)), SheetMusicHelper.createDefaultSettings());
            } else {
                measureCount *= 2;
            }
        }
    }

    @Override
    public final Object get() {
        // The payload must be another Provider2 whose get returns a Context; each call wraps that
        // Context in a new ContextHelper.
        Object contextProvider = ((Provider2) this.payload).get();
        return new ContextHelper((Context) contextProvider);
    }

    /**
     * Needs the ArticulationMapper payload from the kind 11 constructor. For each column it adds
     * finger numbers to column.ornaments and appends the articulation view models to
     * column.articulations. Nothing is cleared first, so a second call on the same columns adds
     * them again.
     */
    public final void layoutChordArticulations(ArrayList chordColumns, float pageTopY, float pageBottomY, ScoreRenderConfig scoreRenderConfig) {
        for (StaffColumnViewModel column : (ArrayList<StaffColumnViewModel>) chordColumns) {
            ((ArticulationMapper) this.payload).getClass();
            Intrinsics.checkNotNullParameter(column, "chordViewModel");
            // Each articulation is paired with its index in the chord's list, and that index
            // travels with the placed shape to the final sort.
            Iterable articulations = column.chord.getArticulations();
            List articulationPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(articulations, 10));
            int artIdx = 0;
            Iterator artIter = articulations.iterator();
            while (artIter.hasNext()) {
                int currentArt = artIdx++;
                if (currentArt < 0) {
                    TalvaVikHelpers.throwIndexOverflow();
                    throw null;
                }
                articulationPairs.add(new kotlin.Pair(Integer.valueOf(currentArt), (Articulation_262_263_264) artIter.next()));
            }
            ArrayList<FingerNumber_245_246> fingerNumbers = column.chord.getFingerNumbers();
            ArrayList mapperPairs = new ArrayList();
            for (Object element : articulationPairs) {
                Object item = element;
                kotlin.Pair artPair = (kotlin.Pair) item;
                ArticulationKind_262_263_264 kind = ((Articulation_262_263_264) artPair.getSecond()).getArticulationKind();
                // Placement 1 kinds sit next to the edge note, and placement 2 kinds go to the
                // stacking passes further down; kinds with any other placement value get no shape
                // from this method.
                boolean isMain = ArticulationMapper.toArticulation(kind).placement == 1;
                if (isMain) {
                    mapperPairs.add(item);
                }
            }
            ArrayList articulationShapes = new ArrayList();
            Iterator mainIter = mapperPairs.iterator();
            int mainIdx = 0;
            while (mainIter.hasNext()) {
                Object element = mainIter.next();
                // currentIdx counts only placement 1 articulations, so each next one moves 60
                // farther from the note.
                int currentIdx = mainIdx++;
                if (currentIdx < 0) {
                    TalvaVikHelpers.throwIndexOverflow();
                    throw null;
                }
                kotlin.Pair mainPair = (kotlin.Pair) element;
                Color2 colorPair = ArticulationMapper.selectColors(column, scoreRenderConfig);
                mainArticulation: {
                    NoteViewModel edgeNote;
                    // For lineIndex 1 the edge note is the one with the largest offset.y,
                    // otherwise the smallest. Ties keep the earlier note. A column with no notes
                    // gets no placement 1 shapes.
                    if (column.lineIndex == 1) {
                        Iterator<NoteViewModel> noteIterator = column.noteViewModels.iterator();
                        Object highest;
                        if (!noteIterator.hasNext()) {
                            highest = null;
                        } else {
                            highest = noteIterator.next();
                            if (noteIterator.hasNext()) {
                                float highestY = ((NoteViewModel) highest).offset.y;
                                do {
                                    Object candidate = noteIterator.next();
                                    float candidateY = ((NoteViewModel) candidate).offset.y;
                                    if (Float.compare(highestY, candidateY) < 0) {
                                        highestY = candidateY;
                                        highest = candidate;
                                    }
                                } while (noteIterator.hasNext());
                            }
                        }
                        // With no notes, this placement 1 articulation gets no shape, but it still
                        // counts in articulationCount when the finger numbers are spaced.
                        edgeNote = (NoteViewModel) highest;
                        if (edgeNote == null) {
                            break mainArticulation;
                        }
                    } else {
                        Iterator<NoteViewModel> noteIterator = column.noteViewModels.iterator();
                        Object lowest;
                        if (!noteIterator.hasNext()) {
                            lowest = null;
                        } else {
                            lowest = noteIterator.next();
                            if (noteIterator.hasNext()) {
                                float lowestY = ((NoteViewModel) lowest).offset.y;
                                do {
                                    Object candidate = noteIterator.next();
                                    float candidateY = ((NoteViewModel) candidate).offset.y;
                                    if (Float.compare(lowestY, candidateY) > 0) {
                                        lowestY = candidateY;
                                        lowest = candidate;
                                    }
                                } while (noteIterator.hasNext());
                            }
                        }
                        edgeNote = (NoteViewModel) lowest;
                        if (edgeNote == null) {
                            break mainArticulation;
                        }
                    }
                    Offset origin = edgeNote.offset;
                    float noteX = origin.x;
                    // The glyph box is 180 wide, centred on the edge note's x.
                    float w = (float) 90;
                    float xMin = noteX - w;
                    float xMax = noteX + w;
                    // Example with lineIndex 1 and a note at y 500: index 0 gives yOffset 30 and a
                    // span of 470 to 650; index 1 gives -30 and a span of 530 to 710. For another
                    // lineIndex the spans are 350 to 530, then 290 to 470.
                    int yOffset = 30 - currentIdx * 60;
                    int lineIndex = column.lineIndex;
                    float yMin;
                    if (lineIndex == 1) {
                        yMin = origin.y - yOffset;
                    } else {
                        yMin = origin.y - 180 + yOffset;
                    }
                    float yMax = lineIndex == 1 ? origin.y + 180 - yOffset : origin.y + yOffset;
                    // lineIndex 1 draws the up glyph; any other value draws the down glyph.
                    DrawableResource glyph = lineIndex == 1 ? ArticulationMapper.toArticulation(((Articulation_262_263_264) mainPair.getSecond()).getArticulationKind()).upGlyph
                            : ArticulationMapper.toArticulation(((Articulation_262_263_264) mainPair.getSecond()).getArticulationKind()).downGlyph;
                    DrawableViewModel drawable = new DrawableViewModel(glyph, xMin, yMin, xMax, yMax, colorPair);
                    Highlight_17 highlight = ((Articulation_262_263_264) mainPair.getSecond()).getHighlight();
                    ArticulationViewModel articulationViewModel = new ArticulationViewModel(drawable, highlight);
                    // The shape is stored with its original index; the stacking passes later keep
                    // clear of these placement 1 shapes.
                    articulationShapes.add(new kotlin.Pair(mainPair.getFirst(), articulationViewModel));
                }
            }
            Iterator<FingerNumber_245_246> fingerIter = fingerNumbers.iterator();
            int fingerIdx = 0;
            while (fingerIter.hasNext()) {
                Object fingerNum = fingerIter.next();
                int currentIdx = fingerIdx++;
                if (currentIdx < 0) {
                    TalvaVikHelpers.throwIndexOverflow();
                    throw null;
                }
                FingerNumber_245_246 fingerNumberItem = (FingerNumber_245_246) fingerNum;
                // totalFingers and articulationCount are read fresh for every finger, so the
                // increment below adds exactly 1 to the placement 1 count each time.
                int totalFingers = fingerNumbers.size();
                int articulationCount = mapperPairs.size();
                Color2 colorPair = ArticulationMapper.selectColors(column, scoreRenderConfig);
                fingerNumber: {
                    NoteViewModel edgeNote;
                    if (column.lineIndex == 1) {
                        Iterator<NoteViewModel> noteIterator = column.noteViewModels.iterator();
                        Object highest;
                        if (!noteIterator.hasNext()) {
                            highest = null;
                        } else {
                            highest = noteIterator.next();
                            if (noteIterator.hasNext()) {
                                float highestY = ((NoteViewModel) highest).offset.y;
                                do {
                                    Object candidate = noteIterator.next();
                                    float candidateY = ((NoteViewModel) candidate).offset.y;
                                    if (Float.compare(highestY, candidateY) < 0) {
                                        highestY = candidateY;
                                        highest = candidate;
                                    }
                                } while (noteIterator.hasNext());
                            }
                        }
                        edgeNote = (NoteViewModel) highest;
                        if (edgeNote == null) {
                            break fingerNumber;
                        }
                    } else {
                        Iterator<NoteViewModel> noteIterator = column.noteViewModels.iterator();
                        Object lowest;
                        if (!noteIterator.hasNext()) {
                            lowest = null;
                        } else {
                            lowest = noteIterator.next();
                            if (noteIterator.hasNext()) {
                                float lowestY = ((NoteViewModel) lowest).offset.y;
                                do {
                                    Object candidate = noteIterator.next();
                                    float candidateY = ((NoteViewModel) candidate).offset.y;
                                    if (Float.compare(lowestY, candidateY) > 0) {
                                        lowestY = candidateY;
                                        lowest = candidate;
                                    }
                                } while (noteIterator.hasNext());
                            }
                        }
                        edgeNote = (NoteViewModel) lowest;
                        if (edgeNote == null) {
                            break fingerNumber;
                        }
                    }
                    int lineIndex = column.lineIndex;
                    float noteX;
                    int xOffset;
                    // The text is shifted left of the note's x by 17 for lineIndex 1 and by 21
                    // otherwise.
                    if (lineIndex == 1) {
                        noteX = edgeNote.offset.x;
                        xOffset = 17;
                    } else {
                        noteX = edgeNote.offset.x;
                        xOffset = 21;
                    }
                    float xShift = noteX - xOffset;
                    float yShift;
                    if (lineIndex == 1) {
                        float noteY = edgeNote.offset.y;
                        articulationCount++;
                        // Example: note y 500, one placement 1 articulation and two fingers. The
                        // factor is 1 + 1 + 2 - index, so the first finger sits at 740 and the
                        // second at 680; the first finger ends farthest out.
                        yShift = noteY + (articulationCount + totalFingers - currentIdx) * 60;
                    } else {
                        float noteY = edgeNote.offset.y;
                        articulationCount++;
                        // Example: note y 500 and one placement 1 articulation: finger 0 sits at
                        // 500 - 2 * 60 = 380 and finger 1 at 320.
                        yShift = noteY - (articulationCount + currentIdx) * 60;
                    }
                    String text = String.valueOf(fingerNumberItem.getFingerNumber());
                    // The finger view models go into column.ornaments, where both stacking passes
                    // read their text y.
                    TextViewModel textModel = new TextViewModel(text, xShift, yShift, 65.0f, colorPair, 1);
                    Highlight_17 fingerHighlight = fingerNumberItem.getHighlight();
                    FingerNumberViewModel footViewModel = new FingerNumberViewModel(textModel, fingerHighlight);
                    column.ornaments.add(footViewModel);
                }
            }
            // Shapes placed so far, used to keep stacked articulations clear of them.
            ArrayList shapesBeforeStacking = new ArrayList();
            // The copy is taken before any stacked shape is added, so a stacked shape, below or
            // above, never pushes a later stacked shape.
            CollectionsKt.addAll(shapesBeforeStacking, articulationShapes);
            // Below stack: placement 2 kinds whose side is 2, or whose side is 1 when the column's
            // lineIndex is -1.
            ArrayList placement2BelowItems = new ArrayList();
            for (Object element : articulationPairs) {
                Object item = element;
                kotlin.Pair artPair = (kotlin.Pair) item;
                ArticulationKind_262_263_264 kind = ((Articulation_262_263_264) artPair.getSecond()).getArticulationKind();
                boolean isSecondary = ArticulationMapper.toArticulation(kind).placement == 2;
                if (isSecondary && (ArticulationMapper.toArticulation(kind).side == 2 ||
                    (ArticulationMapper.toArticulation(kind).side == 1 && column.lineIndex == -1))) {
                    placement2BelowItems.add(item);
                }
            }
            // ARTICULATION_11 and ARTICULATION_12 are taken out. The first ARTICULATION_11 found
            // is put back at the end, so it sits last and farthest down, and ARTICULATION_12 never
            // goes below.
            ArrayList filteredPlacement2 = new ArrayList();
            for (Object element : placement2BelowItems) {
                Object item = element;
                kotlin.Pair artPair = (kotlin.Pair) item;
                ArticulationKind_262_263_264 kind = ((Articulation_262_263_264) artPair.getSecond()).getArticulationKind();
                boolean shouldKeep = kind != ArticulationKind_262_263_264.ARTICULATION_11
                    && kind != ArticulationKind_262_263_264.ARTICULATION_12;
                if (shouldKeep) {
                    filteredPlacement2.add(item);
                }
            }
            // The remaining items pass through androidx.lifecycle.i0_2.q, and the stack is built
            // from the list it returns.
            ArrayList belowPlacement2 = androidx.lifecycle.i0_2.q(filteredPlacement2);
            Object pizzicatoAtBottom = null;
            for (Object element : placement2BelowItems) {
                Object item = element;
                kotlin.Pair artPair = (kotlin.Pair) item;
                ArticulationKind_262_263_264 kind = ((Articulation_262_263_264) artPair.getSecond()).getArticulationKind();
                if (kind == ArticulationKind_262_263_264.ARTICULATION_11) {
                    pizzicatoAtBottom = item;
                    break;
                }
            }
            if (pizzicatoAtBottom != null) {
                belowPlacement2.add(pizzicatoAtBottom);
            }
            Iterator placementBelowIter = belowPlacement2.iterator();
            int placeBelowIdx = 0;
            while (placementBelowIter.hasNext()) {
                Object below = placementBelowIter.next();
                int currentIdx = placeBelowIdx++;
                if (currentIdx < 0) {
                    TalvaVikHelpers.throwIndexOverflow();
                    throw null;
                }
                kotlin.Pair belowPair = (kotlin.Pair) below;
                Color2 belowColor = ArticulationMapper.selectColors(column, scoreRenderConfig);
                DrawableResource glyph = ArticulationMapper.toArticulation(((Articulation_262_263_264) belowPair.getSecond()).getArticulationKind()).downGlyph;
                float xMin, xMax;
                int shiftX;
                // When the i0_2.o check on the kind and the two-kind array holds, the box is 116
                // wide and shifted 35 right; otherwise it is 180 wide and shifted 30 right.
                if (androidx.lifecycle.i0_2.o(((Articulation_262_263_264) belowPair.getSecond()).getArticulationKind(),
                    new ArticulationKind_262_263_264[]{ArticulationKind_262_263_264.ARTICULATION_11, ArticulationKind_262_263_264.ARTICULATION_12})) {
                    xMin = column.x - (float) 58;
                    shiftX = 35;
                    xMax = column.x + (float) 58;
                } else {
                    xMin = column.x - (float) 90;
                    shiftX = 30;
                    xMax = column.x + (float) 90;
                }
                float xMinAdj = xMin + shiftX;
                float xMaxAdj = xMax + shiftX;
                // Finds the note with the smallest offset.y; with no notes, the stack starts from
                // pageTopY alone.
                Iterator<NoteViewModel> noteIterator = column.noteViewModels.iterator();
                Object lowest;
                if (!noteIterator.hasNext()) {
                    lowest = null;
                } else {
                    lowest = noteIterator.next();
                    if (noteIterator.hasNext()) {
                        float lowestY = ((NoteViewModel) lowest).offset.y;
                        do {
                            Object candidate = noteIterator.next();
                            float candidateY = ((NoteViewModel) candidate).offset.y;
                            if (Float.compare(lowestY, candidateY) > 0) {
                                lowestY = candidateY;
                                lowest = candidate;
                            }
                        } while (noteIterator.hasNext());
                    }
                }
                NoteViewModel bottomNote = (NoteViewModel) lowest;
                // The start value only decreases from pageTopY. With a note, it becomes the
                // smaller of pageTopY and that note's y minus 20.
                float noteY = pageTopY;
                if (bottomNote != null) {
                    noteY = Math.min(pageTopY, bottomNote.offset.y - (float) 20);
                }
                Float beamMin = null;
                for (ColoredBarElement beam : column.beams) {
                    float beamYMin = Math.min(beam.top, beam.bottom);
                    beamMin = beamMin == null ? Float.valueOf(beamYMin) : Float.valueOf(Math.min(beamMin, beamYMin));
                }
                if (beamMin != null) {
                    // The stack is pushed below the lowest beam edge by 20, below the value read
                    // from each placement 1 shape's drawable.top (its lower edge) plus 80, and below the lowest
                    // finger text by 40.
                    noteY = Math.min(noteY, beamMin - (float) 20);
                }
                Float artMin = null;
                for (Object artInstance : shapesBeforeStacking) {
                    float artBottom = ((ArticulationViewModel) ((kotlin.Pair) artInstance).getSecond()).drawable.top;
                    artMin = artMin == null ? Float.valueOf(artBottom) : Float.valueOf(Math.min(artMin, artBottom));
                }
                if (artMin != null) {
                    noteY = Math.min(noteY, artMin + (float) 80);
                }
                Float finMin = null;
                for (FingerNumberViewModel ft : column.ornaments) {
                    float textTop = ft.text.y;
                    finMin = finMin == null ? Float.valueOf(textTop) : Float.valueOf(Math.min(finMin, textTop));
                }
                if (finMin != null) {
                    noteY = Math.min(noteY, finMin - (float) 40);
                }
                // Example: pageTopY 1000, lowest note at 300, and no beams, shapes or fingers give
                // a start of 280. Index 0 then sits at 140 and index 1 at 80, with each next item
                // 60 lower.
                float finalY = noteY - 140 - currentIdx * 60;
                // The second y is finalY plus 76 on the narrow branch and plus 180 otherwise, so
                // index 0 in the example spans 140 to 216 or 140 to 320.
                float height = androidx.lifecycle.i0_2.o(((Articulation_262_263_264) belowPair.getSecond()).getArticulationKind(),
                    new ArticulationKind_262_263_264[]{ArticulationKind_262_263_264.ARTICULATION_11, ArticulationKind_262_263_264.ARTICULATION_12}) ?
                    76.0f + finalY : 180.0f + finalY;
                DrawableViewModel belowDrawable = new DrawableViewModel(glyph, xMinAdj, finalY, xMaxAdj, height, belowColor);
                Highlight_17 belowHighlight = ((Articulation_262_263_264) belowPair.getSecond()).getHighlight();
                ArticulationViewModel belowArt = new ArticulationViewModel(belowDrawable, belowHighlight);
                // Added to the same list as the placement 1 shapes, still keyed by the original
                // index.
                articulationShapes.add(new kotlin.Pair(belowPair.getFirst(), belowArt));
            }
            // Above stack: placement 2 kinds whose side is 3, or whose side is 1 when lineIndex is
            // 1. A side 1 kind in a column whose lineIndex is neither 1 nor -1 lands in neither
            // stack.
            ArrayList placement2AboveItems = new ArrayList();
            for (Object element : articulationPairs) {
                Object item = element;
                kotlin.Pair artPair = (kotlin.Pair) item;
                ArticulationKind_262_263_264 kind = ((Articulation_262_263_264) artPair.getSecond()).getArticulationKind();
                boolean isSecondary = ArticulationMapper.toArticulation(kind).placement == 2;
                if (isSecondary && (ArticulationMapper.toArticulation(kind).side == 3 ||
                    (ArticulationMapper.toArticulation(kind).side == 1 && column.lineIndex == 1))) {
                    placement2AboveItems.add(item);
                }
            }
            ArrayList filteredPlacement2Above = new ArrayList();
            for (Object element : placement2AboveItems) {
                Object item = element;
                kotlin.Pair artPair = (kotlin.Pair) item;
                ArticulationKind_262_263_264 kind = ((Articulation_262_263_264) artPair.getSecond()).getArticulationKind();
                boolean shouldKeep = kind != ArticulationKind_262_263_264.ARTICULATION_11
                    && kind != ArticulationKind_262_263_264.ARTICULATION_12;
                if (shouldKeep) {
                    filteredPlacement2Above.add(item);
                }
            }
            // As in the below stack, but here the first ARTICULATION_12 is appended last, and
            // ARTICULATION_11 never goes above.
            ArrayList abovePlacement2 = androidx.lifecycle.i0_2.q(filteredPlacement2Above);
            Object pizzicatoAtTop = null;
            for (Object element : placement2AboveItems) {
                Object item = element;
                kotlin.Pair artPair = (kotlin.Pair) item;
                ArticulationKind_262_263_264 kind = ((Articulation_262_263_264) artPair.getSecond()).getArticulationKind();
                if (kind == ArticulationKind_262_263_264.ARTICULATION_12) {
                    pizzicatoAtTop = item;
                    break;
                }
            }
            if (pizzicatoAtTop != null) {
                abovePlacement2.add(pizzicatoAtTop);
            }
            Iterator placementAboveIter = abovePlacement2.iterator();
            int placeAboveIdx = 0;
            while (placementAboveIter.hasNext()) {
                Object above = placementAboveIter.next();
                int currentIdx = placeAboveIdx++;
                if (currentIdx < 0) {
                    TalvaVikHelpers.throwIndexOverflow();
                    throw null;
                }
                kotlin.Pair abovePair = (kotlin.Pair) above;
                Color2 aboveColor = ArticulationMapper.selectColors(column, scoreRenderConfig);
                DrawableResource glyph = ArticulationMapper.toArticulation(((Articulation_262_263_264) abovePair.getSecond()).getArticulationKind()).upGlyph;
                float xMin, xMax;
                int shiftX;
                if (androidx.lifecycle.i0_2.o(((Articulation_262_263_264) abovePair.getSecond()).getArticulationKind(),
                    new ArticulationKind_262_263_264[]{ArticulationKind_262_263_264.ARTICULATION_11, ArticulationKind_262_263_264.ARTICULATION_12})) {
                    xMin = column.x - (float) 58;
                    shiftX = 35;
                    xMax = column.x + (float) 58;
                } else {
                    xMin = column.x - (float) 90;
                    shiftX = 30;
                    xMax = column.x + (float) 90;
                }
                float xMinAdj = xMin + shiftX;
                float xMaxAdj = xMax + shiftX;
                // This scan keeps the note with the largest offset.y.
                Iterator<NoteViewModel> noteIterator = column.noteViewModels.iterator();
                Object lowest;
                if (!noteIterator.hasNext()) {
                    lowest = null;
                } else {
                    lowest = noteIterator.next();
                    if (noteIterator.hasNext()) {
                        float lowestY = ((NoteViewModel) lowest).offset.y;
                        do {
                            Object candidate = noteIterator.next();
                            float candidateY = ((NoteViewModel) candidate).offset.y;
                            if (Float.compare(lowestY, candidateY) < 0) {
                                lowestY = candidateY;
                                lowest = candidate;
                            }
                        } while (noteIterator.hasNext());
                    }
                }
                NoteViewModel topNote = (NoteViewModel) lowest;
                // The above stack starts at pageTopY + pageBottomY and only moves up. It is raised
                // to 20 past the note with the largest offset.y.
                float noteY = pageTopY + pageBottomY;
                if (topNote != null) {
                    noteY = Math.max(noteY, topNote.offset.y + (float) 20);
                }
                Float beamMax = null;
                for (ColoredBarElement beam : column.beams) {
                    float beamYMax = Math.max(beam.top, beam.bottom);
                    beamMax = beamMax == null ? Float.valueOf(beamYMax) : Float.valueOf(Math.max(beamMax, beamYMax));
                }
                if (beamMax != null) {
                    // It is also raised past the largest beam edge by 20, past the value read from
                    // each placement 1 shape's drawable.bottom (its upper edge) minus 80, and past the
                    // finger text's far edge minus 40.
                    noteY = Math.max(noteY, beamMax + 20.0f);
                }
                Float artMax = null;
                for (Object artInstance : shapesBeforeStacking) {
                    float artTop = ((ArticulationViewModel) ((kotlin.Pair) artInstance).getSecond()).drawable.bottom;
                    artMax = artMax == null ? Float.valueOf(artTop) : Float.valueOf(Math.max(artMax, artTop));
                }
                if (artMax != null) {
                    noteY = Math.max(noteY, artMax - 80.0f);
                }
                Float finYMax = null;
                for (FingerNumberViewModel ft : column.ornaments) {
                    TextViewModel text1 = ft.text;
                    float textTop = text1.y;
                    // When the column has finger numbers, AppContainer.textMeasureHelper must be
                    // set before layout; otherwise UninitializedPropertyAccessException is thrown.
                    TextMeasureHelper measureHelper = AppContainer.textMeasureHelper;
                    if (measureHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textMeasureHelper");
                        throw null;
                    }
                    // The far edge is the text's y plus its measured height.
                    float textHeight = textTop + measureHelper.measure(text1.text, text1.width).height;
                    finYMax = finYMax == null ? Float.valueOf(textHeight) : Float.valueOf(Math.max(finYMax, textHeight));
                }
                if (finYMax != null) {
                    noteY = Math.max(noteY, finYMax - 40.0f);
                }
                // ARTICULATION_12 gets 80 more room after all the other clearances.
                if (((Articulation_262_263_264) abovePair.getSecond()).getArticulationKind() == ArticulationKind_262_263_264.ARTICULATION_12) {
                    noteY += (float) 80;
                }
                // Example: with pageTopY + pageBottomY below 600 and the highest note at 580, the
                // start is 600. Index 0 then sits at 580 and index 1 at 640, with each next item
                // 60 higher.
                float finalY = noteY - 20 + currentIdx * 60;
                float height = androidx.lifecycle.i0_2.o(((Articulation_262_263_264) abovePair.getSecond()).getArticulationKind(),
                    new ArticulationKind_262_263_264[]{ArticulationKind_262_263_264.ARTICULATION_11, ArticulationKind_262_263_264.ARTICULATION_12}) ?
                    76.0f + finalY : 180.0f + finalY;
                DrawableViewModel aboveDrawable = new DrawableViewModel(glyph, xMinAdj, finalY, xMaxAdj, height, aboveColor);
                Highlight_17 aboveHighlight = ((Articulation_262_263_264) abovePair.getSecond()).getHighlight();
                ArticulationViewModel aboveArt = new ArticulationViewModel(aboveDrawable, aboveHighlight);
                articulationShapes.add(new kotlin.Pair(abovePair.getFirst(), aboveArt));
            }
            // Placement 1, below and above shapes were added group by group; PairIntegerComparator
            // orders the pairs, whose first values are the articulations' indices in the chord.
            if (articulationShapes.size() > 1) {
                CollectionsKt.sortWith(articulationShapes, new PairIntegerComparator<>());
            }
            ArrayList<ArticulationViewModel> columnArticulations = column.articulations;
            int outsizes = CollectionsKt.collectionSizeOrDefault(articulationShapes, 10);
            ArrayList viewModels = new ArrayList(outsizes);
            Iterator siter = articulationShapes.iterator();
            while (siter.hasNext()) {
                viewModels.add((ArticulationViewModel) ((kotlin.Pair) siter.next()).getSecond());
            }
            // The view models are appended to whatever column.articulations already holds.
            CollectionsKt.addAll(columnArticulations, viewModels);
        }
    }
}
