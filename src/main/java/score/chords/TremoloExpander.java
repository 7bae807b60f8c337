/*
 * Rewrites a layer's chord list so that a chord with a tremolo becomes a run of repeated shorter
 * chords. Only the first tremolo kind is read; together with the chord's duration unit it picks a
 * target unit from the tables, or null when the note is already too short. The chord is shortened
 * in place and its tremolos are cleared. Copies are inserted right after it, each with a fresh ID
 * and without rolled markings or tremolos. The method then restarts on the whole layer, and chords
 * already expanded are skipped because their tremolo lists are empty.
 */
package score.chords;

import app.core2.TalvaVikHelpers;

import app.score.layout.ScoreHelper;

import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.TremoloKind_499_500_501;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;


public final class TremoloExpander {

    /**
     * Expands every chord with a tremolo into repeated chords of a shorter duration.
     *
     * <p>E.g. a half note with tremolo 3 is expanded into 16 chords, with type thirty-second.
     */
    public static void expandTremolos(Layer_499_500_501 layer) {
        ArrayList<Chord_499_500_501> chords = layer.getChords();
        // The size is taken before any insertion, so after an expansion this loop only reaches the
        // first size entries; the recursive call covers the rest.
        int size = chords.size();
        for (int chordIndex = 0; chordIndex < size; chordIndex++) {
            Chord_499_500_501 chord = chords.get(chordIndex);
            if (!chord.getTremoloKinds().isEmpty()) {
                // Only the first tremolo kind chooses the new unit, but the whole tremolo list is
                // cleared afterwards.
                TremoloKind_499_500_501 tremoloKind = CollectionsKt.first(chord.getTremoloKinds());

                DurationUnit_54 beforeType = chord.getDuration().getDurationUnit();
                // For quarter notes and longer, TREMOLO_1 aims at eighths, TREMOLO_2 at sixteenths
                // and TREMOLO_3 at thirty-seconds; an eighth or shorter goes one step shorter per
                // level, e.g. an eighth with TREMOLO_2 becomes thirty-seconds.
                DurationUnit_54 afterType =
                        switch (tremoloKind) {
                            case TREMOLO_1 ->
                                    switch (beforeType) {
                                        case WHOLE -> DurationUnit_54.EIGHTH;
                                        case HALF -> DurationUnit_54.EIGHTH;
                                        case QUARTER -> DurationUnit_54.EIGHTH;
                                        case EIGHTH -> DurationUnit_54.SIXTEENTH;
                                        case SIXTEENTH -> DurationUnit_54.THIRTY_SECOND;
                                        case WHOLE_DOTTED -> DurationUnit_54.EIGHTH;
                                        case HALF_DOTTED -> DurationUnit_54.EIGHTH;
                                        case QUARTER_DOTTED -> DurationUnit_54.EIGHTH;
                                        case EIGHTH_DOTTED -> DurationUnit_54.SIXTEENTH;
                                        case SIXTEENTH_DOTTED -> DurationUnit_54.THIRTY_SECOND;
                                        case THIRTY_SECOND -> DurationUnit_54.SIXTY_FOURTH;
                                        case THIRTY_SECOND_DOTTED -> DurationUnit_54.SIXTY_FOURTH;
                                        // Null means no shorter unit is available, so the chord,
                                        // tremolo included, is left as it is; grace chords are
                                        // always left this way.
                                        case SIXTY_FOURTH -> null;
                                        case EIGHTH_GRACE_CHORD -> null;
                                        // Any duration unit not listed throws rather than being
                                        // skipped.
                                        default -> throw new NoWhenBranchMatchedException();
                                    };
                            case TREMOLO_2 ->
                                    switch (beforeType) {
                                        case WHOLE -> DurationUnit_54.SIXTEENTH;
                                        case HALF -> DurationUnit_54.SIXTEENTH;
                                        case QUARTER -> DurationUnit_54.SIXTEENTH;
                                        case EIGHTH -> DurationUnit_54.THIRTY_SECOND;
                                        case SIXTEENTH -> DurationUnit_54.SIXTY_FOURTH;
                                        case WHOLE_DOTTED -> DurationUnit_54.SIXTEENTH;
                                        case HALF_DOTTED -> DurationUnit_54.SIXTEENTH;
                                        case QUARTER_DOTTED -> DurationUnit_54.SIXTEENTH;
                                        case EIGHTH_DOTTED -> DurationUnit_54.THIRTY_SECOND;
                                        case SIXTEENTH_DOTTED -> DurationUnit_54.SIXTY_FOURTH;
                                        case THIRTY_SECOND -> null;
                                        case THIRTY_SECOND_DOTTED -> null;
                                        case SIXTY_FOURTH -> null;
                                        case EIGHTH_GRACE_CHORD -> null;
                                        default -> throw new NoWhenBranchMatchedException();
                                    };
                            case TREMOLO_3 ->
                                    switch (beforeType) {
                                        case WHOLE -> DurationUnit_54.THIRTY_SECOND;
                                        case HALF -> DurationUnit_54.THIRTY_SECOND;
                                        case QUARTER -> DurationUnit_54.THIRTY_SECOND;
                                        case EIGHTH -> DurationUnit_54.SIXTY_FOURTH;
                                        case WHOLE_DOTTED -> DurationUnit_54.THIRTY_SECOND;
                                        case HALF_DOTTED -> DurationUnit_54.THIRTY_SECOND;
                                        case QUARTER_DOTTED -> DurationUnit_54.THIRTY_SECOND;
                                        case EIGHTH_DOTTED -> DurationUnit_54.SIXTY_FOURTH;
                                        case SIXTEENTH -> null;
                                        case SIXTEENTH_DOTTED -> null;
                                        case THIRTY_SECOND -> null;
                                        case THIRTY_SECOND_DOTTED -> null;
                                        case SIXTY_FOURTH -> null;
                                        case EIGHTH_GRACE_CHORD -> null;
                                        default -> throw new NoWhenBranchMatchedException();
                                    };
                            default -> throw new NoWhenBranchMatchedException();
                        };

                // Example: if chord is a half note with the type set to eight note, it will now be
                // 4 eight notes.
                if (afterType != null) {
                    // The number of target units that fill the original chord: a half note with
                    // TREMOLO_3 gives half divided by thirty-second, 16. It must be read before
                    // the chord's own unit is changed below, or the ratio would be 1.
                    int factor =
                            TalvaVikHelpers.toInt(
                                    TalvaVikHelpers.divideFraction(
                                            chord.getDuration().getDurationUnit().getValue(),
                                            afterType.getValue()));

                    ArrayList<Chord_499_500_501> newChords = new ArrayList<>();

                    // Factor minus one copies are made because the original chord becomes the
                    // first of the run; with factor 16 that is 15 copies, and a factor of 1 or
                    // less adds none.
                    for (int newChord = 0; newChord < factor - 1; newChord++) {
                        // Create an additional chord
                        Chord_499_500_501 copy = TalvaVikHelpers.copyChord(chord);
                        // Each copy gets its own ID, so none shares the original chord's ID.
                        copy.setChordId(ScoreHelper.newChordId());
                        copy.getDuration().setDurationUnit(afterType);
                        // Copies lose rolled markings and tremolos, so the recursive pass does not
                        // expand them again; only the original keeps its rolled markings.
                        copy.setRolledChordMarkings(new ArrayList<>());
                        copy.setTremoloKinds(new ArrayList<>());
                        newChords.add(copy);
                    }

                    // Reduce the chord type
                    chord.getDuration().setDurationUnit(afterType);
                    // Clearing the tremolos is what lets the recursion end; otherwise the
                    // restarted pass would expand this chord again.
                    chord.getTremoloKinds().clear();

                    // Insert the chords after the original chord
                    chords.addAll(chordIndex + 1, newChords);

                    // Call recursively now
                    expandTremolos(layer);
                }
            }
        }
    }
}
