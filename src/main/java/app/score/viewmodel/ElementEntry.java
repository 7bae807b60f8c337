package app.score.viewmodel;

import app.events.Accent;

/**
 * There is no equals override, so instances compare by identity only.
 */
public final class ElementEntry {
    public final int index;
    public final Accent element;

    public ElementEntry(int index, Accent element) {
        this.index = index;
        this.element = element;
    }
}
