package midi;

/**
 * One event of a MIDI track as read from a file. duration is the delta time in ticks since the
 * previous event of the same track, so a track's times are the running sums of its durations.
 */
public abstract class TrackEvent {
    public final int duration;

    protected TrackEvent(int duration) {
        this.duration = duration;
    }

    /** A channel event; track is its MIDI channel, 0 to 15 (9 is percussion). */
    public abstract static class NoteEvent extends TrackEvent {
        public final int track;

        protected NoteEvent(int duration, int track) {
            super(duration);
            this.track = track;
        }

        /** Note on; a velocity of 0 ends the note, as a note off does. */
        public static final class NoteOn extends NoteEvent {
            public final int pitch;
            public final int velocity;

            public NoteOn(int duration, int track, int pitch, int velocity) {
                super(duration, track);
                this.pitch = pitch;
                this.velocity = velocity;
            }
        }

        public static final class NoteOff extends NoteEvent {
            public final int pitch;

            public NoteOff(int duration, int track, int pitch) {
                super(duration, track);
                this.pitch = pitch;
            }
        }

        public static final class ProgramChange extends NoteEvent {
            public final int program;

            public ProgramChange(int duration, int track, int program) {
                super(duration, track);
                this.program = program;
            }
        }

        /** Sustain pedal (controller 64): pressed from a value of 64 up. */
        public static final class Sustain extends NoteEvent {
            public final boolean pressed;

            public Sustain(int duration, int track, boolean pressed) {
                super(duration, track);
                this.pressed = pressed;
            }
        }

        /** Any other channel event; kept for its delta time. */
        public static final class Other extends NoteEvent {
            public Other(int duration, int track) {
                super(duration, track);
            }
        }
    }

    /** A meta or system event. */
    public abstract static class MetaEvent extends TrackEvent {
        protected MetaEvent(int duration) {
            super(duration);
        }

        public static final class EndOfTrack extends MetaEvent {
            public EndOfTrack(int duration) {
                super(duration);
            }
        }

        /** Set tempo, in quarter notes per minute (60000000 / microseconds per quarter). */
        public static final class Tempo extends MetaEvent {
            public final int bpm;

            public Tempo(int duration, int bpm) {
                super(duration);
                this.bpm = bpm;
            }
        }

        /** Time signature; denominator as a note value (4 for quarters). */
        public static final class TimeSignature extends MetaEvent {
            public final int numerator;
            public final int denominator;

            public TimeSignature(int duration, int numerator, int denominator) {
                super(duration);
                this.numerator = numerator;
                this.denominator = denominator;
            }
        }

        /** Key signature: sharps above 0, flats below. */
        public static final class KeySignature extends MetaEvent {
            public final int sharps;

            public KeySignature(int duration, int sharps) {
                super(duration);
                this.sharps = sharps;
            }
        }

        /** A marker or cue text, e.g. a rehearsal mark. */
        public static final class Marking extends MetaEvent {
            public final String text;

            public Marking(int duration, String text) {
                super(duration);
                this.text = text;
            }
        }

        /** Any other meta or system event; kept for its delta time. */
        public static final class Other extends MetaEvent {
            public Other(int duration) {
                super(duration);
            }
        }
    }
}
