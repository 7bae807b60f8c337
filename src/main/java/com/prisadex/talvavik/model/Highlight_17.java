/*
 * Highlight states: none, whole, or only the left or right half.
 */
package com.prisadex.talvavik.model;

public enum Highlight_17 {
    NONE,
    TOTAL,
    HALF_LEFT,
    HALF_RIGHT,
}
