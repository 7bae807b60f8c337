package com.prisadex.talvavik.model

/**
 * Matches BarColumn_233_234 except bars holds Bar_237_238; copy() shares all three lists with the
 * original.
 */
data class BarColumn_237_238(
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

  val bars: ArrayList<Bar_237_238>,

  val tempoChanges: ArrayList<TempoChange_115>,

  val tempoPoints: ArrayList<TempoPoint_147>
)
