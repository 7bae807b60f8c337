/*
 * Converts a SheetTimeline into a TrackSegment: a millisecond start and end plus a flat, unsorted
 * list of timed TrackEvents for pedals, notes, bars, beats, timed ranges and a loop-end marker.
 * Every time goes through the shared TimeCache, and event times then get negativeOffset added so
 * no note starts before zero. Pedal, note, bar and range events past the computed end are dropped.
 * The sheet player's playback state is reset on each build, before any events are made.
 */
package playback2;

import app.core2.TalvaVikHelpers;
import app.math.Fraction;
import app.score.layout.ScoreHelper;
import app.services2.AppServices;

import collections.CollectionAddUtils;
import collections.CollectionCopy;
import collections.ListAccess;

import com.prisadex.talvavik.model.TimeSignature_17;

import app.editor.EditorState2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import enums.EventKindMapper;

import kotlin.random.Random;

import timeline.model.BarEntry;
import timeline.model.MusicTime;
import timeline.model.NoteEntry;
import timeline.model.PedalEvent;
import timeline.model.SheetTimeline;
import timeline.model.StaffTrack;
import timeline.model.Chord;
import timeline.model.TimedRange;
import timeline.model.VoiceEntries;
import timeline.model.TrackEvent;
import timeline.model.TrackSegment;

import app.timing.TimeCache;

public final class PlaybackEventBuilder {
    public TimeCache timeConverter = new TimeCache(6);

