/*
 * Plays one note event through two paths: first the note input controller held in
 * AppServices.preferencesStore, then the sheet player with the note's velocity and its staff's
 * settings. The event must be a TrackEvent.NoteEvent. Its voice is used as the staff index into
 * the sheet music given at construction.
 */
package playback2;

import app.services2.AppServices;

import kotlin.Unit;

import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Staff_412_413_414;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import talvavik.playback.SheetPlayer;

import bravora.NoteInputController;

import timeline.model.TrackEvent;

public final class PlayNoteAction extends Lambda implements Function0 {
    public final TrackEvent event;
    public final SheetMusic_499_500_501 sheetMusic;

    public PlayNoteAction(SheetMusic_499_500_501 sheetMusic, TrackEvent event) {
        super(0);
        this.event = event;
        this.sheetMusic = sheetMusic;
    }

    @Override
    public final Object invoke() {
        NoteInputController inputController = AppServices.preferencesStore;
        TrackEvent.NoteEvent note = (TrackEvent.NoteEvent) this.event;
        Note_370_371_372 note2 = note.note;
        inputController.playNote(note.voice, note.duration, note2);
        SheetPlayer sheetPlayer = AppServices.playbackHelper;
        TrackEvent.NoteEvent noteEvent = (TrackEvent.NoteEvent) this.event;
        int staffIndex = noteEvent.voice;
        Note_370_371_372 playedNote = noteEvent.note;
        long duration = noteEvent.duration;
        int velocity = noteEvent.velocity;

        // If the voice is outside the staff list, get throws here, after the input controller has
        // already played the note.
        Object obj = this.sheetMusic.getStaffs().get(((TrackEvent.NoteEvent) this.event).voice);
        Staff_412_413_414 staff = (Staff_412_413_414) obj;
        // Percussion staffs get NoInstrument and other staffs pass their own instrument; every
        // note carries its staff's transposition.
        sheetPlayer.playNote(staffIndex, playedNote, duration, velocity,
                staff.isPercussion()
                        ? SheetPlayer.RichInstrument.NoInstrument.INSTANCE
                        : new SheetPlayer.RichInstrument.InstrumentRef(staff.getInstrument()),
                ((Staff_412_413_414) this.sheetMusic.getStaffs().get(((TrackEvent.NoteEvent) this.event).voice)).getStaffTransposition()
        );
        return Unit.INSTANCE;
    }
}
