/*
 * Wraps a Long so bar ids aren't mixed with other Long values.
 */
package com.prisadex.talvavik.model

data class BarId_53(val value: Long)
