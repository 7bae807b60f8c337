package com.prisadex.talvavik.model

import app.editor.EditorState2
import app.score.viewmodel.Offset
import app.score.viewmodel.Offset2D
import app.services2.AppServices
import vectorops.divideSize
import vectorops.scalePoint

object ValuesModel {
    var cameraPosition = Offset2D.ZERO

    //Camera position divided by a quarter of the current pixel density times the editor scale
    fun cameraSheetMusicPosition(): Offset {
        // Density 2, zoom 4 gives 2: (100, 50) becomes (50, 25). Zero gives Infinity or NaN,
        // not an exception.
        val size = AppServices.screenProvider.pixelDensity() * EditorState2.zoom / 4.0f
        return Offset(cameraPosition.x / size, cameraPosition.y / size)
    }

    //Camera position divided by the provided pixel density
    fun cameraSheetMusicPosition(pixelDensity: Float) = Offset(cameraPosition.x, cameraPosition.y).divideSize(pixelDensity)

    //Scales the sheet music position by a quarter of pixel density times scale
    fun setCameraSheetMusicPosition(sheetMusicPosition: Offset, pixelDensity: Float = AppServices.screenProvider.pixelDensity(),
        UIButtonY: Float = EditorState2.zoom){
        // With defaults this inverts cameraSheetMusicPosition(); the overload taking pixelDensity
        // omits the zoom and the quarter.
        cameraPosition = Offset2D(sheetMusicPosition.x, sheetMusicPosition.y)
            .scalePoint(pixelDensity * UIButtonY / 4.0f)
    }
}
