/*
 * Mutable record pairing a staff's instrument with its visibility flag.
 */
package com.prisadex.talvavik.model

data class Staff_44(
    var instrument: Instrument_31,
    var show: Boolean  // View/hide staff
)
