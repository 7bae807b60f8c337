/*
 * Holds the same column record plus a barColumnId, with pickupMeasure reassignable, and its bars
 * are still Bar_262_263_264.
 */
package com.prisadex.talvavik.model

/**
 * barColumnId takes part in generated equality, so columns with equal content but different ids
 * are unequal.
 */
data class BarColumn_277_278_279 (
        var pickupMeasure: Boolean,
        var timeSignature: TimeSignature_17,
        var hideTimeSignature: Boolean,
        var backwardRepeat: Boolean,
        var forwardRepeat: Boolean,
        var barLineKind: BarLineKind_233_234,
        val bars: ArrayList<Bar_262_263_264>,
        val tempoChanges: ArrayList<TempoChange_115>,
        val tempoPoints: ArrayList<TempoPoint_147>,
        val lineBreak: LineBreak_249_250,
        val barColumnId: BarColumnId_277_278_279)
{
}
