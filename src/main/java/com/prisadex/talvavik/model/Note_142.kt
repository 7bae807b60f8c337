/*
 * Mutable note record with a name, octave offset from middle C, tie flag and velocity.
 */
package com.prisadex.talvavik.model

data class Note_142(
    var name: Name_17,
    var octavesFromMiddleC: Int,
    var tied: Boolean,
    var velocity: Int
)
