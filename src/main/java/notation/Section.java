/*
 * Holds a section's boxed Float duration and its BarItems list. The number string is null-checked
 * but not stored.
 */
package notation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Section {
    public final Float duration;
    public final List<BarItems> bars;

    public Section(String number, Float duration, ArrayList bars) {
        Intrinsics.checkNotNullParameter(number, "number");
        this.duration = duration;
        this.bars = bars;
    }
}
