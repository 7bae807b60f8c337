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
import app.score.viewmodel.Offset2D;
import app.score.viewmodel.OctaveShift;
import app.score.viewmodel.PedalAction;
import app.score.viewmodel.PlayBarType;
import app.score.viewmodel.PlaybackLoopMarker;
import app.score.viewmodel.SelectionAction;
import app.score.viewmodel.SpanningMarkType;
import app.score.viewmodel.ToolType;
import app.score.viewmodel.VoiceRange;
import app.services2.AppServices;

import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.StaffPlacement_451_452_453;
import com.prisadex.talvavik.model.TextStyle_451_452_453;
import com.prisadex.talvavik.model.TupletSignature_54;
import com.prisadex.talvavik.model.ValuesModel;

import pdf.export.PdfExportConfig;

/**
 * The editor's shared state: the selected tool and mode, the layer being edited, the screen and
 * zoom sizes, the export settings and the premium and ads flags. Everything here is read and
 * written in place by the screens and tools; nothing is saved. editor.EditorState, which adds
 * the toolbar-only flags, reaches these same fields under its own name.
 */
public class EditorState2 {
    protected EditorState2() {
    }

    /** Read by callers only to make sure this class is loaded. */
    public static int initToken;

    // Premium is unlocked only by a purchase; until then every premium check refuses.
    public static boolean isPremium;
    public static boolean adsDisabled;

    // The tool.
    public static ToolType toolType = ToolType.EDIT;

    // Kinds kept as ints counting from 1 (see enums.EventKindMapper): each starts at its first kind.
    public static int articulationIndex = 1;
    public static int expressionIndex = 1;
    public static int barEditMode = 1;
    public static int inputKind = 1;

    public static int getExpressionIndex() {
        return expressionIndex;
    }

    /** The tool that the tool switch (screen.EditorState) last set. */
    public static ToolType getEditTool() {
        return toolType;
    }

    // The layer being edited.
    public static LayerIndex currentLayer = LayerIndex.LAYER_1;

    public static LayerIndex getLayerIndex() {
        return currentLayer;
    }

    // The sheet view's size in pixels, set when the sheet is measured.
    public static int viewportWidth;
    public static int viewportHeight;

    /** Where the pointer last went down on the sheet. */
    public static Offset2D cursorDownPosition = Offset2D.ZERO;

    /** The pointer on the sheet: its view position in sheet units less the camera, as the sheet-music view's touches are. */
    public static Offset2D getCursorPosition() {
        Offset center = getCenter();
        Offset camera = ValuesModel.INSTANCE.cameraSheetMusicPosition();
        return new Offset2D(center.x - camera.x, center.y - camera.y);
    }

    /** The pointer's position in sheet units at the sheet's zoom: the zoom view centres on it. */
    public static Offset getCenter() {
        float unit = AppServices.getScreenProvider().getScale() * zoom / 4f;
        return new Offset(cursorDownPosition.x / unit, cursorDownPosition.y / unit);
    }

    // The piano's horizontal (key width) and vertical zoom, 1 at first.
    public static float zoomLevel = 1f;
    public static float zoomVertical = 1f;
    // The sheet's zoom, in quarters of a unit (4 is one unit).
    public static final float BASE_SIZE = 4f;
    public static float zoom = 4f;

    /** The piano keys shown, as MIDI pitches from the lowest to the highest key of an 88-key piano. */
    public static ValuePair keyRange = new ValuePair(21, 108);

    // Flags of the toolbars.
    public static boolean isPlaying;
    public static boolean paused;
    public static boolean harmonizerEnabled;
    public static boolean showNoteLabels;
    public static boolean showFlatSharpLabels;
    public static boolean playbackOptionEnabled;
    // The sheet's first measure resets the camera (zoom and position) before it lays the score out.
    public static boolean needsRefresh = true;
    public static boolean cursorHidden;
    /** The lock toggled by the piano controls' lock button. */
    public static boolean cursorLocked;
    public static boolean inputLocked;
    public static boolean invertScroll;
    public static boolean metronomeEnabled;
    public static boolean selectionActive;

    // The note being entered: double dot, tie, tuplet and grace flags (the dot is in
    // selectedDuration).
    public static boolean doubleDotted;
    public static boolean tied;
    public static boolean tupletMode;
    public static boolean graceNoteInserterMode;
    public static boolean durationChangeEnabled;

    // The duration and accidental of the note being entered, and the tuplet it goes into.
    public static DottedDuration selectedDuration = DottedDuration.QUARTER;
    public static Accidental accidental = Accidental.NONE;
    public static TupletSignature_54 tupletSignature = new TupletSignature_54(3, DurationUnit_54.EIGHTH, 2, DurationUnit_54.EIGHTH);

    public static Accidental getAlteration() {
        return accidental;
    }

    // The tools' sub-choices.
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

    // The note under the pointer while entering, whose name the zoom view shows.
    public static Note_370_371_372 highlightedNote;

    // The text style chosen on the toolbars.
    public static TextStyle_451_452_453 textStyle = TextStyle_451_452_453.REGULAR;

    public static boolean isPlaying() {
        return isPlaying;
    }

    /** The custom text a text expression takes, set by the custom text dialog. */
    public static String customTextExpression;

    /** When the open piece was last written back to the saved pieces (System.currentTimeMillis). */
    public static long lastEditTimeMillis;

    /** Messages are not shown while this is set. */
    public static boolean suppressMessages;

    /** The PDF export page: size and orientation, each counted from 1 (A4, portrait). */
    public static PdfExportConfig pdfExportConfig = new PdfExportConfig(1, 1);
}
