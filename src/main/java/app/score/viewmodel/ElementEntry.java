/*
 * Pairs a colored shape with an integer index; with no equals defined, entries compare by
 * identity.
 */
package app.score.viewmodel;

import app.events.ColoredShape;

public final class ElementEntry {
    public final int index;
    public final ColoredShape element;

    public ElementEntry(int index, ColoredShape element) {
        this.index = index;
        this.element = element;
    }
}
