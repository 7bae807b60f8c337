/*
 * Same shape as SheetMusic_53 except barColumns holds BarColumn_54; equality, hashing and copy
 * come from the data class.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_54(
    val playback: Playback_43,
    val pieceMetadata: PieceMetadata_19,
    val barColumns: LinkedList<BarColumn_54>,
    val connectingObjects: ConnectingObjects_53,
    val staffs: LinkedList<Staff_45>
)
