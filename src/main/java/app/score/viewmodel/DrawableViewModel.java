/*
 * Places one drawable in a sheet-unit box with a color; the box edges and color can change after
 * construction, the resource cannot. Equality, hashing and the text form cover the same six
 * fields, so two view models match only when resource, box and color all match.
 */
package app.score.viewmodel;

import app.events.Color2;
import app.events.DrawableSource;

import java.util.Objects;

/**
 * A glyph or drawable placed on the sheet in the box left, top, right, bottom (sheet units), drawn
 * in color.
 */
public final class DrawableViewModel {
    public final DrawableSource resource;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public Color2 color;

    public DrawableViewModel(DrawableSource resource, float left, float top, float right, float bottom, Color2 color) {
        this.resource = resource;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.color = color;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DrawableViewModel)) return false;
        DrawableViewModel o = (DrawableViewModel) other;
        // Float.compare, unlike ==, counts NaN equal to NaN and 0.0f unequal to -0.0f, so a left
        // edge at -0.0f does not match one at 0.0f.
        return Objects.equals(resource, o.resource) && Float.compare(left, o.left) == 0 && Float.compare(top, o.top) == 0
                && Float.compare(right, o.right) == 0 && Float.compare(bottom, o.bottom) == 0 && Objects.equals(color, o.color);
    }

    @Override public final int hashCode() {
        // Float.hashCode agrees with Float.compare, so equal boxes hash alike.
        int h = Objects.hashCode(resource);
        h = h * 31 + Float.hashCode(left);
        h = h * 31 + Float.hashCode(top);
        h = h * 31 + Float.hashCode(right);
        h = h * 31 + Float.hashCode(bottom);
        return h * 31 + Objects.hashCode(color);
    }

    @Override public final String toString() {
        return "DrawableViewModel(resource=" + resource + ", left=" + left + ", top=" + top + ", right=" + right
                + ", bottom=" + bottom + ", color=" + color + ')';
    }
}
