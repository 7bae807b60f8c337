/*
 * Plain data record for one bar column: its bars, time signature, repeat and bar line settings,
 * tempo entries, line break and identifier.
 */
package com.prisadex.talvavik.model

/**
 * The generated equals and hashCode include the var flags, so changing one changes equality and
 * hash.
 */
data class BarColumn_457_458_459 (
                 var pickupMeasure: Boolean,
                 var timeSignature: TimeSignature_17,
                 var hideTimeSignature: Boolean,
                 var backwardRepeat: Boolean,
                 var forwardRepeat: Boolean,
                 var barLineKind: BarLineKind_233_234,
                 val bars: ArrayList<Bar_451_452_453>,
                 val tempoChanges: ArrayList<TempoChange_457_458_459>,
                 val tempoPoints: ArrayList<TempoPoint_457_458_459>,
                 val lineBreak: LineBreak_249_250,
                 val barColumnId: BarColumnId_277_278_279)
