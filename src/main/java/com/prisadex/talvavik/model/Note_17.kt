/*
 * Minimal mutable note: name, tie flag, and an octave offset that defaults to middle C (zero).
 */
package com.prisadex.talvavik.model

data class Note_17(var name: Name_17, var octavesFromMiddleC: Int = 0, var tied: Boolean)
