package app.core2;

import app.score.viewmodel.FingerNumber;

import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.FingerNumber_245_246;
import com.prisadex.talvavik.model.Highlight_17;

import editor.EditorState;

import java.util.ArrayList;

import pdf.PageDimensions;
import pdf.export.PdfExportConfig;

/**
 * Print layout helpers: the page a PDF export is laid out on.
 */
public final class ScoreHelpers {

    /**
     * The page for the config's size (1 A3, 2 A4, 3 A5) and orientation (1 portrait, 2
     * landscape, which swaps width and height). Any other value throws.
     */
    public final PageDimensions buildPrintLayout(PdfExportConfig config) {
        float width;
        float height;
        switch (config.pageSize) {
            case 1:
                width = 842f;
                height = 1191f;
                break;
            case 2:
                width = 595f;
                height = 842f;
                break;
            case 3:
                width = 420f;
                height = 595f;
                break;
            default:
                throw new IllegalArgumentException("Error");
        }
        switch (config.pageOrientation) {
            case 1:
                return new PageDimensions(width, height);
            case 2:
                return new PageDimensions(height, width);
            default:
                throw new IllegalArgumentException("Error");
        }
    }

    /**
     * The finger-number tool on a chord: the selected finger (FINGER_0 is 0) is removed when the
     * chord has it and added otherwise; unless several fingers are allowed, it replaces the
     * chord's others. NONE clears the chord's finger numbers.
     */
    public final void toggleFingerNumber(int chordIndex, ArrayList<Chord_499_500_501> chords) {
        ArrayList<FingerNumber_245_246> fingerNumbers = chords.get(chordIndex).getFingerNumbers();
        FingerNumber tool = EditorState.selectedFingerNumberTool;
        if (tool == FingerNumber.NONE) {
            fingerNumbers.clear();
            return;
        }
        int finger = tool.ordinal() - FingerNumber.FINGER_0.ordinal();
        boolean removed = fingerNumbers.removeIf(it -> it.getFingerNumber() == finger);
        if (removed) {
            return;
        }
        if (!EditorState.multipleFingerNumbers) {
            fingerNumbers.clear();
        }
        fingerNumbers.add(new FingerNumber_245_246(finger, Highlight_17.NONE));
    }

    /** The sheet view's name for CanvasShapes.prepare. */
    public static void prepareRender() {
        CanvasShapes.prepare();
    }
}
