/*
 * Immutable value pairing an integer version with string data, compared field by field.
 */
package com.prisadex.talvavik.model

data class MwdModel(
    val version: Int,
    val data: String
)
