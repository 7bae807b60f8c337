/*
 * Bundles a time signature, bar line kind, bars and two nullable tempo lists.
 */
package com.prisadex.talvavik.model

/**
 * Lists are val but mutable ArrayLists; copy() shares them rather than cloning.
 */
data class BarColumnDataModel_247_248(
    val a: Int,
    var b: TimeSignatureDataModel_17,
    var c: Int,
    var d: Int,
    var e: Int,
    var f: BarLineKindDataModel_233_234,
    val g: ArrayList<BarDataModel_247_248>,
    val h: ArrayList<TempoChangeDataModel_115>?,
    val i: ArrayList<TempoPointDataModel_147>?
)
