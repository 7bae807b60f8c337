/*
 * Immutable data class carrying two integer properties, compared and copied by value.
 */
package com.prisadex.talvavik.model

data class TempoPointDataModel_147(
    val a: Int,
    val b: Int)
