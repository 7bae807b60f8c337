/*
 * Describes an octave line running from a starting bar and time to an ending bar and time, with a
 * fixed kind; only the highlight can be reassigned.
 */
package com.prisadex.talvavik.model

data class OctaveLine_469_470_471 (
	val startingBarId: BarId_53,
	val startingTime: Int,
	val endingBarId: BarId_53,
	val endingTime: Int,
	val octaveLineKind: OctaveLineKind_469_470_471,
	var highlight: Highlight_17
) {
    override fun toString(): String {
		return "${this::class.simpleName}(" +
            "startingBarId=${startingBarId}, " +
            "startingTime=${startingTime}, " +
            "endingBarId=${endingBarId}, " +
            "endingTime=${endingTime}, " +
            "octaveLineKind=${octaveLineKind}, " +
			"highlight=${highlight}" +
		")"
    }
}
