/*
 * Holds a fixed finger number together with a highlight that can be reassigned later.
 */
package com.prisadex.talvavik.model

data class FingerNumber_245_246(
        val fingerNumber: Int,
        var highlight: Highlight_17
)
