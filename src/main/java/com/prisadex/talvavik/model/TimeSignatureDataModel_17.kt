/*
 * Immutable data class with two required integers and two nullable integers.
 */
package com.prisadex.talvavik.model

data class TimeSignatureDataModel_17 (
    val a: Int,
    val b: Int,
    val c: Int?,
    val d : Int?
)
