/*
 * Turns incoming pitches into notes and inserts them at the editor cursor of the current project,
 * optionally adding harmonizer notes, then saves and refreshes the score. addNotes resolves the
 * cursor's layer and bar, updates analytics counters by source, names each pitch, computes its
 * staff position and accidental, and hands the list to NoteInserter. updateDuration resolves the
 * cursor the same way for a duration change, and applyDuration runs it under the shared
 * AppServices lock before showing the cursor. playNote schedules a highlight action and a clearing
 * action for the key of a sounded note.
 */
package bravora;

import address.LayerIndex;

import analytics.EventParams;

import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.NoteHeadKind_237_238;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import app.connect.NoteInserter;

import app.core2.ChordHelper;

import app.editor.EditorState2;
import editor.EditorState;

import app.events.ConcurrentCache;

import filter.PitchKt;

import harmony.HarmonyChord;
import harmony.HarmonyNote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import app.media.AppStore;

import app.project.state.ProjectHistory;

import score.ScoreRefresher;

import app.services2.AppServices;

import app.score.viewmodel.Accidental;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.ToolType;
import kotlin.collections.CollectionsKt;

public final class NoteInputController {

    public final NoteInserter editor = NoteInserter.INSTANCE;
    /**
     * Timers keyed by key id: playNote passes each key's duration together with the action that
     * highlights it and the action that clears it.
     */
    public final ConcurrentCache<Integer> pressTimers = new ConcurrentCache<>();
    public final ChordHelper barHelper = new ChordHelper();

