package app.core2;

import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.ScoreLineViewModel;

import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.RolledChordMarking_460_461_462;

import java.util.ArrayList;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Small numeric helpers of the layout code, and the step that lays out every bar of a sheet
 * before all of it is drawn (the screen lays out only the bars in view).
 */
public final class MathUtils {

    /** value kept within min and max. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The indices from start up to, not including, end; empty when end is not above start. */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** The importers' name for until. */
    public static IntRange range(int start, int end) {
        return until(start, end);
    }

    /**
     * The per-chord connector tool on a chord of the layer: the rolled-chord (arpeggio) mark is
     * added when the chord has none and removed when it has one.
     */
    public final void toggleGlissando(Layer_499_500_501 layer, int chordIndex) {
        Chord_499_500_501 chord = layer.getChords().get(chordIndex);
        ArrayList<RolledChordMarking_460_461_462> markings = chord.getRolledChordMarkings();
        if (markings.isEmpty()) {
            markings.add(new RolledChordMarking_460_461_462(Highlight_17.NONE));
        } else {
            markings.clear();
        }
    }

    /**
     * Lays out the contents of every bar on every page, so that drawing a whole sheet (a PDF, the
     * first page) finds them ready. Each bar keeps its layout, so this work is done once.
     */
    public static void prepareLayout(PdfDocumentModel sheetMusicViewModel) {
        for (MeasureLayout page : (ArrayList<MeasureLayout>) sheetMusicViewModel.pages) {
            for (ScoreLineViewModel line : page.scoreLines) {
                for (ChordLayout staff : line.staffLines) {
                    for (BarViewModel bar : staff.bars) {
                        bar.barLayout.getObjects();
                    }
                }
            }
        }
    }
}
