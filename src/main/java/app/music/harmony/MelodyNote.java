package app.music.harmony;

import com.prisadex.talvavik.model.Name;

/**
 * Pairs a note name with an integer pitch; both fields stay mutable.
 */
public final class MelodyNote {
    public Name name;
    public int pitch;

    public MelodyNote(Name name, int pitch) {
        this.name = name;
        this.pitch = pitch;
    }
}
