/*
 * Holds mutable integer spacings between staves and between systems, compared by value.
 */
package com.prisadex.talvavik.model

data class SheetMusicLayout_445_446_447(
        var distanceBetweenStaves: Int,
        var distanceBetweenSystems: Int
)
