/*
 * Text style constants REGULAR and ITALIC, matching TextStyleDataModel_451_452_453 name for name.
 */
package com.prisadex.talvavik.model;

public enum TextStyle_451_452_453 {
    REGULAR, ITALIC
}
