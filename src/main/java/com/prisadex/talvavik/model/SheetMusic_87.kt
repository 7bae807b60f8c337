/*
 * Groups playback, piece metadata, bar columns, connecting objects and staffs; the fields can't be
 * reassigned, but both lists stay mutable.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_87(
    val playback: Playback_43,
    val pieceMetadata: PieceMetadata_87,
    val barColumns: LinkedList<BarColumn_85>,
    val connectingObjects: ConnectingObjects_53,
    val staffs: LinkedList<Staff_45>
)
