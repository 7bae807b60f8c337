/*
 * Holds one layer of a bar: its chord columns and its tuplets, with value semantics over both
 * lists. Neither field is final. The constructor requires an ArrayList for chords but accepts any
 * List for tuplets.
 */
package app.score.viewmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LayerViewModel {
    public List<StaffColumnViewModel> chords;
    public List<TupletViewModel> tupletViewModels;

    public LayerViewModel(ArrayList<StaffColumnViewModel> chords,
                          List<TupletViewModel> tupletViewModels) {
        this.chords = chords;
        this.tupletViewModels = tupletViewModels;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LayerViewModel)) return false;
        LayerViewModel o2 = (LayerViewModel)other;
        // Lists compare element by element and in order, so the same chords in a different order
        // make two layers unequal.
        if (!Objects.equals(chords, o2.chords)) return false;
        if (!Objects.equals(tupletViewModels, o2.tupletViewModels)) return false;
        return true;
    }

    @Override public final int hashCode() {
        int h = 0;
        // With two fields, the result is 31 times the chords' hash plus the tuplets' hash.
        h = h * 31 + chords.hashCode();
        h = h * 31 + tupletViewModels.hashCode();
        return h;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LayerViewModel(");
        sb.append("chords=").append(chords).append(", ");
        sb.append("tupletViewModels=").append(tupletViewModels);
        sb.append(')');
        return sb.toString();
    }
}
