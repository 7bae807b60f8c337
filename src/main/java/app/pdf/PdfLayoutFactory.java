/*
 * Builds what is needed to render the current project as a PDF page. buildPdf collects colours
 * from the app colour scheme, flags and layout values from the current project's UI settings, and
 * the editor's key range. It packs them into a ScoreRenderConfig and has layoutPage turn that into
 * a PdfDocumentModel. It then derives the scale and offset for drawing that model into a bitmap of
 * the page's pixel size, and returns model, RenderConfig and page together. layoutPage retries
 * with a taller page whenever the mapper reports that the content overflows the page height.
 */
package app.pdf;

import app.core2.ChordLineLayout;
import app.core2.PdfDocumentModel;
import app.core2.SheetMusicHelper;
import app.core2.TalvaVikHelpers;
import app.core.AppContainer;
import app.core2.ValuePair;
import app.draw.LineWidthHolder;
import app.draw.RenderConfig;
import app.notation.ArgbColor;
import app.audio2.Point2D;
import app.services2.AppServices;
import app.project.state.ProjectHistory;
import app.render.RenderPair;
import app.editor.EditorState2;
import app.score.viewmodel.Offset;
import app.score.viewmodel.ScoreRenderConfig;
import androidx.lifecycle.i0_2;
import com.prisadex.talvavik.model.NoteNameKind_133;
import com.prisadex.talvavik.model.PageStyle_92;
import com.prisadex.talvavik.viewmodel.mapper.ViewModelPageHeightOverflowException;
import pdf.PageDimensions;

// ===== pdf layout factory =====
public final class PdfLayoutFactory {

    public static RenderPair buildPdf(PageDimensions page, float desiredPageWidth) {
        ArgbColor backgroundColor = AppContainer.getColorScheme().getBackgroundColor();
        ArgbColor staffBackgroundColor = AppContainer.getColorScheme().getBackgroundColor();
        ArgbColor notesColor = AppContainer.getColorScheme().getForegroundColor();
        ArgbColor timeSignatureColor = AppContainer.getColorScheme().getTimeSignatureColor();
        float w = page.width;
        float h = page.height;
        // The page style is fixed here and is not read from the project's settings.
        PageStyle_92 pageStyle = PageStyle_92.VERTICAL_WITH_PAGE_BREAK;
        boolean showBarNumbers = ProjectHistory.getCurrentProject().getUi().getShowBarNumbers();
        boolean showPageNumbers = ProjectHistory.getCurrentProject().getUi().getShowPageNumbers();
        ArgbColor barLineColor = AppContainer.getColorScheme().getForegroundColor();
        ArgbColor clefColor = AppContainer.getColorScheme().getForegroundColor();
        ArgbColor keySignatureColor = AppContainer.getColorScheme().getForegroundColor();
        ArgbColor textColor = AppContainer.getColorScheme().getTextColor();
        StyleSupplier getNoteSpacingInfo = StyleSupplier.INSTANCE;
        AppServices.fileHelper.getClass();
        NoteNameKind_133 noteNameKind = TalvaVikHelpers.getNoteNameKind();
        // The key range is held as a pair of boxed Integers: first becomes minIndex and second
        // maxIndex for the chord line layout.
        ValuePair range = EditorState2.keyRange;
        Integer minIndex = (Integer) range.first;
        Integer maxIndex = (Integer) range.second;
        ArgbColor pianoPlaybackHighlightColor = AppContainer.getColorScheme().getHighlightColor();
        ChordLineLayout chordLineLayout = new ChordLineLayout(minIndex, maxIndex, pianoPlaybackHighlightColor);
        float systemWidth = i0_2.l(ProjectHistory.getCurrentProject().getUi().getSheetMusicLayout());
        float bottomMargin = i0_2.k(ProjectHistory.getCurrentProject().getUi().getSheetMusicLayout());
        Point2D systemSpacing = new Point2D(systemWidth, bottomMargin);
        // pvmm is mutable: layoutPage may raise its pageHeight, so after this call it may no
        // longer match page.height.
        ScoreRenderConfig pvmm = new ScoreRenderConfig(
                backgroundColor, staffBackgroundColor, notesColor, timeSignatureColor, w, h, pageStyle,
                showBarNumbers, showPageNumbers, barLineColor,
                clefColor, keySignatureColor, null, null, null, textColor,
                getNoteSpacingInfo, false, noteNameKind, chordLineLayout, systemSpacing);
        // Highlights on the current project's sheet music are cleared before the pages are laid
        // out.
        SheetMusicHelper.clearHighlights(ProjectHistory.getCurrentProject().getSheetMusic(), true);
        PdfDocumentModel pdfPageViewModel = layoutPage(pvmm);
        // Example: desiredPageWidth 800 and heightPx 1600 give scalingFactor 0.4 * 800 / 1600 =
        // 0.2 and scale 0.25 * 0.2 = 0.05; with page.width 1000, translateX = ((800 - 50) / 2) /
        // 0.05 = 7500.
        float scalingFactor = 0.4f * desiredPageWidth / page.heightPx;
        float scale = 1.0f * (0.25f * scalingFactor);
        float translateX = ((desiredPageWidth - page.width * scale) / 2) / scale;
        // Multiplying and dividing by scale leaves 900 for any nonzero scale.
        float translateY = 900.0f * scale / scale;
        Offset ofs = new Offset(translateX, translateY);
        ArgbColor pageColor = AppContainer.getColorScheme().getForegroundColor();
        // The casts truncate toward zero, so a pixel size of 1653.7 gives a 1653-pixel bitmap
        // dimension.
        int bitmapWidth = (int) page.widthPx;
        int bitmapHeight = (int) page.heightPx;
        float stemHeight = i0_2.l(ProjectHistory.getCurrentProject().getUi().getSheetMusicLayout());
        LineWidthHolder lineWidthHolder = new LineWidthHolder(stemHeight);
        RenderConfig cr = new RenderConfig(
                ofs, pageColor, scalingFactor, 1.0f, scale, false, false, bitmapWidth, bitmapHeight,
                true, false, true, lineWidthHolder);

        return new RenderPair(pdfPageViewModel, cr, page);
    }

    /**
     * Lays out the current project with pvmm, passing NullSupplier as the builder's supplier
     * argument.
     */
    public static PdfDocumentModel layoutPage(ScoreRenderConfig pvmm) {
        try {
            // Makes the exception catchable; the mapper does not declare it.
            if (false) {
                throw (ViewModelPageHeightOverflowException) null;
            }
            return AppServices.sessionHelper.buildPageViewModel(
                    ProjectHistory.getCurrentProject(),
                    NullSupplier.INSTANCE,
                    pvmm);
        } catch (ViewModelPageHeightOverflowException e) {
            // On overflow the height becomes twice the old value plus 10 (1000 becomes 2010) and
            // the layout is retried; the change is written into pvmm, so the caller's config keeps
            // the larger height, and the recursion repeats until the mapper stops throwing.
            float pageHeight = pvmm.pageHeight;
            pvmm.pageHeight = 10 + pageHeight + pageHeight;
            return layoutPage(pvmm);
        }
    }
}
