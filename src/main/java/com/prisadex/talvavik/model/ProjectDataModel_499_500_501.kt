/*
 * Same grouping as ProjectDataModel_469_470_471 but holding SheetMusicDataModel_499_500_501; e
 * stays reassignable.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_499_500_501(
    val a: PlaybackDataModel_457_458_459,
    val b: PieceMetadataDataModel_87,
    val c: SheetMusicDataModel_499_500_501,
    val d: UIDataModel_445_446_447,
    var e: Int?
)
