/*
 * Score-editing helpers that check whether the rests at the end of a chord list can hold the
 * selected duration and find which tuplet group spans a chord index, plus geometric hit tests for
 * the HitTester interface. getChordRange hands a sublist to the recursive findTupletRange and
 * shifts its offsets back to full-list indices. The duration check reads editor-wide static state
 * (tool type, note tool state, selected duration, grace mode), so its answer depends on the
 * current tool.
 */
package app.core;

import app.core2.TalvaVikHelpers;

import android.graphics.Path;
import android.widget.EditText;

import androidx.lifecycle.i0_2;

import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;

import collections.ListAccess;
import app.editor.EditorState2;
import app.events.HitTester;
import app.events.LineSegment;
import app.events.QuadCurve;
import kotlin.jvm.functions.Function0;
import app.lang.NullChecks;
import app.math.Fraction;
import app.score.layout.ScoreHelper;
import app.score.viewmodel.DottedDuration;
import app.score.viewmodel.ToolType;
import app.ui.text.ActionKeyListener;
import kotlin.Pair;


import filter.DurationUtilsKt;

import java.util.List;

public final class ChordUtils implements HitTester {
    public static final ChordUtils DEFAULT = new ChordUtils();

    public static final ChordUtils ALTERNATE = new ChordUtils();

    /**
     * True only when the tool is EDIT or EDIT_PIANO, a non-rest chord follows position, and the
     * rests at the very end of the list add up to at least the required duration. Example: [note,
     * note, quarter rest, quarter rest] at position 0 with a quarter selected gives 1/2 >= 1/4, so
     * true. An empty list, or only rests after position, gives false.
     */
    public static final boolean hasEnoughDuration(int position, List<Chord_499_500_501> events) {
        NullChecks.checkNotNullParameter(events, "chords");

        if (i0_2.o(EditorState2.toolType, new ToolType[]{ToolType.EDIT, ToolType.EDIT_PIANO})) {
            DurationUnit_54 spb;

            // The required duration is the selected duration while a rest tool is chosen (note
            // tool state 2); otherwise it is the fixed grace-chord unit while grace notes are
            // being inserted, and the selected duration when they are not.
            if (editor.EditorState.noteToolState == 2) {
                spb = EditorState2.selectedDuration.durationUnit;
            } else {
                DottedDuration dottedDuration = EditorState2.selectedDuration;

                if (EditorState2.graceNoteInserterMode) {
                    dottedDuration.getClass();
                    spb = DurationUnit_54.EIGHTH_GRACE_CHORD;
                } else {
                    spb = dottedDuration.durationUnit;
                }
            }

            NullChecks.checkNotNullParameter(spb, "duration");
            int size = events.size();

            boolean value = false;

            // The outer loop only checks whether any non-rest follows position. It breaks on the
            // first one found, so the trailing rests are summed at most once.
            for (int i = position + 1; i < size; i++) {
                if (!ScoreHelper.isRest(events.get(i))) {
                    // Sum the durations of the trailing rests at the end of the list.
                    Fraction sum = Fraction.ZERO;

                    // Summing stops at the first non-rest from the end, so rests that sit between
                    // notes are not counted.
                    for (int j = events.size() - 1; -1 < j && ScoreHelper.isRest((Chord_499_500_501) events.get(j)); j--) {
                        sum = TalvaVikHelpers.addFraction(sum, DurationUtilsKt.totalDurationValue(((Chord_499_500_501) events.get(j)).getDuration()));
                    }

                    if (sum.compareTo(spb.getValue()) >= 0) {
                        value = true;
                    }
                    break;
                }
            }

            return value;
        } else {
            return false;
        }
    }

    /**
     * Searches from start onward, with position given relative to start, then adds start back.
     * Example: start 4 and position 6 search sublist index 2, and a group found at (1, 3) becomes
     * (5, 7).
     */
    public static final Pair<Integer, Integer> getChordRange(int position, int start, List<Chord_499_500_501> events) {
        NullChecks.checkNotNullParameter(events, "chords");

        Pair<Integer, Integer> offset = findTupletRange(events.subList(start, events.size()), position - start, position, start);

        Integer a = ((Number) offset.getFirst()).intValue() + start;
        Integer b = ((Number) offset.getSecond()).intValue() + start;
        Pair range = new Pair<>(a, b);
        return range;
    }

