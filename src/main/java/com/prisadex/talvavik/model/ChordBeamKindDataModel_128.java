package com.prisadex.talvavik.model;

/**
 * Same constants, in the same order, as ChordBeamKind_128.
 */
public enum ChordBeamKindDataModel_128 {
    CONNECTED,
    DISCONNECTED,
    AUTO_CONNECTED,
    AUTO_DISCONNECTED,
    AUTO_UNASSIGNED,
}
