/*
 * Draws a small live preview of the PDF export. Each onDraw builds a print layout from
 * EditorState2.pdfExportConfig, scales it to the view's width, and paints it through a
 * TextBoxRenderer. updateLayoutSize is separate from drawing, so the view's shape changes only
 * when it is called.
 */
package com.prisadex.talvavik.ui.dialog.settings.pdf

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.core2.ScoreHelpers
import dimens.DpConverter
import app.draw.SheetMusicRenderer
import app.editor.EditorState2
import enums.EventKindMapper
import app.pdf.PdfLayoutFactory
import app.services2.AppServices
import app.ui.text.TextBoxRenderer

class PdfPreviewView(
    context: Context,
    attributeSet: AttributeSet
) : View(context, attributeSet) {
    val pdfLayoutRenderer = ScoreHelpers()
    val pdfRenderer = SheetMusicRenderer()
    val canvasPainter = TextBoxRenderer()

    fun updateLayoutSize() {
        val params = layoutParams as FrameLayout.LayoutParams
        // Ordinal 0 gives 100 × 141 dp and ordinal 1 gives 141 × 100 dp; any other ordinal keeps
        // the current size. The cast throws unless the parent uses FrameLayout.LayoutParams, and
        // assigning the params back requests a new layout.
        when (EventKindMapper.ordinal(EditorState2.pdfExportConfig.pageOrientation)) {
            0 -> {
                params.width = DpConverter.dpToPx(100)
                params.height = DpConverter.dpToPx(141)
            }
            1 -> {
                params.width = DpConverter.dpToPx(141)
                params.height = DpConverter.dpToPx(100)
            }
        }
        layoutParams = params
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The layout is rebuilt on every draw under AppServices.lock. canvasPainter holds the
        // canvas only for this call and is cleared afterwards.
        synchronized(AppServices.lock) {
            val config = EditorState2.pdfExportConfig
            val printLayout = pdfLayoutRenderer.buildPrintLayout(config)
            val buildPdf =
                PdfLayoutFactory.buildPdf(printLayout, width.toFloat())
            canvasPainter.canvas = canvas
            pdfRenderer.drawSheet(buildPdf.first, canvasPainter, buildPdf.second)
            canvasPainter.canvas = null
        }
    }
}
