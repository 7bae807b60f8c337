/*
 * Wraps a list of Articulation values, stored as passed; NoteDecoration holds lists of these.
 */
package notation;

import java.util.ArrayList;
import java.util.List;

public final class ArticulationList {
    public final List<Articulation> articulations;

    public ArticulationList(ArrayList articulations) {
        this.articulations = articulations;
    }
}
