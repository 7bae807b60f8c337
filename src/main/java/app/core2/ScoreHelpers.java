package app.core2;

import pdf.PageDimensions;
import pdf.export.PdfExportConfig;

/**
 * Print layout helpers: the page a PDF export is laid out on.
 */
public final class ScoreHelpers {

    /**
     * The page for the config's size (1 A3, 2 A4, 3 A5) and orientation (1 portrait, 2
     * landscape, which swaps width and height). Any other value throws.
     */
    public final PageDimensions buildPrintLayout(PdfExportConfig config) {
        float width;
        float height;
        switch (config.pageSize) {
            case 1:
                width = 842f;
                height = 1191f;
                break;
            case 2:
                width = 595f;
                height = 842f;
                break;
            case 3:
                width = 420f;
                height = 595f;
                break;
            default:
                throw new IllegalArgumentException("Error");
        }
        switch (config.pageOrientation) {
            case 1:
                return new PageDimensions(width, height);
            case 2:
                return new PageDimensions(height, width);
            default:
                throw new IllegalArgumentException("Error");
        }
    }
}
