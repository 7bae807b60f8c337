/*
 * Immutable value holding a transpose flag, a Name_370_371_372 and an octave number, all compared
 * by data-class equality.
 */
package com.prisadex.talvavik.model

data class StaffTransposition_412_413_414(
    val transpose: Boolean,
    val name: Name_370_371_372,
    val octaveNumber: Int
)
