package app.shared;

/** A MusicXML score-instrument: its id, its name and its sound, if given. */
public final class InstrumentInfo {
    public final String id;
    public final String name;
    public final String sound;

    public InstrumentInfo(String id, String name, String sound) {
        this.id = id;
        this.name = name;
        this.sound = sound;
    }
}
