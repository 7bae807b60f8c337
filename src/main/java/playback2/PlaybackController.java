/*
 * Entry points for starting, seeking and jumping playback, plus a one-off chord preview.
 * buildPlayback turns the current project, the page layout, a list of staff indices and the
 * current view settings into a SheetTimeline. The jump methods find a bar's MusicTime in a
 * timeline, store it as startTime, and hand the timeline to the shared PlaybackScheduler in
 * AppServices.layoutCalculator along with the single listener. The public navigation methods hold
 * AppServices.lock while doing this; seekTo takes no lock itself and is called here only from
 * inside those blocks.
 */
package playback2;

import androidx.lifecycle.i0_2;

import app.core2.ChordHelper;
import app.core2.MusicUtils;
import app.core2.TalvaVikHelpers;
import app.playback.PlaybackBuilder2;
import app.playback.PlaybackOptions;
import app.project.state.ProjectHistory;
import app.score.layout.ScoreHelper;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.Offset2D;
import app.services2.AppServices;

import collections.CollectionCopy;
import collections.IndexedIterable;
import kotlin.collections.IndexedValue;
import collections.ListAccess;

import com.prisadex.talvavik.model.ChordSymbolPlayback_385_386_387;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.PlaybackKind_110;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Staff_412_413_414;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;
import com.prisadex.talvavik.model.ValuesModel;

import app.editor.EditorState2;

import filter.DurationUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import talvavik.playback.SheetPlayer;

import timeline.model.BarEntry;
import timeline.model.MusicTime;
import timeline.model.SheetTimeline;

public final class PlaybackController {
    public final PlaybackBuilder2 eventBuilder = new PlaybackBuilder2();
    /**
     * Time in milliseconds of the last rewindToStart call, used to detect a quick repeat press.
     */
    public long lastPlayTime;

    public PlaybackController() {
        this.listener = new PlaybackListenerImpl();
    }

    /**
     * A single instance, created in the constructor, is passed to every scheduler start in this
     * class.
     */
    public final PlaybackListenerImpl listener;

    /**
     * The cursor action calls onUpdate after every cursor move, and calls onRefresh with
     * CursorHidden only in horizontal page style.
     */
    public interface PlaybackListener {
        void onUpdate();

        void onRefresh(CursorState.CursorHidden refreshKind);
    }

    /**
     * Linear scan that returns the time of the first bar whose index equals barIndex, or null when
     * none does. Callers skip the start or seek on null.
     */
    public static MusicTime findBarForStaff(int barIndex, SheetTimeline state) {
        for (BarEntry bar : state.bars) {
            if (bar.index == barIndex) {
                return bar.time;
            }
        }
        return null;
    }

    public static void playChord(int staffIndexInModel, Chord_499_500_501 chordTemplate) {
        // The duration is converted with a fixed tempo definition of 120 on a quarter unit, not
        // the score's tempo, so preview length does not depend on the piece.
        long beatDurationMs = MusicUtils.timeToMillis(DurationUtilsKt.totalDurationValue(chordTemplate.getDuration()), new TempoDefinition_457_458_459(120, DurationUnit_54.QUARTER));
        for (Note_370_371_372 note : chordTemplate.getNotes()) {
            SheetPlayer sheetPlayer = AppServices.playbackHelper;
            int velocity = note.getVelocity();
            ArrayList<Staff_412_413_414> staffs = ProjectHistory.getCurrentProject().getSheetMusic().getStaffs();

            // staffIndexInModel must be a valid index into the current project's staffs.
            Staff_412_413_414 staff = staffs.get(staffIndexInModel);
            SheetPlayer.RichInstrument instrumentOption = staff.isPercussion()
                    ? SheetPlayer.RichInstrument.NoInstrument.INSTANCE
                    : new SheetPlayer.RichInstrument.InstrumentRef(staff.getInstrument());
            sheetPlayer.playNote(staffIndexInModel, note, beatDurationMs, velocity, instrumentOption, ProjectHistory.getCurrentProject().getSheetMusic().getStaffs().get(staffIndexInModel).getStaffTransposition());
        }
        // For chords that are not rests, playChordBlock is also launched with the same millisecond
        // duration through i0_2.p, on a context from createDefaultContext.
        if (!ScoreHelper.isRest(chordTemplate)) {
            i0_2.p(TalvaVikHelpers.createDefaultContext(), null, PlayChordCoroutineKt.playChordBlock(chordTemplate, beatDurationMs), 3);
        }
    }

