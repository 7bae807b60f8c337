/*
 * Lists the actions a selection can drive: record, select, cut, join and delete.
 */
package app.score.viewmodel;

public enum SelectionAction {
    RECORD, SELECT, CUT, JOIN, DELETE
}
