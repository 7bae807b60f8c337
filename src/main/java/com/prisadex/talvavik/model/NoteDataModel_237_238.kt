/*
 * Holds immutable note data: one required name model plus five nullable fields, four of them
 * integers.
 */
package com.prisadex.talvavik.model

data class NoteDataModel_237_238(
    val a: NameDataModel_17,
    val b: Int?,
    val c: Int?,
    val d: Int?,
    val e: NoteHeadKindDataModel_237_238?,
    val f: Int?
)
