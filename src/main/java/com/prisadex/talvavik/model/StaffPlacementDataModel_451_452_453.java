/*
 * Two placement constants, ABOVE and BELOW, with no fields or methods.
 */
package com.prisadex.talvavik.model;

public enum StaffPlacementDataModel_451_452_453 {
    ABOVE, BELOW
}
