package com.prisadex.talvavik.model;

/**
 * Same constants, in the same order, as DarkModeKind_124.
 */
public enum DarkModeKindDataModel_124 {
    AUTO,
    DARK_MODE_ON,
    DARK_MODE_OFF,
}
