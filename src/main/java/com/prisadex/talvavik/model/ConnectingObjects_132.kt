/*
 * Bundles slurs, glissandos and dynamic changes as three non-null mutable array lists, compared
 * structurally.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class ConnectingObjects_132(
    val slurs: ArrayList<Slur_53>,
    val glissandos: ArrayList<Glissando_132>,
    val dynamicChanges: ArrayList<DynamicChange_131>
)
