package pdf;

/**
 * A printed page: the paper's width and height in PDF points (1/72 inch), the PDF page's size,
 * and the page in the sheet units that PdfLayoutFactory.buildPdf lays the score out in: the lines
 * four units to a point of the paper's width (an A4 page's are 2380 wide, about the editor's
 * sheet), drawn with 400 units of margin on either side and the paper's proportions, the height
 * less the 1200 units that buildPdf keeps above and below the lines. widthPx and heightPx, which
 * buildPdf hands on as the viewport's height and width, are a tenth of the drawn page's height
 * and width: buildPdf scales the page by heightPx to the width it is drawn at.
 */
public final class PageDimensions {
    public final float width;
    public final float height;
    public final float widthPx;
    public final float heightPx;
    public final float pointWidth;
    public final float pointHeight;

    public PageDimensions(float pointWidth, float pointHeight) {
        this.pointWidth = pointWidth;
        this.pointHeight = pointHeight;
        this.width = pointWidth * 4;
        this.heightPx = (width + 800) / 10;
        this.widthPx = heightPx * pointHeight / pointWidth;
        this.height = widthPx * 10 - 1200;
    }
}
