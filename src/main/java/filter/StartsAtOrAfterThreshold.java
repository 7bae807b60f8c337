/*
 * Function that keeps audio parts whose metrical start time is at the threshold or later.
 */
package filter;

import com.prisadex.talvavik.model.AudioPart_292_293_294;

import functions.UnaryFunction;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StartsAtOrAfterThreshold extends Lambda implements UnaryFunction {
    public final float threshold;

    public StartsAtOrAfterThreshold(float n) {
        super(1);
        this.threshold = n;
    }

    @Override
    public final Object invoke(final Object o) {
        final AudioPart_292_293_294 audioPart = (AudioPart_292_293_294) o;
        Intrinsics.checkNotNullParameter(audioPart, "it");
        // The comparison is inclusive: with a threshold of 4.0, a part starting at exactly 4.0
        // passes.
        return audioPart.getStartTimeMetrical() >= threshold;
    }
}
