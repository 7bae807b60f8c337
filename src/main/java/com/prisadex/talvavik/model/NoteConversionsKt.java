/*
 * Upgrades a note through Note_17, Note_142 and Note_237_238 to Note_370_371_372, copying name,
 * octave and tie at each step.
 */
package com.prisadex.talvavik.model;

public final class NoteConversionsKt {
    public static final Note_142 toNote_142(Note_17 note) {
        // older notes carry no velocity, so they get a fixed default
        return new Note_142(note.getName(), note.getOctavesFromMiddleC(), note.getTied(), 90);
    }

    /**
     * The added note head fields start as a regular head without parentheses.
     */
    public static final Note_237_238 toNote_237_238(Note_142 note) {
        return new Note_237_238(note.getName(), note.getOctavesFromMiddleC(), note.getTied(), note.getVelocity(), NoteHeadKind_237_238.REGULAR, false);
    }

    /**
     * Only the name changes type; every other field passes through unchanged.
     */
    public static final Note_370_371_372 toNote_370_371_372(Note_237_238 note) {
        return new Note_370_371_372(NameConversionsKt.toName_370_371_372(note.getName()), note.getOctavesFromMiddleC(), note.getTied(), note.getVelocity(), note.getNoteHeadKind(), note.getNoteHeadParenthesis());
    }
}
