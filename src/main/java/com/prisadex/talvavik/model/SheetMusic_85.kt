/*
 * Pairs playback, metadata and connecting objects with LinkedLists of BarColumn_85 and Staff_45;
 * equality compares list contents element by element.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_85(
    val playback: Playback_43,
    val pieceMetadata: PieceMetadata_19,
    val barColumns: LinkedList<BarColumn_85>,
    val connectingObjects: ConnectingObjects_53,
    val staffs: LinkedList<Staff_45>
)
