/*
 * Holds two mutable integers, a and b, with data-class value equality.
 */
package com.prisadex.talvavik.model

data class SheetMusicLayoutDataModel_445_446_447 constructor(
        var a: Int,
        var b: Int
)
