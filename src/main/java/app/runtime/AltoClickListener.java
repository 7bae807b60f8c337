package app.runtime;

import app.music.harmony.MelodyEvent;
import app.music.harmony.MelodyNote;
import app.music.harmony.PhraseChordEvent;

import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Name_370_371_372;

import java.util.ArrayList;
import java.util.List;

/**
 * The harmonizer's passing-note speller: a quarter-note melody event that leaps a third becomes
 * two eighths, its own note and then the note lying between it and the next event.
 */
public final class AltoClickListener {

    public static void respell(PhraseChordEvent event, Name_370_371_372 name, Name_370_371_372 passingName,
            int octave, int passingOctave) {
        List<MelodyEvent> melodyNotes = new ArrayList<>();
        melodyNotes.add(new MelodyEvent(new MelodyNote(name, octave), DurationUnit_54.EIGHTH));
        melodyNotes.add(new MelodyEvent(new MelodyNote(passingName, passingOctave), DurationUnit_54.EIGHTH));
        event.melodyNotes = melodyNotes;
    }
}
