/*
 * Mutable record of an audio part's id, metrical start time and selection flag.
 */
package com.prisadex.talvavik.model

data class AudioPart_292_293_294 (
    var audioPartId : AudioPartId_292_293_294,
    var startTimeMetrical : Float,
    var selected: Boolean
)
