/*
 * Groups playback and piece metadata with linked lists of bar columns and staffs, compared by
 * value.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_46(
    val playback: Playback_43,
    val pieceMetadata: PieceMetadata_19,
    val barColumns: LinkedList<BarColumn_46>,
    val staffs: LinkedList<Staff_45>,
)
