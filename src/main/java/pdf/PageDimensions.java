package pdf;

/**
 * Size of a printed page: width and height in PDF points (1/72 inch), and the same page in
 * pixels at four times that density.
 */
public final class PageDimensions {
    public final float width;
    public final float height;
    public final float widthPx;
    public final float heightPx;

    public PageDimensions(float width, float height) {
        this.width = width;
        this.height = height;
        this.widthPx = width * 4;
        this.heightPx = height * 4;
    }
}
