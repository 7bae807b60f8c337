/*
 * Immutable data class combining an integer, a string and three nested data models.
 */
package com.prisadex.talvavik.model

data class TextExpressionDataModel_451_452_453(
    val a : Int,
    val b : String,
    val c: TextStyleDataModel_451_452_453,
    val d: StaffPlacementDataModel_451_452_453,
    val e : HighlightDataModel_17
)
