package com.prisadex.talvavik.model

/** a: slurs, b: glissandos, c: dynamic changes, d: different endings */
data class ConnectingObjectsDataModel_277_278_279(
    val a: ArrayList<SlurDataModel_53>?,
    val b: ArrayList<GlissandoDataModel_132>?,
    val c: ArrayList<DynamicChangeDataModel_131>?,
    val d: ArrayList<DifferentEndingDataModel_277_278_279>?
)
