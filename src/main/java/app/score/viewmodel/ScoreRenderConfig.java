/*
 * Bundles the settings a score render needs. These are colors for the background, page,
 * foreground, tempo and selection; the page size and style; flags for bar numbers, page numbers
 * and the tempo lane; a note name kind; several layout objects; and a supplier of note spacing
 * info. The constructor copies each argument into its field in order. Each of the three setters
 * only replaces one color field, and no equals or hashCode is defined, so every holder of the same
 * config sees the new color at once.
 */
package app.score.viewmodel;

import app.audio2.Point2D;
import app.core2.ChordLineLayout;
import app.core2.PendingConnection;
import app.core2.PendingOctave;
import app.events.Color2;

import com.prisadex.talvavik.model.NoteNameKind_133;
import com.prisadex.talvavik.model.PageStyle_92;

import kotlin.jvm.functions.Function0;

public final class ScoreRenderConfig {
    public final Color2 backgroundColor;

    public final Color2 pageBackgroundColor;

    public final Color2 sheetMusicForegroundColor;
    public final Color2 tempoColor;

    /**
     * Width and height are plain floats, and nothing here checks their unit, sign or range.
     */
    public final float pageWidth;

    /**
     * pageHeight and the three colors below are not final and may be reassigned after
     * construction. Every other field is fixed.
     */
    public float pageHeight;
    public final PageStyle_92 pageStyle;

    /**
     * Both flags are stored as given; the constructor does not check them against pageStyle or any
     * other field.
     */
    public final boolean showBarNumbers;
    public final boolean showPageNumbers;

    public Color2 horizontalLinesColor;
    public Color2 clefColor;
    public Color2 keySignatureColor;

    public final PendingConnection textStyle;

    public final DynamicChange layout;

    public final PendingOctave sheetLayout;

    public final Color2 connectingExpressionSelectingColor;

    /**
     * A Kotlin Function0 that is stored here without being called, so a NoteSpacingInfo is
     * produced only when a user calls invoke(), once per call.
     */
    public final kotlin.jvm.functions.Function0<NoteSpacingInfo> cursorConfigState;

    public final boolean showTempoLane;

    public final NoteNameKind_133 noteNameKind;

    public final ChordLineLayout notation;

    public final Point2D settings;

    /**
     * Takes twenty-one arguments in field order. Position matters, because many neighbouring
     * parameters share the type Color2 or boolean and a swapped pair still compiles.
     */
    public ScoreRenderConfig(Color2 backgroundColor,
                             Color2 pageBackgroundColor,
                             Color2 sheetMusicForegroundColor,
                             Color2 tempoColor,
                             float pageWidth,
                             float pageHeight,
                             PageStyle_92 pageStyle,
                             boolean showBarNumbers,
                             boolean showPageNumbers,
                             Color2 horizontalLinesColor,
                             Color2 clefColor,
                             Color2 keySignatureColor,
                             PendingConnection textStyle,
                             DynamicChange layout,
                             PendingOctave sheetLayout,
                             Color2 connectingExpressionSelectingColor,
                             kotlin.jvm.functions.Function0<NoteSpacingInfo> cursorConfigState,
                             boolean showTempoLane,
                             NoteNameKind_133 noteNameKind,
                             ChordLineLayout notation,
                             Point2D settings) {
        this.backgroundColor = backgroundColor;
        this.pageBackgroundColor = pageBackgroundColor;
        this.sheetMusicForegroundColor = sheetMusicForegroundColor;
        this.tempoColor = tempoColor;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.pageStyle = pageStyle;
        this.showBarNumbers = showBarNumbers;
        this.showPageNumbers = showPageNumbers;
        this.horizontalLinesColor = horizontalLinesColor;
        this.clefColor = clefColor;
        this.keySignatureColor = keySignatureColor;
        this.textStyle = textStyle;
        this.layout = layout;
        this.sheetLayout = sheetLayout;
        this.connectingExpressionSelectingColor = connectingExpressionSelectingColor;
        this.cursorConfigState = cursorConfigState;
        this.showTempoLane = showTempoLane;
        this.noteNameKind = noteNameKind;
        this.notation = notation;
        this.settings = settings;
    }

    /**
     * Replaces the color in place; since object identity is unchanged, every holder of this config
     * sees the new value.
     */
    public final void setHorizontalLinesColor(Color2 color) {
        this.horizontalLinesColor = color;
    }

    /**
     * Replaces the clef color in place, the same way as the setter above.
     */
    public final void setClefColor(Color2 color) {
        this.clefColor = color;
    }

    /**
     * Replaces the key signature color in place, the same way as the two setters above.
     */
    public final void setKeySignatureColor(Color2 color) {
        this.keySignatureColor = color;
    }
}
