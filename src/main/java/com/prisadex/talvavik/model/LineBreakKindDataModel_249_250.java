/*
 * Four break kinds, with NONE first, so ordinal 0 means no break.
 */
package com.prisadex.talvavik.model;

public enum LineBreakKindDataModel_249_250 {
    NONE, LINE_BREAK, PAGE_BREAK, SECTION_BREAK
}
