package app.common;

import address.LayerIndex;

import app.score.viewmodel.BarObjectsViewModel;
import app.score.viewmodel.LayerViewModel;

/** Picks the laid-out layer of a bar by its index. */
public final class LayerLookup {
    private LayerLookup() {
    }

    public static LayerViewModel getLayer(BarObjectsViewModel objects, LayerIndex layerIndex) {
        return layerIndex == LayerIndex.LAYER_1 ? objects.layer1 : objects.layer2;
    }
}
