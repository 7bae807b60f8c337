/*
 * Declares four reverb options: none, small room, medium room and hall.
 */
package com.prisadex.talvavik.model;

public enum ReverbKindDataModel_289_290_291 {
    NONE,
    SMALL_ROOM,
    MEDIUM_ROOM,
    HALL
}
