/*
 * Records one pedal marking at a given time with its kind; only the highlight can change after
 * construction.
 */
package com.prisadex.talvavik.model

data class PedalMarking_255_256 (
	val time: Int,
	val pedalMarkingKind: PedalMarkingKind_255_256,
	var highlight: Highlight_17
) {
    override fun toString(): String {
		return "${this::class.simpleName}(" +
            "time=${time}, " +
            "pedalMarkingKind=${pedalMarkingKind}, " +
			 "highlight=${highlight}" +
		")"
    }
}
