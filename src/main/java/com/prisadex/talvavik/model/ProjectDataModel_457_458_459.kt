/*
 * Pairs PlaybackDataModel_457_458_459 in a with SheetMusicDataModel_457_458_459 in c; only e can
 * change after construction, and it may be null.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_457_458_459 (
    val a: PlaybackDataModel_457_458_459,

    val b: PieceMetadataDataModel_87,

    val c: SheetMusicDataModel_457_458_459,

    val d: UIDataModel_445_446_447,

    var e: Int?
)
