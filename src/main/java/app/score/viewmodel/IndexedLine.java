/*
 * Attaches an integer index and a fraction to a colored line; AudioPartViewModel keeps these in
 * its items list.
 */
package app.score.viewmodel;

import app.events.ColoredBarElement;
import app.math.Fraction;

public final class IndexedLine {
    public final ColoredBarElement line;
    public final int index;
    public final Fraction style;

    public IndexedLine(ColoredBarElement line,
                       int index,
                       Fraction style) {
        this.line = line;
        this.index = index;
        this.style = style;
    }
}
