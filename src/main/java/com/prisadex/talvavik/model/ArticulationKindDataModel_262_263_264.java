package com.prisadex.talvavik.model;

/**
 * Same constants, in the same order, as ArticulationKind_262_263_264: the ten kinds of format 39 and two more.
 */
public enum ArticulationKindDataModel_262_263_264 {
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
    ARTICULATION_11,
    ARTICULATION_12,
}
