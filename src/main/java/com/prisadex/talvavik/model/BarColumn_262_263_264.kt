/*
 * Holds one column's bar settings, bars and tempo data as a plain record, and generated equality
 * compares every field, list contents included.
 */
package com.prisadex.talvavik.model

/**
 * Once built, pickupMeasure, lineBreak and the list references stay fixed, while list elements and
 * the other fields can change.
 */
data class BarColumn_262_263_264 (
                       val pickupMeasure: Boolean,
                       var timeSignature: TimeSignature_17,
                       var hideTimeSignature: Boolean,
                       var backwardRepeat: Boolean,
                       var forwardRepeat: Boolean,
                       var barLineKind: BarLineKind_233_234,
                       val bars: ArrayList<Bar_262_263_264>,
                       val tempoChanges: ArrayList<TempoChange_115>,
                       val tempoPoints: ArrayList<TempoPoint_147>,
                       val lineBreak: LineBreak_249_250)
{
}
