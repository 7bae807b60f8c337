package com.prisadex.talvavik.model;

/**
 * Alteration_17 with double sharp and double flat added after the three older constants; editing
 * code switches on this order.
 */
public enum Alteration_370_371_372 {
    NATURAL,
    SHARP,
    FLAT,
    DOUBLE_SHARP,
    DOUBLE_FLAT,
}