    /**
     * Solo overrides mute. If any staff is soloed, only soloed staffs play, whether muted or not;
     * otherwise every unmuted staff plays. E.g. staffs [muted, plain, soloed] give [2], and with
     * nothing soloed they give [1, 2].
     */
    public final SheetTimeline buildPlaybackForSolo() {
        SheetMusic_499_500_501 sheetMusic = ProjectHistory.getCurrentProject().getSheetMusic();
        ArrayList<Staff_412_413_414> staffs = sheetMusic.getStaffs();
        boolean hasSolo = false;
        for (Staff_412_413_414 staff : staffs) {
            if (staff.getSolo()) {
                hasSolo = true;
                break;
            }
        }

        ArrayList<Integer> staffIndices;

        if (hasSolo) {
            IndexedIterable indexedStaffs = ListAccess.withIndex(sheetMusic.getStaffs());
            ArrayList<IndexedValue> soloStaffs = new ArrayList<>();

            Iterator iterator = indexedStaffs.iterator();
            while (iterator.hasNext()) {
                IndexedValue indexed = (IndexedValue) iterator.next();
                Staff_412_413_414 staff = (Staff_412_413_414) indexed.getValue();
                if (staff.getSolo()) {
                    soloStaffs.add(indexed);
                }
            }

            staffIndices = new ArrayList<>(CollectionCopy.sizeOrDefault(soloStaffs));
            for (IndexedValue indexed : soloStaffs) {
                staffIndices.add(Integer.valueOf(indexed.getIndex()));
            }
        } else {
            IndexedIterable indexedStaffs2 = ListAccess.withIndex(sheetMusic.getStaffs());
            ArrayList<IndexedValue> audibleStaffs = new ArrayList<>();

            Iterator iterator = indexedStaffs2.iterator();
            while (iterator.hasNext()) {
                IndexedValue indexed = (IndexedValue) iterator.next();
                Staff_412_413_414 staff = (Staff_412_413_414) indexed.getValue();
                if (!staff.getMute()) {
                    audibleStaffs.add(indexed);
                }
            }

            staffIndices = new ArrayList<>(CollectionCopy.sizeOrDefault(audibleStaffs));
            for (IndexedValue indexed : audibleStaffs) {
                staffIndices.add(Integer.valueOf(indexed.getIndex()));
            }
        }

        return this.buildPlayback(staffIndices);
    }

