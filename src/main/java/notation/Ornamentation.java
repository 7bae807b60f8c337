/*
 * Variants held in a Note's choice1 field. Accidental and Pitch each carry text and a size.
 * Tremolo and Rest carry no data and each has a static instance field for reuse. Accidental's size
 * is a boxed Integer that may be null, while Pitch's size is a plain int.
 */
package notation;

public abstract class Ornamentation {
    public static final class Accidental extends Ornamentation {
        public final String text;
        public final Integer size;
        public final int kind;

        public Accidental(int kind, Integer size, String text) {
            this.text = text;
            this.size = size;
            this.kind = kind;
        }
    }

    public static final class Tremolo extends Ornamentation {
        public static final Ornamentation.Tremolo instance = new Ornamentation.Tremolo();
    }

    public static final class Pitch extends Ornamentation {
        public final String text;
        public final int size;

        public Pitch(String text, int size) {
            this.text = text;
            this.size = size;
        }
    }

    public static final class Rest extends Ornamentation {
        public static final Ornamentation.Rest instance = new Ornamentation.Rest();
    }
}
