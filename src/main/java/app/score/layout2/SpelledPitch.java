package app.score.layout2;

import com.prisadex.talvavik.model.Name_370_371_372;

/**
 * A transposed note name and how many octaves the transposition moved it (negative for down).
 */
public final class SpelledPitch {
    public final Name_370_371_372 name;
    public final int octaveShift;

    public SpelledPitch(Name_370_371_372 name, int octaveShift) {
        this.name = name;
        this.octaveShift = octaveShift;
    }
}
