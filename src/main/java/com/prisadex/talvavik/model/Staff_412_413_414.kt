/*
 * Mutable record of one staff's instrument, percussion flag, visibility, volume, mute, solo, pan
 * and transposition.
 */
package com.prisadex.talvavik.model

data class Staff_412_413_414(
    var instrument: Instrument_31,
    var isPercussion: Boolean,
    var show: Boolean,  // View/hide staff
    var volume: Int,
    var mute: Boolean,
    var solo: Boolean,
    var pan: Int,
    var staffTransposition: StaffTransposition_412_413_414
)
