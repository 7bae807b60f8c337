/*
 * Lists how many bars a bar repeat covers: one or two.
 */
package app.score.viewmodel;

public enum BarRepeatType {
    ONE_BAR, TWO_BARS
}
