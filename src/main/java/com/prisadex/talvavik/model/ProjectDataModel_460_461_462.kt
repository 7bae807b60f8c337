/*
 * Keeps a as PlaybackDataModel_457_458_459 and c as SheetMusicDataModel_460_461_462; copy()
 * duplicates the references, so a, b, c and d stay shared between copies.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_460_461_462 (
    val a: PlaybackDataModel_457_458_459,

    val b: PieceMetadataDataModel_87,

    val c: SheetMusicDataModel_460_461_462,

    val d: UIDataModel_445_446_447,

    var e: Int?
)
