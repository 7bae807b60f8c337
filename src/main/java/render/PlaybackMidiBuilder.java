/*
 * Builds a whole Standard MIDI File in memory from the current project. A playback timeline is
 * computed for every staff first. Then a header chunk is written, followed by one conductor track
 * of tempo and time-signature meta events and one track per timeline track. Each of those tracks
 * holds a program change, note on and off events and sustain-pedal controller events. Each track's
 * timed byte groups go to the track encoder, and all the chunks are joined into one byte array.
 */
package render;

import app.core2.MusicUtils;
import app.core2.TalvaVikHelpers;
import app.core2.ChordHelper;
import app.core2.TrackSetup;

import app.editor.EditorState2;

import app.math.Fraction;

import app.playback.PlaybackBuilder2;
import app.playback.PlaybackOptions;

import app.project.state.ProjectHistory;

import app.services2.AppServices;

import collections.ByteArrays;
import collections.CollectionAddUtils;
import collections.CollectionCopy;
import kotlin.collections.IntIterator;
import collections.ListAccess;

import com.prisadex.talvavik.model.ChordSymbolPlayback_385_386_387;
import com.prisadex.talvavik.model.Instrument_31;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.StaffTransposition_412_413_414;
import com.prisadex.talvavik.model.TimeSignature_17;
import com.prisadex.talvavik.model.ValuesModel;

import enums.EventKindMapper;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import talvavik.midi.ExtendedMidiWriter;
import talvavik.midi.MidiEvent;
import talvavik.midi.MidiHeaders;
import talvavik.midi.MidiTrackEncoder;
import talvavik.midi.PlainMidiWriter;
import talvavik.midi.EventBuffer;
import talvavik.midi.TimedBytes;
import talvavik.midi.TimedEvent;


import timeline.model.BarEntry;
import timeline.model.Chord;
import timeline.model.NoteEntry;
import timeline.model.PedalEvent;
import timeline.model.SheetTimeline;
import timeline.model.TempoEvent;
import timeline.model.VoiceEntries;

public final class PlaybackMidiBuilder {
    /**
     * Turns the project into a timeline of tracks, tempos and bars.
     */
    public final PlaybackBuilder2 trackFactory = new PlaybackBuilder2();
    /**
     * Holds the header, conductor and per-track writers. Their parts are fetched, but the bytes
     * themselves are built inline in toMidiBytes.
     */
    public final TrackSetup midiSetup = new TrackSetup(1);

