package com.prisadex.talvavik.model;

/**
 * Same constants, in the same order, as BarLineKind_233_234.
 */
public enum BarLineKindDataModel_233_234 {
    NORMAL,
    ENDING,
    DOTTED,
    DOUBLE,
    INVISIBLE,
}
