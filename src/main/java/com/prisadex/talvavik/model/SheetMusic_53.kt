/*
 * Bundles playback, piece metadata and connecting objects with LinkedLists of BarColumn_53 and
 * Staff_45; only references are fixed, list contents stay mutable.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_53(
    val playback: Playback_43,
    val pieceMetadata: PieceMetadata_19,
    val barColumns: LinkedList<BarColumn_53>,
    val connectingObjects: ConnectingObjects_53,
    val staffs: LinkedList<Staff_45>
)
