package com.prisadex.talvavik.model

/**
 * Stored form of an audio part: the raw id, the start time in metrical units and the selected
 * flag as an int.
 */
data class AudioPartDataModel_292_293_294(
    val audioPartId: Long,
    val startTimeMetrical: Float,
    val selected: Int?
)
