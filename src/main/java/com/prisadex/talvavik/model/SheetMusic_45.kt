/*
 * Holds the same four properties as SheetMusic_43, but its staffs list holds Staff_45; the list
 * references are fixed while their contents stay mutable.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_45(

    val playback: Playback_43,
    val pieceMetadata: PieceMetadata_19,
    val barColumns: LinkedList<BarColumn_40>,
    val staffs: LinkedList<Staff_45>
) {
    /**
     * Prints the properties in declaration order, so the output follows the constructor.
     */
    override fun toString(): String =
        "SheetMusic_45(" +
                "playback=$playback, " +
                "pieceMetadata=$pieceMetadata, " +
                "barColumns=$barColumns, " +
                "staffs=$staffs)"
}
