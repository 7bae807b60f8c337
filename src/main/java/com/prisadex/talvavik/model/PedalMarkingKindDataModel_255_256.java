/*
 * Enumerates the two pedal markings, pressing the pedal down and lifting it up.
 */
package com.prisadex.talvavik.model;

public enum PedalMarkingKindDataModel_255_256 {
    PEDAL_DOWN,
    PEDAL_UP,
}
