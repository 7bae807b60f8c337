/*
 * Three variants of a playback kind: the shared Default and Unspecified instances, and Offset,
 * which carries an int given at construction.
 */
package app.playback;

public abstract class PlaybackKind {

    public static final class Default extends PlaybackKind {
        public static final Default INSTANCE = new Default();
    }

    public static final class Offset extends PlaybackKind {
        public final int offset;

        public Offset(int offset) {
            this.offset = offset;
        }
    }

    public static final class Unspecified extends PlaybackKind {
        public static final Unspecified INSTANCE = new Unspecified();
    }
}
