/*
 * Adds tremolo slashes to long pitched chords. layoutTremolo skips rests and chords shorter than a
 * whole, then picks the highest-pitched note view and a colour. It hands these to
 * createTremoloGlyphs, which turns the chord's first tremolo kind into one to three polygons from
 * createSlashShape.
 */
package app.layout;

import app.core2.TalvaVikHelpers;
import app.events.Color2;
import app.events.PolygonPath;
import app.score.layout.ScoreHelper;
import app.score.layout2.KeyboardUtil;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.StaffColumnViewModel;

import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.TremoloKind_499_500_501;

import filter.DurationUtilsKt;
import filter.PitchKt;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the slash shapes drawn for chord tremolos.
 */
public final class TremoloRenderer {

	/**
	 * Only the first tremolo kind counts. Slashes center on the midpoint of the note's x offset
	 * and musicX and sit 28 apart: one at the center, two at ±14, or three at -28, 0 and +28. A
	 * chord with no kinds gives an empty list.
	 */
	public static List createTremoloGlyphs(Chord_499_500_501 chord, NoteViewModel chordX, float musicX, float centerY, Color2 color) {
		Intrinsics.checkNotNullParameter(chord, "chord");
		Intrinsics.checkNotNullParameter(color, "color");
		if (chord.getTremoloKinds().isEmpty()) {
			return EmptyList.INSTANCE;
		}
        var chordX1 = (chordX.offset.x + musicX) / 2f;
        TremoloKind_499_500_501 tremoloKind = CollectionsKt.first(chord.getTremoloKinds());
        var tremoloGlyphs = switch (tremoloKind) {
            case TREMOLO_1 ->
                TalvaVikHelpers.singletonListOf(createSlashShape(centerY, chordX1, color));
            case TREMOLO_2 ->
                TalvaVikHelpers.listOfVarargs(createSlashShape(centerY, chordX1 - 14f, color), createSlashShape(centerY, chordX1 + 14f, color));
            case TREMOLO_3 ->
                TalvaVikHelpers.listOfVarargs(createSlashShape(centerY, chordX1 - 28f, color), createSlashShape(centerY, chordX1, color), createSlashShape(centerY, chordX1 + 28f, color));
            default -> throw new NoWhenBranchMatchedException();
        };
        return tremoloGlyphs;
	}

	public static void layoutTremolo(StaffColumnViewModel staffColumnState, ScoreRenderConfig layoutConfig) {
		if (ScoreHelper.isRest(staffColumnState.chord)) {
			return;
		}
		// Durations below the whole-note value get no slashes; equal or longer ones go on.
		if (DurationUtilsKt.toFraction(staffColumnState.chord.getDuration()).compareTo(DurationUnit_54.WHOLE.getValue()) < 0) {
			return;
		}
        // Pick the note with the highest index
        Iterator<NoteViewModel> iterator = staffColumnState.noteViewModels.iterator();
        NoteViewModel chordX;
        if (!iterator.hasNext()) {
            chordX = null;
        } else {
            chordX = iterator.next();
            if (iterator.hasNext()) {
                int highestIndex = PitchKt.toIndex(chordX.note);
                do {
                    NoteViewModel candidate = iterator.next();
                    int candidateIndex = PitchKt.toIndex(candidate.note);
                    // The strict comparison keeps the earliest note when pitch indices tie. An
                    // empty note list leads to the IllegalArgumentException below.
                    if (highestIndex < candidateIndex) {
                        chordX = candidate;
                        highestIndex = candidateIndex;
                    }
                } while (iterator.hasNext());
            }
        }
        if (chordX == null) {
            throw new IllegalArgumentException();
        }

        var noteColor = KeyboardUtil.pickColor(staffColumnState.noteViewModels, layoutConfig);

        // The result replaces whatever ties held. musicX is 150 left of the note, so the slash
        // center lands 75 left of it, and centerY is the column width plus 28.
        staffColumnState.ties = createTremoloGlyphs(
            staffColumnState.chord,
            chordX,
            chordX.offset.x - 150f,
            staffColumnState.width + 28f,
            noteColor
        );
	}

	/**
	 * Four points, each a pair led by centerY ±30 and then a centerX offset, form a slanted band
	 * 17 wide. For example, centerY 0 and centerX 100 give (-30,110), (30,90), (30,73), (-30,93).
	 */
	public static PolygonPath createSlashShape(float centerY, float centerX, Color2 color) {
        return new PolygonPath(TalvaVikHelpers.listOfVarargs(new Pair<>(centerY - 30, centerX + 10), new Pair<>(centerY + 30, centerX - 10), new Pair<>(centerY + 30, centerX - 27), new Pair<>(centerY - 30, centerX - 7)), color);
	}
}
