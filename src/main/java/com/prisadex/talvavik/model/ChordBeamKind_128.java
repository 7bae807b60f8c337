package com.prisadex.talvavik.model;

/**
 * Same constants, in the same order, as ChordBeamKindDataModel_128.
 */
public enum ChordBeamKind_128 {
    CONNECTED,
    DISCONNECTED,
    AUTO_CONNECTED,
    AUTO_DISCONNECTED,
    AUTO_UNASSIGNED,
}
