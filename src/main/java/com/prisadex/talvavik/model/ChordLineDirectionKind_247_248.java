/*
 * Chord line direction: fixed up or down, or three automatic states.
 */
package com.prisadex.talvavik.model;

public enum ChordLineDirectionKind_247_248 {
    UP,
    DOWN,
    AUTO_UP,
    AUTO_DOWN,
    AUTO_UNASSIGNED
}
