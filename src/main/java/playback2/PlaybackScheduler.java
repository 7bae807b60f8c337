/*
 * Turns a SheetTimeline into a sorted list of (tick, action) pairs and runs them on a timer
 * coroutine. start() stores the timeline, stops earlier playback and asks the event builder for a
 * segment. It then wraps each event kind in its action class, adds cursor steps per bar timed
 * through the tempo map, and puts a stop action at the segment end. Finally it launches
 * PlaybackTimerLoop with the list and the segment's start tick. The actions read and write this
 * scheduler's currentBeat, targetBeat and model while playing, and stop() cancels the job and
 * resets that state.
 */
package playback2;

import app.core2.MusicUtils;
import app.core2.TalvaVikHelpers;
import app.core2.SheetMusicHelper;
import app.editor.EditorState2;
import app.math.Fraction;
import app.project.state.ProjectHistory;
import app.score.layout.ScoreHelper;
import app.score.viewmodel.CursorState;
import app.services2.AppServices;
import app.timing.TimeCache;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import timeline.model.BarEntry;
import timeline.model.MusicTime;
import timeline.model.SheetTimeline;
import timeline.model.TempoEvent;
import timeline.model.TrackEvent;
import timeline.model.TrackSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class PlaybackScheduler {
    /**
     * Timeline of the current playback; start() sets it and getModel() reads it, throwing while it
     * is still unset.
     */
    public SheetTimeline model;
    /**
     * Reset to 0 at every start().
     */
    public long position;
    /**
     * Builds the playback events for a timeline and holds the TimeCache that turns bar positions
     * into milliseconds; start() replaces that cache when asked.
     */
    public final PlaybackEventBuilder cache = new PlaybackEventBuilder();
    /**
     * Keeps the timer job that start() launches and that stop() and the next start() cancel.
     */
    public PlaybackJobHolder jobHolder = new PlaybackJobHolder();
    /**
     * Start of the bar now playing: BarStartAction sets it, findCurrentChord() reads it, and
     * stop() puts it back to START.
     */
    public MusicTime currentBeat = MusicTime.START;
    /**
     * End of that bar (its start plus its layer-1 chord durations); stop() also resets it.
     */
    public MusicTime targetBeat = MusicTime.START;
    /**
     * Both are set to -1 at every start().
     */
    public int lastBarIndex = -1;
    public int lastChordIndex = -1;

    /**
     * Pairs an action with the millisecond tick at which the timer loop should run it.
     */
    public static void addEvent(long tick, ArrayList arrayList, Function0 function0) {
        arrayList.add(new Pair(Long.valueOf(tick), function0));
    }

    /**
     * For each staff index, gathers that staff's bar from every bar column and clears the
     * highlight and highlighted notes of every chord in both layers; getBars().get(i) throws if a
     * column holds fewer bars than the staff count.
     */
    public static void clearHighlights() {
        SheetMusic_499_500_501 sheetMusic = ProjectHistory.getCurrentProject().getSheetMusic();
        int staffCount = SheetMusicHelper.getStaffCount(sheetMusic);
        for (int i = 0; i < staffCount; i++) {
            Iterable barColumns = sheetMusic.getBarColumns();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(barColumns, 10));
            Iterator it = barColumns.iterator();
            while (it.hasNext()) {
                arrayList.add((Bar_499_500_501) ((BarColumn_499_500_501) it.next()).getBars().get(i));
            }
            ArrayList<Chord_499_500_501> arrayList2 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                CollectionsKt.addAll(arrayList2, ((Bar_499_500_501) it2.next()).getLayer1().getChords());
            }
            for (Chord_499_500_501 chord : arrayList2) {
                chord.setHighlight(Highlight_17.NONE);
                chord.setHighlightedNotes(new ArrayList());
            }
            ArrayList<Chord_499_500_501> arrayList3 = new ArrayList();
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                CollectionsKt.addAll(arrayList3, ((Bar_499_500_501) it3.next()).getLayer2().getChords());
            }
            for (Chord_499_500_501 chord : arrayList3) {
                chord.setHighlight(Highlight_17.NONE);
                chord.setHighlightedNotes(new ArrayList());
            }
        }
    }

    /**
     * Stops with no listener, so no cursor refresh is sent.
     */
    public static void reset(PlaybackScheduler playbackScheduler) {
        playbackScheduler.stop(null);
    }

    public final SheetTimeline getModel() {
        SheetTimeline playbackModel = this.model;
        if (playbackModel != null) {
            return playbackModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playbackModel");
        throw null;
    }

    /**
     * Returns the start of the latest bar that begins strictly before currentBeat, or START if
     * there is none; with bars at 0, 1 and 2 and currentBeat 2 it yields 1, and with currentBeat 0
     * it yields START.
     */
    public final MusicTime findCurrentChord() {
        Object obj;
        BarEntry barEntry;
        Iterable iterable = getModel().bars;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            Comparable comparable = ((BarEntry) obj2).time.metrical;
            MusicTime musicTime = this.currentBeat;
            // The strict comparison leaves out a bar that starts exactly at currentBeat.
            if (comparable.compareTo(musicTime.metrical) < 0) {
                arrayList.add(obj2);
            }
        }
        // A plain maximum search; because it replaces only on a strictly later time, the first of
        // equal times is kept.
        Iterator it = arrayList.iterator();
        if (!it.hasNext()) {
            obj = null;
        } else {
            obj = it.next();
            if (it.hasNext()) {
                Comparable comparable2 = ((BarEntry) obj).time.metrical;
                do {
                    Object next = it.next();
                    Comparable comparable3 = ((BarEntry) next).time.metrical;
                    if (comparable2.compareTo(comparable3) < 0) {
                        obj = next;
                        comparable2 = comparable3;
                    }
                } while (it.hasNext());
            }
        }
        barEntry = (BarEntry) obj;
        if (barEntry == null) {
            return MusicTime.START;
        }
        return barEntry.time;
    }

    /**
     * resetCache discards cached beat times and fromCursor is passed through to the event builder;
     * callback receives the cursor updates and the stop refresh.
     */
    public final void start(SheetTimeline timeline, boolean resetCache, boolean fromCursor, PlaybackListenerImpl callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The counters return to their initial values before anything else, even when the timeline
        // turns out to be empty.
        this.position = 0L;
        this.lastBarIndex = -1;
        this.lastChordIndex = -1;
        if (resetCache) {
            PlaybackEventBuilder playbackEventBuilder = this.cache;
            playbackEventBuilder.getClass();
            // A fresh TimeCache keeps beat times computed for an earlier timeline from being
            // reused.
            playbackEventBuilder.timeConverter = new TimeCache(6);
        }
        // Stored before the empty check, so getModel() works even when nothing is played.
        this.model = timeline;
        // An empty timeline only closes the microphone input that playOrPause may have opened; the
        // stop() below is not reached, so any running job is left as it is.
        if (timeline.bars.isEmpty()) {
            AppServices.getRecordManager().stopInput();
            return;
        }
        // stop() sets isPlaying to false and clears state, so isPlaying has to be set to true
        // after it.
        stop(callback);
        EditorState2.isPlaying = true;
        clearHighlights();
        kotlinx.coroutines.Job jobHandle = this.jobHolder.job;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        // The segment supplies the events and the start and end ticks the timer works against.
        TrackSegment buildPlaybackEvents = this.cache.buildPlaybackEvents(timeline, fromCursor);
        SheetMusic_499_500_501 sheetMusic = timeline.sheetMusic;
        final ArrayList arrayList = new ArrayList();
        // The stop action is placed at the segment's end tick, so playback ends itself when the
        // segment is done.
        addEvent(buildPlaybackEvents.endTick, arrayList, StopPlaybackAction.INSTANCE);
        // Tempo changes as (position as float, tempo) pairs in the timeline's order; they time the
        // cursor steps below when the cache has no entry.
        Iterable tempos = getModel().tempos;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(tempos, 10));
        Iterator<TempoEvent> it = tempos.iterator();
        while (it.hasNext()) {
            TempoEvent next = it.next();
            arrayList2.add(new Pair(TalvaVikHelpers.toFloat(next.time.metrical), next.tempo));
        }
        // Each event kind becomes one action at its tick, except that bars also add cursor steps
        // and rests are clipped to the start tick; kinds not listed add nothing.
        for (TrackEvent trackEvent : buildPlaybackEvents.events) {
            if (trackEvent instanceof TrackEvent.Accent) {
                addEvent(trackEvent.tick, arrayList, new FlagEventAction(trackEvent));
            } else if (trackEvent instanceof TrackEvent.Rest) {
                long eventTick = trackEvent.tick;
                // the event's length is in 1/44100 s units, ticks are in ms
                long eventEnd = ((TrackEvent.Rest) trackEvent).voice * 10 / 441 + eventTick;
                long startTick = buildPlaybackEvents.startTick;
                // A rest that began before the start tick plays from the start tick only if it
                // still runs past it, and the part already passed is converted back to 1/44100 s
                // units: starting 500 ms early gives 500 * 441 / 10 = 22050. A rest that ended
                // before the start tick is dropped.
                if (eventTick < startTick) {
                    if (eventEnd > startTick) {
                        long skipped = (startTick - eventTick) * 441 / 10;
                        addEvent(startTick, arrayList, new PlayAudioEventAction(sheetMusic, trackEvent, skipped));
                    }
                } else {
                    addEvent(eventTick, arrayList, new PlayAudioStartAction(sheetMusic, trackEvent));
                }
            } else if (trackEvent instanceof TrackEvent.NoteEvent) {
                addEvent(trackEvent.tick, arrayList, new PlayNoteAction(sheetMusic, trackEvent));
            } else if (trackEvent instanceof TrackEvent.NoteOn) {
                addEvent(trackEvent.tick, arrayList, new PlayDelayedNoteAction(trackEvent));
            } else if (trackEvent instanceof TrackEvent.BarEvent) {
                // Besides the bar action, the bar is cut into evenly spaced cursor steps. Its
                // layer-1 length is multiplied by 3, the numerator gives the step count and the
                // step size is 1 over 3 times the denominator, so the steps span the bar. If
                // sumDurations gives 3/4 and multiplyByInt gives 9/4, there are 9 steps of 1/12 at
                // 0, 1/12 and so on up to 8/12.
                addEvent(trackEvent.tick, arrayList, new BarStartAction(trackEvent, this));
                BarEntry barEntry = ((TrackEvent.BarEvent) trackEvent).bar;
                long tick = trackEvent.tick;
                Bar_499_500_501 bar = barEntry.bar;
                Fraction multiplyByInt = TalvaVikHelpers.multiplyByInt(3, ScoreHelper.sumDurations(bar.getLayer1().getChords()));
                long denominator = 3 * multiplyByInt.denominator;
                // One ObjectRef is shared by all cursor actions of this bar.
                final Ref.ObjectRef objectRef = new Ref.ObjectRef();
                // The bar start's time is subtracted from each step's time, so a step lands at the
                // bar's tick plus its offset within the bar.
                long baseTimeOf = this.cache.timeConverter.baseTimeOf(barEntry.time.metrical, getModel());
                long beatCount = multiplyByInt.numerator;
                long beat = 0;
                while (beat < beatCount) {
                    Fraction beatPosition = new Fraction(beat, denominator);
                    TimeCache timeCache = this.cache.timeConverter;
                    Fraction addFraction = TalvaVikHelpers.addFraction(barEntry.time.metrical, beatPosition);
                    Long beatTime = (Long) ((HashMap) timeCache.times).get(addFraction);
                    // on a cache miss the beat's time is summed up from the tempo changes before it
                    lookup:
                    {
                        if (beatTime == null) {
                            float position = TalvaVikHelpers.toFloat(addFraction);
                            int index = 0;
                            long elapsed = 0L;
                            // Walks the tempo ranges in order. For tempos at 0 and 1 and a
                            // position of 1.5, the first pass adds the duration from 0 to 1 at the
                            // first tempo, and the second pass, being last, adds 0.5 at the second
                            // tempo.
                            for (Object obj : arrayList2) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    TalvaVikHelpers.throwIndexOverflow();
                                    throw null;
                                }
                                Pair pair = (Pair) obj;
                                float floatValue = ((Number) pair.getFirst()).floatValue();
                                TempoDefinition_457_458_459 tempoDefinition_457_458_459 = (TempoDefinition_457_458_459) pair.getSecond();
                                long duration;
                                // The last tempo covers every position from its start on.
                                if (index > arrayList2.size() - 2) {
                                    duration = MusicUtils.durationMillis(position - floatValue, tempoDefinition_457_458_459);
                                } else {
                                    float floatValue2 = ((Number) ((Pair) arrayList2.get(nextIndex)).getFirst()).floatValue();
                                    // A position outside this tempo's range adds the whole range's
                                    // duration to elapsed and moves on to the next tempo.
                                    if (!(position >= floatValue) || !(position < floatValue2)) {
                                        elapsed = MusicUtils.durationMillis(floatValue2 - floatValue, tempoDefinition_457_458_459) + elapsed;
                                        index = nextIndex;
                                        continue;
                                    }
                                    duration = MusicUtils.durationMillis(position - floatValue, tempoDefinition_457_458_459);
                                }
                                // The computed time is stored in the cache, so later bars and
                                // later runs that keep the cache skip this walk.
                                beatTime = duration + elapsed;
                                ((HashMap) timeCache.times).put(addFraction, beatTime);
                                break lookup;
                            }
                            // Reached only when the tempo list is empty, because the last tempo
                            // always produces a time.
                            throw new IllegalArgumentException("Error");
                        }
                    }
                    // The step's offset from the bar start in ms; its event goes at the bar tick
                    // plus this offset.
                    long longValue = beatTime - baseTimeOf;
                    addEvent(tick + longValue, arrayList, new CursorUpdateAction(barEntry, beatPosition, objectRef, callback, tick, longValue, this, bar, beat, multiplyByInt));
                    beat = beat + 1;
                }
            } else if (trackEvent instanceof TrackEvent.Marker) {
                addEvent(trackEvent.tick, arrayList, CountInAction.INSTANCE);
            } else if (trackEvent instanceof TrackEvent.Volume) {
                addEvent(trackEvent.tick, arrayList, new PlaybackModelAction(trackEvent, this));
            }
        }
        // The timer loop runs events in list order and waits on each one in turn, so the order set
        // here is the firing order.
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new TimestampComparator());
        }
        PlaybackJobHolder playbackJobHolder = this.jobHolder;
        final long startTick2 = buildPlaybackEvents.startTick;
        playbackJobHolder.getClass();
        kotlinx.coroutines.Job jobHandle2 = playbackJobHolder.job;
        if (jobHandle2 != null) {
            jobHandle2.cancel(null);
        }
        // The job handle is kept so that stop() and the next start() can cancel it; the loop gets
        // the sorted list and the segment's start tick, which it measures elapsed time against.
        playbackJobHolder.job = androidx.lifecycle.i0_2.p(TalvaVikHelpers.createContextWrapper(kotlinx.coroutines.Dispatchers.getDefault()), null, new PlaybackTimerLoop(arrayList, startTick2, null), 3);
    }

    /**
     * Cancels the timer, resets the beats, clears highlights, the cursor and queued notes, and
     * ends the notes still sounding. The listener may be null, as in reset().
     */
    public final void stop(PlaybackController.PlaybackListener playbackListener) {
        // Cancelled before any state is reset.
        kotlinx.coroutines.Job jobHandle = this.jobHolder.job;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        this.currentBeat = MusicTime.START;
        this.targetBeat = MusicTime.START;
        EditorState2.isPlaying = false;
        clearHighlights();
        // Clears the selection of the current project container, which removes the playback cursor
        // from it.
        ProjectHistory.projectContainers.get(ProjectHistory.getCurrentIndex()).selection = null;
        // Queued notes that have not yet started are dropped, and stopAll ends the ones still
        // sounding.
        AppServices.sheetPlayer.noteQueue.notes.clear();
        AppServices.getMidiDriverWrapper().stopAll();
        // Redrawing makes the cleared highlights and selection visible.
        AppServices.sheetView().redraw();
        if (playbackListener != null) {
            playbackListener.onRefresh(CursorState.CursorHidden.INSTANCE);
        }
        // A recording made along with playback ends with it.
        AppServices.getRecordManager().stopRecording();
    }
}
