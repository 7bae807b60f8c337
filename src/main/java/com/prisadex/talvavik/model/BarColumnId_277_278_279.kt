/*
 * Wraps a single Long, so as a data class its equality and hashing depend only on that value.
 */
package com.prisadex.talvavik.model

data class BarColumnId_277_278_279(val value: Long)
