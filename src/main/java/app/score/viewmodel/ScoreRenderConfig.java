package app.score.viewmodel;

import app.audio2.Point2D;
import app.core2.ChordLineLayout;
import app.core2.PendingConnection;
import app.core2.SheetLayout;
import app.events.Color2;

import com.prisadex.talvavik.model.NoteNameKind_133;
import com.prisadex.talvavik.model.PageStyle_92;

import wc.a_2;

/**
 * The constructor takes 21 arguments by position, several of them Color2. Swapping two colors
 * still compiles, so keep the order matched with callers.
 */
public final class ScoreRenderConfig {
    public final Color2 backgroundColor;

    public final Color2 pageBackgroundColor;

    public final Color2 sheetMusicForegroundColor;
    public final Color2 timeSignatureColor;

    public final float staffSpacing;

    /**
     * staffScale and the three colors below are not final and may be reassigned after
     * construction. Every other field is fixed.
     */
    public float staffScale;
    public final PageStyle_92 pageStyle;

    public final boolean showBarNumbers;
    public final boolean showRehearsalMarks;

    public Color2 horizontalLinesColor;
    public Color2 clefColor;
    public Color2 keySignatureColor;

    public final PendingConnection textStyle;

    public final DynamicChange layout;

    public final SheetLayout sheetLayout;

    public final Color2 connectingExpressionSelectingColor;

    /**
     * Held by reference, and nothing here copies it.
     */
    public final kotlin.jvm.functions.Function0<NoteSpacingInfo> selectedExpressions;

    public final boolean isPlaying;

    public final NoteNameKind_133 noteNameKind;

    public final ChordLineLayout notation;

    public final Point2D settings;

    /**
     * There is no equals or hashCode, so two configs compare by identity only.
     */
    public ScoreRenderConfig(Color2 backgroundColor,
                             Color2 pageBackgroundColor,
                             Color2 sheetMusicForegroundColor,
                             Color2 timeSignatureColor,
                             float staffSpacing,
                             float staffScale,
                             PageStyle_92 pageStyle,
                             boolean showBarNumbers,
                             boolean showRehearsalMarks,
                             Color2 horizontalLinesColor,
                             Color2 clefColor,
                             Color2 keySignatureColor,
                             PendingConnection textStyle,
                             DynamicChange layout,
                             SheetLayout sheetLayout,
                             Color2 connectingExpressionSelectingColor,
                             kotlin.jvm.functions.Function0<NoteSpacingInfo> selectedExpressions,
                             boolean isPlaying,
                             NoteNameKind_133 noteNameKind,
                             ChordLineLayout notation,
                             Point2D settings) {
        this.backgroundColor = backgroundColor;
        this.pageBackgroundColor = pageBackgroundColor;
        this.sheetMusicForegroundColor = sheetMusicForegroundColor;
        this.timeSignatureColor = timeSignatureColor;
        // Stored as given, and nothing here checks its range or sign.
        this.staffSpacing = staffSpacing;
        this.staffScale = staffScale;
        this.pageStyle = pageStyle;
        this.showBarNumbers = showBarNumbers;
        this.showRehearsalMarks = showRehearsalMarks;
        this.horizontalLinesColor = horizontalLinesColor;
        this.clefColor = clefColor;
        this.keySignatureColor = keySignatureColor;
        this.textStyle = textStyle;
        this.layout = layout;
        this.sheetLayout = sheetLayout;
        this.connectingExpressionSelectingColor = connectingExpressionSelectingColor;
        this.selectedExpressions = selectedExpressions;
        this.isPlaying = isPlaying;
        this.noteNameKind = noteNameKind;
        this.notation = notation;
        this.settings = settings;
    }
}
