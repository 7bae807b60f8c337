/*
 * Matches SheetMusic_46 field for field, except that the linked list holds BarColumn_49 bar
 * columns.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_49(
    val playback: Playback_43,
    val pieceMetadata: PieceMetadata_19,
    val barColumns: LinkedList<BarColumn_49>,
    val staffs: LinkedList<Staff_45>,
)
