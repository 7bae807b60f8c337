/*
 * Bundles a time signature, bar line kind, bars and two nullable tempo lists.
 */
package com.prisadex.talvavik.model

/**
 * copy() reuses the same ArrayLists, so editing one copy's list changes the other's.
 */
data class BarColumnDataModel_237_238(
    val a: Int,
    var b: TimeSignatureDataModel_17,
    var c: Int,
    var d: Int,
    var e: Int,
    var f: BarLineKindDataModel_233_234,
    val g: ArrayList<BarDataModel_237_238>,
    val h: ArrayList<TempoChangeDataModel_115>?,
    val i: ArrayList<TempoPointDataModel_147>?
)
