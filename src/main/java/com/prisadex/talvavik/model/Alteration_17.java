package com.prisadex.talvavik.model;

/**
 * The alteration of a note name in format 17: natural, one sharp or one flat.
 */
public enum Alteration_17 {
    NATURAL,
    SHARP,
    FLAT,
}
