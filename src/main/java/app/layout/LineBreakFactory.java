/*
 * Builds the break-mark drawable shown at the right end of a bar column for line, section and page
 * breaks. A column that is the first on its row gets an empty layout. Otherwise the column's break
 * kind selects a glyph, and each glyph is placed from the column's right edge and lineTopY with
 * its own fixed size, in the palette's break-mark colour. The returned layout carries the
 * drawables together with the model's break kind and highlight.
 */
package app.layout;

import app.core.AppContainer;
import app.core2.LineBreakLayout;
import app.core2.TalvaVikHelpers;
import app.events.ColorPalette;
import app.notation.DrawableResource;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.DrawableViewModel;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.LineBreakKind_249_250;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class LineBreakFactory {

    /**
     * isFirstColumnOnRow is treated as a flag: any nonzero value suppresses the mark.
     */
    public static LineBreakLayout createLineBreak(BarColumn_499_500_501 barColumn, BarColumnViewModel barColumnViewModel, float lineTopY, int isFirstColumnOnRow) {
        // This early return reports kind NONE and highlight NONE even when the column's model has
        // a break set.
        if (isFirstColumnOnRow != 0) {
            return new LineBreakLayout(new ArrayList<>(), LineBreakKind_249_250.NONE, Highlight_17.NONE);
        }

        ArrayList<DrawableViewModel> items;

        switch (barColumn.getLineBreak().getLineBreakKind()) {
            case NONE:
                items = new ArrayList<>();
                break;
            // All three break kinds share the inner switch and end up as a one-element list.
            case LINE_BREAK:
            case SECTION_BREAK:
            case PAGE_BREAK:
                DrawableViewModel lineBreakViewModel;
                switch (barColumn.getLineBreak().getLineBreakKind()) {
                    case NONE:
                        // Cannot occur here, because the outer switch already routed NONE to an
                        // empty list.
                        throw new IllegalArgumentException("Error");
                    case LINE_BREAK:
                        DrawableResource drawableResourceLineBreak = AppContainer.drawables.lineBreak();
                        float lineBreakDrawableRight = barColumnViewModel.x + barColumnViewModel.width;
                        // The glyph is 110 wide and 130 high and shifted 50 right and up. For a
                        // column at x 1000, width 400 and lineTopY 500, the box is 1340..1450 by
                        // 320..450.
                        float lineBreakDrawableLeft = lineBreakDrawableRight - 110f;
                        float lineBreakDrawableTop = lineTopY - 130.0f;
                        ColorPalette lineBreakColors = AppContainer.colors;
                        // throwUninitializedPropertyAccessException throws, so breakMarkColor is
                        // never called on a null palette.
                        if (lineBreakColors == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("colors");
                        }

                        lineBreakViewModel = new DrawableViewModel(drawableResourceLineBreak, lineBreakDrawableLeft + 50.0f, lineBreakDrawableTop - 50.0f, lineBreakDrawableRight + 50.0f, lineTopY - 50.0f, lineBreakColors.breakMarkColor());
                        break;
                    case SECTION_BREAK:
                        DrawableResource sectionBreakDrawable = AppContainer.drawables.sectionBreak();
                        float sectionBreakRight = barColumnViewModel.x + barColumnViewModel.width;
                        // The section mark is 135 wide and shifted 75 right, so it spans right−60
                        // to right+75 at the same 130 height.
                        float sectionBreakLeft = sectionBreakRight - 135.0f;
                        float sectionBreakTop = lineTopY - 130.0f;
                        ColorPalette sectionBreakColors = AppContainer.colors;
                        if (sectionBreakColors == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("colors");
                        }

                        lineBreakViewModel = new DrawableViewModel(sectionBreakDrawable, sectionBreakLeft + 75.0f, sectionBreakTop - 50.0f, sectionBreakRight + 75.0f, lineTopY - 50.0f, sectionBreakColors.breakMarkColor());
                        break;
                    case PAGE_BREAK:
                        DrawableResource pageBreakDrawable = AppContainer.drawables.pageBreak();
                        float pageBreakRight = barColumnViewModel.x + barColumnViewModel.width;
                        float pageBreakLeft = pageBreakRight - 137.5f;
                        // The page mark is taller, at 176 high, with its top at lineTopY−226, and
                        // its box is 137.5 wide with the same 75 shift.
                        float pageBreakTop = lineTopY - 176.0f;
                        ColorPalette pageBreakColors = AppContainer.colors;
                        if (pageBreakColors == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("colors");
                        }
                        lineBreakViewModel = new DrawableViewModel(pageBreakDrawable, pageBreakLeft + 75.0f, pageBreakTop - 50.0f, pageBreakRight + 75.0f, lineTopY - 50.0f, pageBreakColors.breakMarkColor());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                items = TalvaVikHelpers.newArrayListOf(lineBreakViewModel);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The kind and highlight come from the model again, so they match the switch that chose
        // the drawable.
        return new LineBreakLayout(items, barColumn.getLineBreak().getLineBreakKind(), barColumn.getLineBreak().getHighlight());
    }

}
