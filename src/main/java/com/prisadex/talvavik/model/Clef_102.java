/*
 * Six clefs, each with a fixed middleCY, from TREBLE_8_UP at 17 down to BASS_8_DOWN at -9.
 */
package com.prisadex.talvavik.model;

public enum Clef_102 {
    TREBLE(10),
    TREBLE_8_DOWN(3),
    TREBLE_8_UP(17),
    BASS(-2),
    BASS_8_DOWN(-9),
    BASS_8_UP(5);

    private final int middleCY;

    Clef_102(int middleCY) {
        this.middleCY = middleCY;
    }

    public final int getMiddleCY() {
        return this.middleCY;
    }
}
