package app.layout;

import com.prisadex.talvavik.model.Clef;
import com.prisadex.talvavik.model.Note;

import filter.PitchKt;
import app.checks.NullChecks;

public final class NotePositions {
   public static final float notePosition(Note note, Clef clef) {
      NullChecks.checkParameter(note, "note");
      NullChecks.checkParameter(clef, "clef");
      // Higher diatonic positions give smaller values. With middleCY 6 and position 4: (6 - 4) ×
      // 25 + 2 = 52.
      return (clef.getMiddleCY() - PitchKt.diatonicPosition(note)) * 25.0F + 2;
   }
}
