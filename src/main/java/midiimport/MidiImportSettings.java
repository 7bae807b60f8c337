package midiimport;

import parser.MidiParser;

/**
 * How a MIDI file becomes a score.
 */
public final class MidiImportSettings {
    private MidiImportSettings() {
    }

    /**
     * splitStaves gives a track two staffs when its notes lie on both sides of splitPitch, kept
     * as an int from 1 (B above middle C) to 24 (C an octave below), 12 being middle C.
     * readTempo takes the file's tempo changes. eventKind picks the grid note starts snap to,
     * from 1 (quarter) to 5 (sixty-fourth).
     */
    public static final class ImportOptions implements MidiParser.Callback {
        public final boolean splitStaves;
        public final int splitPitch;
        public final boolean readTempo;
        public final int eventKind;

        public ImportOptions(boolean splitStaves, int splitPitch, boolean readTempo, int eventKind) {
            this.splitStaves = splitStaves;
            this.splitPitch = splitPitch;
            this.readTempo = readTempo;
            this.eventKind = eventKind;
        }

        /** Split at middle C, read the tempo, snap to sixteenths. */
        public ImportOptions() {
            this(true, 12, true, 3);
        }

        @Override
        public final ImportOptions getImportOptions() {
            return this;
        }
    }
}
