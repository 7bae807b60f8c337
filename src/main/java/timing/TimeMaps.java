package timing;

import java.util.HashMap;
import java.util.SortedMap;

/**
 * The chord x positions of one bar column: columnsByTime maps each onset (a Fraction) to the
 * column of chords sounding then, chordsById maps grace chords (which share their onset with the
 * chord they precede) by chord id. Line justification scales the x of both in place.
 */
public final class TimeMaps {
    public final SortedMap columnsByTime;
    public final HashMap chordsById;

    public TimeMaps(SortedMap columnsByTime, HashMap chordsById) {
        this.columnsByTime = columnsByTime;
        this.chordsById = chordsById;
    }
}
