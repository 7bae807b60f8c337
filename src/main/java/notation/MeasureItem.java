/*
 * Base for the kinds of item found in bars and voices. Five kinds are nested here: Measure, Tie,
 * Note, Dynamics and Tuplet, each final with public final fields. Lists passed to their
 * constructors are stored without copying, so the caller's list and the item share contents.
 */
package notation;

import app.core2.Repeat;
import app.core2.SoundTempo;

import format.AddressFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class MeasureItem {
    public static final class Measure extends MeasureItem {
        /**
         * number and staff are boxed Integers, and the constructor checks neither, so either may
         * be null.
         */
        public final Integer number;
        public final List<Beat> notes;
        public final List<Position> positions;
        public final Integer staff;
        public final List<ClefInfo> decorations;

        /**
         * The notes, positions and decorations lists are kept as passed; none is checked or
         * copied.
         */
        public Measure(Integer number, ArrayList notes, ArrayList positions, Integer staff, ArrayList decorations) {
            this.number = number;
            this.notes = notes;
            this.positions = positions;
            this.staff = staff;
            this.decorations = decorations;
        }
    }

    public static final class Tie extends MeasureItem {
        public final Repeat tie;

        public Tie(Repeat tie) {
            this.tie = tie;
        }
    }

    public static final class Note extends MeasureItem {
        public final Float duration;
        public final boolean dotted;
        public final Ornamentation choice1;
        public final int stem;
        public final Clef clef;
        public final int voice;
        public final List<NoteDecoration> decorations;
        public final List<Syllable> syllables;

        /**
         * choice1 is the only field the constructor null-checks. duration is a boxed Float that
         * may be null, and clef is stored unchecked.
         */
        public Note(Float duration, boolean dotted, Ornamentation choice1, int stem, Clef clef, int voice,
                ArrayList decorations, ArrayList syllables) {
            Intrinsics.checkNotNullParameter(choice1, "choice1");
            this.duration = duration;
            this.dotted = dotted;
            this.choice1 = choice1;
            this.stem = stem;
            this.clef = clef;
            this.voice = voice;
            this.decorations = decorations;
            this.syllables = syllables;
        }
    }

    public static final class Dynamics extends MeasureItem {
        // Enum stored as its int value.
        public final int kind;
        public final int value;

        /**
         * kind goes through AddressFormatter.checkNotNull before it is stored, while value is
         * stored without any check.
         */
        public Dynamics(int kind, int value) {
            AddressFormatter.checkNotNull(kind, "kind");
            this.kind = kind;
            this.value = value;
        }
    }

    public static final class Tuplet extends MeasureItem {
        public final List<TextItems> groups;
        public final Integer actual;
        public final int normal;
        public final SoundTempo bracket;

        /**
         * actual is a boxed Integer that may be null, while normal is a plain int; the groups list
         * and bracket are stored unchecked.
         */
        public Tuplet(ArrayList groups, Integer actual, int normal, SoundTempo bracket) {
            this.groups = groups;
            this.actual = actual;
            this.normal = normal;
            this.bracket = bracket;
        }
    }
}
