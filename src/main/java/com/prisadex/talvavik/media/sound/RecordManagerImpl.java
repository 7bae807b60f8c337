/*
 * Records microphone audio into a new audio part of the current project. startRecording pushes
 * project history, registers an empty sample list with the audio part store under a fresh id, and
 * adds the part at the start of the chosen bar. It then sets the volatile recording flag and
 * builds a RecordingLoop, which polls the native engine and appends samples to that same list.
 * stopRecording clears the flag, after which the loop saves the part and stops native capture. The
 * permission methods check for RECORD_AUDIO or ask for it through a dialog, and the input stream
 * methods pass straight to the native engine.
 */
package com.prisadex.talvavik.media.sound;

import androidx.core.content.ContextCompat;

import android.content.pm.PackageManager;

import appcontext.AppContext;

import com.prisadex.talvavik.model.AudioPartId_292_293_294;
import com.prisadex.talvavik.model.AudioPart_292_293_294;
import com.prisadex.talvavik.ui.activity.MainActivity;

import app.core2.TalvaVikHelpers;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import filter.DurationUtilsKt;

import app.ui.handlers.PremiumPrompts;

import java.util.ArrayList;
import java.util.List;

import app.score.layout2.KeyboardUtil;

import app.ui.listeners.RecordAudioPermissionAction;
import app.ui.listeners.RecordAudioPermissionRequestAction;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import app.project.state.ProjectHistory;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import recorder.RecordManager;

import app.score.layout.ScoreHelper;

import app.services2.AppServices;

import app.audio.AudioPartStore;

