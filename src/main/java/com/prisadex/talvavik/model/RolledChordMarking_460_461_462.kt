package com.prisadex.talvavik.model

/**
 * Marks a chord as rolled, i.e. its notes are struck one after another rather than
 * in exact unison.
 *
 * @param highlight The chord that is being marked as rolled
 */
data class RolledChordMarking_460_461_462(var highlight: Highlight_17)
