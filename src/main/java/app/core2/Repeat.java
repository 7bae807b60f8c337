package app.core2;

/** A MusicXML barline's repeat: its direction, "backward" or "forward". */
public final class Repeat {
    public final String value;

    public Repeat(String value) {
        this.value = value;
    }
}
