/*
 * Data class pairing a reassignable tempo integer with a reverb on/off flag.
 */
package com.prisadex.talvavik.model

data class Playback_253_254 (
    var tempo: Int,
    var reverb: Boolean
)
