/*
 * Bundles five nullable lists of slur, glissando, dynamic-change, different-ending and octave-line
 * data models, so any kind may be absent as null.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class ConnectingObjectsDataModel_469_470_471(
    val a: ArrayList<SlurDataModel_53>?,
    val b: ArrayList<GlissandoDataModel_132>?,
    val c: ArrayList<DynamicChangeDataModel_131>?,
    val d: ArrayList<DifferentEndingDataModel_277_278_279>?,
    val e: ArrayList<OctaveLineDataModel_469_470_471>?
)
