package app.theory;

import app.score.layout2.SpelledPitch;

import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.StaffTransposition_412_413_414;

/**
 * Turns a written note of a transposing staff into the note that sounds. The staff's
 * transposition names the pitch that sounds for a written middle C (C in octave 4): B flat in
 * octave 3 sounds a major second lower, so every note moves down 2 semitones.
 */
public final class EventList {

    public final Note_370_371_372 transpose(Note_370_371_372 note, StaffTransposition_412_413_414 staffTransposition) {
        if (!staffTransposition.getTranspose()) {
            return note;
        }
        int semitones = staffTransposition.getName().getHalfTonesFromC() + 12 * (staffTransposition.getOctaveNumber() - 4);
        SpelledPitch spelled = PitchClasses.transpose(note.getName(), semitones);
        return new Note_370_371_372((Name_370_371_372) spelled.name, note.getOctavesFromMiddleC() + spelled.octaveShift,
                note.getTied(), note.getVelocity(), note.getNoteHeadKind(), note.getNoteHeadParenthesis());
    }

    /** The note that sounds for a written note: transpose under the name the MIDI builder uses. */
    public final Note_370_371_372 resolve(Note_370_371_372 note, StaffTransposition_412_413_414 staffTransposition) {
        return transpose(note, staffTransposition);
    }
}
