/*
 * Wraps a list of Ornament values, stored as passed without copying.
 */
package notation;

import java.util.ArrayList;
import java.util.List;

public final class OrnamentList {
    public final List<Ornament> ornaments;

    public OrnamentList(ArrayList ornaments) {
        this.ornaments = ornaments;
    }
}
