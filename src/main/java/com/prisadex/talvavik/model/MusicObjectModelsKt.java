/*
 * Caches the DurationUnit_54 constants once, and the getter hands every caller that same array
 * instead of a fresh values() copy.
 */
package com.prisadex.talvavik.model;

public final class MusicObjectModelsKt {
    private static final DurationUnit_54[] durationUnitValues = DurationUnit_54.values();

    public static final DurationUnit_54[] getDurationUnitValues() {
        return durationUnitValues;
    }
}
