package com.prisadex.talvavik.model;

/**
 * Same constants, in the same order, as ArticulationKindDataModel_39.
 */
public enum ArticulationKind_39 {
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
