/*
 * Holds the same four properties as SheetMusic_43, but its staffs list holds Staff_44 elements;
 * equality compares the lists element by element.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_44(

    val playback: Playback_43,
    val pieceMetadata: PieceMetadata_19,
    val barColumns: LinkedList<BarColumn_40>,
    val staffs: LinkedList<Staff_44>
) {
    /**
     * Uses the same name=value layout, with this class's own name as prefix.
     */
    override fun toString(): String =
        "SheetMusic_44(" +
                "playback=$playback, " +
                "pieceMetadata=$pieceMetadata, " +
                "barColumns=$barColumns, " +
                "staffs=$staffs)"
}