    public final SheetTimeline buildPlayback(List<Integer> staffIndices) {
        float screenScale = AppServices.getScreenProvider().getScale();
        float zoom = EditorState2.zoom * screenScale;
        float scaledZoom = zoom / 4.0F;

        // Only these two playback kinds map to a mode, 1 and 2; any other kind throws
        // NoWhenBranchMatchedException.
        PlaybackKind_110 playbackKind = ChordHelper.getPlaybackKind2();
        int playbackMode;
        switch (playbackKind) {
            case FROM_LINE_START:
                playbackMode = 1;
                break;
            case FROM_SCORE_START:
                playbackMode = 2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Camera position, viewport size and zoom are read once here, so the timeline reflects the
        // view at build time.
        Offset2D cameraPosition = ValuesModel.INSTANCE.getCameraPosition();
        int width = (int) EditorState2.viewportWidth;
        int height = (int) EditorState2.viewportHeight;
        ChordSymbolPlayback_385_386_387 chordSymbolPlayback2 = ChordHelper.getChordSymbolPlayback2();
        PlaybackOptions playbackOptions = new PlaybackOptions(playbackMode, scaledZoom, cameraPosition, width, height, chordSymbolPlayback2);
        return this.eventBuilder.buildPlayback(ProjectHistory.getCurrentProject(), ProjectHistory.getCurrentPageLayout(), staffIndices, playbackOptions);
    }

    public final void playLastEvent() {
        Object rootAddress = AppServices.lock;
        synchronized (rootAddress) {
            MusicTime result = null;
            for (BarEntry bar : AppServices.layoutCalculator.getModel().bars) {
                // The strict comparison keeps the earliest-listed bar among equal times. With no
                // bars, result stays null and no seek happens.
                if (result == null || bar.time.metrical.compareTo(result.metrical) > 0) {
                    result = bar.time;
                }
            }

            if (result != null) {
                seekTo(result);
            }
        }
    }

    public final void rewindToStart() {
        Object rootAddress = AppServices.lock;
        synchronized (rootAddress) {
            MusicTime target;
            // a second press within 500 ms jumps further back
            if (System.currentTimeMillis() - lastPlayTime < 500L) {
                PlaybackScheduler state2 = AppServices.layoutCalculator;
                target = state2.findCurrentChord();
            } else {
                PlaybackScheduler state3 = AppServices.layoutCalculator;
                target = state3.currentBeat;
            }
            seekTo(target);
            // The time is stamped after every press, so a third quick press also counts as a
            // repeat.
            this.lastPlayTime = System.currentTimeMillis();
        }
    }

    public final void jumpToBar(int barIndex) {
        Object rootAddress = AppServices.lock;
        synchronized (rootAddress) {
            // This reuses the scheduler's current model, unlike jumpToPosition, which builds a
            // fresh single-staff timeline.
            MusicTime timeWrapperOption = findBarForStaff(barIndex, AppServices.layoutCalculator.getModel());
            if (timeWrapperOption != null) {
                seekTo(timeWrapperOption);
            }
        }
    }

    public final void jumpToPosition(int barIndex, int staffIndex) {
        Object rootAddress = AppServices.lock;
        synchronized (rootAddress) {
            List<Integer> staffIndices = TalvaVikHelpers.singletonListOf(staffIndex);
            // The timeline contains only this staff, regardless of solo and mute.
            SheetTimeline state = buildPlayback(staffIndices);
            MusicTime timeWrapperOption = findBarForStaff(barIndex, state);
            if (timeWrapperOption != null) {
                state.startTime = timeWrapperOption;
                AppServices.layoutCalculator.start(state, true, false, this.listener);
            }
        }
    }

    public final void jumpToBarInState(int barIndex, SheetTimeline state) {
        Object rootAddress = AppServices.lock;
        synchronized (rootAddress) {
            MusicTime timeWrapperOption = findBarForStaff(barIndex, state);
            if (timeWrapperOption != null) {
                // The caller's timeline is changed in place, so its startTime stays set after the
                // call.
                state.startTime = timeWrapperOption;
                AppServices.layoutCalculator.start(state, true, false, this.listener);
            }
        }
    }

    public final void seekTo(MusicTime newPosition) {
        PlaybackScheduler state = AppServices.layoutCalculator;
        // The scheduler is stopped before its model's startTime is overwritten, and the same model
        // object is then restarted with both flags false.
        state.stop(null);
        SheetTimeline modelState = state.getModel();
        modelState.startTime = newPosition;
        state.start(modelState, false, false, this.listener);
    }

    /**
     * Without the microphone permission this asks for it and returns. The input stream starts
     * before the lock is taken. Recording starts only when the bar exists.
     */
    public final void playOrPause(int barIndex) {
        if (!AppServices.getRecordManager().hasRecordPermission()) {
            AppServices.getRecordManager().requestPermission(barIndex);
            return;
        }
        AppServices.getRecordManager().startInput();
        Object rootAddress = AppServices.lock;
        synchronized (rootAddress) {
            // This path uses the solo/mute staff selection. It starts with the third flag true,
            // which no other start call in this class does, and begins recording for the bar only
            // after that.
            SheetTimeline state = buildPlaybackForSolo();
            MusicTime timeWrapperOption = findBarForStaff(barIndex, state);
            if (timeWrapperOption != null) {
                state.startTime = timeWrapperOption;
                AppServices.layoutCalculator.start(state, true, true, this.listener);
                AppServices.getRecordManager().startRecording(barIndex);
                return;
            }
        }
    }
}
