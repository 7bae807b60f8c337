/*
 * Converts a note's pitch into a vertical offset on the staff for a given clef, and holds the
 * table that maps alteration constants to the case numbers the layout code switches on.
 */
package app.layout;

import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.Note_370_371_372;

import filter.PitchKt;
import app.checks.NullChecks;

public final class NotePositions {
   public static final float notePosition(Note_370_371_372 note, Clef_167 clef) {
      NullChecks.checkParameter(note, "note");
      NullChecks.checkParameter(clef, "clef");
      // Each diatonic step is 25 units, counted from the clef's middle C line: with getMiddleCY 6
      // and a diatonic position of 4, the result is (6 - 4) * 25 + 2 = 52, and a larger diatonic
      // position gives a smaller value.
      return (clef.getMiddleCY() - PitchKt.diatonicPosition(note)) * 25.0F + 2;
   }

   /** Case numbers of the alterations for the layout's switches: 1 double flat to 5 double sharp. */
   public static final class WhenMappings {
      /**
       * Sized to every alteration constant, so a constant not set below keeps case number 0.
       */
      public static final int[] $SwitchMap$com$prisadex$talvavik$model$Alteration_370_371_372 =
              new int[Alteration_370_371_372.values().length];

      static {
         $SwitchMap$com$prisadex$talvavik$model$Alteration_370_371_372[Alteration_370_371_372.DOUBLE_FLAT.ordinal()] = 1;
         $SwitchMap$com$prisadex$talvavik$model$Alteration_370_371_372[Alteration_370_371_372.FLAT.ordinal()] = 2;
         $SwitchMap$com$prisadex$talvavik$model$Alteration_370_371_372[Alteration_370_371_372.NATURAL.ordinal()] = 3;
         $SwitchMap$com$prisadex$talvavik$model$Alteration_370_371_372[Alteration_370_371_372.SHARP.ordinal()] = 4;
         $SwitchMap$com$prisadex$talvavik$model$Alteration_370_371_372[Alteration_370_371_372.DOUBLE_SHARP.ordinal()] = 5;
      }
   }
}
