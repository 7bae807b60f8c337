/*
 * Pairs fixed rehearsal text with a reassignable highlight it attaches to.
 */
package com.prisadex.talvavik.model

data class RehearsalMark_466_467_468 (
    val text: String,
    var highlight: Highlight_17
)
