/*
 * Groups the articulation and ornament lists attached to a Note; each is a list of wrapper lists,
 * stored as passed.
 */
package notation;

import java.util.ArrayList;
import java.util.List;

public final class NoteDecoration {
    public final List<ArticulationList> articulations;
    public final List<OrnamentList> ornaments;

    public NoteDecoration(ArrayList articulations, ArrayList ornaments) {
        this.articulations = articulations;
        this.ornaments = ornaments;
    }
}
