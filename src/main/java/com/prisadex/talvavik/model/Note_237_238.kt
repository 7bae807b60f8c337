/*
 * Mutable note with velocity, plus a note head kind and a flag for whether the head is
 * parenthesised.
 */
package com.prisadex.talvavik.model

data class Note_237_238(
    var name: Name_17,
    var octavesFromMiddleC: Int,
    var tied: Boolean,
    var velocity: Int,
    var noteHeadKind: NoteHeadKind_237_238,
    var noteHeadParenthesis: Boolean
)
