package com.prisadex.talvavik.model;

/**
 * Same constants, in the same order, as DarkModeKindDataModel_124.
 */
public enum DarkModeKind_124 {
    AUTO,
    DARK_MODE_ON,
    DARK_MODE_OFF,
}
