/*
 * Holds one note's pitch name, octave offset from middle C, tie and parenthesis flags, velocity
 * and note-head kind, all of them reassignable.
 */
package com.prisadex.talvavik.model

data class Note_370_371_372 (
	var name: Name_370_371_372,
	var octavesFromMiddleC: Int,
	var tied: Boolean,
	var velocity: Int,
	var noteHeadKind: NoteHeadKind_237_238,
	var noteHeadParenthesis: Boolean
) {
    /**
     * Lists all six properties in declaration order after the runtime class's simple name.
     */
    override fun toString(): String {
        return "${this::class.simpleName}(" +
            "name=${name}, " +
            "octavesFromMiddleC=${octavesFromMiddleC}, " +
            "tied=${tied}, " +
            "velocity=${velocity}, " +
            "noteHeadKind=${noteHeadKind}, " +
            "noteHeadParenthesis=${noteHeadParenthesis}" +
        ")"
    }
}
