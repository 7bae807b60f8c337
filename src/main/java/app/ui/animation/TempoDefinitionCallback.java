/*
 * Adapts a typed tempo-definition callback to the raw Function1 interface. invoke casts its
 * argument to TempoDefinition_457_458_459, passes it on and returns Unit.INSTANCE. An argument of
 * another type fails with ClassCastException.
 */
package app.ui.animation;

import com.prisadex.talvavik.model.TempoDefinition_457_458_459;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TempoDefinitionCallback extends Lambda implements Function1 {
    public final Function1<TempoDefinition_457_458_459, Unit> callback;

    public TempoDefinitionCallback(Function1<TempoDefinition_457_458_459, Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        TempoDefinition_457_458_459 definition = (TempoDefinition_457_458_459) value;
        this.callback.invoke(definition);
        return Unit.INSTANCE;
    }
}
