/*
 * Holder pairing two Layer_499_500_501 values, set once in the constructor without checks.
 */
package musicxml;

import com.prisadex.talvavik.model.Layer_499_500_501;

public final class LayerPair {
    public final Layer_499_500_501 layerOne;
    public final Layer_499_500_501 layerTwo;

    public LayerPair(Layer_499_500_501 layerOne, Layer_499_500_501 layerTwo) {
        this.layerOne = layerOne;
        this.layerTwo = layerTwo;
    }
}
