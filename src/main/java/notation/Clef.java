/*
 * Holds clef text with a line and column; each Note keeps one.
 */
package notation;

public final class Clef {
    public final int line;
    public final int column;
    public final String text;

    public Clef(String text, int line, int column) {
        this.line = line;
        this.column = column;
        this.text = text;
    }
}
