package app.score.viewmodel;

/**
 * Break tool chosen on the break toolbar.
 */
public enum BreakType {
    LINE_BREAK, SECTION_BREAK, PAGE_BREAK
}
