/*
 * Pairs a layer index with the measure elements in that layer. LineItem.BarItem compares two of
 * these by layer identity and by pairwise element matches.
 */
package score.layout;

import java.util.ArrayList;

import address.LayerIndex;

import kotlin.jvm.internal.Intrinsics;

public final class LayerItems {

    public final LayerIndex layerIndex;

    public final ArrayList<MeasureElement> elements;

    public LayerItems(LayerIndex layerIndex, ArrayList<MeasureElement> elements) {
        // Only layerIndex is null-checked. A null elements list passes here but fails when
        // BarItem.matches reads its size.
        Intrinsics.checkNotNullParameter(layerIndex, "layerIndex");
        this.layerIndex = layerIndex;
        this.elements = elements;
    }

    public ArrayList<MeasureElement> getElements() {
        return this.elements;
    }

    public LayerIndex getLayerIndex() {
        return this.layerIndex;
    }
}
