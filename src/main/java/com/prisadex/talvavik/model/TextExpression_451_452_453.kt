/*
 * Text shown at a given time with a style and staff placement; only the highlight can be
 * reassigned.
 */
package com.prisadex.talvavik.model

data class TextExpression_451_452_453(
    val time : Int,
    val expressionText : String,
    val textStyle: TextStyle_451_452_453,
    val staffPlacement: StaffPlacement_451_452_453,
    var highlight : Highlight_17
)
