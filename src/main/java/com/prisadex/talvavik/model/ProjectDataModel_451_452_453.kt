/*
 * Same shape as the other project models, but c is a SheetMusicDataModel_451_452_453; since e is
 * mutable, changing it alters equality and hashCode after creation.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_451_452_453 (
    val a: PlaybackDataModel_289_290_291,

    val b: PieceMetadataDataModel_87,

    val c: SheetMusicDataModel_451_452_453,

    val d: UIDataModel_445_446_447,

    var e: Int?
)
