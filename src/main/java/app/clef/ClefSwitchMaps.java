package app.clef;

import com.prisadex.talvavik.model.Clef_167;

/**
 * Switch maps over the clefs. In a_3 the G clefs are 1 to 3 (plain, octave down, octave up), the F
 * clefs 4 to 6 (the same order), the C clefs 7 to 11 and the neutral clef 12.
 */
public final class ClefSwitchMaps {
    public static final class a_3 {
        public static final int[] $SwitchMap$com$prisadex$talvavik$model$Clef_167;

        static {
            int[] map = new int[Clef_167.values().length];
            $SwitchMap$com$prisadex$talvavik$model$Clef_167 = map;
            map[Clef_167.TREBLE.ordinal()] = 1;
            map[Clef_167.TREBLE_8_DOWN.ordinal()] = 2;
            map[Clef_167.TREBLE_8_UP.ordinal()] = 3;
            map[Clef_167.BASS.ordinal()] = 4;
            map[Clef_167.BASS_8_DOWN.ordinal()] = 5;
            map[Clef_167.BASS_8_UP.ordinal()] = 6;
            map[Clef_167.SOPRANO.ordinal()] = 7;
            map[Clef_167.MEZZO_SOPRANO.ordinal()] = 8;
            map[Clef_167.ALTO.ordinal()] = 9;
            map[Clef_167.TENOR.ordinal()] = 10;
            map[Clef_167.BARITONE.ordinal()] = 11;
            map[Clef_167.NEUTRAL.ordinal()] = 12;
        }
    }
}
