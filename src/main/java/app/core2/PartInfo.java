package app.core2;

import java.util.ArrayList;
import java.util.List;

import app.shared.InstrumentInfo;

/** A MusicXML score-part: its id, its name and its instruments. */
public final class PartInfo {
    public final String id;
    public final String name;
    public final List<InstrumentInfo> instruments;

    public PartInfo(String id, String name, ArrayList instruments) {
        this.id = id;
        this.name = name;
        this.instruments = instruments;
    }
}
