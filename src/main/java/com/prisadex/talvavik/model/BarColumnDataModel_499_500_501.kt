/*
 * Data holder for one bar column: a time signature model, a bar line kind, a line break model, a
 * Long, and lists of bar, tempo and rehearsal-mark models.
 */
package com.prisadex.talvavik.model

/**
 * Only g among the lists is non-null; h, i and l may be null rather than empty.
 */
data class BarColumnDataModel_499_500_501(
        val a: Int?,
        var b: TimeSignatureDataModel_17,
        var c: Int?,
        var d: Int?,
        var e: Int?,
        var f: BarLineKindDataModel_233_234,
        val g: ArrayList<BarDataModel_499_500_501>,
        val h: ArrayList<TempoChangeDataModel_457_458_459>?,
        val i: ArrayList<TempoPointDataModel_457_458_459>?,
        val j: LineBreakDataModel_249_250,
        val k: Long,
        val l: ArrayList<RehearsalMarkDataModel_466_467_468>?
)
