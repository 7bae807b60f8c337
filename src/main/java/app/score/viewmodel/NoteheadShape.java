/*
 * Lists the shapes a notehead can be drawn with, starting with regular.
 */
package app.score.viewmodel;

public enum NoteheadShape {
    REGULAR, X, PLUS, SLASH, LOZENGE, SQUARE, PARENTHESIS
}
