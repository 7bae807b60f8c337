/*
 * Mirrors the 237_238 note data model but takes its name from the 370_371_372 name model.
 */
package com.prisadex.talvavik.model

data class NoteDataModel_370_371_372(
    val a: NameDataModel_370_371_372,
    val b: Int?,
    val c: Int?,
    val d: Int?,
    val e: NoteHeadKindDataModel_237_238?,
    val f: Int?
)
