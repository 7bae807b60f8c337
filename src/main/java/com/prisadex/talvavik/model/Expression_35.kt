/*
 * Pairs an expression kind with a time and a highlight; the kind is fixed, while time and
 * highlight can be reassigned.
 */
package com.prisadex.talvavik.model

data class Expression_35(
        var time: Int,
        val expressionKind: ExpressionKind_35,
        var highlight: Highlight_17
)
