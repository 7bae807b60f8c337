/*
 * Family of playback events placed on a long tick. Each nested final subclass adds its own data:
 * note, velocity, voice, duration, level or bar. The parameter order differs between subclasses:
 * Accent, Rest and Volume take the tick last, while the others take it first, so a call with
 * swapped int arguments still compiles.
 */
package timeline.model;

import com.prisadex.talvavik.model.Note_370_371_372;

import checks.NullChecks;

public abstract class TrackEvent {
    public final long tick;

    public static final class Accent extends TrackEvent {
        public final boolean accented;
        public final int velocity;

        /**
         * The tick comes second here, after velocity.
         */
        public Accent(int velocity, long tick, boolean accented) {
            super(tick);
            this.velocity = velocity;
            this.accented = accented;
        }
    }

    /**
     * Carries a timeline BarEntry at a playback tick.
     */
    public static final class BarEvent extends TrackEvent {
        public final BarEntry bar;

        public BarEvent(long tick, BarEntry bar) {
            super(tick);
            this.bar = bar;
        }
    }

    /**
     * Carries only a tick.
     */
    public static final class Marker extends TrackEvent {
        public Marker(long tick) {
            super(tick);
        }
    }

    /**
     * Sounded note with a long duration, a velocity and a voice. Only note is null-checked.
     */
    public static final class NoteEvent extends TrackEvent {
        public final long duration;
        public final Note_370_371_372 note;
        public final int velocity;
        public final int voice;

        public NoteEvent(long tick, int voice, Note_370_371_372 note, long duration, int velocity) {
            super(tick);
            NullChecks.checkNotNullParameter(note, "note");
            this.voice = voice;
            this.note = note;
            this.duration = duration;
            this.velocity = velocity;
        }
    }

    /**
     * Note start with no duration or velocity.
     */
    public static final class NoteOn extends TrackEvent {
        public final Note_370_371_372 note;

        public NoteOn(long tick, Note_370_371_372 note) {
            super(tick);
            NullChecks.checkNotNullParameter(note, "note");
            this.note = note;
        }
    }

    public static final class Rest extends TrackEvent {
        /**
         * The duration is an int here, whereas NoteEvent stores a long, so very long rests must
         * fit in int range.
         */
        public final int duration;
        public final int voice;

        /**
         * Argument order is duration, voice, tick.
         */
        public Rest(int duration, int voice, long tick) {
            super(tick);
            this.duration = duration;
            this.voice = voice;
        }
    }

    public static final class Volume extends TrackEvent {
        public final int level;

        /**
         * The tick comes last, after level.
         */
        public Volume(int level, long tick) {
            super(tick);
            this.level = level;
        }
    }

    public TrackEvent(long tick) {
        this.tick = tick;
    }
}
