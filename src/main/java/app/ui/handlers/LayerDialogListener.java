/*
 * Maps a two-choice dialog click to a layer and hands it to PremiumPrompts.setActiveLayer: index 0
 * gives LAYER_1 and index 1 gives LAYER_2.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import address.LayerIndex;

public final class LayerDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        LayerIndex layerIndex;
        if (i != 0) {
            if (i == 1) {
                layerIndex = LayerIndex.LAYER_2;
            } else {
                // Any other index, including the negative DialogInterface button codes, throws
                // before setActiveLayer is reached.
                throw new IllegalArgumentException("Error");
            }
        } else {
            layerIndex = LayerIndex.LAYER_1;
        }
        PremiumPrompts.setActiveLayer(layerIndex);
    }
}
