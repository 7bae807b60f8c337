/*
 * Places each note's accidental glyph in a staff column so that it clears the notes and the
 * accidentals placed before it. layoutAccidentals handles the notes in iteration order. It shifts
 * each accidental's drawable left in 10-unit steps, first against every note box and then against
 * every rectangle already recorded. It then records the final trimmed rectangle, so later
 * accidentals are pushed around earlier ones. The three per-alteration lookups turn the drawable
 * bounds into the tighter collision rectangle used in every comparison.
 */
package app.layout;

import app.core.AppContainer;
import app.events.FloatQuad;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.StaffColumnViewModel;
import com.prisadex.talvavik.model.Alteration_370_371_372;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class AccidentalLayout {

    /**
     * Inset added to drawable.left to get the collision rectangle's left edge. DOUBLE_SHARP and
     * DOUBLE_FLAT return a negative value, which widens the box instead. Any constant not listed
     * reaches default and throws, and a null alteration fails at the switch itself.
     */
    public static float getAccidentalPadding(Alteration_370_371_372 alteration) {
        switch (alteration) {
            case NATURAL:
                return 60f;
            case SHARP:
                return 33f;
            case FLAT:
                return 49f;
            case DOUBLE_SHARP:
            case DOUBLE_FLAT:
                return -10f;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Inset subtracted from drawable.right for the collision rectangle. For example, a SHARP
     * drawable spanning x 0..100 collides over 33..67.
     */
    public static float getAccidentalExtent(Alteration_370_371_372 alteration) {
        switch (alteration) {
            case NATURAL:
                return 60f;
            case SHARP:
                return 33f;
            case FLAT:
                return 36f;
            case DOUBLE_SHARP:
            case DOUBLE_FLAT:
                return -5f;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Inset added to drawable.top for the collision rectangle; the bottom is always trimmed by a
     * fixed 29 in layoutAccidentals. DOUBLE_SHARP alone starts higher, at 19.
     */
    public static float getAccidentalBaseline(Alteration_370_371_372 alteration) {
        switch (alteration) {
            case NATURAL:
            case SHARP:
            case FLAT:
            case DOUBLE_FLAT:
                return 29f;
            case DOUBLE_SHARP:
                return 19f;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Mutates each accidental drawable's left and right in place; top and bottom never change. The
     * result depends on note order, because existingRects only holds accidentals from earlier
     * notes.
     */
    public static void layoutAccidentals(StaffColumnViewModel staffColumn) {
        Iterable<NoteViewModel> noteViewModels = staffColumn.noteViewModels;
        List<FloatQuad> existingRects = new ArrayList<>();

        // Note boxes reach staffColumn.stemWidth * 1.4 either side, as the head is drawn; 17 gives ±23.8.
        float widthMultiplier = 1.4f;

        // Process each note in the staff
        for (NoteViewModel noteViewModel : noteViewModels) {
            // Notes without an accidental drawable are skipped entirely and add nothing to
            // existingRects.
            DrawableViewModel drawable = noteViewModel.accidental;
            if (drawable != null) {
                Alteration_370_371_372 alteration = noteViewModel.note.getName().getAlteration();
                // Both the step size of each leftward shift and the extra reach of a note box on
                // its left side, so an accidental stops at least one step clear of the note.
                final float margin = 10;

                // Push the accidental left until it no longer overlaps any note of the staff
                for (NoteViewModel other : noteViewModels) {
                    // The inner loop runs over every note, including the accidental's own note, so
                    // it is also pushed clear of its own head.
                    boolean didChange = true;
                    while (didChange) {
                        didChange = AppContainer.geometryHelper.overlaps(
                                other.offset.x - staffColumn.stemWidth * widthMultiplier - margin,
                                other.offset.y - staffColumn.stemWidth * widthMultiplier,
                                other.offset.x + staffColumn.stemWidth * widthMultiplier,
                                other.offset.y + (staffColumn.stemWidth * widthMultiplier),
                                drawable.left + getAccidentalPadding(alteration),
                                drawable.top + getAccidentalBaseline(alteration),
                                drawable.right - getAccidentalExtent(alteration),
                                drawable.bottom - 29.0f
                        );

                        // Left and right move together, so the drawable keeps its width while it
                        // steps left.
                        if (didChange) {
                            drawable.left -= margin;
                            drawable.right -= margin;
                        }
                    }
                }

                // Compare with previously placed accidentals
                for (FloatQuad rect : existingRects) {
                    // Starts true so that overlaps is evaluated at least once for each recorded
                    // rectangle.
                    boolean overlap = true;

                    while (overlap) {
                        overlap = AppContainer.geometryHelper.overlaps(
                                ((Number) rect.first).floatValue(), ((Number) rect.second).floatValue(),
                                ((Number) rect.third).floatValue(), ((Number) rect.fourth).floatValue(),
                                drawable.left + getAccidentalPadding(alteration),
                                drawable.top + getAccidentalBaseline(alteration),
                                drawable.right - getAccidentalExtent(alteration),
                                drawable.bottom - 29.0f
                        );

                        // Only moves left, never right, so an accidental already clear of all
                        // notes is pushed further out by any overlap with an earlier accidental.
                        if (overlap) {
                            drawable.left -= margin;
                            drawable.right -= margin;
                        }
                    }
                }

                // Add the accidental rectangle for future comparisons
                existingRects.add(new FloatQuad(
                        drawable.left + getAccidentalPadding(alteration),
                        drawable.top + getAccidentalBaseline(alteration),
                        drawable.right - getAccidentalExtent(alteration),
                        drawable.bottom - 29.0f
                ));
            }
        }
    }

}
