/*
 * Small static helpers over model objects, each independent: reading an integer from a TextView,
 * hash arithmetic, a null-checked chord lookup and a pair comparison.
 */
package com.prisadex.talvavik.model;

import android.widget.TextView;

import checks.NullChecks;

public final class ModelUtils {

    public static int readIntText(TextView view) {
        // Throws NumberFormatException when the text is empty or is not a plain integer.
        return Integer.parseInt(view.getText().toString());
    }

    public static int addHashAndMultiply(PieceMetadata_87 metadata, int add, int factor) {
        return (metadata.hashCode() + add) * factor;
    }

    public static Object chordAt(Layer_499_500_501 layer, int index, String msg) {
        Object chord = layer.getChords().get(index);
        NullChecks.checkNotNullValue(chord, msg);
        return chord;
    }

    public static boolean pairEquals(Integer first, Integer second, kotlin.Pair pair) {
        return NullChecks.areEqual(pair, new kotlin.Pair<>(first, second));
    }
}
