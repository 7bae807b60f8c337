package com.prisadex.talvavik.model;

/**
 * Same constants, in the same order, as BarRepeatDataModel_346_347_348.
 */
public enum BarRepeat_346_347_348 {
    NONE,
    ONE_BAR,
    TWO_BARS,
}
