/*
 * Holds five non-null mutable lists of connecting objects; unlike the nullable data-model bundle
 * of the same five kinds, each list must be supplied.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class ConnectingObjects_469_470_471(
    val slurs: ArrayList<Slur_53>,
    val glissandos: ArrayList<Glissando_132>,
    val dynamicChanges: ArrayList<DynamicChange_131>,
    val differentEndings: ArrayList<DifferentEnding_277_278_279>,
    val octaveLines: ArrayList<OctaveLine_469_470_471>
)
