/*
 * Pairs a line break kind with a highlight; both are required and can be reassigned later.
 */
package com.prisadex.talvavik.model

data class LineBreak_249_250(
    var lineBreakKind: LineBreakKind_249_250,
    var highlight: Highlight_17,
)
