/*
 * Groups playback, metadata and connecting objects with mutable LinkedLists of BarColumn_60 bar
 * columns and Staff_45 staffs.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_60(
    val playback: Playback_43,
    val pieceMetadata: PieceMetadata_19,
    val barColumns: LinkedList<BarColumn_60>,
    val connectingObjects: ConnectingObjects_53,
    val staffs: LinkedList<Staff_45>
)
