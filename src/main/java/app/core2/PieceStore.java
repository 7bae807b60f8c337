package app.core2;

import app.events.Color2;
import app.events.SlurCurve;
import app.events.SlurOutline;
import app.math.Fraction;
import app.media.NotationUtils;
import app.music.harmony.ChordDegree;
import app.music.harmony.ChordGroup;
import app.music.harmony.ChordRef;
import app.score.layout2.SpelledPitch;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.StaffColumnViewModel;
import app.theory.PitchClasses;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordSymbol_313_314_315;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.NoteNameKind_133;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import enums.EventKindMapper;

import filter.DurationUtilsKt;
import filter.PitchKt;

import harmony.Tonality;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * What an importer does with the pieces it has read before they reach the repository, how the
 * melody generator writes its result into the sheet, the shape of a slur between two chords, and (as the holders' field) the MusicXML
 * reader's settings, whose work runs inline at the caller.
 */
public final class PieceStore {

    /**
     * Repairs the imported pieces in place, as the repository repairs the pieces it loads
     * (NotationUtils.sanitizePieces).
     */
    public static void validate(SavedPieces_499_500_501 savedPieces) {
        new NotationUtils().sanitizePieces(savedPieces);
    }

    /** The MIDI importer's name for validate. */
    public static void storeSavedPieces(SavedPieces_499_500_501 savedPieces) {
        validate(savedPieces);
    }
    /**
     * Writes the generated melody into the staff's first layer from bar startBar on: the groups'
     * chords follow one another, each bar taking as many as its time signature holds, and a bar
     * loses the chords it had when the first new one enters it. With addChordSymbols each group
     * also puts its chord's symbol (named with noteNameKind) over its first note.
     */
    public static void writeToSheetMusic(ArrayList<ChordGroup> groups, int startBar, int staffIndex, Tonality tonality,
            boolean addChordSymbols, NoteNameKind_133 noteNameKind, SheetMusic_499_500_501 sheetMusic) {
        int barIndex = startBar;
        boolean cleared = false;
        Fraction time = Fraction.ZERO;
        for (ChordGroup group : groups) {
            boolean firstOfGroup = true;
            for (ChordRef ref : group.chords) {
                Chord_499_500_501 chord = ref.chord;
                Fraction duration = DurationUtilsKt.totalDurationValue(chord.getDuration());
                BarColumn_499_500_501 column = sheetMusic.getBarColumns().get(barIndex);
                Fraction barLength = DurationUtilsKt.timeSignatureLength(column.getTimeSignature());
                // A chord that does not fit in what is left of the bar starts the next one.
                if (time.compareTo(Fraction.ZERO) > 0
                        && TalvaVikHelpers.addFraction(time, duration).compareTo(barLength) > 0) {
                    barIndex++;
                    cleared = false;
                    time = Fraction.ZERO;
                    column = sheetMusic.getBarColumns().get(barIndex);
                }
                Bar_499_500_501 bar = column.getBars().get(staffIndex);
                if (!cleared) {
                    bar.getLayer1().getChords().clear();
                    cleared = true;
                }
                bar.getLayer1().getChords().add(chord);
                if (firstOfGroup && addChordSymbols) {
                    bar.getChordSymbols().add(new ChordSymbol_313_314_315(TalvaVikHelpers.toInt(time),
                            chordSymbolText(group.chordDegree, tonality, noteNameKind), Highlight_17.NONE));
                }
                firstOfGroup = false;
                time = TalvaVikHelpers.addFraction(time, duration);
            }
        }
    }

    /**
     * The symbol of a degree in the tonality: the melody is made in C (major, or minor with E
     * flat, A flat and B flat), so the root is found there and moved up to the tonic. Major: I, ii,
     * iii, IV, V, vi; minor: i, ii dim, III, iv, V, VI; a secondary dominant is the dominant
     * seventh a fifth above its degree's root.
     */
    public static String chordSymbolText(ChordDegree degree, Tonality tonality, NoteNameKind_133 noteNameKind) {
        boolean minor = EventKindMapper.ordinalOf(tonality.mode) == 1;
        Name_370_371_372[] roots = minor
                ? new Name_370_371_372[]{Name_370_371_372.C_NATURAL, Name_370_371_372.D_NATURAL, Name_370_371_372.E_FLAT,
                        Name_370_371_372.F_NATURAL, Name_370_371_372.G_NATURAL, Name_370_371_372.A_FLAT}
                : new Name_370_371_372[]{Name_370_371_372.C_NATURAL, Name_370_371_372.D_NATURAL, Name_370_371_372.E_NATURAL,
                        Name_370_371_372.F_NATURAL, Name_370_371_372.G_NATURAL, Name_370_371_372.A_NATURAL};
        String[] qualities = minor ? new String[]{"m", "dim", "", "m", "", ""} : new String[]{"", "m", "m", "", "", "m"};
        Name_370_371_372[] dominantRoots = minor
                ? new Name_370_371_372[]{Name_370_371_372.G_NATURAL, Name_370_371_372.A_NATURAL, Name_370_371_372.B_FLAT,
                        Name_370_371_372.C_NATURAL, Name_370_371_372.D_NATURAL, Name_370_371_372.E_FLAT}
                : new Name_370_371_372[]{Name_370_371_372.G_NATURAL, Name_370_371_372.A_NATURAL, Name_370_371_372.B_NATURAL,
                        Name_370_371_372.C_NATURAL, Name_370_371_372.D_NATURAL, Name_370_371_372.E_NATURAL};
        int index = degree.ordinal();
        Name_370_371_372 root;
        String quality;
        if (index < 6) {
            root = roots[index];
            quality = qualities[index];
        } else {
            root = dominantRoots[index - 6];
            quality = "7";
        }
        SpelledPitch spelled = PitchClasses.transpose(root, tonality.tonic.getHalfTonesFromC());
        return PitchKt.formatName((Name_370_371_372) spelled.name, noteNameKind) + quality;
    }

    /**
     * Where a slur meets a chord: 40 above its highest note head, and 35 right of the chord's x
     * (the head's middle), as (y, x offset); null for a rest.
     */
    public static common.Pair<Float, Float> slurAnchor(StaffColumnViewModel chord) {
        if (chord.noteViewModels.isEmpty()) {
            return null;
        }
        float top = Float.MAX_VALUE;
        for (NoteViewModel note : chord.noteViewModels) {
            top = Math.min(top, note.offset.y);
        }
        return new common.Pair<>(top - 40.0f, 35.0f);
    }

    /**
     * A slur from (startX, startY) to (endX, endY) bowed upwards: its body and its outer edge.
     * The bow is a quarter of the width, at most 60; the body is 10 thick in the middle.
     */
    public static common.Pair<SlurCurve, SlurOutline> slurCurve(float startX, float startY, float endX, float endY,
            Color2 color) {
        float controlX = (startX + endX) / 2;
        float height = Math.min(60.0f, Math.abs(endX - startX) / 4.0f);
        float controlY = (startY + endY) / 2 - height - 5.0f;
        float innerControlY = (startY + endY) / 2 - height + 5.0f;
        SlurCurve body = new SlurCurve(startX, startY, controlX, controlY, endX, endY, controlX, innerControlY, color);
        SlurOutline edge = new SlurOutline(startX, startY, controlX, controlY, endX, endY, color, 2.0f);
        return new common.Pair<>(body, edge);
    }

    /** The score view factory's name for slurAnchor. */
    public static Pair<Float, Float> getSlurOffsets(StaffColumnViewModel chord) {
        common.Pair<Float, Float> anchor = slurAnchor(chord);
        return anchor == null ? null : new Pair<>(anchor.first, anchor.second);
    }

    /** The score view factory's name for slurCurve. */
    public static Pair<SlurCurve, SlurOutline> buildSlurShapes(float startX, float startY, float endX, float endY,
            Color2 color) {
        common.Pair<SlurCurve, SlurOutline> shapes = slurCurve(startX, startY, endX, endY, color);
        return new Pair<>(shapes.first, shapes.second);
    }
}
