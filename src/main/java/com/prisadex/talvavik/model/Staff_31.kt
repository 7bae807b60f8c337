/*
 * Mutable staff that holds only an instrument, which can be reassigned in place.
 */
package com.prisadex.talvavik.model

data class Staff_31(
    var instrument: Instrument_31,
)
