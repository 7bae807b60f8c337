/*
 * Builds the empty sheet for an import and then sets its meter and key from a track.
 * createSheetMusic makes one bar column per bar, all in 4/4, holding one empty treble-clef bar in
 * C per staff, and adds the matching piano staffs. BarBuilder.fillBars then walks the track's
 * events, adding up their delta times in sheet units, and rewrites the time or key signature from
 * the bar each event lands in to the last bar. A meter change replaces the layers of those bars
 * with empty ones, so it has to run before any notes are placed.
 */
package midiimport;

import app.core2.TalvaVikHelpers;
import app.math.Fraction;
import app.score.layout.ScoreHelper;

import com.prisadex.talvavik.model.AudioStaff_292_293_294;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.BarLineKind_233_234;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.ConnectingObjects_469_470_471;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Instrument_31;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.LineBreakKind_249_250;
import com.prisadex.talvavik.model.LineBreak_249_250;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.StaffTransposition_412_413_414;
import com.prisadex.talvavik.model.Staff_412_413_414;
import com.prisadex.talvavik.model.TimeSignature_17;

import filter.DurationUtilsKt;

import java.util.ArrayList;

import midi.PieceTrack;
import midi.TrackEvent;

/**
 * Builds the empty sheet an imported MIDI file is written into.
 */
public final class MusicBuilder {
    public final BarBuilder barBuilder = new BarBuilder();

    /**
     * staffCount piano staffs, treble clef, and barCount bars of 4/4 in C; every bar a whole rest.
     */
    public static SheetMusic_499_500_501 createSheetMusic(int staffCount, int barCount) {
        // The sheet starts with empty lists; the bar columns and staffs are added below.
        SheetMusic_499_500_501 sheetMusic = new SheetMusic_499_500_501(
                new ArrayList<>(),
                new ConnectingObjects_469_470_471(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()),
                new ArrayList<>(),
                new AudioStaff_292_293_294(new ArrayList<>()));
        for (int i = 0; i < barCount; i++) {
            // Each column starts as 4/4 with a normal bar line, no line break and a fresh id.
            BarColumn_499_500_501 column = new BarColumn_499_500_501(false, new TimeSignature_17(4, 4, false, false), false,
                    false, false, BarLineKind_233_234.NORMAL, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                    new LineBreak_249_250(LineBreakKind_249_250.NONE, Highlight_17.NONE), ScoreHelper.newBarColumnId(),
                    new ArrayList<>());
            for (int staff = 0; staff < staffCount; staff++) {
                // Bars are added in staff order, so a bar's index within its column is its staff
                // index.
                column.getBars().add(TalvaVikHelpers.createEmptyBar(column.getTimeSignature(), new KeySignature_17(0), Clef_167.TREBLE));
            }
            sheetMusic.getBarColumns().add(column);
        }
        for (int staff = 0; staff < staffCount; staff++) {
            // Staffs are added in the same order as the bars in each column, so index i in
            // getStaffs matches bar i of every column.
            sheetMusic.getStaffs().add(new Staff_412_413_414(Instrument_31.ACOUSTIC_GRAND_PIANO, false, true, 100, false,
                    false, 64, new StaffTransposition_412_413_414(false, Name_370_371_372.C_NATURAL, 4)));
        }
        return sheetMusic;
    }

    /** Meter and key of the bars, from the first track of the file. */
    public static final class BarBuilder {

        /**
         * A time signature or key signature event applies from the bar it falls in (or that
         * starts at it) to the end; bars that change meter are emptied again to fit it.
         */
        public final void fillBars(PieceTrack track, SheetMusic_499_500_501 sheetMusic, Fraction tickToFraction) {
            // MIDI delta times count from the previous event, so they are summed to get each
            // event's absolute time; with tickToFraction 30, a delta of 960 ticks adds 32.
            Fraction time = Fraction.ZERO;
            for (TrackEvent event : track.events) {
                time = TalvaVikHelpers.addFraction(time, TalvaVikHelpers.divideFraction(TalvaVikHelpers.fromInt(event.duration), tickToFraction));
                // The delta is added before this check, so time already includes the end event,
                // but nothing after it is read.
                if (event instanceof TrackEvent.MetaEvent.EndOfTrack) {
                    break;
                }
                if (event instanceof TrackEvent.MetaEvent.TimeSignature) {
                    TrackEvent.MetaEvent.TimeSignature meter = (TrackEvent.MetaEvent.TimeSignature) event;
                    // The model knows denominators 2 to 64 only.
                    if (meter.numerator <= 0 || meter.denominator < 2 || meter.denominator > 64) {
                        // A rejected meter is skipped, but its delta has already been added, so
                        // later events keep their right times.
                        continue;
                    }
                    // Each valid meter rewrites every bar from its own bar to the end, so with
                    // events in order the last meter wins for later bars; barAt also sees meters
                    // set by earlier events.
                    for (int i = barAt(time, sheetMusic); i < sheetMusic.getBarColumns().size(); i++) {
                        BarColumn_499_500_501 column = sheetMusic.getBarColumns().get(i);
                        TimeSignature_17 timeSignature = new TimeSignature_17(meter.numerator, meter.denominator, false, false);
                        column.setTimeSignature(timeSignature);
                        for (Bar_499_500_501 bar : column.getBars()) {
                            // Both layers are replaced, so anything already in these bars is lost
                            // and each bar is again one rest of the new length.
                            bar.setLayer1(TalvaVikHelpers.createEmptyLayer(timeSignature));
                            bar.setLayer2(TalvaVikHelpers.createEmptyLayer(timeSignature));
                        }
                    }
                } else if (event instanceof TrackEvent.MetaEvent.KeySignature) {
                    // The count is passed on unchanged and only the key of each bar is set, so
                    // unlike a meter change this keeps the bars' contents.
                    int sharps = ((TrackEvent.MetaEvent.KeySignature) event).sharps;
                    for (int i = barAt(time, sheetMusic); i < sheetMusic.getBarColumns().size(); i++) {
                        for (Bar_499_500_501 bar : sheetMusic.getBarColumns().get(i).getBars()) {
                            bar.setKeySignature(new KeySignature_17(sharps));
                        }
                    }
                }
            }
        }

        /** The bar that holds time, or starts at it; the bar count when time is past the end. */
        private static int barAt(Fraction time, SheetMusic_499_500_501 sheetMusic) {
            Fraction start = Fraction.ZERO;
            for (int i = 0; i < sheetMusic.getBarColumns().size(); i++) {
                // Each bar's length comes from its own current time signature, so an earlier meter
                // change moves every later bar line.
                Fraction end = TalvaVikHelpers.addFraction(start, DurationUtilsKt.timeSignatureLength(sheetMusic.getBarColumns().get(i).getTimeSignature()));
                // With bars 64 long, time 64 is not before bar 0's end, so bar 1 (start 64, end
                // 128) is reached and returns 1; time 70 returns 2 and time 0 returns 0.
                if (time.compareTo(end) < 0) {
                    // An event inside a bar takes effect from the next bar line.
                    return time.compareTo(start) == 0 ? i : i + 1;
                }
                start = end;
            }
            // Returning the bar count leaves fillBars' loops with nothing to do.
            return sheetMusic.getBarColumns().size();
        }
    }
}
