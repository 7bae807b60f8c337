/*
 * Exports the current score as a PDF to a content URI. Layout and page drawing happen under the
 * shared services lock, and then the finished document is written through the application's
 * content resolver. The method returns false only when the resolver gives no stream. Any thrown
 * failure is rethrown unchanged, and the PDF document is closed on every path.
 */
package pdf;

import android.graphics.pdf.PdfDocument;
import android.net.Uri;

import app.core2.PdfDocumentModel;
import app.core2.ScoreHelpers;

import app.draw.RenderConfig;
import app.draw.SheetMusicRenderer;

import app.editor.EditorState2;

import app.pdf.PdfLayoutFactory;

import app.services2.AppServices;

import appcontext.AppContext;

import pdf.export.PdfExportConfig;

import app.render.RenderPair;

import java.io.OutputStream;

public final class PdfExporter {
    public final ScoreHelpers pdfBuilder = new ScoreHelpers();

    public final boolean exportTo(Uri uri) {
        try {
            PdfDocument pdfDocument = new PdfDocument();
            try {
            SheetMusicRenderer sheetMusicRenderer = new SheetMusicRenderer();
            // Holding the lock keeps the export config and score from changing while the layout is
            // built and the pages are drawn.
            synchronized (AppServices.lock) {
                ScoreHelpers scoreHelpers = this.pdfBuilder;
                PdfExportConfig pdfExportConfig = EditorState2.pdfExportConfig;
                scoreHelpers.getClass();
                PageDimensions buildPrintLayout = scoreHelpers.buildPrintLayout(pdfExportConfig);
                // The layout's point width is passed in, but pages are drawn at the size returned
                // in the pair, together with the render config it carries.
                RenderPair buildPdf = PdfLayoutFactory.buildPdf(buildPrintLayout, buildPrintLayout.pointWidth);
                PdfDocumentModel pdfDocumentModel = (PdfDocumentModel) buildPdf.first;
                PageDimensions renderedSize = buildPdf.page;
                sheetMusicRenderer.exportPdf(pdfDocumentModel, pdfDocument, renderedSize.pointWidth, renderedSize.pointHeight, (RenderConfig) buildPdf.second);
            }
            try (OutputStream openOutputStream = AppContext.getApplication().getContentResolver().openOutputStream(uri)) {
                // A null stream gives a false result instead of an exception. The document is
                // still closed by the outer finally.
                if (openOutputStream == null) {
                    return false;
                }
                pdfDocument.writeTo(openOutputStream);
                return true;
            }
            } finally {
                // This close runs after a true result, after a false result and after a throw
                // alike.
                pdfDocument.close();
            }
        } catch (Throwable throwable) {
            // The caught throwable leaves unwrapped, so callers see the original exception type
            // even though exportTo declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
