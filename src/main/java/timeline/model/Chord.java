/*
 * Groups note entries with the one musical time they share; neither field is checked.
 */
package timeline.model;

import java.util.ArrayList;

public final class Chord {
    public final ArrayList<NoteEntry> entries;
    public final MusicTime time;

    public Chord(ArrayList<NoteEntry> entries, MusicTime time) {
        this.entries = entries;
        this.time = time;
    }
}
