/*
 * Line and column pair; a Measure keeps a list of these.
 */
package notation;

public final class Position {
    public final int line;
    public final int column;

    public Position(int line, int column) {
        this.line = line;
        this.column = column;
    }
}
