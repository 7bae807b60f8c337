/*
 * Builds the repeat-sign drawables for a bar from the bar's repeat kind. A one-bar repeat is
 * centred in its bar column, and a two-bar repeat is centred on the column's right edge. A plain
 * bar gets no drawable but is marked active when the following bar is a two-bar repeat. Each glyph
 * is a fixed-size box centred vertically 100 units below lineTopY and coloured with the sheet
 * foreground colour.
 */
package app.layout;

import app.core.AppContainer;
import app.core2.TalvaVikHelpers;
import app.notation.DrawableResource;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.BarRepeatViewModel;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.ScoreRenderConfig;

import com.prisadex.talvavik.model.BarRepeat_346_347_348;
import com.prisadex.talvavik.model.Bar_499_500_501;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class BarRepeatFactory {

    /**
     * nextBarColumn may be null, for example for the last bar; it is only read in the NONE case.
     */
    public static BarRepeatViewModel createBarRepeat(Bar_499_500_501 bar, Bar_499_500_501 nextBarColumn, BarColumnViewModel barColumnViewModel, float lineTopY, ScoreRenderConfig scoreRenderConfig) {
        BarRepeatViewModel repeatLayout;
        switch (bar.getBarRepeat()) {
            // The flag is true only when a next bar exists and its repeat kind is TWO_BARS.
            // Otherwise this bar gets an empty list with the flag false.
            case NONE:
                boolean isRepeatBarActive = false;
                if (nextBarColumn != null) {
                    if (nextBarColumn.getBarRepeat() == BarRepeat_346_347_348.TWO_BARS) {
                        isRepeatBarActive = true;
                    }
                }
                ArrayList<DrawableViewModel> drawableViewModels = new ArrayList<>();
                repeatLayout = new BarRepeatViewModel(drawableViewModels, isRepeatBarActive);
                break;
            case ONE_BAR:
                DrawableResource drawableResourceOneBar = AppContainer.drawables.oneBarRepeat();
                // Horizontal centre of the bar column. For x 200 and width 300, left is 350 and
                // the 111-wide glyph spans 294.5..405.5.
                float left = barColumnViewModel.x + (barColumnViewModel.width / 2.0f);
                float repeatBarTopY = lineTopY + 100.0f;
                List<DrawableViewModel> drawableViewModels1 = TalvaVikHelpers.listOfVarargs(new DrawableViewModel(drawableResourceOneBar, left - 55.5f, repeatBarTopY - 49.95f + 1f, left + 55.5f, repeatBarTopY + 49.95f + 1f, scoreRenderConfig.sheetMusicForegroundColor));
                repeatLayout = new BarRepeatViewModel(drawableViewModels1, true);
                break;
            case TWO_BARS:
                DrawableResource drawableResourceTwoBars = AppContainer.drawables.twoBarRepeat();
                // Centre is the column's right edge, so the 151.7-wide glyph straddles the barline
                // into the next bar.
                float left1 = barColumnViewModel.x + barColumnViewModel.width;
                float repeatBarTopY1 = lineTopY + 100.0f;
                List<DrawableViewModel> drawableViewModels2 = TalvaVikHelpers.listOfVarargs(new DrawableViewModel(drawableResourceTwoBars, left1 - 75.85f, repeatBarTopY1 - 49.95f + 1f, left1 + 75.85f, repeatBarTopY1 + 49.95f + 1f, scoreRenderConfig.sheetMusicForegroundColor));
                repeatLayout = new BarRepeatViewModel(drawableViewModels2, true);
                break;
            // Reached only for repeat kinds not listed above.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return repeatLayout;
    }

}
