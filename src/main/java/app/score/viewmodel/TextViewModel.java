package app.score.viewmodel;

import app.events.Color2;

import java.util.Objects;

/**
 * A text placed on the sheet: x, y is its baseline start, width is the text size (TextRenderer
 * draws it scaled by zoom) and textStyle is 1 normal, 2 italic, 3 bold or 4 bold italic. The colour
 * may be swapped in place to flash a selection.
 */
public final class TextViewModel {
    public final String text;
    public final float x;
    public final float y;
    public final float width;
    public Color2 color;
    public final int textStyle;

    public TextViewModel(String text, float x, float y, float width, Color2 color, int textStyle) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.color = color;
        this.textStyle = textStyle;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextViewModel)) return false;
        TextViewModel o = (TextViewModel) other;
        return Objects.equals(text, o.text) && Float.compare(x, o.x) == 0 && Float.compare(y, o.y) == 0
                && Float.compare(width, o.width) == 0 && Objects.equals(color, o.color) && textStyle == o.textStyle;
    }

    @Override public final int hashCode() {
        int h = text.hashCode();
        h = h * 31 + Float.hashCode(x);
        h = h * 31 + Float.hashCode(y);
        h = h * 31 + Float.hashCode(width);
        h = h * 31 + Objects.hashCode(color);
        return h * 31 + textStyle;
    }

    @Override public final String toString() {
        return "TextViewModel(text=" + text + ", x=" + x + ", y=" + y + ", width=" + width + ", color=" + color
                + ", textStyle=" + textStyle + ')';
    }
}
