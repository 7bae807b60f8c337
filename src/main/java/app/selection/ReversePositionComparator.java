/*
 * Sorts chord selections in descending score order, using the same folded bar-and-chord key as the
 * ascending comparator but with its sign flipped.
 */
package app.selection;

import address.ChordAddress;

import app.score.viewmodel.ChordSelection;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ReversePositionComparator<T> implements Comparator {
    // Orders selections by bar, then by chord position in the bar, latest first.
    @Override
    public final int compare(final Object obj, final Object obj2) {
        ChordAddress first = ((ChordSelection) obj).chordAddress;
        // Negating the key reverses the natural order. Bar 0 chord 5 gives -5, which sorts before
        // bar 0 chord 2 at -2, so later chords come first.
        Integer key = -(first.layerAddress.barAddress.barIndex * 999999 + first.chordIndex);
        ChordAddress second = ((ChordSelection) obj2).chordAddress;
        return ComparisonsKt.compareValues(key, -(second.layerAddress.barAddress.barIndex * 999999 + second.chordIndex));
    }
}