    public final TrackSegment buildPlaybackEvents(SheetTimeline timeline, boolean mute) {
        MusicTime timelineStart = timeline.startTime;

        // Timeline end in milliseconds, pulled in by 30.
        long timelineEnd = timeConverter.toMillis(timeline.endTime.metrical, timeline) - 30;
        Long rangeEnd = null;
        Iterator<TimedRange> iterator = timeline.rangeEvents.iterator();
        if (iterator.hasNext()) {
            // audio lengths are 44.1 kHz sample counts; * 10 / 441 turns them into milliseconds
            TimedRange rangeEvent = iterator.next();
            long time0;
            // E.g. a range at 2000 ms with an endTick of 88200 ends at 2000 + 2000 = 4000. The
            // loop keeps the largest such end.
            time0 = timeConverter.toMillis(rangeEvent.time.metrical, timeline) + rangeEvent.endTick * 10 / 441;

            while (iterator.hasNext()) {
                TimedRange rangeEvent1 = iterator.next();
                long time1;
                time1 = timeConverter.toMillis(rangeEvent1.time.metrical, timeline) + rangeEvent1.endTick * 10 / 441;
                if (time0 < time1) {
                    time0 = time1;
                }
            }
            rangeEnd = time0;
        }

        // With mute the end is Long.MAX_VALUE, so no event is cut and the maxima below cannot
        // change it. Otherwise the end grows to cover the latest range and the loop cursor.
        long timelineEnd2 = mute
                ? Long.MAX_VALUE
                : timelineEnd;

        if (rangeEnd != null) {
            timelineEnd2 = Math.max(timelineEnd2, rangeEnd.longValue());
        }

        Iterable<StaffTrack> tracks = timeline.tracks;
        AppServices.playbackHelper.resetPlayback();

        // Tracks are flattened into voices from both staves of each track, voices into chords, and
        // chords into notes. The note list is used twice below, once for the offset and once for
        // the note events.
        ArrayList<VoiceEntries> voiceEvents = new ArrayList<>();
        for (StaffTrack track : tracks) {
            List<VoiceEntries> voices = ListAccess.plus(track.secondaryStaff.voices, track.primaryStaff.voices);
            CollectionAddUtils.addAll(voices, voiceEvents);
        }

        ArrayList<Chord> chordEvents = new ArrayList<>();
        for (VoiceEntries voice : voiceEvents) {
            CollectionAddUtils.addAll(voice.entries, chordEvents);
        }

        ArrayList<NoteEntry> noteEvents = new ArrayList<>();
        for (Chord chord : chordEvents) {
            CollectionAddUtils.addAll(chord.entries, noteEvents);
        }

        ArrayList<Long> noteTimes = new ArrayList<>(CollectionCopy.sizeOrDefault(noteEvents));
        for (NoteEntry noteEntry : noteEvents) {
            noteTimes.add(Long.valueOf(timeConverter.toMillis(noteEntry.time.metrical, timeline)));
        }

        // notes that would start before zero shift the whole playback forward
        Long earliestTime = (Long) ListAccess.minOrNull(noteTimes);
        // E.g. an earliest note at -40 gives an offset of 40, while an earliest note at 120, or no
        // notes at all, gives 0.
        long min = Math.min(earliestTime != null ? earliestTime.longValue() : 0L, 0L);
        long negativeOffset;
        if (min < 0L) {
            negativeOffset = -min;
        } else {
            negativeOffset = 0L;
        }

        // Cursor tick is the end of the loop's end bar (the second playback-loop marker), shifted
        // and pulled back 31 ms. Bar length is the sum of its layer-1 chord durations. It stays
        // null when the marker's second is null or no bar matches.
        Long cursorTick = null;
        for (BarEntry bar : timeline.bars) {
            int barIndex = bar.index;
            Integer markerBar = (Integer) EditorState2.selectionMarks.second;
            if (markerBar != null && markerBar.intValue() == barIndex) {
                Fraction barLength = ScoreHelper.sumDurations(bar.bar.getLayer1().getChords());
                cursorTick = timeConverter.toMillis(TalvaVikHelpers.addFraction(bar.time.metrical, barLength), timeline) + negativeOffset - 31;
                break;
            }
        }
        if (cursorTick != null) {
            // Keeps the segment end at least one past cursorTick, so the loop marker falls inside
            // the segment.
            timelineEnd2 = Math.max(cursorTick + 1L, timelineEnd2);
        }

        long timelineStart2 = timeConverter.toMillis(timelineStart.metrical, timeline);
        ArrayList<TrackEvent> segmentEvents = new ArrayList<>();
        TrackSegment trackSegment = new TrackSegment(timelineStart2, timelineEnd2, segmentEvents);

        if (cursorTick != null) {
            long positionPlayback = cursorTick;
            Integer markerValue = (Integer) EditorState2.selectionMarks.first;
            int markerIndex = markerValue != null ? markerValue.intValue() : 0;
            // The Volume event at cursorTick carries the first selection marker, or 0 when that
            // marker is null.
            segmentEvents.add(new TrackEvent.Volume(markerIndex, positionPlayback));
        }

        ArrayList<PedalEvent> pedalEvents = new ArrayList<>();
        for (StaffTrack track : tracks) {
            CollectionAddUtils.addAll(track.events, pedalEvents);
        }

        for (PedalEvent pedalEvent : pedalEvents) {
            long eventStart = timeConverter.toMillis(pedalEvent.time.metrical, timeline) + negativeOffset;
            // Pedal events exactly at the end are kept, as are notes, while bars and ranges use a
            // strict comparison.
            if (eventStart <= timelineEnd2) {
                int tick = pedalEvent.tick;
                // Mapped kind 0 gives pressed true and kind 1 gives false; any other ordinal
                // throws NoWhenBranchMatchedException.
                int kind = EventKindMapper.ordinal(pedalEvent.type);
                boolean pressed = true;
                if (kind != 0) {
                    if (kind != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    pressed = false;
                }
                trackSegment.events.add(new TrackEvent.Accent(tick, eventStart, pressed));
            }
        }

        for (NoteEntry entry : noteEvents) {
            // small random delay so simultaneous notes do not start on exactly the same millisecond
            long startOffset = Random.Default.nextLong(10L);
            long adjustedDuration = timeConverter.durationMillis(entry.time.metrical, entry.time2.metrical, timeline) - startOffset - 15;
            // E.g. a 500 ms note at 1000 with startOffset 4 and no negative offset starts at 1004,
            // lasts 500 - 4 - 15 = 481, and gets a NoteOn at 929.
            long adjustedStart = timeConverter.toMillis(entry.time.metrical, timeline) + negativeOffset + startOffset;

            if (adjustedStart <= timelineEnd2) {
                trackSegment.events.add(new TrackEvent.NoteEvent(adjustedStart, entry.index, entry.note, adjustedDuration, entry.voice));
                long preRollTime = adjustedStart - 75;
                // Notes starting within the first 75 ms get no NoteOn event.
                if (preRollTime > 0L) {
                    trackSegment.events.add(new TrackEvent.NoteOn(preRollTime, entry.note));
                }
            }
        }

        for (BarEntry playBarEvent : timeline.bars) {
            long barStart = timeConverter.toMillis(playBarEvent.time.metrical, timeline) + negativeOffset;
            if (barStart < timelineEnd2) {
                trackSegment.events.add(new TrackEvent.BarEvent(barStart, playBarEvent));
            }

            TimeSignature_17 timeSignature = playBarEvent.column.getTimeSignature();

            // Adds one Marker per beat of the bar's time signature, placed beatIndex * 64 over the
            // denominator after the bar start, e.g. three markers for 3/4. Unlike the bar event,
            // markers are added even past the end.
            for (int numerator = timeSignature.getNumerator(), beatIndex = 0; beatIndex < numerator; beatIndex++) {
                Fraction beatOffset = new Fraction(beatIndex * 64L, timeSignature.getDenominator());
                long beatTick = timeConverter.durationMillis(playBarEvent.time.metrical, beatOffset, timeline);

                trackSegment.events.add(new TrackEvent.Marker(beatTick + barStart));
            }
        }

        for (TimedRange rangeEvent2 : timeline.rangeEvents) {
            long rangeStart = timeConverter.toMillis(rangeEvent2.time.metrical, timeline) + negativeOffset;
            if (rangeStart < timelineEnd2) {
                // Ranges keep their start and end ticks, and only ranges starting before the end
                // are added.
                trackSegment.events.add(new TrackEvent.Rest(rangeEvent2.startTick, rangeEvent2.endTick, rangeStart));
            }
        }

        return trackSegment;
    }
}
