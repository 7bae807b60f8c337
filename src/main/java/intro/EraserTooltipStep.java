/*
 * Shows the eraser step of the tutorial: a text popup placed beside the first bar of the current
 * page layout, kept as the controller's currentPopup, and a hand hint popup anchored to the main
 * toolbar's eraser button, kept as hintPopup. The layout lookup needs at least one measure layout,
 * score line, staff line, bar and bar column. An empty list at any level makes CollectionsKt.first
 * throw NoSuchElementException before anything is shown.
 */
package intro;

import android.view.View;
import android.widget.PopupWindow;

import app.ui.dialog.DisplayMetricsHelper;
import app.project.state.ProjectHistory;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.ScoreLineViewModel;
import appcontext.AppContext;

import java.util.ArrayList;

import ui.actions.DropDownMenu;
import kotlin.collections.CollectionsKt;

/** Eraser tooltip step. */
public final class EraserTooltipStep extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final AndroidIntroController owner;

    public EraserTooltipStep(AndroidIntroController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        AndroidIntroController owner = this.owner;

        MeasureLayout measureLayout = (MeasureLayout) CollectionsKt.first((ArrayList) ProjectHistory.getCurrentPageLayout().measureLayouts);
        ScoreLineViewModel line = CollectionsKt.first(measureLayout.scoreLines);
        BarViewModel bar = CollectionsKt.first(CollectionsKt.first(line.staffLines).bars);
        BarColumnViewModel column = CollectionsKt.first(line.barColumns);
        PopupWindow popup = owner.createTextOnlyPopup("Select the eraser tool.");


        View layout = AppContext.getMainActivity().rootView();
        int anchorXOffset = 10;
        DropDownMenu dropDownMenu = AppContext.score;
        // The x anchor is the right edge of the first bar column in page coordinates; for example,
        // offsets 0 and 20, column x 30 and width 200 give 250.
        float anchorX = measureLayout.offset.x + line.offset.x + column.x + column.width;
        // getClass() throws NullPointerException if AppContext.score is null, even though
        // computeXOffset is called statically.
        dropDownMenu.getClass();
        int xOffset = DropDownMenu.computeXOffset(anchorXOffset, anchorX);
        float anchorY = measureLayout.offset.y + line.offset.y + bar.top;
        int yOffset = -5;
        int popupYOffset = DropDownMenu.computeYOffset(anchorY, yOffset, AppContext.getMainActivity().rootView());

        // Display.
        popup.showAsDropDown(layout, xOffset, popupYOffset);
        owner.currentPopup = popup;
        PopupWindow hintPopup = owner.createHandHintPopup();
        // densityDpi / 160 is the dp-to-pixel scale, so at 420 dpi the hand offsets become -26 and
        // -65 pixels after the int cast truncates toward zero.
        int handXOffset = (int) (-10.0F * (DisplayMetricsHelper.getDisplayMetrics2().densityDpi / 160.0F));
        View eraserButton = AppContext.getMainActivity().mainToolbarView().getEraserButton();
        int handYOffset = (int) (-25.0F * (DisplayMetricsHelper.getDisplayMetrics2().densityDpi / 160.0F));

        hintPopup.showAsDropDown(eraserButton, handXOffset, handYOffset);
        owner.hintPopup = hintPopup;
        return kotlin.Unit.INSTANCE;
    }
}