    public final byte[] toMidiBytes() {
        float scale = AppServices.getScreenProvider().getScale();
        // The zoom is multiplied by the screen scale and divided by four to give the view scale in
        // the options; for example, zoom 2 on a scale-3 screen gives 1.5.
        float f = EditorState2.zoom * scale / 4.0f;
        AppServices.fileHelper.getClass();
        ChordSymbolPlayback_385_386_387 chordSymbolPlayback = ChordHelper.getChordSymbolPlayback2();
        PlaybackOptions playbackOptions = new PlaybackOptions(2, f, ValuesModel.INSTANCE.getCameraPosition(), EditorState2.viewportWidth, EditorState2.viewportHeight, chordSymbolPlayback);
        // Every staff index is passed, so every staff of the score gets a track in the timeline.
        SheetTimeline buildPlayback = this.trackFactory.buildPlayback(ProjectHistory.getCurrentProject(), ProjectHistory.getCurrentPageLayout(), ListAccess.toList(TalvaVikHelpers.indices(ProjectHistory.getCurrentProject().getSheetMusic().getStaffs())), playbackOptions);
        TrackSetup trackSetup = this.midiSetup;
        trackSetup.getClass();
        ArrayList arrayList = new ArrayList();
        ((MidiHeaders) trackSetup.headers).getClass();
        ArrayList arrayList2 = new ArrayList();
        // The header chunk is the tag, a 4-byte length of 6, then format, track count and
        // division, as the MIDI header layout requires.
        arrayList2.addAll(ByteArrays.toByteList(MidiHeaders.chunkHeader));
        arrayList2.addAll(ByteArrays.toByteList(MusicUtils.intToBytesPadded(6, 4)));
        arrayList2.addAll(ByteArrays.toByteList(MidiHeaders.formatBytes));
        // The track count is one more than the timeline's tracks, which leaves room for the
        // conductor track; three staffs give 4.
        arrayList2.addAll(ByteArrays.toByteList(MusicUtils.intToBytesPadded(buildPlayback.tracks.size() + 1, 2)));
        arrayList2.addAll(ByteArrays.toByteList(MidiHeaders.divisionBytes));
        arrayList.addAll(arrayList2);
        PlainMidiWriter plainMidiWriter = (PlainMidiWriter) trackSetup.writer;
        plainMidiWriter.getClass();
        ArrayList arrayList3 = new ArrayList();
        plainMidiWriter.timeCounter.getClass();
        Iterable<TempoEvent> iterable = buildPlayback.tempos;
        ArrayList arrayList4 = new ArrayList(CollectionCopy.collectionSize(iterable));
        for (TempoEvent tempoEvent : iterable) {
            ArrayList arrayList5 = new ArrayList();
            // A Set Tempo meta event is FF 51 03 followed by three bytes of microseconds per
            // quarter note.
            arrayList5.addAll(ByteArrays.toByteList(MusicUtils.toByteArray(255, 81, 3)));
            // 60000000 divided by the quarter-note BPM gives microseconds per quarter; for
            // example, 120 BPM gives 500000.
            arrayList5.addAll(ByteArrays.toByteList(MusicUtils.intToBytesPadded(60000000 / MusicUtils.tempoToQuarterBpmInt(tempoEvent.tempo), 3)));
            arrayList4.add(new TimedBytes(tempoEvent.time.metrical, arrayList5));
        }
        CollectionAddUtils.addAllTo(arrayList4, arrayList3);
        plainMidiWriter.eventSink.getClass();
        Iterable<BarEntry> iterable2 = buildPlayback.bars;
        ArrayList arrayList6 = new ArrayList(CollectionCopy.collectionSize(iterable2));
        for (BarEntry barEntry : iterable2) {
            ArrayList arrayList7 = new ArrayList();
            // A Time Signature meta event is FF 58 04 followed by the numerator, the denominator
            // exponent, clocks per click and 32nd notes per quarter.
            arrayList7.addAll(ByteArrays.toByteList(MusicUtils.toByteArray(255, 88, 4)));
            TimeSignature_17 timeSignature = barEntry.column.getTimeSignature();
            ArrayList arrayList8 = new ArrayList();
            byte numerator = (byte) timeSignature.getNumerator();
            // The denominator is stored as a power of two.
            int i;
            // For example, 6/8 gives numerator 6 and exponent 3. Any denominator that is not a
            // power of two from 1 to 128 throws.
            switch (timeSignature.getDenominator()) {
                case 1:
                    i = 0;
                    break;
                case 2:
                    i = 1;
                    break;
                case 4:
                    i = 2;
                    break;
                case 8:
                    i = 3;
                    break;
                case 16:
                    i = 4;
                    break;
                case 32:
                    i = 5;
                    break;
                case 64:
                    i = 6;
                    break;
                case 128:
                    i = 7;
                    break;
                default:
                    throw new IllegalArgumentException("Error");
            }
            arrayList8.addAll(ByteArrays.toByteList(new byte[]{numerator, (byte) i}));
            // These are 24 MIDI clocks per metronome click and 8 thirty-second notes per quarter,
            // the same for every bar.
            arrayList8.addAll(ByteArrays.toByteList(MusicUtils.toByteArray(24, 8)));
            arrayList7.addAll(arrayList8);
            arrayList6.add(new TimedBytes(barEntry.time.metrical, arrayList7));
        }
        CollectionAddUtils.addAllTo(arrayList6, arrayList3);
        // Tempo and signature events share one list, which the encoder turns into the conductor
        // track.
        arrayList.addAll(MidiTrackEncoder.encodeTrack(arrayList3));
        Iterator it = TalvaVikHelpers.indices(buildPlayback.tracks).iterator();
        while (it.hasNext()) {
            int next = ((IntIterator) it).nextInt();
            ExtendedMidiWriter extendedMidiWriter = (ExtendedMidiWriter) trackSetup.extendedWriter;
            extendedMidiWriter.getClass();
            ArrayList arrayList9 = new ArrayList();
            Instrument_31 instrument = buildPlayback.tracks.get(next).instrument;
            // Channel index 9 is reserved for percussion, so melodic staffs skip it.
            int programChannel = next >= 9 ? next + 1 : next;
            ArrayList arrayList10 = new ArrayList();
            // The program change status is 0xC0 OR the channel, followed by the instrument's
            // program number, placed at time zero.
            CollectionAddUtils.addAllTo(ByteArrays.toByteList(new byte[]{(byte) (programChannel | 0xc0), instrument.getMidiNumber()}), arrayList10);
            arrayList9.add(new TimedBytes(Fraction.ZERO, arrayList10));
            EventBuffer eventBuffer2 = extendedMidiWriter.eventBuffer;
            eventBuffer2.getClass();
            Iterable<VoiceEntries> iterable3 = buildPlayback.tracks.get(next).primaryStaff.voices;
            ArrayList arrayList11 = new ArrayList();
            Iterator<VoiceEntries> it2 = iterable3.iterator();
            while (it2.hasNext()) {
                CollectionAddUtils.addAllTo(it2.next().entries, arrayList11);
            }
            Iterable<VoiceEntries> iterable4 = buildPlayback.tracks.get(next).secondaryStaff.voices;
            ArrayList arrayList12 = new ArrayList();
            Iterator<VoiceEntries> it3 = iterable4.iterator();
            while (it3.hasNext()) {
                CollectionAddUtils.addAllTo(it3.next().entries, arrayList12);
            }
            // The entries of both staffs are merged before their chords are flattened into single
            // note entries.
            ArrayList mergeLists = ListAccess.mergeLists(arrayList12, arrayList11);
            ArrayList arrayList13 = new ArrayList();
            Iterator it4 = mergeLists.iterator();
            while (it4.hasNext()) {
                CollectionAddUtils.addAllTo(((Chord) it4.next()).entries, arrayList13);
            }
            ArrayList arrayList14 = new ArrayList();
            Iterator it5 = arrayList13.iterator();
            while (it5.hasNext()) {
                NoteEntry noteEntry = (NoteEntry) it5.next();
                MidiEvent[] midiEventArr = new MidiEvent[2];
                Fraction fraction = noteEntry.time.metrical;
                Note_370_371_372 note_370_371_372 = noteEntry.note;
                StaffTransposition_412_413_414 staffTransposition_412_413_414 = noteEntry.transposition;
                // The pitch is resolved through the buffer with the entry's transposition before
                // it is turned into a note number.
                Note_370_371_372 startNote = eventBuffer2.bufferedEvents.resolve(note_370_371_372, staffTransposition_412_413_414);
                // The note number is (octaves from middle C + 5) × 12 + semitones from C, so
                // middle C gives 60 and the A above it gives 69. This is the start event.
                midiEventArr[0] = new MidiEvent(1, fraction, ((startNote.getOctavesFromMiddleC() + 5) * 12) + startNote.getName().getHalfTonesFromC(), noteEntry.voice);
                // The end event falls at time plus time2; for example, a note at 1/4 with time2 of
                // 1/8 ends at 3/8.
                Fraction addFraction = TalvaVikHelpers.addFraction(noteEntry.time.metrical, noteEntry.time2.metrical);
                Note_370_371_372 note_370_3712 = noteEntry.note;
                Note_370_371_372 resolve = eventBuffer2.bufferedEvents.resolve(note_370_3712, noteEntry.transposition);
                midiEventArr[1] = new MidiEvent(2, addFraction, ((resolve.getOctavesFromMiddleC() + 5) * 12) + resolve.getName().getHalfTonesFromC(), noteEntry.voice);
                CollectionAddUtils.addAllTo(TalvaVikHelpers.listOfVarargs(midiEventArr), arrayList14);
            }
            int i2;
            // Visible tracks send their notes on channel 9, and the other tracks use their
            // program-change channel.
            if (buildPlayback.tracks.get(next).visible) {
                i2 = 9;
            } else {
                i2 = next >= 9 ? next + 1 : next;
            }
            ArrayList arrayList15 = new ArrayList(CollectionCopy.collectionSize(arrayList14));
            Iterator it6 = arrayList14.iterator();
            while (it6.hasNext()) {
                MidiEvent midiEvent = (MidiEvent) it6.next();
                ArrayList arrayList16 = new ArrayList();
                int kindOrdinal = EventKindMapper.kindOrdinal(midiEvent.action);
                // An event with a kind ordinal other than 0 or 1 still adds a timed entry, but
                // with no bytes.
                if (kindOrdinal != 0) {
                    if (kindOrdinal == 1) {
                        CollectionAddUtils.addAllTo(ByteArrays.toByteList(MusicUtils.toByteArray(i2 | 0x80, midiEvent.data1, midiEvent.data2)), arrayList16);
                    }
                } else {
                    // Status 0x90 OR the channel is note on and 0x80 OR the channel is note off.
                    // Each is followed by the event's two data bytes.
                    CollectionAddUtils.addAllTo(ByteArrays.toByteList(MusicUtils.toByteArray(i2 | 0x90, midiEvent.data1, midiEvent.data2)), arrayList16);
                }
                arrayList15.add(new TimedBytes(midiEvent.eventTimeMetrical, arrayList16));
            }
            CollectionAddUtils.addAllTo(arrayList15, arrayList9);
            extendedMidiWriter.tempoMap.getClass();
            Iterable<PedalEvent> iterable5 = buildPlayback.tracks.get(next).events;
            ArrayList arrayList17 = new ArrayList(CollectionCopy.collectionSize(iterable5));
            for (PedalEvent pedalEvent : iterable5) {
                int kindOrdinal2 = EventKindMapper.kindOrdinal(pedalEvent.type);
                TimedEvent timedEvent;
                // Pedal ordinal 0 becomes action 1 and ordinal 1 becomes action 2. Any other kind
                // throws.
                if (kindOrdinal2 == 0) {
                    timedEvent = new TimedEvent(1, pedalEvent.time.metrical);
                } else {
                    if (kindOrdinal2 != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    timedEvent = new TimedEvent(2, pedalEvent.time.metrical);
                }
                arrayList17.add(timedEvent);
            }
            int i3;
            // The channel is chosen the same way as for notes, so a track's pedal and note events
            // share a channel.
            if (buildPlayback.tracks.get(next).visible) {
                i3 = 9;
            } else {
                i3 = next >= 9 ? next + 1 : next;
            }
            ArrayList arrayList18 = new ArrayList(CollectionCopy.collectionSize(arrayList17));
            Iterator it7 = arrayList17.iterator();
            while (it7.hasNext()) {
                TimedEvent timedEvent2 = (TimedEvent) it7.next();
                ArrayList arrayList19 = new ArrayList();
                int kindOrdinal3 = EventKindMapper.kindOrdinal(timedEvent2.action);
                // Controller 64 is the sustain pedal.
                if (kindOrdinal3 != 0) {
                    if (kindOrdinal3 == 1) {
                        CollectionAddUtils.addAllTo(ByteArrays.toByteList(MusicUtils.toByteArray(i3 | 0xb0, 64, 0)), arrayList19);
                    }
                } else {
                    // Action ordinal 0 presses the pedal with value 127, and ordinal 1 releases it
                    // with 0.
                    CollectionAddUtils.addAllTo(ByteArrays.toByteList(MusicUtils.toByteArray(i3 | 0xb0, 64, 127)), arrayList19);
                }
                arrayList18.add(new TimedBytes(timedEvent2.timeMetrical, arrayList19));
            }
            CollectionAddUtils.addAllTo(arrayList18, arrayList9);
            // The program change, notes and pedal events all go into one list and are encoded as
            // this track's chunk.
            arrayList.addAll(MidiTrackEncoder.encodeTrack(arrayList9));
        }
        // The result is the header, then the conductor track, then the tracks in index order.
        return kotlin.collections.CollectionsKt.toByteArray(arrayList);
    }
}