    // Finds the group (a whole tuplet or a single chord) that contains the given index.
    public static final Pair<Integer, Integer> findTupletRange(List<Chord_499_500_501> events, int index, int start, int end) {
        // Stays 0 when the first chord is not a tuplet, which makes that chord a group of one.
        int tupletEnd = 0;

        Chord_499_500_501 event = (Chord_499_500_501) ListAccess.first(events);

        if (event.getDuration().isTuplet()) {
            Fraction bottomValue = event.getDuration().getTupletSignature().getTupletBottomDurationUnit().getValue();
            // The tuplet length is the bottom count times the bottom unit's value, for example 2 ×
            // 1/8 = 1/4. Chords are added until the running total equals that length exactly; if
            // the list ends first, IllegalArgumentException is thrown.
            Fraction tupletLength = TalvaVikHelpers.multiplyByInt(event.getDuration().getTupletSignature().getTupletBottomCount(), bottomValue);
            Fraction total = Fraction.ZERO;
            int k = 0;

            while (true) {
                if (k != events.size()) {
                    total = TalvaVikHelpers.addFraction(total, DurationUtilsKt.totalDurationValue(((Chord_499_500_501) events.get(k)).getDuration()));

                    if (!NullChecks.areEqual(total, tupletLength)) {
                        ++k;
                        continue;
                    }

                    tupletEnd = k;

                    break;
                }

                throw new IllegalArgumentException("Error");
            }
        }

        // If index falls in the first group, that group is returned. Otherwise the group is
        // dropped and the search recurses on the rest, with the index and the result both shifted
        // by tupletEnd + 1.
        if (index >= 0 && index <= tupletEnd) {
            return new Pair<>(0, tupletEnd);
        } else {
            Pair rest;
            rest = findTupletRange(events.subList(tupletEnd + 1, events.size()), index - (tupletEnd + 1), start, end);

            Integer restStart = ((Number) rest.getFirst()).intValue() + (tupletEnd + 1);
            Integer restEnd = ((Number) rest.getSecond()).intValue() + (tupletEnd + 1);
            return new Pair<>(restStart, restEnd);
        }
    }

    /**
     * The new listener replaces any key listener the EditText already had.
     */
    public static final void setKeyHandler(EditText editText, Function0 handler) {
        ActionKeyListener listener = new ActionKeyListener(handler);
        editText.setOnKeyListener(listener);
    }

    @Override
    public boolean intersectsCurve(QuadCurve line, float x, float y) {
        NullChecks.checkNotNullParameter(line, "curve");
        Path curve = new Path();
        curve.moveTo(line.startX, line.startY);
        curve.quadTo(line.controlX, line.controlY, line.endX, line.endY);

        Path point = new Path();
        point.addCircle(x, y, 1.0f, Path.Direction.CW);

        // op overwrites curve with its intersection with a radius-1 circle around the point, so a
        // non-empty result means the point lies within about one unit of the curve.
        curve.op(point, Path.Op.INTERSECT);

        return !curve.isEmpty();
    }

    @Override
    public boolean overlapsRect(float left1, float top1, float right1, float bottom1, float left2, float top2, float right2, float bottom2) {
        boolean overlaps;
        // Strict comparisons mean rectangles that only share an edge do not overlap. For
        // (0,0,10,10) and (10,0,20,10), right1 > left2 is 10 > 10, which is false.
        if (left1 < right2 && right1 > left2 && top1 < bottom2 && bottom1 > top2) {
            overlaps = true;
        } else {
            overlaps = false;
        }

        return overlaps;
    }

    @Override
    public boolean isNearLine(LineSegment line, float x, float y) {
        NullChecks.checkNotNullParameter(line, "line");
        float distance1 = (float) Math.sqrt((double) (
                (line.startX - x) * (line.startX - x) +
                        (line.startY - y) * (line.startY - y)
        ));


        float distance2 = (float) Math.sqrt((double) (
                (line.endX - x) * (line.endX - x) +
                        (line.endY - y) * (line.endY - y)
        ));


        float totalDistance = distance1 + distance2;


        float curveStartToEndDistance = (float) Math.sqrt((double) (
                (line.startX - line.endX) * (line.startX - line.endX) +
                        (line.startY - line.endY) * (line.startY - line.endY)
        ));


        float threshold = 5.0f;


        // Points whose two end distances exceed the segment length by under 5 form an ellipse
        // around the segment. For (0,0)-(10,0), the point (5,5) gives 14.14 - 10 = 4.14 and counts
        // as near, while (5,6) gives 5.62 and does not. Beyond an end along the axis, the reach is
        // only 2.5.
        return totalDistance - curveStartToEndDistance < threshold;
    }
}
