package app.core2;

import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.ScoreLineViewModel;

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
