/*
 * Chooses a scrolling line or highlighted notes to show playback position.
 */
package com.prisadex.talvavik.model;

public enum PlaybackPointerKind_110 {
    SCROLLING_LINE,
    HIGHLIGHT_NOTES,
}
