/*
 * Holds playback, piece metadata, bar columns and staffs as one value; equality and hashing
 * include the linked lists' current contents.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_43(

    val playback: Playback_43,
    val pieceMetadata: PieceMetadata_19,
    val barColumns: LinkedList<BarColumn_40>,
    val staffs: LinkedList<Staff_31>
) {
    /**
     * Mirrors the data class default layout, listing each property as name=value.
     */
    override fun toString(): String =
        "SheetMusic_43(" +
                "playback=$playback, " +
                "pieceMetadata=$pieceMetadata, " +
                "barColumns=$barColumns, " +
                "staffs=$staffs)"
}
