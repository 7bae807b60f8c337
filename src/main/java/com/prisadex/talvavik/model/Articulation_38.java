package com.prisadex.talvavik.model;

/**
 * In format 38 an articulation is its kind alone, with no highlight; format 39 wraps the kind in
 * Articulation_39.
 */
public enum Articulation_38 {
    ARTICULATION_1,
    ARTICULATION_2,
    ARTICULATION_3,
    ARTICULATION_4,
    ARTICULATION_5,
    ARTICULATION_6,
    ARTICULATION_7,
    ARTICULATION_8,
    ARTICULATION_9,
    ARTICULATION_10,
}
