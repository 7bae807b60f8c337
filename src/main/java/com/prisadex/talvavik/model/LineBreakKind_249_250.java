/*
 * Enumerates how a line ends: no break, a line break, a section break or a page break.
 */
package com.prisadex.talvavik.model;

public enum LineBreakKind_249_250 {
    NONE,
    LINE_BREAK,
    SECTION_BREAK,
    PAGE_BREAK,
}
