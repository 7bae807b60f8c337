/*
 * Declares the same four reverb options as a separate enum type.
 */
package com.prisadex.talvavik.model;

public enum ReverbKind_289_290_291 {
    NONE,
    SMALL_ROOM,
    MEDIUM_ROOM,
    HALL
}