import app.score.viewmodel.CursorState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RecordManagerImpl implements RecordManager {
    /**
     * Written by startRecording and stopRecording and read on every pass of the RecordingLoop. It
     * is volatile so that a write from one thread is seen by a loop running on another.
     */
    public volatile boolean recording;

    /**
     * The loop treats each array returned here as fresh samples to count or append, and treats an
     * empty array as nothing new.
     */
    private float[] getRecordedBufferNative() { return NativeAudioEngine.readRecordedBuffer(); }

    private void startInputAudioStreamNative() { NativeAudioEngine.startInputStream(); }

    private void stopInputAudioStreamNative() { NativeAudioEngine.stopInputStream(); }

    @Override
    public void stopInput() {
        stopInputAudioStreamNative();
    }

    @Override
    public void requestPermission(int audioPartTrack) {
        MainActivity mainActivity = AppContext.getMainActivity();

        // Does nothing when RECORD_AUDIO is already granted. Otherwise the microphone dialog is
        // shown with one of two actions, and both carry the track number.
        if (ContextCompat.checkSelfPermission(mainActivity, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // When the system says a rationale should be shown, the dialog gets a
            // RecordAudioPermissionRequestAction; otherwise it gets a RecordAudioPermissionAction.
            if (mainActivity.shouldShowRequestPermissionRationale(android.Manifest.permission.RECORD_AUDIO)) {
                PremiumPrompts.showMicrophoneDialog(mainActivity, new RecordAudioPermissionRequestAction(mainActivity, audioPartTrack));
            } else {
                PremiumPrompts.showMicrophoneDialog(mainActivity, new RecordAudioPermissionAction(mainActivity, audioPartTrack));
            }
        }
    }

    @Override
    public void stopRecording() {
        // Clearing the flag ends the RecordingLoop while-loop, which then saves the part's
        // samples and stops native capture.
        recording = false;
        // The toolbar is switched off at once, before the loop has finished saving the part.
        AppContext.getMainActivity().getBottomAudioToolbar().setRecording(false);
    }

    @Override
    public boolean hasRecordPermission() {
        MainActivity mainActivity = AppContext.getMainActivity();
        return ContextCompat.checkSelfPermission(mainActivity, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void startInput() {
        startInputAudioStreamNative();
    }

    @Override
    public void startRecording(int bar) {
        // History is pushed before the buffer and the new part are created, ahead of every change
        // this method makes to the project.
        ProjectHistory.pushState();

        AppContext.getMainActivity().getBottomAudioToolbar().setRecording(true);

        // This same list object is handed to the store and later filled by RecordingLoop, so
        // samples are appended to the list the store was given.
        final ArrayList<Float> buffer = new ArrayList<>();
        final AudioPartId_292_293_294 id = ScoreHelper.newAudioPartId();

        AudioPartStore audioSaveLoadManager = KeyboardUtil.audioSaveLoadManager;
        // The store must be set before recording. If it is null, this throws
        // UninitializedPropertyAccessException and no part is added to the project.
        if (audioSaveLoadManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioSaveLoadManager");
            throw null;
        }
        audioSaveLoadManager.setParts(id, buffer);

        // The part starts at the start of the given bar, converted to float. Its samples are kept
        // in the store under the same id.
        ProjectHistory
                .getCurrentProject()
                .getSheetMusic()
                .getAudioStaff()
                .getAudioParts()
                .add(
                        new AudioPart_292_293_294(
                                id,
                                TalvaVikHelpers.toFloat(DurationUtilsKt.barStart(bar, ProjectHistory.getCurrentProject().getSheetMusic())),
                                false
                        )
                );

        // Set before the loop starts, so a stop that comes first ends it at once.
        recording = true;
        // The RecordingLoop gets the buffer and id from above and no completion.
        // Dispatchers.getDefault() is wrapped into the context passed alongside it.
        androidx.lifecycle.i0_2.p(TalvaVikHelpers.createContextWrapper(Dispatchers.getDefault()), null, new RecordingLoop(buffer, id, null), 3);
    }

    /**
     * Static bridges to the private native calls. stopCapture is what the loop uses to end capture
     * after saving.
     */
    public static final float[] readRecordedBuffer(RecordManagerImpl recordManager) {
        return recordManager.getRecordedBufferNative();
    }

    public static final void stopCapture(RecordManagerImpl recordManager) {
        recordManager.stopInputAudioStreamNative();
    }

    /**
     * Coroutine body for one recording. It keeps polling while the flag is set and finishes by
     * saving the part and stopping capture.
     */
    @DebugMetadata(c = "com.prisadex.talvavik.media.sound.RecordManagerImpl$startRecording$1", f = "RecordManagerImpl.kt", l = {}, m = "invokeSuspend")
    final class RecordingLoop extends ContinuationImpl implements Function2 {
        private final ArrayList<Float> buffer;
        private final AudioPartId_292_293_294 id;

        public RecordingLoop(ArrayList<Float> buffer, AudioPartId_292_293_294 id, Continuation<Object> completion) {
            super(completion);
            this.buffer = buffer;
            this.id = id;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            // Builds a fresh loop over the same buffer and id, so every copy appends to the one
            // list the store was given.
            return (Continuation<Unit>) (Continuation) new RecordingLoop(buffer, id, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object obj, Object completion) {
            // Creates a loop for the given completion and runs its body straight away. Unit is
            // returned only after the body returns, which happens once recording is false.
            RecordingLoop recordingLoop = (RecordingLoop) (Object) create((CoroutineScope) obj, (Continuation) completion);
            Unit unit = Unit.INSTANCE;
            recordingLoop.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // The resume value is passed to throwOnFailure before any work is done.
            TalvaVikHelpers.throwOnFailure(obj);

            // lastFlash starts at 0, so the first pass always refreshes the cursor. i counts the
            // captured samples skipped so far, up to 3000.
            long lastFlash = 0L;
            int i = 0;

            while (recording) {
                long lastMs = System.currentTimeMillis();
                // Refresh the cursor at most every 500 ms while recording.
                if (lastMs - lastFlash > 500) {
                    AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, false);
                    lastFlash = lastMs;
                }

                float[] recorded = RecordManagerImpl.this.getRecordedBufferNative();
                // The first 3000 captured samples are skipped; after that the buffers are kept.
                if (recorded.length <= 3000 - i) {
                    i += recorded.length;
                } else {
                    int remaining = 3000 - i;

                    // The float array is boxed into a list so that subList can cut off the skipped
                    // head.
                    List samples;
                    if (recorded.length == 0) {
                        samples = EmptyList.INSTANCE;
                    } else if (recorded.length == 1) {
                        samples = TalvaVikHelpers.singletonListOf(recorded[0]);
                    } else {
                        ArrayList<Float> converted = new ArrayList<>(recorded.length);
                        samples = converted;
                        for (float sample : recorded) {
                            converted.add(sample);
                        }
                    }

                    // Only the part past the skipped samples is appended, to the same list
                    // registered with the store.
                    CollectionsKt.addAll(buffer, samples.subList(remaining, recorded.length));

                    i = 3000;
                }
            }

            // This runs only after recording has been cleared. The part's samples are written to
            // its file first (a part with no file is dropped when pieces load), then native
            // capture is stopped.
            AudioPartStore audioSaveLoadManager = KeyboardUtil.audioSaveLoadManager;
            // The same null rule applies as in startRecording: an unset store throws here, and
            // then neither saving nor stopCapture runs.
            if (audioSaveLoadManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioSaveLoadManager");
                throw null;
            }
            audioSaveLoadManager.saveParts(id);

            stopCapture(RecordManagerImpl.this);

            return Unit.INSTANCE;
        }

    }
}
