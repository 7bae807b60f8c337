/*
 * Two clefs with their middleCY: TREBLE at 10 and BASS at -2.
 */
package com.prisadex.talvavik.model;

public enum Clef_17 {
    TREBLE(10),
    BASS(-2);

    private final int middleCY;

    Clef_17(int middleCY) {
        this.middleCY = middleCY;
    }

    public final int getMiddleCY() {
        return this.middleCY;
    }
}