    /**
     * Inserts one chord built from the given pitches at the cursor. It returns with no change when
     * notes is empty or the cursor's layer or bar can't be found. recalculate true names each
     * pitch from its own alteration; false names it from the bar's key signature. Nonzero source
     * values other than 1 to 3 skip analytics.
     */
    public final void addNotes(List<PitchAlteration> notes, boolean recalculate, int source) {
        if (notes.isEmpty()) {
            return;
        }
        // The layer and bar both come from the cursor's layer address; the bar supplies the key
        // signature and is normalized after insertion.
        Layer_499_500_501 layer = AppStore.getLayerAt(
                ProjectHistory.getCurrentProject().getSheetMusic(),
                ProjectHistory.getCurrentCursor().layerAddress);
        if (layer == null) {
            return;
        }
        SheetMusic_499_500_501 sheetMusic = ProjectHistory.getCurrentProject().getSheetMusic();
        Bar_499_500_501 bar = AppStore.getBarAt(ProjectHistory.getCurrentCursor().layerAddress.barAddress, sheetMusic);
        if (bar == null) {
            return;
        }
        // source counts from 1; 0 is not a valid source
        if (source == 0) {
            throw new NullPointerException();
        }
        // Each counter is incremented before the modulo, so an event is logged on the 5th, 10th,
        // 15th and later occurrences; for example, the fifth multi-note input from source 1 raises
        // pianoChordCount to 5 and logs once. Source 3 updates both the MIDI note counter and the
        // chord counter.
        switch (source - 1) {
            case 0: {
                EventParams counters = AppServices.analyticsHelper;
                counters.prepareNote();
                // Because && short-circuits, a single-note input never increments pianoChordCount.
                if (notes.size() > 1 && ++counters.pianoChordCount % 5 == 0) {
                    HashMap params = EventParams.create();
                    AppServices.getAnalyticsWrapper().logEvent("chord_added_by_piano_5", params);
                }
                break;
            }
            case 1: {
                EventParams counters = AppServices.analyticsHelper;
                if (++counters.guitarNoteCount % 5 == 0) {
                    HashMap params = EventParams.create();
                    AppServices.getAnalyticsWrapper().logEvent("note_added_by_guitar_5", params);
                }
                // Here finishNote runs after counting, whereas sources 1 and 3 call prepareNote
                // before.
                counters.finishNote();
                break;
            }
            case 2: {
                EventParams counters = AppServices.analyticsHelper;
                counters.prepareNote();
                if (++counters.midiNoteCount % 5 == 0) {
                    HashMap params = EventParams.create();
                    AppServices.getAnalyticsWrapper().logEvent("note_added_by_midi_5", params);
                }
                if (notes.size() > 1 && ++counters.pianoChordCount % 5 == 0) {
                    HashMap params = EventParams.create();
                    AppServices.getAnalyticsWrapper().logEvent("chord_added_by_piano_5", params);
                }
                break;
            }
            default:
                break;
        }
        List<Pair<Integer, Name_370_371_372>> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notes, 10));
        for (PitchAlteration pitchAlteration : notes) {
            // Adding 12 * 120 before % 12 keeps the pitch class non-negative for pitches down to
            // -1440; for example, pitch -1 becomes 1439 % 12 = 11.
            Name_370_371_372 name = recalculate
                    ? PitchKt.nameForPitchClass((pitchAlteration.pitch + 12 * 120) % 12, pitchAlteration.alteration)
                    : PitchKt.nameForPitchClassInKey((pitchAlteration.pitch + 12 * 120) % 12, bar.getKeySignature());
            names.add(new Pair<>(pitchAlteration.pitch, name));
        }
        List<Pair<Pair<Integer, Name_370_371_372>, Note_370_371_372>> pitchedNotes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
        for (Pair<Integer, Name_370_371_372> pitchName : names) {
            int pitch = pitchName.getFirst();
            Name_370_371_372 name = pitchName.getSecond();
            // The octave argument is pitch / 12 - 3, which playNote later reads back as (octave +
            // 3) * 12; for pitch 62 that gives 5 - 3 = 2. Velocity is fixed at 90, and the tie
            // flag follows EditorState2.tied.
            Note_370_371_372 note = new Note_370_371_372(name, pitch / 12 - 3, EditorState2.tied, 90,
                    NoteHeadKind_237_238.REGULAR, false);
            pitchedNotes.add(new Pair<>(new Pair<>(pitch, name), note));
        }
        // With insert mode on and the cursor unlocked, insertion targets the chord before the
        // cursor, floored at -1: chordIndex 0 gives -1, and 3 gives 2. The insertMode flag reduces
        // to 1 exactly when the cursor is unlocked.
        boolean applyBarLogic = EditorState.insertMode && !EditorState2.cursorLocked;
        int noteIndex = applyBarLogic
                ? Math.max(-1, ProjectHistory.getCurrentCursor().chordIndex - 1)
                : ProjectHistory.getCurrentCursor().chordIndex;
        int insertMode = applyBarLogic || !EditorState2.cursorLocked ? 1 : 0;
        List<NoteInserter.NoteInput> noteInputs = new ArrayList<>();
        //add chord notes
        List<NoteInserter.NoteInput> chordInputs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pitchedNotes, 10));
        for (Pair<Pair<Integer, Name_370_371_372>, Note_370_371_372> pitchedNote : pitchedNotes) {
            Note_370_371_372 note = pitchedNote.getSecond();
            int pitch = pitchedNote.getFirst().getFirst();
            // diatonic step of the pitch class within its octave
            int step;
            // Maps the pitch class to a diatonic step 0 to 6, folding each black key onto the
            // white key below it: 1 gives 0, 3 gives 1, 6 gives 3, 8 gives 4, 10 gives 5. A
            // negative pitch yields a negative remainder and falls to step 0.
            switch (pitch % 12) {
                case 2:
                case 3:
                    step = 1;
                    break;
                case 4:
                    step = 2;
                    break;
                case 5:
                case 6:
                    step = 3;
                    break;
                case 7:
                case 8:
                    step = 4;
                    break;
                case 9:
                case 10:
                    step = 5;
                    break;
                case 11:
                    step = 6;
                    break;
                default:
                    step = 0;
                    break;
            }
            // Seven positions per octave, shifted down by 21 (three octaves); pitch 64 gives 5 * 7
            // + 2 - 21 = 16.
            int notePosition = pitch / 12 * 7 + step - 21;
            Alteration_370_371_372 alteration = pitchedNote.getFirst().getSecond().getAlteration();
            Accidental accidental;
            // Double accidentals collapse to a single sharp or flat for display; any other value
            // throws.
            switch (alteration) {
                case NATURAL:
                    accidental = Accidental.NATURAL;
                    break;
                case SHARP:
                case DOUBLE_SHARP:
                    accidental = Accidental.SHARP;
                    break;
                case FLAT:
                case DOUBLE_FLAT:
                    accidental = Accidental.FLAT;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            chordInputs.add(new NoteInserter.NoteInput(note, notePosition, accidental));
        }
        CollectionsKt.addAll(noteInputs, chordInputs);

        //add harmony notes
        if (EditorState2.harmonizerEnabled) {
            // notes is non-empty, so the first chord note always exists; it is the harmony lookup
            // key, and its accidental and velocity are reused.
            NoteInserter.NoteInput mainNote = (NoteInserter.NoteInput) CollectionsKt.first(noteInputs);
            // This counter advances whenever the harmonizer is on, even when no chord is found.
            if (++AppServices.analyticsHelper.harmonizerNoteCount % 5 == 0) {
                HashMap params = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("note_added_by_piano_harmonizer_5", params);
            }
            HarmonyChord chord = AppServices.iconCache.lookupHarmony(ProjectHistory.getCurrentCursor(), mainNote.note);
            if (chord != null) {
                Iterable<HarmonyNote> harmonyNotes = chord.notes;
                List<NoteInserter.NoteInput> harmonyInputs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(harmonyNotes, 10));
                for (HarmonyNote harmonyNote : harmonyNotes) {
                    Note_370_371_372 note = new Note_370_371_372(harmonyNote.name, harmonyNote.octaves, false, 90,
                            NoteHeadKind_237_238.REGULAR, false);
                    // Harmony inputs take the fixed position 1000 instead of a computed one, and
                    // the main note's accidental instead of their own.
                    harmonyInputs.add(new NoteInserter.NoteInput(note, 1000, mainNote.alteration));
                }
                CollectionsKt.addAll(noteInputs, harmonyInputs);

                // play harmony notes
                for (HarmonyNote harmonyNote : chord.notes) {
                    int velocity = mainNote.note.getVelocity();
                    Note_370_371_372 note = new Note_370_371_372(harmonyNote.name, harmonyNote.octaves, false, velocity,
                            NoteHeadKind_237_238.REGULAR, false);
                    AppServices.preferencesStore.playNote(0, 200L, note);
                }
            }
        }

        int staffIndex = ProjectHistory.getCurrentCursor().layerAddress.barAddress.staffIndex;
        LayerIndex layerIndex = ProjectHistory.getCurrentCursor().layerAddress.layerIndex;
        int barIndex = ProjectHistory.getCurrentCursor().layerAddress.barAddress.barIndex;
        // Insertion must precede normalizeBar so that normalization sees the new notes; save and
        // refresh run last so both reflect the normalized bar.
        NoteInserter.insertNote(staffIndex, layer, layerIndex, noteIndex, insertMode, noteInputs, bar,
                barIndex, applyBarLogic);
        ChordHelper.normalizeBar(bar);
        AppServices.fileStore.save();
        ScoreRefresher.refresh();
    }

    /**
     * Changes the duration at the cursor only when one of the four piano tool types is active;
     * otherwise it does nothing. The cursor math matches addNotes, but the bar isn't normalized
     * afterwards.
     */
    public final void updateDuration(DurationUnit_54 durationUnit) {
        ToolType toolType = EditorState2.toolType;
        if (toolType != ToolType.EDIT_PIANO && toolType != ToolType.ERASER_EDIT_PIANO
                && toolType != ToolType.MOVE_EDIT_PIANO && toolType != ToolType.HEARING_PIANO) {
            return;
        }
        Layer_499_500_501 layer = AppStore.getLayerAt(
                ProjectHistory.getCurrentProject().getSheetMusic(),
                ProjectHistory.getCurrentCursor().layerAddress);
        if (layer == null) {
            return;
        }
        SheetMusic_499_500_501 sheetMusic = ProjectHistory.getCurrentProject().getSheetMusic();
        Bar_499_500_501 bar = AppStore.getBarAt(ProjectHistory.getCurrentCursor().layerAddress.barAddress, sheetMusic);
        if (bar == null) {
            return;
        }
        boolean applyBarLogic = EditorState.insertMode && !EditorState2.cursorLocked;
        int noteIndex = applyBarLogic
                ? Math.max(-1, ProjectHistory.getCurrentCursor().chordIndex - 1)
                : ProjectHistory.getCurrentCursor().chordIndex;
        int insertMode = applyBarLogic || !EditorState2.cursorLocked ? 1 : 0;
        int staffIndex = ProjectHistory.getCurrentCursor().layerAddress.barAddress.staffIndex;
        LayerIndex layerIndex = ProjectHistory.getCurrentCursor().layerAddress.layerIndex;
        int barIndex = ProjectHistory.getCurrentCursor().layerAddress.barAddress.barIndex;
        NoteInserter.insertNoteWithDuration(staffIndex, layer, layerIndex, noteIndex, insertMode, bar, barIndex,
                applyBarLogic, durationUnit);
        AppServices.fileStore.save();
        ScoreRefresher.refresh();
    }

    public final void applyDuration(DurationUnit_54 durationUnit) {
        // Holding AppServices.lock keeps the duration update and the cursor display together with
        // respect to other code that locks the same object.
        synchronized (AppServices.lock) {
            updateDuration(durationUnit);
            AppServices.getUiController().setMeasure(CursorState.CursorVisible.INSTANCE, true);
        }
    }

    /** A duration key of the piano toolbar: applies the duration at the cursor, as applyDuration does. */
    public final void setDurationUnit(DurationUnit_54 durationUnit) {
        applyDuration(durationUnit);
    }

    /**
     * Delegates straight to applyDuration, so it changes the duration at the cursor and stores
     * nothing itself.
     */
    public final void setDefaultDuration(DurationUnit_54 durationUnit) {
        applyDuration(durationUnit);
    }

    public final void playNote(int staffNumber, long duration, Note_370_371_372 note) {
        if (AppServices.getUiController().isEditing()) {
            // Inverts the octave mapping from addNotes: a note 1 octave from middle C whose name
            // is 4 half tones above C gives keyId 4 + (1 + 3) * 12 = 52.
            int height = (note.getOctavesFromMiddleC() + 3) * 12;
            int keyId = note.getName().getHalfTonesFromC() + height;
            pressTimers.schedule(keyId, duration, new PlayStaffAction(keyId, staffNumber), new ClearKeyAction(keyId));
        }
    }
}
