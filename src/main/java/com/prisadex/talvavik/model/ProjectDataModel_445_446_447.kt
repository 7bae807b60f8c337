/*
 * Holds four model references set at construction and a nullable Int e that can be reassigned; the
 * data class equals, hashCode and copy cover all five.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_445_446_447 (
    val a: PlaybackDataModel_289_290_291,

    val b: PieceMetadataDataModel_87,

    val c: SheetMusicDataModel_412_413_414,

    val d: UIDataModel_445_446_447,

    var e: Int?
)
