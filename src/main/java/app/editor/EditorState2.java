package app.editor;

import address.LayerIndex;

import app.core2.SelectionMarks;
import app.core2.ValuePair;

import app.score.viewmodel.Accidental;
import app.score.viewmodel.BarlineType;
import app.score.viewmodel.BreakType;
import app.score.viewmodel.DottedDuration;
import app.score.viewmodel.NoteheadShape;
import app.score.viewmodel.Offset;
import app.score.viewmodel.OctaveShift;
import app.score.viewmodel.PedalAction;
import app.score.viewmodel.PlayBarType;
import app.score.viewmodel.PlaybackLoopMarker;
import app.score.viewmodel.SelectionAction;
import app.score.viewmodel.SpanningMarkType;
import app.score.viewmodel.ToolType;
import app.score.viewmodel.VoiceRange;

import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.StaffPlacement_451_452_453;
import com.prisadex.talvavik.model.TupletSignature_54;

import pdf.export.PdfExportConfig;

/**
 * The editor's current choices, shared by the toolbars (which set them) and the tap, cursor and
 * note-input code (which reads them). Enum choices kept as int hold ordinal + 1 (0 is none), as
 * EventKindMapper expects.
 */
public final class EditorState2 {
    private EditorState2() {
    }

    /** The selected tool. */
    public static ToolType toolType = ToolType.EDIT;
    /** Ordinal + 1 of the expression or articulation mode chosen with the tool. */
    public static int toolMode;
    public static int expressionIndex = 1;
    public static int articulationIndex = 1;
    public static int barEditMode = 1;
    public static int noteInputMode = 1;
    public static int entryState = 1;
    public static int durationMode = 1;
    public static int measureAction;
    public static int inputKind = 1;

    /** Note entry. */
    public static DottedDuration selectedDuration = DottedDuration.QUARTER;
    public static DottedDuration spbDurationModel = DottedDuration.QUARTER;
    public static DottedDuration durationChange = DottedDuration.QUARTER;
    public static boolean durationChangeEnabled;
    public static Accidental accidental = Accidental.NONE;
    public static boolean dotted;
    public static boolean doubleDotted;
    public static boolean tied;
    public static boolean tupletMode;
    public static TupletSignature_54 tupletSignature = new TupletSignature_54(3, DurationUnit_54.EIGHTH, 2, DurationUnit_54.EIGHTH);
    public static boolean graceNoteInserterMode;
    /** Notes entered take the key signature's accidentals. */
    public static boolean isInKey = true;
    public static LayerIndex currentLayer = LayerIndex.LAYER_1;
    public static int currentVoice;
    public static boolean inputLocked;
    public static Note_370_371_372 previewNote;

    /** Tools' sub-choices. */
    public static SpanningMarkType spanningMarkType = SpanningMarkType.SLUR;
    public static VoiceRange placement = VoiceRange.ALTA;
    public static OctaveShift octaveSize = OctaveShift.OCTAVE_8;
    public static StaffPlacement_451_452_453 staffPlacement = StaffPlacement_451_452_453.ABOVE;
    public static BarlineType barlineType = BarlineType.NORMAL;
    public static BreakType breakKind = BreakType.LINE_BREAK;
    public static NoteheadShape noteheadShape = NoteheadShape.REGULAR;
    public static PedalAction pedalAction = PedalAction.PEDAL_DOWN;
    public static PlayBarType playbackTarget = PlayBarType.PLAY_BAR_COLUMN;
    public static SelectionAction selectionAction = SelectionAction.SELECT;
    /** Which playback-loop marker a tap sets. */
    public static PlaybackLoopMarker rangeMode = PlaybackLoopMarker.PLAYBACK_LOOP_START;
    public static SelectionMarks selectionMarks = new SelectionMarks();
    public static Clef_167 clef = Clef_167.TREBLE;
    public static KeySignature_17 keySignature = new KeySignature_17(0);
    public static Offset current = Offset.ZERO;

    /** Flags and sizes. */
    public static boolean isPlaying;
    public static boolean isPremium;
    public static boolean selectionActive;
    public static boolean metronomeEnabled;
    public static boolean playbackOptionEnabled;
    public static boolean showFlatSharpLabels;
    public static boolean cursorHidden;
    public static int cursorKind = 1;
    public static ValuePair defaultSize;
    public static PdfExportConfig pdfConfig;
    public static float spacing = 100f;
    public static float unitSize = 100f;
    public static float zoomFactor = 100f;
    public static float zoomVertical = 1f;
    public static int viewportWidth;
    public static int viewportHeight;

    public static ToolType getEditTool() {
        return toolType;
    }

    public static Accidental getAlteration() {
        return accidental;
    }

    public static boolean isUseKeySignature() {
        return isInKey;
    }

    public static LayerIndex getLayerIndex() {
        return currentLayer;
    }

    public static int getExpressionIndex() {
        return expressionIndex;
    }

    public static int getArticulationType() {
        return articulationIndex;
    }

    public static SpanningMarkType getConnectorKind() {
        return spanningMarkType;
    }

    public static BarlineType getBarlineType() {
        return barlineType;
    }

    public static BreakType getBreakKind() {
        return breakKind;
    }

    public static Clef_167 getClef() {
        return clef;
    }

    public static KeySignature_17 getKeySignature() {
        return keySignature;
    }

    public static NoteheadShape getNoteheadShape() {
        return noteheadShape;
    }

    public static PedalAction getPedalAction() {
        return pedalAction;
    }

    public static PlayBarType getPlaybackTarget() {
        return playbackTarget;
    }

    public static SelectionAction getSelectionAction() {
        return selectionAction;
    }

    public static Offset getCurrent() {
        return current;
    }

    public static boolean isPlaying() {
        return isPlaying;
    }
}
