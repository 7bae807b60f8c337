/*
 * Mutable staff settings with the same six fields as Staff_167 plus an Int pan, so copy and
 * equality cover seven fields.
 */
package com.prisadex.talvavik.model

data class Staff_239_240(
    var instrument: Instrument_31,
    var isPercussion: Boolean,
    var show: Boolean,
    var volume: Int,
    var mute: Boolean,
    var solo: Boolean,
    var pan: Int
)
