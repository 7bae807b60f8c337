/*
 * Two kinds of measure segment share an abstract base. A filled segment holds ornamentation notes,
 * a voice number, a Clef, divisions, a Float tempo, and lists of decorations and syllables. A rest
 * segment holds a kind and a count.
 */
package app.timeline;

import notation.Clef;
import notation.NoteDecoration;
import notation.Ornamentation;
import notation.Syllable;

import java.util.ArrayList;
import java.util.List;

public abstract class MeasureSegment {

    public static final class FilledSegment extends MeasureSegment {

        public final List<Ornamentation> notes;
        public final int voice;

        public final Clef timeSignature;
        public final int divisions;
        public final Float tempo;
        public final List<NoteDecoration> slurs;
        public final List<Syllable> ties;

        /**
         * The ArrayLists are stored by reference without copying, so later changes to the passed
         * lists show through these fields.
         */
        public FilledSegment(ArrayList<Ornamentation> notes, int voice, Clef timeSignature,
                      int divisions, Float tempo, ArrayList<NoteDecoration> slurs, ArrayList<Syllable> ties) {
            this.notes = notes;
            this.voice = voice;
            this.timeSignature = timeSignature;
            this.divisions = divisions;
            this.tempo = tempo;
            this.slurs = slurs;
            this.ties = ties;
        }
    }

    public static final class RestSegment extends MeasureSegment {

        /**
         * Holds the constructor's restDurationKind argument.
         */
        public final int kind;
        public final int count;

        public RestSegment(int restDurationKind, int count) {
            this.kind = restDurationKind;
            this.count = count;
        }
    }
}
