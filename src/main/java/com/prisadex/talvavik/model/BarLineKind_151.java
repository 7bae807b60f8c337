package com.prisadex.talvavik.model;

/**
 * Same constants, in the same order, as BarLineKindDataModel_151.
 */
public enum BarLineKind_151 {
    NORMAL,
    ENDING,
}
