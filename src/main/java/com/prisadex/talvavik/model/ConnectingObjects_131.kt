/*
 * Holds slurs and dynamic changes in two required linked lists, both compared by data-class
 * equality.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class ConnectingObjects_131(
    val slurs: LinkedList<Slur_53>,
    val dynamicChanges: LinkedList<DynamicChange_131>
)
