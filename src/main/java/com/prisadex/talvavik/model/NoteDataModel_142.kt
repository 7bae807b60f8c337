/*
 * Mutable holder of one NameDataModel_17 and three Int fields, compared by value.
 */
package com.prisadex.talvavik.model

data class NoteDataModel_142(
    var a: NameDataModel_17,
    var b: Int,
    var c: Int,
    var d: Int,
)
