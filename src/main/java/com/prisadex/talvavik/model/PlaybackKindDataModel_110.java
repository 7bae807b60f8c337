/*
 * Chooses whether playback starts at the line start or at the score start.
 */
package com.prisadex.talvavik.model;

public enum PlaybackKindDataModel_110 {
    FROM_LINE_START,
    FROM_SCORE_START,
}
