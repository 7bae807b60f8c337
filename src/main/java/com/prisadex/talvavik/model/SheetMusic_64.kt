/*
 * Holds playback, metadata and connecting objects plus LinkedLists of BarColumn_64 and Staff_45;
 * copy() shares those lists, not duplicates.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_64(
    val playback: Playback_43,
    val pieceMetadata: PieceMetadata_19,
    val barColumns: LinkedList<BarColumn_64>,
    val connectingObjects: ConnectingObjects_53,
    val staffs: LinkedList<Staff_45>
)
