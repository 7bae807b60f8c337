package notation;

import java.util.List;

import xc.j_2;

public final class BarItems {
    public final List<MeasureItem> items;

    public BarItems(String id, List<? extends MeasureItem> inMeasureItems) {
        j_2.e(id, "id");
        j_2.e(inMeasureItems, "inMeasureItems");
        // items is the caller's list itself, cast rather than copied.
        this.items = (List<MeasureItem>) inMeasureItems;
    }
}
