/*
 * Shows the tutorial's measure step: a one-button popup, whose action is a new EraserStepStarter,
 * placed beside the first bar of the current page layout and kept as the controller's
 * currentPopup. A hand hint popup then points at the first chord of that bar and is kept as
 * hintPopup. The first measure layout, score line, staff line, bar, bar column and layer-1 chord
 * must all exist, or CollectionsKt.first throws NoSuchElementException.
 */
package intro;

import android.view.View;
import android.widget.PopupWindow;

import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.ScoreLineViewModel;
import app.project.state.ProjectHistory;
import appcontext.AppContext;

import java.util.ArrayList;

import ui.actions.DropDownMenu;
import kotlin.collections.CollectionsKt;

/** Measure tooltip step. */
public final class MeasureTooltipStep extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final AndroidIntroController owner;

    public MeasureTooltipStep(AndroidIntroController owner) {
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
        PopupWindow popup = owner.createOneButtonPopup(
                "Tap on a measure to add a note. Long-press to place the note at the correct position.",
                new EraserStepStarter(owner)
        );

        View layout = AppContext.getMainActivity().rootView();
        int anchorXOffset = 10;
        DropDownMenu dropDownMenu = AppContext.score;
        // Same anchor as the eraser step: the right edge of the first bar column, built from the
        // measure, line and column offsets plus the column width.
        float anchorX = measureLayout.offset.x + line.offset.x + column.x + column.width;
        dropDownMenu.getClass();
        int xOffset = DropDownMenu.computeXOffset(anchorXOffset, anchorX);
        float anchorY = measureLayout.offset.y + line.offset.y + bar.top;
        int yOffset = -5;
        int popupYOffset = DropDownMenu.computeYOffset(anchorY, yOffset, AppContext.getMainActivity().rootView());

        // Display.
        popup.showAsDropDown(layout, xOffset, popupYOffset);
        owner.currentPopup = popup;
        PopupWindow hintPopup = owner.createHandHintPopup();

        View anchor2 = AppContext.getMainActivity().rootView();
        int anchorXOffset2 = 10;
        // The hint is anchored at the first layer-1 chord instead, adding that chord's x to the
        // column's x. It passes -10 instead of 10 as the x offset argument, and 10 rather than -5
        // for y.
        float anchorX2 = measureLayout.offset.x + line.offset.x + column.x + CollectionsKt.first(bar.barLayout.getObjects().layer1.chords).x;
        int xOffset2 = DropDownMenu.computeXOffset(-anchorXOffset2, anchorX2);
        float anchorY2 = measureLayout.offset.y + line.offset.y + bar.top;
        int yOffset2 = 10;
        int hintYOffset = DropDownMenu.computeYOffset(anchorY2, yOffset2, AppContext.getMainActivity().rootView());

        hintPopup.showAsDropDown(anchor2, xOffset2, hintYOffset);
        owner.hintPopup = hintPopup;
        return kotlin.Unit.INSTANCE;
    }
}
