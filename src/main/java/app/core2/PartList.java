package app.core2;

import java.util.ArrayList;
import java.util.List;

/** A MusicXML part-list: the score-parts in document order. */
public final class PartList {
    public final List<PartInfo> parts;

    public PartList(ArrayList parts) {
        this.parts = parts;
    }
}
