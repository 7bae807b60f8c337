package app.stems;

import com.prisadex.talvavik.model.NoteHeadKind_237_238;

/**
 * Where a stem leaves its note head: at the head's centre line, which is the note's y, whatever
 * the head's shape.
 */
public final class StemAnchor {
    private StemAnchor() {
    }

    public static float stemStartY(float noteY, NoteHeadKind_237_238 noteHeadKind, int stemDirection) {
        return noteY;
    }
}
