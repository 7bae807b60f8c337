package com.prisadex.talvavik.model

/**
 * Stored form of a rolled chord marking: [a] is the highlight of the marked chord.
 */
data class RolledChordMarkingDataModel_460_461_462(var a: HighlightDataModel_17)
