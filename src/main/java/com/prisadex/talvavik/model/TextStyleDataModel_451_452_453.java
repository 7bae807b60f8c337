/*
 * Two text style constants, REGULAR and ITALIC, with no fields or methods.
 */
package com.prisadex.talvavik.model;

public enum TextStyleDataModel_451_452_453 {
    REGULAR, ITALIC
}
