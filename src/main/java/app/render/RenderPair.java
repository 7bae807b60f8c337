package app.render;

import app.core2.PdfDocumentModel;
import app.draw.RenderConfig;

import pdf.PageDimensions;

/** A laid-out PDF page (first), the settings it is drawn with (second) and the page it fills. */
public final class RenderPair {
    public final PdfDocumentModel first;
    public final RenderConfig second;
    public final PageDimensions page;

    public RenderPair(PdfDocumentModel first, RenderConfig second, PageDimensions page) {
        this.first = first;
        this.second = second;
        this.page = page;
    }
}
