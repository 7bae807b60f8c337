package editor;

import app.score.viewmodel.Accidental;
import app.score.viewmodel.BarRepeatType;
import app.score.viewmodel.BarlineType;
import app.score.viewmodel.BreakType;
import app.score.viewmodel.DottedDuration;
import app.score.viewmodel.OctaveShift;
import app.score.viewmodel.PedalAction;
import app.score.viewmodel.SelectionAction;
import app.score.viewmodel.SpanningMarkType;
import app.score.viewmodel.ToolType;
import app.score.viewmodel.VoiceRange;

import com.prisadex.talvavik.model.Clef;
import com.prisadex.talvavik.model.TupletSignature_54;

/**
 * The editor's shared, static tool state: which tool each bottom toolbar has picked, the note
 * being entered (duration, accidental, dot, tie, tuplet, grace chord) and a few UI flags. The
 * toolbars write it when a button is clicked and read it back when they are rebuilt.
 */
public final class EditorState {
    /** Read by callers only to make sure this class is initialized. */
    public static final int instance = 0;
    public static final int initToken = 0;

    /** Passed to the UI controller's refresh after the break tool changed. */
    public static final int uiBreakId = 0;
    /** Posted to the UI controller after the audio tool changed. */
    public static final int audioToolChangedEvent = 0;

    public static ToolType toolType;
    /** 1 while a note tool is chosen, 3 when none is (eraser, or the buttons cleared). */
    public static int noteToolState;
    public static int toolMode;
    public static boolean toolLock;
    public static boolean toolbarsHidden;
    public static boolean harmonizerEnabled;
    public static boolean multipleArticulationSelected;
    public static int lastNoteCount;

    /** Set by the notes toolbar before it is dereferenced there. */
    public static DottedDuration noteDuration;
    public static DottedDuration selectedNoteTool;
    public static Accidental accidental;
    public static boolean graceChord;
    public static boolean graceChordSelected;
    public static boolean tied;
    public static boolean tiedSelected;
    public static boolean tuplet;
    public static boolean tupletSelected;
    public static TupletSignature_54 tupletSignature;

    // Each tool starts as the button its toolbar shows selected when first built.
    public static BreakType selectedBreakTool = BreakType.LINE_BREAK;
    public static BarlineType selectedBarlineTool = BarlineType.REPEAT_BACKWARD;
    public static BarRepeatType barRepeatTool = BarRepeatType.ONE_BAR;
    public static PedalAction selectedPedalTool = PedalAction.PEDAL_DOWN;
    public static Clef bottomClefTool = Clef.TREBLE;
    public static SelectionAction selectedAudioTool = SelectionAction.SELECT;
    public static SpanningMarkType bottomConnectingExpressionTool = SpanningMarkType.SLUR;
    public static OctaveShift selectedOctaveLineTool = OctaveShift.OCTAVE_8;
    public static VoiceRange selectedOctaveLineDirectionTool = VoiceRange.ALTA;

    private EditorState() {
    }
}
