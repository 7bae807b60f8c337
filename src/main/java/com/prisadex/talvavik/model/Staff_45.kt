/*
 * Mutable record of a staff's instrument, visibility, volume, mute and solo settings.
 */
package com.prisadex.talvavik.model

data class Staff_45(
    var instrument: Instrument_31,
    var show: Boolean,  // View/hide staff
    var volume: Int,
    var mute: Boolean,
    var solo: Boolean
)
