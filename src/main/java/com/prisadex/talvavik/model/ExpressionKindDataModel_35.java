/*
 * Twelve dynamic markings, softest to loudest, then forte-piano and accent forms.
 */
package com.prisadex.talvavik.model;

public enum ExpressionKindDataModel_35 {
    PIANISSISSIMO,
    PIANISSIMO,
    PIANO,
    MEZZO_PIANO,
    MEZZO_FORTE,
    FORTE,
    FORTISSIMO,
    FORTISSISSIMO,
    FORTE_PIANO,
    FZ,
    SF,
    SFZ,
}
