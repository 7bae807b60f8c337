/*
 * Stateless Kotlin Function1 that formats a map entry keyed by a Fraction time with a
 * ChordColumnInfo value as "(time,x)". For a column x of 120.5, the result is "(", then
 * formatFraction of the key, then ",120.5)". The single shared instance can be reused because it
 * holds no state.
 */
package app.layout;

import app.core2.TalvaVikHelpers;
import app.math.Fraction;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapEntryFormatter extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final MapEntryFormatter instance = new MapEntryFormatter();

    public MapEntryFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object payload) {
        // The payload must be a Map.Entry, its key non-null and a Fraction, and its value a
        // ChordColumnInfo. Otherwise the cast or the null check throws.
        Map.Entry entry = (Map.Entry)payload;
        Intrinsics.checkNotNullParameter(entry, "it");
        Object key = entry.getKey();
        Intrinsics.checkNotNullExpressionValue(key, "it.key");
        Fraction time = (Fraction)key;
        return "(" + TalvaVikHelpers.formatFraction(time) + "," + ((ChordLayoutHelper.ChordColumnInfo)entry.getValue()).x + ")";
    }
}
