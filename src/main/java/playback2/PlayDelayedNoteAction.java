/*
 * Handles a NoteOn event, which PlaybackEventBuilder queues 75 ms before its note. While the UI
 * controller is editing, it turns the note into a half-tone key number and inserts it with
 * HighlightState.NONE; otherwise it does nothing.
 */
package playback2;

import app.services2.AppServices;

import kotlin.Unit;

import com.prisadex.talvavik.model.Note_370_371_372;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import bravora.HighlightState;

import timeline.model.TrackEvent;

public final class PlayDelayedNoteAction extends Lambda implements Function0 {
    public final TrackEvent event;

    public PlayDelayedNoteAction(TrackEvent event) {
        super(0);
        this.event = event;
    }

    @Override
    public final Object invoke() {
        Note_370_371_372 note = ((TrackEvent.NoteOn) this.event).note;
        if (AppServices.getUiController().isEditing()) {
            int baseHalfTones;
            // key number counted in half tones from three octaves below middle C
            final int halfTonesNumber = note.getOctavesFromMiddleC() + 3;
            baseHalfTones = halfTonesNumber * 12;
            int noteHalfTones2 = note.getName().getHalfTonesFromC();
            // E.g. a note one octave above middle C whose name is 4 half tones from C gives (1 +
            // 3) * 12 + 4 = 52.
            int noteSound = noteHalfTones2 + baseHalfTones;
            AppServices.getUiController().insertElement(noteSound, HighlightState.NONE);
        }
        return Unit.INSTANCE;
    }
}
