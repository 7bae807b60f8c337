package app.identification;

import java.util.ArrayList;
import java.util.List;

import notation.Creator;

/** A MusicXML score's identification: its creators in document order. */
public final class TimeSignature {
    public final List<Creator> creators;

    public TimeSignature(ArrayList creators) {
        this.creators = creators;
    }
}
