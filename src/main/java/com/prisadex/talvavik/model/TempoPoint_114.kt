/*
 * Wraps a single integer value in an immutable, value-compared data class.
 */
package com.prisadex.talvavik.model

data class TempoPoint_114(val value: Int)
