/*
 * Sorts chord selections in ascending score order. Each selection's bar index and chord index are
 * folded into one integer key, and the two keys are compared.
 */
package app.selection;

import address.ChordAddress;

import app.score.viewmodel.ChordSelection;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PositionComparator<T> implements Comparator {
    // Orders selections by bar, then by chord position in the bar.
    @Override
    public final int compare(final Object obj, final Object obj2) {
        ChordAddress first = ((ChordSelection) obj).chordAddress;
        // The key is barIndex * 999999 + chordIndex, so bar 2 chord 3 gives 1999995 and sorts
        // after bar 1 chord 500 (1000499). This holds while chordIndex stays below 999999 and
        // barIndex stays below 2148, keeping the product within int range.
        Integer key = first.layerAddress.barAddress.barIndex * 999999 + first.chordIndex;
        ChordAddress second = ((ChordSelection) obj2).chordAddress;
        return ComparisonsKt.compareValues(key, second.layerAddress.barAddress.barIndex * 999999 + second.chordIndex);
    }
}
