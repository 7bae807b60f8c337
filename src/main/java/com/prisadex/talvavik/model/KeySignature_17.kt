/*
 * Holds one fixed Int count, so data class equality compares only that count.
 */
package com.prisadex.talvavik.model

data class KeySignature_17(
    val alternationCount: Int
)
