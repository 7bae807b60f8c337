package com.prisadex.talvavik.model

/** a: slurs, b: glissandos, c: dynamic changes */
data class ConnectingObjectsDataModel_132(
    val a: ArrayList<SlurDataModel_53>?,
    val b: ArrayList<GlissandoDataModel_132>?,
    val c: ArrayList<DynamicChangeDataModel_131>?
)
