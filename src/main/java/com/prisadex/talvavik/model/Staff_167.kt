/*
 * Mutable staff settings holding the instrument, percussion, visibility, volume, mute and solo
 * values, each reassignable in place.
 */
package com.prisadex.talvavik.model

data class Staff_167(
    var instrument: Instrument_31,
    var isPercussion: Boolean,
    var show: Boolean,
    var volume: Int,
    var mute: Boolean,
    var solo: Boolean
)
