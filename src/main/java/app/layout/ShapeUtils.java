/*
 * Provides a fixed-size rectangle helper and a table that maps each clef constant's ordinal to a
 * case number from 1 to 12, for switch-style dispatch.
 */
package app.layout;

import app.events.FloatQuad;

import com.prisadex.talvavik.model.Clef_167;

public final class ShapeUtils {

    /**
     * The first corner is the cell origin plus the local position, and the opposite corner adds
     * 46.0 in x and 69.0 in y. For origin (100, 200) and local (5, 10) the quad is (105, 210, 151,
     * 279).
     */
    public static FloatQuad boundsAt(float localX, float localY, float cellOriginX, float cellOriginY) {
        return new FloatQuad(cellOriginX + localX, cellOriginY + localY, cellOriginX + 46.0f + localX, cellOriginY + 69.0f + localY);
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$prisadex$talvavik$model$Clef_167;

        static {
            // Sized to the enum's constant count so every ordinal has a slot; slots never assigned
            // stay 0, which matches no case.
            int[] mapping = new int[Clef_167.values().length];
            // Each assignment is guarded, so a constant absent from the runtime enum throws
            // NoSuchFieldError, which is swallowed. Its slot stays 0 while the remaining constants
            // are still mapped.
            try {
                mapping[Clef_167.TREBLE_8_DOWN.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Clef_167.TREBLE_8_UP.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Clef_167.TREBLE.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Clef_167.BASS_8_DOWN.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Clef_167.BASS_8_UP.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Clef_167.BASS.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Clef_167.BARITONE.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Clef_167.TENOR.ordinal()] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Clef_167.ALTO.ordinal()] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Clef_167.MEZZO_SOPRANO.ordinal()] = 10;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Clef_167.SOPRANO.ordinal()] = 11;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Clef_167.NEUTRAL.ordinal()] = 12;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$prisadex$talvavik$model$Clef_167 = mapping;
        }
    }
}
