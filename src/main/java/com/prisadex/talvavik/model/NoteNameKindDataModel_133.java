/*
 * Chooses between letter names and solfège syllables for note names.
 */
package com.prisadex.talvavik.model;

public enum NoteNameKindDataModel_133 {
    A_B_C,
    DO_RE_MI,
}
