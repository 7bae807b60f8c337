/*
 * Wraps a Long chord value in a distinct type with value-based equality.
 */
package com.prisadex.talvavik.model

data class ChordId_53(val value: Long)
