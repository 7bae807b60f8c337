/*
 * Holds playback, piece metadata, and LinkedLists of bar columns and staffs.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_40(
    val playback: Playback_18,
    val pieceMetadata: PieceMetadata_19,
    val barColumns: LinkedList<BarColumn_40>,
    val staffs: LinkedList<Staff_31>
)
