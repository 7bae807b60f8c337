/*
 * Function1 that tells whether an expression's time lies near targetTime, for use as a filter over
 * expressions.
 */
package app.connect;

import app.core2.TalvaVikHelpers;

import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Expression_35;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpressionNearTime extends Lambda implements Function1 {
    public final int targetTime;

    public ExpressionNearTime(int targetTime) {
        super(1);
        this.targetTime = targetTime;
    }

    @Override
    public final Object invoke(Object obj) {
        Expression_35 it = (Expression_35) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The test is strict and symmetric: it holds when the absolute difference is below the
        // integer value of an eighth duration unit.
        return Boolean.valueOf(Math.abs(it.getTime() - this.targetTime) < TalvaVikHelpers.toInt(DurationUnit_54.EIGHTH.getValue()));
    }
}
