/*
 * Turns notes into scheduled note-on and note-off actions and pushes the current project's
 * playback settings to the MIDI driver. playNote transposes a note for its staff and passes it to
 * scheduleNote. scheduleNote tags both actions with one random token and queues them in noteQueue.
 * resetPlayback empties that queue and resends reverb, tuning, a staff reset and each staff's
 * volume and pan.
 */
package talvavik.playback;

import app.core2.SheetMusicHelper;
import app.events.ConcurrentCache;
import app.project.state.ProjectHistory;
import app.services2.AppServices;
import app.theory.EventList;

import com.prisadex.talvavik.model.Instrument_31;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.StaffTransposition_412_413_414;
import com.prisadex.talvavik.model.Staff_412_413_414;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import internal.NullChecks;

import kotlin.Unit;

import kotlin.random.Random;

public final class SheetPlayer {

    /**
     * Pending note actions keyed by token; resetPlayback clears it.
     */
    public final ConcurrentCache<Long> noteQueue = new ConcurrentCache<>();

    public final EventList transposer = new EventList();

    public final void playNote(int channel, Note_370_371_372 note, long startTimeMs, int velocity, RichInstrument richInstrument, StaffTransposition_412_413_414 staffTransposition) {
        NullChecks.checkParameter(note, "note");
        NullChecks.checkParameter(richInstrument, "richInstrument");
        NullChecks.checkParameter(staffTransposition, "staffTransposition");
        Note_370_371_372 transposedNote = transposer.transpose(note, staffTransposition);

        scheduleNote(channel, transposedNote, startTimeMs, velocity, richInstrument);
    }

    public final void scheduleNote(final int channel, final Note_370_371_372 note, final long startTimeMs, final int velocity, final RichInstrument instrument) {
        final long durationInTicks = 100;
        // The off time is always 100 after the start time, whatever the note.
        final long noteOffTimeInMs = startTimeMs + durationInTicks;

        // The same token goes to both startNote and stopNote, tying the two calls to this one
        // note.
        final long token = Random.Default.nextLong();

        final class NoteOffAction extends Lambda implements Function0 {
            public NoteOffAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The pitch is (octavesFromMiddleC + 1) * 12 + halfTonesFromC, the same formula as
                // in the note-on action; for example, 4 octaves and 7 half tones give 67.
                AppServices.getMidiDriverWrapper().stopNote(
                        channel,
                        (note.getOctavesFromMiddleC() + 1) * 12 + note.getName().getHalfTonesFromC(),
                        token);
                return Unit.INSTANCE;
            }
        }

        final class NoteOnAction extends Lambda implements Function0 {
            public NoteOnAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // velocity is varied slightly and clamped to 0..126
                AppServices.getMidiDriverWrapper().startNote(
                        channel,
                        (note.getOctavesFromMiddleC() + 1) * 12 + note.getName().getHalfTonesFromC(),
                        token,
                        Math.min(126, Math.max(0, velocity + Random.Default.nextInt(-3, 3))),
                        noteOffTimeInMs,
                        instrument);
                return Unit.INSTANCE;
            }
        }

        // The queue receives the token, the off time and both actions.
        noteQueue.schedule(token,
                noteOffTimeInMs,
                new NoteOnAction(),
                new NoteOffAction());
    }

    public final void resetPlayback() {
        // Cleared first, so nothing scheduled before the reset is still pending while the settings
        // are resent.
        noteQueue.pending.clear();

        AppServices.getMidiDriverWrapper().setReverbKind(ProjectHistory.getCurrentProject().getPlayback().getReverbKind());
        AppServices.getMidiDriverWrapper().setTuning(ProjectHistory.getCurrentProject().getPlayback().getTuning());

        int voiceIndex;

        SheetMusic_499_500_501 sheetMusic = ProjectHistory.getCurrentProject().getSheetMusic();

        int numStaves;
        {
            numStaves = SheetMusicHelper.getStaffCount(sheetMusic);
        }

        // Called before the per-staff loop, so the volume and pan sent below are the last values
        // each staff receives in this reset.
        AppServices.getMidiDriverWrapper().resetStaffs();

        for (voiceIndex = 0; voiceIndex < numStaves; voiceIndex++) {
            // Staffs are addressed by position, from 0 up to the count given by SheetMusicHelper.
            Object o = sheetMusic.getStaffs().get(voiceIndex);
            NullChecks.checkExpression(o, "sheetMusic.staffs[staffIndexInModel]");
            Staff_412_413_414 staff = (Staff_412_413_414) o;
            AppServices.getMidiDriverWrapper().setStaffVolume(voiceIndex, staff.getVolume());
            AppServices.getMidiDriverWrapper().setStaffPan(voiceIndex, staff.getPan());
        }
    }

    /**
     * Either a reference to a specific instrument or the shared NoInstrument singleton.
     */
    public abstract static class RichInstrument {

        public static final class InstrumentRef extends RichInstrument {

            public final Instrument_31 instrument;

            public InstrumentRef(Instrument_31 instrument) {
                super();
                NullChecks.checkParameter(instrument, "instrument");
                this.instrument = instrument;
            }
        }

        public static final class NoInstrument extends RichInstrument {

            public static final NoInstrument INSTANCE = new NoInstrument();
        }
    }
}
