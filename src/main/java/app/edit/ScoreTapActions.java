/*
 * Gives tapped score elements visual feedback before their menu opens. Each onXTapped method logs
 * an analytics event, wraps its show-menu call in a local Function0, and passes the element's
 * texts, drawables, bar elements and coloured items to applyChanges. applyChanges snapshots the
 * current colours, recolours every element at once, hides the cursor and launches
 * ApplyChangesCoroutine on the main scope. The coroutine receives a callback that writes the
 * snapshots back and the menu action, so neither runs inside the tap call itself.
 */
package app.edit;

import androidx.lifecycle.i0_2;

import analytics.EventParams;
import app.core2.TalvaVikHelpers;
import app.core.AppContainer;
import app.events.Color2;
import app.events.ColoredBarElement;
import app.events.ColoredItem;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import score.layout.LineItem;
import score.layout.MeasureElement;
import app.services2.AppServices;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.TextViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ScoreTapActions {

    // Highlights the given elements at once and hands the colour restore and the action to a coroutine.
    public static void applyChanges(
            final List<TextViewModel> texts,
            final List<DrawableViewModel> drawables,
            final List<ColoredBarElement> coloredBarElements,
            final List<? extends ColoredItem> coloredItems,
            Function0 action
    ) {
        // Snapshots are taken before ApplyColorsAction runs, and index i of each snapshot holds
        // the colour of element i in the matching input list, which the restore relies on.
        // collectionSizeOrDefault presizes each list to the input's size, or to 10 when the input
        // is not a Collection.
        final ArrayList<Color2> originalTextColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(texts, 10));
        for (TextViewModel textViewModel : texts) {
            originalTextColors.add(textViewModel.color);
        }
        final ArrayList<Color2> originalDrawableColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(drawables, 10));
        for (DrawableViewModel drawableViewModel : drawables) {
            originalDrawableColors.add(drawableViewModel.color);
        }
        final ArrayList<Color2> originalBarElementsColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coloredBarElements, 10));
        for (ColoredBarElement coloredBarElement : coloredBarElements) {
            originalBarElementsColors.add(coloredBarElement.color);
        }
        final ArrayList<Color2> originalItemColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coloredItems, 10));
        for (ColoredItem coloredItem : coloredItems) {
            originalItemColors.add(coloredItem.color);
        }

        // Overwrites every element in all four lists with the colour from
        // AppContainer.colors.getColor(), which is fetched again for each element.
        final class ApplyColorsAction extends Lambda implements Function0 {
            ApplyColorsAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                for (final TextViewModel textViewModel : texts) {
                    textViewModel.color = AppContainer.colors.getColor();
                }

                for (final DrawableViewModel drawableViewModel : drawables) {
                    drawableViewModel.color = AppContainer.colors.getColor();
                }

                for (final ColoredBarElement coloredBarElement : coloredBarElements) {
                    coloredBarElement.color = AppContainer.colors.getColor();
                }

                for (final ColoredItem coloredItem : coloredItems) {
                    coloredItem.color = AppContainer.colors.getColor();
                }

                return Unit.INSTANCE;
            }
        }

        // Despite its name, this writes the snapshot colours back: it walks each list again in the
        // same order and assigns the colour saved at the same index. It expects each list to keep
        // the size and order it had when snapshotted, because get(i) is indexed by position in the
        // current iteration.
        final class ApplyStylesAction extends Lambda implements Function0 {
            ApplyStylesAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                int i = 0;
                for (final TextViewModel textViewModel : texts) {
                    int i2 = i + 1;
                    // The counter is negative only after wrapping past Integer.MAX_VALUE, and in
                    // that case the helper is called before any snapshot read.
                    if (i < 0) {
                        TalvaVikHelpers.throwIndexOverflow();
                    }
                    textViewModel.color = originalTextColors.get(i);
                    i = i2;
                }

                int i3 = 0;
                for (final DrawableViewModel drawableViewModel : drawables) {
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        TalvaVikHelpers.throwIndexOverflow();
                    }
                    drawableViewModel.color = originalDrawableColors.get(i3);
                    i3 = i4;
                }

                Iterator<ColoredBarElement> iterator3 = coloredBarElements.iterator();
                int i5 = 0;
                while (iterator3.hasNext()) {
                    ColoredBarElement next3 = iterator3.next();
                    int i6 = i5 + 1;
                    if (i5 < 0) {
                        TalvaVikHelpers.throwIndexOverflow();
                    }
                    next3.color = originalBarElementsColors.get(i5);
                    i5 = i6;
                }

                Iterator<? extends ColoredItem> iterator4 = coloredItems.iterator();
                int i7 = 0;
                while (iterator4.hasNext()) {
                    ColoredItem next4 = iterator4.next();
                    int i8 = i7 + 1;
                    if (i7 < 0) {
                        TalvaVikHelpers.throwIndexOverflow();
                    }
                    next4.color = originalItemColors.get(i7);
                    i7 = i8;
                }

                return Unit.INSTANCE;
            }
        }

        // Colours are applied synchronously so the highlight takes effect during the tap, while
        // the restore object is only created here and handed on to the coroutine.
        Function0 colorChangeAction = new ApplyColorsAction();
        Function0 styleChangeAction = new ApplyStylesAction();
        colorChangeAction.invoke();
        // The cursor is hidden before the coroutine is launched.
        AppServices.getUiController().setCursorState(CursorState.CursorHidden.INSTANCE, true);

        // The coroutine is launched on the main scope and receives the restore callback first and
        // the caller's action second.
        i0_2.p(TalvaVikHelpers.createMainScope(), null, new ApplyChangesCoroutine(
                styleChangeAction,
                action), 3);
    }

    /**
     * Highlights the system-break element's texts and graphics, with empty lists for bar elements
     * and coloured items, then hands over an action that opens the bar menu for that same element.
     */
    public static void onBarTapped(final MeasureElement.SystemBreakElement element) {
        HashMap parameters = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("bar_beginning_clicked_on_score", parameters);

        // Local Function0 that captures element, so the menu opens for the element that was
        // highlighted.
        final class BarTapAction extends Lambda implements Function0 {
            BarTapAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                AppServices.getUiController().showBarMenu(element);
                return Unit.INSTANCE;
            }
        }

        applyChanges(
                element.texts,
                element.graphics,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                new BarTapAction());
    }

    /**
     * Only the line break's drawables are highlighted; a new empty list fills the texts slot, and
     * the action opens the break menu for this item.
     */
    public static void onBreakTapped(final LineItem.LineBreakItem lineBreak) {
        HashMap parameters = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("break_clicked_on_score", parameters);

        final class BreakTapAction extends Lambda implements Function0 {
            BreakTapAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                AppServices.getUiController().showBreakMenu(lineBreak);
                return Unit.INSTANCE;
            }
        }

        applyChanges(
                new ArrayList<TextViewModel>(),
                lineBreak.drawables,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                new BreakTapAction());
    }

    /**
     * Highlights the dashed line's texts and its dashedLines, which go in the coloured-items slot,
     * then opens the octave-line menu for the same item.
     */
    public static void onOctaveLineTapped(final LineItem.DashedLineItem dashed) {
        HashMap parameters = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("octave_line_clicked_on_score", parameters);

        final class OctaveLineTapAction extends Lambda implements Function0 {
            OctaveLineTapAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                AppServices.getUiController().showOctaveLineMenu(dashed);
                return Unit.INSTANCE;
            }
        }

        applyChanges(
                dashed.texts,
                new ArrayList<DrawableViewModel>(),
                new ArrayList<ColoredBarElement>(),
                dashed.dashedLines,
                new OctaveLineTapAction());
    }

    /**
     * Highlights the rehearsal mark's texts and its lines, which go in the bar-elements slot, then
     * opens the rehearsal-mark menu for the same item.
     */
    public static void onRehearsalMarkTapped(final LineItem.TextLineItem rehearsal) {
        HashMap parameters = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("rehearsal_mark_clicked_on_score", parameters);

        final class RehearsalMarkTapAction extends Lambda implements Function0 {
            RehearsalMarkTapAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                AppServices.getUiController().showRehearsalMark(rehearsal);
                return Unit.INSTANCE;
            }
        }

        applyChanges(
                rehearsal.texts,
                new ArrayList<DrawableViewModel>(),
                rehearsal.lines,
                EmptyList.INSTANCE,
                new RehearsalMarkTapAction());
    }
}
