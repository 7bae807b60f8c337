/*
 * Mutable note value made of a name and an integer pitch, both of which can be reassigned.
 */
package app.music.harmony;

import com.prisadex.talvavik.model.Name_370_371_372;

public final class MelodyNote {
    public Name_370_371_372 name;
    public int pitch;

    public MelodyNote(Name_370_371_372 name, int pitch) {
        this.name = name;
        this.pitch = pitch;
    }
}
