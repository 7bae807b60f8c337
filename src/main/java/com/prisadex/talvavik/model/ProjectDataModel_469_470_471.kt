/*
 * Groups four models with nullable e; e is a var, so reassigning it changes equals and hashCode.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_469_470_471(
    val a: PlaybackDataModel_457_458_459,
    val b: PieceMetadataDataModel_87,
    val c: SheetMusicDataModel_469_470_471,
    val d: UIDataModel_445_446_447,
    var e: Int?
)
