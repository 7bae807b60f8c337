/*
 * Immutable pairing of an integer pitch with the alteration that addNotes uses to name it when
 * recalculate is true.
 */
package bravora;

import com.prisadex.talvavik.model.Alteration_370_371_372;

public final class PitchAlteration {
    public final int pitch;
    public final Alteration_370_371_372 alteration;

    public PitchAlteration(int pitch, Alteration_370_371_372 alteration) {
        this.pitch = pitch;
        this.alteration = alteration;
    }
}
