/*
 * Holds one bar's MeasureItem list. The id is only null-checked and is not kept, and the item list
 * is stored without copying.
 */
package notation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BarItems {
    public final List<MeasureItem> items;

    public BarItems(String id, List<? extends MeasureItem> inMeasureItems) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(inMeasureItems, "inMeasureItems");
        this.items = (List<MeasureItem>) inMeasureItems;
    }
}
