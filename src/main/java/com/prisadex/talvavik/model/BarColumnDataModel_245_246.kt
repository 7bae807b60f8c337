/*
 * Bundles a time signature, bar line kind, bars and two nullable tempo lists.
 */
package com.prisadex.talvavik.model

/**
 * equals and hashCode compare all nine properties, list contents included; copy() shares the
 * lists.
 */
data class BarColumnDataModel_245_246(
    val a: Int,
    var b: TimeSignatureDataModel_17,
    var c: Int,
    var d: Int,
    var e: Int,
    var f: BarLineKindDataModel_233_234,
    val g: ArrayList<BarDataModel_245_246>,
    val h: ArrayList<TempoChangeDataModel_115>?,
    val i: ArrayList<TempoPointDataModel_147>?
)
