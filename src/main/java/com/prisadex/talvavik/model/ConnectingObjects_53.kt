/*
 * Holds only slurs; the default argument gives each instance its own new empty linked list.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class ConnectingObjects_53(
    val slurs: LinkedList<Slur_53> = LinkedList()
)
