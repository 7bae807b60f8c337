/*
 * Turns a plain number into a tempo definition in quarter-note units and hands it to the wrapped
 * callback.
 */
package app.ui.animation;

import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.edit.TempoPointAdder;

public final class TempoValueCallback extends Lambda implements Function1 {
    public final Function1<TempoDefinition_457_458_459, Unit> callback;

    public TempoValueCallback(Function1<TempoDefinition_457_458_459, Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // Any Number is accepted and truncated by intValue, so 120.7 becomes 120.
        int beatsPerMinute = ((Number) value).intValue();
        this.callback.invoke(new TempoDefinition_457_458_459(beatsPerMinute, DurationUnit_54.QUARTER));
        return Unit.INSTANCE;
    }
}
