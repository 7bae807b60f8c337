package midiimport;

import app.core2.CoreState;
import app.core2.ScoreHelpers;
import app.media.NotationUtils;

/**
 * The stages a MIDI import runs through, in order: the empty sheet and its meter, tempo, markings
 * and notes, instruments, then tied notes and clefs.
 */
public final class MidiImportStages {
    public final ScoreHelpers executor = new ScoreHelpers();
    public final MusicBuilder clock = new MusicBuilder();
    public final ImportContext wallClock = new ImportContext();
    public final CoreState instrumentMapper = new CoreState();
    public final NotationUtils synchronizer = new NotationUtils(0);
}
