package app.events;

/**
 * Width and height of a measured text, in the units TextMeasureHelper measures in.
 */
public final class TextSize {
    public final float width;
    public final float height;

    public TextSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final float getWidth() {
        return width;
    }

    public final float getHeight() {
        return height;
    }
}
