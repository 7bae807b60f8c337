/*
 * Carries SheetMusicDataModel_466_467_468 in c next to the shared a, b and d types; e starts as
 * whatever Int or null the caller passes.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_466_467_468 (
    val a: PlaybackDataModel_457_458_459,

    val b: PieceMetadataDataModel_87,

    val c: SheetMusicDataModel_466_467_468,

    val d: UIDataModel_445_446_447,

    var e: Int?
)
