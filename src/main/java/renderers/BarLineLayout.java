package renderers;

import app.events.Color2;
import app.events.ColoredBarElement;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.ScoreRenderConfig;

import com.prisadex.talvavik.model.BarColumn_499_500_501;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

/**
 * The bar lines of one bar on its staff (lines 50 apart from topOffset): the closing line at the
 * column's right edge by the column's bar-line kind, or the end-repeat sign when the column repeats
 * backward (the two never stay together), and the start-repeat sign of a forward repeat. The
 * repeat signs take the room the column leaves for them: 85 after the last chord, and 70 before
 * the 50 that precede the content.
 */
public final class BarLineLayout {
    public static ArrayList<ColoredBarElement> layout(BarColumn_499_500_501 barColumn, BarColumnViewModel barColumnViewModel,
            float topOffset, ScoreRenderConfig config) {
        ArrayList<ColoredBarElement> lines = new ArrayList<>();
        Color2 color = config.sheetMusicForegroundColor;
        float right = barColumnViewModel.x + barColumnViewModel.width;
        if (barColumn.getBackwardRepeat()) {
            addRepeat(lines, right, -1.0F, topOffset, color);
        } else {
            switch (barColumn.getBarLineKind()) {
                case NORMAL:
                    lines.add(staffHigh(right, topOffset, color, 3.0F));
                    break;
                case DOUBLE:
                    lines.add(staffHigh(right - 15.0F, topOffset, color, 3.0F));
                    lines.add(staffHigh(right, topOffset, color, 3.0F));
                    break;
                case ENDING:
                    // The final bar line: a thin line, then a thick one ending at the edge
                    lines.add(staffHigh(right - 25.0F, topOffset, color, 3.0F));
                    lines.add(staffHigh(right - 7.5F, topOffset, color, 15.0F));
                    break;
                case DOTTED:
                    // A dash of 10 in each half space
                    for (float y = topOffset; y < topOffset + 200.0F; y += 25.0F) {
                        lines.add(new ColoredBarElement(right, y + 7.5F, right, y + 17.5F, color, 3.0F));
                    }
                    break;
                case INVISIBLE:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        if (barColumn.getForwardRepeat()) {
            addRepeat(lines, barColumnViewModel.contentX - 120.0F, 1.0F, topOffset, color);
        }
        return lines;
    }

    /** A line across the staff's five lines at x. */
    private static ColoredBarElement staffHigh(float x, float topOffset, Color2 color, float width) {
        return new ColoredBarElement(x, topOffset, x, topOffset + 200.0F, color, width);
    }

    /**
     * From the outer edge inwards (direction 1 to the right, -1 to the left): a thick line, a thin
     * one, then a dot in each of the two middle spaces, 52.5 in all.
     */
    private static void addRepeat(ArrayList<ColoredBarElement> lines, float edge, float direction, float topOffset, Color2 color) {
        float thickX = edge + direction * 7.5F;
        float thinX = edge + direction * 25.0F;
        float dotX = edge + direction * 45.0F;
        lines.add(staffHigh(thickX, topOffset, color, 15.0F));
        lines.add(staffHigh(thinX, topOffset, color, 3.0F));
        lines.add(new ColoredBarElement(dotX, topOffset + 67.5F, dotX, topOffset + 82.5F, color, 15.0F));
        lines.add(new ColoredBarElement(dotX, topOffset + 117.5F, dotX, topOffset + 132.5F, color, 15.0F));
    }
}
