/*
 * Callback that takes a completed tempo definition, records a "tempo_point_added_on_bar" analytics
 * event, appends a new tempo point to the captured bar column at the captured position, then sets
 * the cursor-visible UI state. The constructor captures the bar column and position, and invoke
 * runs these steps in that order.
 */
package app.edit;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;
import com.prisadex.talvavik.model.TempoPoint_457_458_459;

import java.util.HashMap;

import analytics.EventParams;

import app.score.viewmodel.CursorState.CursorVisible;

import app.services2.AppServices;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import runtime.NullChecks;

public final class TempoPointAdder extends Lambda implements Function1 {
    public final BarColumn_499_500_501 barColumn;
    public final float position;

    public TempoPointAdder(BarColumn_499_500_501 barColumn, float position) {
        super(1);
        this.barColumn = barColumn;
        this.position = position;
    }

    @Override
    public final Object invoke(Object value) {
        // The raw argument is cast first, so a value of another type fails with ClassCastException
        // before the null check runs.
        TempoDefinition_457_458_459 completedTempoPointDefinition = (TempoDefinition_457_458_459) value;
        NullChecks.checkNotNullParameter(completedTempoPointDefinition, "value");
        Object lock = AppServices.lock;
        HashMap params = EventParams.create();
        AppServices.getAnalyticsWrapper().trackEvent("tempo_point_added_on_bar", params);
        // The float position is narrowed by the int cast, which truncates toward zero: 2.7 becomes
        // 2 and -0.5 becomes 0.
        this.barColumn.getTempoPoints().add(new TempoPoint_457_458_459((int) this.position, completedTempoPointDefinition));
        AppServices.getUiController().setState(CursorVisible.INSTANCE, true);
        return Unit.INSTANCE;
    }
}
