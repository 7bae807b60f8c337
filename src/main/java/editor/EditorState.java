package editor;

import app.editor.EditorState2;
import app.music.harmony.ChordLayoutEngine;
import app.score.viewmodel.BarRepeatType;
import app.score.viewmodel.DynamicMarking;
import app.score.viewmodel.FingerNumber;
import app.score.viewmodel.NoteDuration;
import app.score.viewmodel.Offset2D;
import app.score.viewmodel.TremoloType;

import com.prisadex.talvavik.model.TimeSignature_17;

import common.IntegerBox;
import common.IntegerPair;

/**
 * Toolbar-side editor flags that app.editor.EditorState2 (the tools and the note being entered)
 * does not hold: whether a note tool is chosen, the lock toggles, the bar-repeat tool and the
 * tokens passed to the UI controller. EditorState2's own fields (the harmonizer toggle among them)
 * are reached under this name too, so both names share one state.
 */
public final class EditorState extends EditorState2 {
    /** Read by callers only to make sure this class is initialized. */
    public static final int instance = 0;

    /** Passed to the UI controller's refresh after the break tool changed. */
    public static final int uiBreakId = 0;
    /** Posted to the UI controller after the audio tool changed. */
    public static final int audioToolChangedEvent = 0;

    /** 1 while a note tool is chosen (as at first), 2 while a rest tool is, 3 when none is. */
    public static int noteToolState = 1;
    /** The rest chosen on the rests toolbar; null until one is. */
    public static NoteDuration selectedRestDuration;
    public static boolean toolLock;
    public static boolean toolbarsHidden;
    public static boolean multipleArticulationSelected;
    public static int lastNoteCount;
    public static boolean chordMode;
    public static boolean multipleFingerNumbers;
    /** Piano insert mode; the insert label is bold while it is on. */
    public static boolean insertMode;

    /** The signature last chosen on the time signature toolbar, applied by its scope dialog. */
    public static TimeSignature_17 timeSignature = new TimeSignature_17(4, 4, false, false);
    /** The text expression tool: cresc, the one its toolbar first shows selected. */
    public static DynamicMarking textExpression = DynamicMarking.CRESC;
    /** The harmonizer's last layout options, offered again the next time. */
    public static ChordLayoutEngine.LayoutOptions lastLayoutOptions;
    /** The floating toolbar: whether it still waits to be placed, where it was left. */
    public static boolean floatingToolbarPending;
    public static Offset2D floatingToolbarPosition = Offset2D.ZERO;
    /** The piano keys' width scale as the piano zoom animates towards EditorState2.zoomLevel. */
    public static float toolbarScale = 1f;
    public static boolean tupletToolbarEnabled;
    /** How far the piano keyboard is scrolled, in pixels. */
    public static float scrollX;
    /** Where the last zoom gesture was centred on the screen. */
    public static Offset2D zoomPoint = Offset2D.ZERO;
    /** A bar playback should start from, or null. */
    public static final IntegerBox pendingBar = new IntegerBox();
    /** The drawables around the key signature preview; none while null. */
    public static IntegerPair defaultRange = new IntegerPair(null, null);

    /** Each tool starts as the button its toolbar shows selected when first built. */
    public static BarRepeatType barRepeatTool = BarRepeatType.ONE_BAR;
    public static TremoloType tremoloTool = TremoloType.TREMOLO_1;
    public static FingerNumber selectedFingerNumberTool = FingerNumber.FINGER_1;

    private EditorState() {
    }
}
