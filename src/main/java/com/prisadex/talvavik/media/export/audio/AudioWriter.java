/*
 * Exports one track segment as audio. exportAudio turns the segment's note events into paired
 * start and stop events through the app's sound player, and its rest events into blocks of stored
 * audio samples. It then sorts the starts and the stops separately by time. getAudio flattens
 * these lists into parallel arrays and passes them to NativeAudioEngine.renderAudio with the
 * segment's end tick and a progress callback. It then writes the whole returned byte array to the
 * caller's stream.
 */
package com.prisadex.talvavik.media.export.audio;

import com.prisadex.talvavik.jnimodel.AudioPlayAudioPartEvent;
import com.prisadex.talvavik.jnimodel.AudioPlayNoteEvent;
import com.prisadex.talvavik.jnimodel.AudioStopNoteEvent;
import com.prisadex.talvavik.jnimodel.AudioWriterCallback;
import com.prisadex.talvavik.jnimodel.GetAudioDataResult;
import com.prisadex.talvavik.media.sound.NativeAudioEngine;
import com.prisadex.talvavik.model.AudioPartId_292_293_294;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Staff_412_413_414;

import app.services2.AppServices;
import app.audio.AudioPartStore;
import app.audio2.InstrumentSoundKt;
import app.dialog.LoadingProgressDialog;
import app.project.state.ProjectHistory;
import app.score.layout2.KeyboardUtil;
import appcontext.AppContext;
import talvavik.playback.SheetPlayer;
import timeline.model.TrackEvent;
import timeline.model.TrackSegment;
import common.Pair;
import collections.CollectionCopy;
import collections.ListAccess;
import checks.NullChecks;
import kotlin.random.Random;
import sound.SoundGroup;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AudioWriter {
    private final void getAudio(GetAudioDataResult result, List<AudioPlayNoteEvent> playNoteEvents, List<AudioStopNoteEvent> stopNoteEvents, List<AudioPlayAudioPartEvent> audioPartEvents, long endTick, AudioWriterCallback callback) {
        // Handed on to the Java stand-in for the native engine, which renders a WAV file.
        ArrayList<NativeAudioEngine.NoteStart> starts = new ArrayList<>();
        for (AudioPlayNoteEvent e : playNoteEvents) {
            starts.add(new NativeAudioEngine.NoteStart(e.getTimeMilliseconds(), e.getPlaybackUniqueId(), e.getDrumIndex(), e.getPitchRatio(), e.getLoop(), e.getLoopStartFrame(), e.getLoopEndFrame(), e.getVolume(), e.getPan(), e.getAttenuation(), e.getVolumeSustain(), e.getVolumeAttackFrames(), e.getVolumeHoldFrames(), e.getVolumeDecayFrames(), e.getVolumeReleaseFrames(), e.getApplyFilterRatio(), e.getFilterRatio()));
        }
        // Both arrays are filled at the same index, so stopTimes[i] and stopIds[i] always describe
        // the same stop event.
        long[] stopTimes = new long[stopNoteEvents.size()];
        long[] stopIds = new long[stopNoteEvents.size()];
        for (int i = 0; i < stopTimes.length; i++) {
            stopTimes[i] = stopNoteEvents.get(i).getTimeMilliseconds();
            stopIds[i] = stopNoteEvents.get(i).getPlaybackUniqueId();
        }
        // Likewise partTimes[i] is the start of sample block parts[i]; the blocks keep their
        // incoming order.
        long[] partTimes = new long[audioPartEvents.size()];
        float[][] parts = new float[audioPartEvents.size()][];
        for (int i = 0; i < parts.length; i++) {
            partTimes[i] = audioPartEvents.get(i).getTimeMilliseconds();
            parts[i] = audioPartEvents.get(i).getAudioData();
        }
        byte[] wav = NativeAudioEngine.renderAudio(starts, stopTimes, stopIds, partTimes, parts, endTick, callback::updateProgress);
        try {
            result.add(wav, wav.length);
        } catch (java.io.IOException e) {
            // A failing write surfaces as an unchecked IllegalStateException that wraps the
            // IOException.
            throw new IllegalStateException(e);
        }
    }

    public final void exportAudio(TrackSegment trackSegment, OutputStream outputStream, LoadingProgressDialog loadingProgressDialog, SheetMusic_499_500_501 sheetMusic) {
        NullChecks.checkNotNullParameter(sheetMusic, "sheetMusic");
        // The segment's events are scanned once for notes and again further down for rests; every
        // other event type is ignored.
        Iterable noteSource = trackSegment.events;
        ArrayList noteEvents = new ArrayList();
        for (Object event : noteSource) {
            if (event instanceof TrackEvent.NoteEvent) {
                noteEvents.add(event);
            }
        }
        ArrayList notePairs = new ArrayList();
        Iterator noteIterator = noteEvents.iterator();
        while (noteIterator.hasNext()) {
            TrackEvent.NoteEvent noteEvent = (TrackEvent.NoteEvent) noteIterator.next();
            // The note's voice field is used as the index into the staff list, so a voice with no
            // matching staff fails here.
            Object staffObject = sheetMusic.getStaffs().get(noteEvent.voice);
            NullChecks.checkNotNullExpressionValue(staffObject, "sheetMusic.staffs[keyDownEvent.staffIndex]");
            Staff_412_413_414 staff = (Staff_412_413_414) staffObject;
            // Percussion staves ask for the no-instrument sound, and all other staves for the
            // staff's instrument.
            SoundGroup soundItem = InstrumentSoundKt.toSoundItem(staff.isPercussion() ? SheetPlayer.RichInstrument.NoInstrument.INSTANCE : new SheetPlayer.RichInstrument.InstrumentRef(staff.getInstrument()));
            Random tuningSettings = Random.Default;
            // Each note draws a fresh random long. It is passed to createNoteEvent and reused as
            // the id of that note's stop event.
            long nextLong = tuningSettings.nextLong();
            SheetPlayer sheetPlayer = AppServices.playbackHelper;
            int velocity = noteEvent.velocity;
            // Dereferences the playback helper, so a null helper throws NullPointerException here.
            sheetPlayer.getClass();
            // The pitch is halfTonesFromC + (octavesFromMiddleC + 1) * 12, so a note 2 half tones
            // above C, one octave up, gives 2 + 24 = 26. The velocity is jittered by nextInt(-3,
            // 3), which gives -3 to 2, then clamped to 0..126, divided by 127, scaled by staff
            // volume and truncated. Velocity 100, jitter +2 and staff volume 100 give 100 * 102 /
            // 127 = 80.3, so 80.
            AudioPlayNoteEvent createNoteEvent = AppContext.soundPlayer.createNoteEvent(soundItem, noteEvent.note.getName().getHalfTonesFromC() + ((noteEvent.note.getOctavesFromMiddleC() + 1) * 12), nextLong, (int) (staff.getVolume() * Math.min(126, Math.max(0, velocity + tuningSettings.nextInt(-3, 3))) / 127.0f), (staff.getPan() / 127.0f) - 0.5f, ProjectHistory.getCurrentProject().getPlayback().getTuning(), noteEvent.duration);
            // Everything except the time comes from the sound player's event; the note's tick
            // replaces the time, and the stop falls at tick plus duration. A null result drops the
            // note entirely, with neither start nor stop.
            Pair pair = createNoteEvent == null ? null : new Pair(new AudioPlayNoteEvent(noteEvent.tick, createNoteEvent.getPlaybackUniqueId(), createNoteEvent.getDrumIndex(), createNoteEvent.getPitchRatio(), createNoteEvent.getLoop(), createNoteEvent.getLoopStartFrame(), createNoteEvent.getLoopEndFrame(), createNoteEvent.getVolume(), createNoteEvent.getPan(), createNoteEvent.getAttenuation(), createNoteEvent.getVolumeSustain(), createNoteEvent.getVolumeAttackFrames(), createNoteEvent.getVolumeHoldFrames(), createNoteEvent.getVolumeDecayFrames(), createNoteEvent.getVolumeReleaseFrames(), createNoteEvent.getApplyFilterRatio(), createNoteEvent.getFilterRatio()), new AudioStopNoteEvent(noteEvent.tick + noteEvent.duration, nextLong));
            if (pair != null) {
                notePairs.add(pair);
            }
        }
        Iterable partSource = trackSegment.events;
        ArrayList rests = new ArrayList();
        for (Object event : partSource) {
            if (event instanceof TrackEvent.Rest) {
                rests.add(event);
            }
        }
        ArrayList audioPartEvents = new ArrayList();
        Iterator restIterator = rests.iterator();
        while (restIterator.hasNext()) {
            TrackEvent.Rest rest = (TrackEvent.Rest) restIterator.next();
            // The rest's duration field serves as the index into the audio staff's parts list.
            AudioPartId_292_293_294 audioPartId = sheetMusic.getAudioStaff().getAudioParts().get(rest.duration).getAudioPartId();
            AudioPartStore audioPartStore = KeyboardUtil.audioSaveLoadManager;
            // A missing store is reported as uninitialized and aborts the whole export.
            if (audioPartStore == null) {
                NullChecks.throwUninitialized("audioSaveLoadManager");
                throw null;
            }
            Collection parts = audioPartStore.getParts(audioPartId);
            // Parts with no samples are skipped rather than emitted as empty blocks.
            if (!parts.isEmpty()) {
                audioPartEvents.add(new AudioPlayAudioPartEvent(rest.tick, ListAccess.toFloatArray(parts)));
            }
        }
        GetAudioDataResult audioDataResult = new GetAudioDataResult(outputStream);
        // The pairs are split into starts and stops, and each list is sorted on its own by time.
        // Audio part events are passed on unsorted, in rest order.
        ArrayList playEvents = new ArrayList(CollectionCopy.sizeOrDefault(notePairs));
        Iterator playIterator = notePairs.iterator();
        while (playIterator.hasNext()) {
            playEvents.add(((Pair) playIterator.next()).first);
        }
        List sortedPlayEvents = ListAccess.sortedWith(playEvents, new PlayNoteTimeComparator());
        ArrayList stopEvents = new ArrayList(CollectionCopy.sizeOrDefault(notePairs));
        Iterator stopIterator = notePairs.iterator();
        while (stopIterator.hasNext()) {
            stopEvents.add(((Pair) stopIterator.next()).second);
        }
        getAudio(audioDataResult, sortedPlayEvents, ListAccess.sortedWith(stopEvents, new StopNoteTimeComparator()), audioPartEvents, trackSegment.endTick, new ProgressCallback(loadingProgressDialog));
    }
}
