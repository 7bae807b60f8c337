package app.playback;

import com.prisadex.talvavik.model.Note_370_371_372;

import java.util.Comparator;

/**
 * Orders the notes of a chord from the highest to the lowest, so that a rolled chord, whose later
 * notes in this order start earlier, sounds from the bottom up.
 */
public final class NoteOrder<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(pitch((Note_370_371_372) second), pitch((Note_370_371_372) first));
    }

    private static int pitch(Note_370_371_372 note) {
        return note.getOctavesFromMiddleC() * 12 + note.getName().getHalfTonesFromC();
    }
}
