/*
 * Extends the slur, glissando and dynamic-change lists with a list of different endings; all four
 * are required and mutable.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class ConnectingObjects_277_278_279(
    val slurs: ArrayList<Slur_53>,
    val glissandos: ArrayList<Glissando_132>,
    val dynamicChanges: ArrayList<DynamicChange_131>,
    val differentEndings: ArrayList<DifferentEnding_277_278_279>
)
