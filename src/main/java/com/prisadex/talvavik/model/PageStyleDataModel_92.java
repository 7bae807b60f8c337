/*
 * Chooses a vertical layout with or without page breaks, or a horizontal one.
 */
package com.prisadex.talvavik.model;

public enum PageStyleDataModel_92 {
    VERTICAL_WITH_PAGE_BREAK,
    VERTICAL_WITHOUT_PAGE_BREAK,
    HORIZONTAL,
}
