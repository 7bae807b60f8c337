package editor;

import address.LayerIndex;

import app.core2.ValuePair;
import app.score.viewmodel.Offset2D;
import app.score.viewmodel.ToolType;

import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.TextStyle_451_452_453;
import com.prisadex.talvavik.model.TimeSignature_17;

import pdf.export.PdfExportConfig;

/**
 * The editor's shared state: the selected tool and mode, the layer being edited, the screen and
 * zoom sizes, the export settings and the premium and ads flags. Everything here is read and
 * written in place by the screens and tools; nothing is saved.
 */
public final class EditorState2 {
    private EditorState2() {
    }

    /** Read by callers only to make sure this class is loaded. */
    public static int initToken;

    // Premium is unlocked only by a purchase; until then every premium check refuses.
    public static boolean premium;
    public static boolean isPremium;
    public static boolean premiumEnabled;
    public static boolean premiumUnlocked;
    public static boolean adsDisabled;

    // Tool and mode.
    public static ToolType mode = ToolType.EDIT;
    public static ToolType currentTool = ToolType.EDIT;
    public static ToolType tool = ToolType.EDIT;
    public static ToolType toolType = ToolType.EDIT;
    public static ToolType editTool = ToolType.EDIT;
    public static ToolType currentMode = ToolType.EDIT;
    public static ToolType activeTool = ToolType.EDIT;
    public static ToolType selectedTool = ToolType.EDIT;

    // Kinds kept as ints counting from 1 (see enums.EventKindMapper): each starts at its first kind.
    public static int articulationIndex = 1;
    public static int expressionIndex = 1;
    public static int barEditMode = 1;
    public static int noteInputMode = 1;
    public static int cursorKind = 1;
    public static int entryState = 1;

    public static int getExpressionIndex() {
        return expressionIndex;
    }

    // Modes of the dialogs and toolbars, 0 until one is chosen.
    public static int toolMode;
    public static int selectionMode;
    public static int measureAction;
    public static int durationMode;
    public static int defaultMode;
    public static int currentIndex;

    public static ToolType getEditTool() {
        return editTool;
    }

    // The layer being edited.
    public static LayerIndex layer = LayerIndex.LAYER_1;
    public static LayerIndex currentLayer = LayerIndex.LAYER_1;
    public static LayerIndex layerIndex = LayerIndex.LAYER_1;

    public static LayerIndex getLayerIndex() {
        return layer;
    }

    // Screen sizes in pixels, set when the sheet is laid out.
    public static float screenWidth;
    public static float screenHeight;
    public static int viewportWidth;
    public static int viewportHeight;
    public static int viewWidth;
    public static int viewHeight;

    /** Where the pointer last went down on the sheet. */
    public static Offset2D cursorDownPosition = Offset2D.ZERO;

    public static Offset2D getCursorPosition() {
        return cursorDownPosition;
    }

    // Zoom: 1 is the default scale; the sizes below are in quarters of a unit (4 is one unit).
    public static float zoomLevel = 1f;
    public static float zoomScale = 1f;
    public static float zoomVertical = 1f;
    public static final float BASE_SIZE = 4f;
    public static float zoom = 4f;
    public static float zoomFactor = 4f;
    public static float barWidth = 4f;
    public static float spacing = 4f;
    public static float uiScale = 4f;
    public static float unitSize = 4f;

    /** The piano keys shown, as MIDI pitches from the lowest to the highest key of an 88-key piano. */
    public static ValuePair keyRange = new ValuePair(21, 108);
    public static ValuePair defaultSize = keyRange;
    public static ValuePair chordLineSpan = keyRange;

    // Flags of the toolbars.
    public static boolean isPlaying;
    public static boolean paused;
    public static boolean harmonizerEnabled;
    public static boolean showNoteLabels;
    public static boolean showSharpLabels;
    public static boolean showFlatSharpLabels;
    public static boolean pianoLocked;
    public static boolean chordMode;
    public static boolean multipleFingerNumbers;
    public static boolean playbackOptionEnabled;
    public static boolean needsRefresh;
    public static boolean cursorHidden;
    public static boolean cursorLocked;
    public static boolean inputLocked;
    public static boolean insertBeforeEnabled;
    public static boolean invertScroll;
    public static boolean lockEnabled;
    public static boolean lockSelected;
    public static boolean locked;
    public static boolean metronomeEnabled;
    public static boolean selectionActive;
    public static boolean boldTextEnabled;

    // The note being entered: dots, tie, tuplet and grace flags.
    public static boolean dotted;
    public static boolean doubleDotted;
    public static boolean tied;
    public static boolean tieEnabled;
    public static boolean isTuplet;
    public static boolean tupletMode;
    public static boolean graceMode;
    public static boolean graceNoteInserterMode;
    public static boolean isGraceChord;
    public static boolean durationChangeEnabled;

    /** New notes take the accidentals of the key signature. */
    public static boolean isInKey = true;

    public static boolean isUseKeySignature() {
        return isInKey;
    }

    // Notes shown while entering: the one under the pointer and the one to be added.
    public static Note_370_371_372 currentNote;
    public static Note_370_371_372 highlightedNote;
    public static Note_370_371_372 previewNote;

    // Signatures and text style chosen on the toolbars.
    public static TimeSignature_17 timeSignature = new TimeSignature_17(4, 4, false, false);
    public static TextStyle_451_452_453 textStyle = TextStyle_451_452_453.REGULAR;

    public static boolean isPlaying() {
        return isPlaying;
    }

    /** The PDF export page: size and orientation, each counted from 1 (A4, portrait). */
    public static PdfExportConfig pdfExportConfig = new PdfExportConfig(1, 1);
}
