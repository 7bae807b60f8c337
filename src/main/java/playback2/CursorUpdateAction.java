/*
 * Runs one cursor step of playback. It sets the current project's selection to a bar index and
 * position, scrolls the camera after the cursor in horizontal page style, then asks the listener
 * to redraw. The previousViewModel ref carries each run's address into the next run so the scroll
 * distance can be measured. The shared PlaybackScheduler's position, lastBarIndex and
 * lastChordIndex fields throttle the UI position update and stop the range update from repeating.
 */
package playback2;

import address.BarColumnPositionAddress;

import app.core2.TalvaVikHelpers;
import app.math.Fraction;
import app.project.state.ProjectHistory;
import app.score.layout.ScoreHelper;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.Offset2D;
import app.score.viewmodel.ScoreLineViewModel;
import app.sydarix.CameraController;
import app.services2.AppServices;

import kotlin.Unit;

import collections.ListAccess;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.PageStyle_92;
import com.prisadex.talvavik.model.ValuesModel;

import app.editor.EditorState2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;

import timeline.model.BarEntry;

public final class CursorUpdateAction extends Lambda implements Function0 {
    public final Bar_499_500_501 bar;
    public final BarEntry barEvent;
    public final Fraction position;
    /**
     * Shared mutable holder: it is read as the previous address before scrolling and overwritten
     * with the new one afterwards. A null element means no scrolling on that run.
     */
    public final ObjectRef<BarColumnPositionAddress> previousViewModel;
    public final PlaybackController.PlaybackListener callback;
    public final long baseTime;
    public final long elapsed;
    public final PlaybackScheduler state;
    public final long beatLength;
    public final Fraction barOffset;

    public CursorUpdateAction(BarEntry barEvent, Fraction position, ObjectRef previousViewModel, PlaybackListenerImpl callback, long baseTime, long elapsed, PlaybackScheduler state, Bar_499_500_501 bar, long beatLength, Fraction barOffset) {
        super(0);
        this.barEvent = barEvent;
        this.position = position;
        this.previousViewModel = previousViewModel;
        this.callback = callback;
        this.baseTime = baseTime;
        this.elapsed = elapsed;
        this.state = state;
        this.bar = bar;
        this.beatLength = beatLength;
        this.barOffset = barOffset;
    }

    @Override
    public final Object invoke() {
        BarColumnPositionAddress viewModel = new BarColumnPositionAddress(this.barEvent.index, this.position);
        ProjectHistory.projectContainers.get(ProjectHistory.getCurrentIndex()).selection = viewModel;
        if (ProjectHistory.getCurrentProject().getUi().getPageStyle() == PageStyle_92.HORIZONTAL) {
            BarColumnPositionAddress address = this.previousViewModel.element;
            Float absoluteX0 = CameraController.getNoteX(viewModel);
            if (absoluteX0 != null) {
                float absoluteX = absoluteX0.floatValue();
                Float n = (address != null ? CameraController.getNoteX(address) : null);
                // E.g. a note x of 340 now and 300 last time gives a delta of 40. The delta is
                // null when there is no previous address or its x is unknown.
                Float scrollDelta = n != null ? Float.valueOf(absoluteX - n.floatValue()) : null;
                MeasureLayout measureLayout = (MeasureLayout) ListAccess.first((ArrayList) ProjectHistory.getCurrentPageLayout().pages);
                ScoreLineViewModel scoreLineViewModel = ListAccess.first(measureLayout.scoreLines);
                ArrayList<BarColumnViewModel> barColumns = scoreLineViewModel.barColumns;
                // Columns on the first line of the first page are indexed relative to the first
                // column's bar, e.g. bar 12 with the first column at bar 10 reads element 2. A bar
                // outside that range makes get throw.
                BarColumnViewModel value = barColumns.get(viewModel.barIndex - ListAccess.first(barColumns).barIndex);
                float x = measureLayout.offset.x + scoreLineViewModel.offset.x + value.x + absoluteX;
                float screenScale = AppServices.getScreenProvider().getScale();
                float zoom = EditorState2.zoom * screenScale;
                int i = (int) EditorState2.viewportWidth;
                float width = zoom / 4.0F;
                // Camera x that would center the cursor in the viewport, using zoom times screen
                // scale over 4, the same scaling buildPlayback uses.
                float posX = i / 2 - x * width;
                ValuesModel instance = ValuesModel.INSTANCE;
                // only scroll forward, and by no more than the cursor itself moved
                if (posX < instance.getCameraPosition().x && scrollDelta != null) {
                    float scrollLastScreenX = scrollDelta.floatValue() * width;
                    // E.g. a camera at 0, posX -300, a delta of 40 and a width of 0.5 give
                    // max(-300, -20) = -20.
                    instance.setCameraPosition(new Offset2D(Math.max(posX, instance.getCameraPosition().x - scrollLastScreenX), instance.getCameraPosition().y));
                }
            }
            this.callback.onRefresh(CursorState.CursorHidden.INSTANCE);
        }
        this.previousViewModel.element = viewModel;
        this.callback.onUpdate();
        long currentPos = this.baseTime + this.elapsed;
        // The code below runs only when more than 100 has passed since state.position was last
        // set. Runs inside that window skip both the position and the range update.
        if (currentPos - this.state.position > 100L) {
            AppServices.getUiController().setPlaybackPosition(currentPos);
            this.state.position = currentPos;
            boolean trigger0 = this.barEvent.index != this.state.lastBarIndex;
            int denominator = this.barEvent.column.getTimeSignature().getDenominator();
            Fraction dur = ScoreHelper.sumDurations(this.bar.getLayer1().getChords());
            long beatLength = this.beatLength;
            // Beat index in the bar. The layer-1 chord duration sum is scaled by beatLength,
            // divided by the bar offset's numerator, then by 64 over the time-signature
            // denominator, and converted with TalvaVikHelpers.toInt.
            int beat = TalvaVikHelpers.toInt(TalvaVikHelpers.divideFraction(
                    TalvaVikHelpers.divideFraction(new Fraction(dur.numerator * beatLength, dur.denominator), TalvaVikHelpers.fromLong(this.barOffset.numerator)),
                    new Fraction(64L, denominator)));
            // setRange fires only when the beat or the bar differs from what the scheduler last
            // recorded, so repeated runs within one beat do not repeat it.
            if (beat != this.state.lastChordIndex || trigger0) {
                AppServices.getUiController().setRange(this.barEvent.index, beat);
                this.state.lastBarIndex = this.barEvent.index;
                this.state.lastChordIndex = beat;
            }
        }
        return Unit.INSTANCE;
    }
}
