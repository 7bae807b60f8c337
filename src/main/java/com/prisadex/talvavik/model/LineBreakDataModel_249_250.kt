package com.prisadex.talvavik.model

// Stored form of a line break: a is the line break kind, b the highlight.
data class LineBreakDataModel_249_250(
    val a: LineBreakKindDataModel_249_250,
    val b: HighlightDataModel_17
)
