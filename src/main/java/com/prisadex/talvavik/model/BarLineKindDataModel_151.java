package com.prisadex.talvavik.model;

/**
 * Same constants, in the same order, as BarLineKind_151.
 */
public enum BarLineKindDataModel_151 {
    NORMAL,
    ENDING,
}
