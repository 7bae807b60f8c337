/*
 * Enumerates six note head shapes, from the regular head to square.
 */
package com.prisadex.talvavik.model;

public enum NoteHeadKindDataModel_237_238 {
    REGULAR,
    X,
    PLUS,
    SLASH,
    LOZENGE,
    SQUARE,
}
