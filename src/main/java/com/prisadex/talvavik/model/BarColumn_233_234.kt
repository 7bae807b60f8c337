package com.prisadex.talvavik.model

/**
 * copy() shares the same bars, tempoChanges and tempoPoints lists; pickupMeasure cannot change
 * after construction.
 */
data class BarColumn_233_234(
  val pickupMeasure: Boolean,

  var timeSignature: TimeSignature_17,
  var hideTimeSignature: Boolean,

  var backwardRepeat: Boolean,

  /**
   * True for forward repeat.
   * False if there's no forward repeat.
   */
  var forwardRepeat: Boolean,

  var barLineKind: BarLineKind_233_234,

  val bars: ArrayList<Bar_167>,

  val tempoChanges: ArrayList<TempoChange_115>,

  val tempoPoints: ArrayList<TempoPoint_147>
)
