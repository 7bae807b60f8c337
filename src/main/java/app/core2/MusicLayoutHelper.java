package app.core2;

import app.events.ColoredBarElement;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.ScoreRenderConfig;

import collections.ListAccess;

import com.prisadex.talvavik.model.BarLineKind_233_234;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import java.util.ArrayList;

/**
 * Builds the bar lines that run through the whole system of a line: one stroke at each bar
 * column's right edge from the top staff's top to the bottom staff's bottom, so that the staves'
 * own bar lines join up between staves. With one staff in the piece there is nothing to join, and
 * a dotted or invisible bar line is left to the staves' own (renderers.BarLineLayout).
 */
public final class MusicLayoutHelper {

    public static ArrayList buildCheckerboard(ArrayList staffLines, SheetMusic_499_500_501 sheetMusic, ScoreRenderConfig config) {
        ArrayList result = new ArrayList();
        if (staffLines.size() < 2 || SheetMusicHelper.getStaffCount(sheetMusic) < 2) {
            return result;
        }
        ChordLayout topStaff = (ChordLayout) ListAccess.first(staffLines);
        ChordLayout bottomStaff = (ChordLayout) ListAccess.last(staffLines);
        if (topStaff.bars.isEmpty() || bottomStaff.bars.isEmpty()) {
            return result;
        }
        float top = ((BarViewModel) ListAccess.first(topStaff.bars)).top;
        // The bottom staff's bottom line, as the system line measures it.
        float bottom = ((BarViewModel) ListAccess.first(bottomStaff.bars)).top + 200.0F;
        for (Object bar : topStaff.bars) {
            BarColumnViewModel column = ((BarViewModel) bar).barColumn;
            BarLineKind_233_234 kind = column.barColumn.getBarLineKind();
            if (kind == BarLineKind_233_234.DOTTED || kind == BarLineKind_233_234.INVISIBLE) {
                continue;
            }
            float x = column.x + column.width;
            result.add(new ColoredBarElement(x, top, x, bottom, config.sheetMusicForegroundColor, 3.0F));
        }
        return result;
    }
}
