/*
 * Acts as a shared one-argument predicate that accepts tempo values from 30 to 240 inclusive.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TempoRangeValidator extends Lambda implements Function1 {
    public static final TempoRangeValidator instance = new TempoRangeValidator();

    public TempoRangeValidator() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        int it = ((Number) value).intValue();
        // For example, 30 and 240 return true, while 29 and 241 return false.
        return 30 <= it && it < 241;
    }
}
