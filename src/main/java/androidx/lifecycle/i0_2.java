/*
 * Static helpers over a PdfDocumentModel whose pages hold score lines, which hold staves, which
 * hold bars, plus layout heights and time/x conversion over a sorted time-to-column map. Address
 * lookups go top-down: getBarAt calls getStaff, which calls getScoreLine, and each level returns
 * null for an out-of-range index instead of throwing. findBarAddress and findBarColumnAddress go
 * the other way, scanning bars in page, line, staff and bar order to build an address from the
 * four indices. interpolateX and timeToX convert in opposite directions between x and time, and
 * the one-letter methods forward to the named helpers.
 */
package androidx.lifecycle;


import app.core2.TalvaVikHelpers;
import app.core2.PdfDocumentModel;


import app.layout.ChordLayoutHelper.ChordColumnInfo;

import app.math.Fraction;


import app.score.BarViewModelAddress;
import app.score.ScoreLineViewModelAddress;
import app.score.StaffViewModelAddress;

import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.ScoreLineViewModel;

import com.prisadex.talvavik.model.BarColumnId_277_278_279;
import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.SheetMusicLayout_445_446_447;

import interpolation.Interpolation;




import collections.ListAccess;





import intrinsics.NullChecks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class i0_2 {
    /**
     * Throwable.addSuppressed throws IllegalArgumentException when a throwable is asked to
     * suppress itself, so the identity check turns that case into a no-op.
     */
    public static final void addSuppressed(Throwable $this$addSuppressed, Throwable th) {
        NullChecks.checkParameterNotNull($this$addSuppressed, "<this>");
        NullChecks.checkParameterNotNull(th, "exception");
        if ($this$addSuppressed != th) {
            $this$addSuppressed.addSuppressed(th);
        }
    }
    /**
     * Throws an IllegalArgumentException with no message when the condition is false, and does
     * nothing otherwise.
     */
    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Resolves the staff through getStaff, which in turn resolves page and line. A null at any
     * level, or a bar index outside 0 to size-1, yields null rather than an exception.
     */
    public static final BarViewModel getBarAt(PdfDocumentModel $this$barViewModelAt, BarViewModelAddress barViewModelAddress) {
        NullChecks.checkParameterNotNull($this$barViewModelAt, "<this>");
        ChordLayout staffViewModel = getStaff($this$barViewModelAt, barViewModelAddress.staffViewModelAddress);
        if (staffViewModel == null) return null;
        if (barViewModelAddress.barIndex >= 0 && barViewModelAddress.barIndex < staffViewModel.bars.size()) {
            return staffViewModel.bars.get(barViewModelAddress.barIndex);
        } else {
            return null;
        }
    }

    public static final BarViewModelAddress findBarAddress(PdfDocumentModel $this$findAddress, BarId_53 barId_53) {
        NullChecks.checkParameterNotNull(barId_53, "barId");
        int scorePageIndex = 0;
        // Each counter counts every element visited at its level, so the returned address points
        // to the first matching bar in page, line, staff, bar order. The method returns null when
        // nothing matches.
        for (Object scorePage : (ArrayList) $this$findAddress.pages) {
            // A negative counter means the int wrapped past Integer.MAX_VALUE; the check hands
            // that case to TalvaVikHelpers.throwIndexOverflow before the index can be used.
            if (scorePageIndex < 0) TalvaVikHelpers.throwIndexOverflow();
            int scoreLineIndex = 0;
            for (Object scoreLine : ((MeasureLayout) scorePage).scoreLines) {
                if (scoreLineIndex < 0) TalvaVikHelpers.throwIndexOverflow();
                int staffIndex = 0;
                for (Object staff : ((ScoreLineViewModel) scoreLine).staffLines) {
                    if (staffIndex < 0) TalvaVikHelpers.throwIndexOverflow();
                    int barIndex = 0;
                    for (Object bar : ((ChordLayout) staff).bars) {
                        if (barIndex < 0) TalvaVikHelpers.throwIndexOverflow();
                        // The first bar whose id equals barId_53 wins, so a duplicate id later in
                        // the document is never reached.
                        if (NullChecks.areEqual(((BarViewModel) bar).bar.getBarId(), barId_53)) {
                            return new BarViewModelAddress(
                                new StaffViewModelAddress(
                                    new ScoreLineViewModelAddress(scorePageIndex, scoreLineIndex), staffIndex), barIndex);
                        }
                        barIndex += 1;
                    }
                    staffIndex += 1;
                }
                scoreLineIndex += 1;
            }
            scorePageIndex += 1;
        }
        return null;
    }

    /**
     * Same four-level scan as findBarAddress, but it matches on the column id reached through
     * barColumn.barColumn. Only the earliest bar in scan order with that column id is reported, so
     * bars in later staves with the same column are not returned.
     */
    public static final BarViewModelAddress findBarColumnAddress(PdfDocumentModel $this$findAddress, BarColumnId_277_278_279 barColumnId_277_278_279) {
        NullChecks.checkParameterNotNull(barColumnId_277_278_279, "barColumnId");
        int scorePageIndex = 0;
        for (Object scorePage : (ArrayList) $this$findAddress.pages) {
            if (scorePageIndex < 0) TalvaVikHelpers.throwIndexOverflow();
            int scoreLineIndex = 0;
            for (Object scoreLine : ((MeasureLayout) scorePage).scoreLines) {
                if (scoreLineIndex < 0) TalvaVikHelpers.throwIndexOverflow();
                int staffIndex = 0;
                for (Object staff : ((ScoreLineViewModel) scoreLine).staffLines) {
                    if (staffIndex < 0) TalvaVikHelpers.throwIndexOverflow();
                    int barIndex = 0;
                    for (Object bar : ((ChordLayout) staff).bars) {
                        if (barIndex < 0) TalvaVikHelpers.throwIndexOverflow();
                        // The match uses NullChecks.areEqual on the column id, and the loop stops
                        // at the first hit just as the bar-id search does.
                        if (NullChecks.areEqual(((BarViewModel) bar).barColumn.barColumn.getBarColumnId(), barColumnId_277_278_279)) {
                            return new BarViewModelAddress(
                                new StaffViewModelAddress(
                                    new ScoreLineViewModelAddress(scorePageIndex, scoreLineIndex), staffIndex), barIndex);
                        }
                        barIndex += 1;
                    }
                    staffIndex += 1;
                }
                scoreLineIndex += 1;
            }
            scorePageIndex += 1;
        }
        return null;
    }

    /**
     * Both indices are range-checked against their lists. A negative or too-large page index or
     * line index returns null instead of throwing IndexOutOfBoundsException.
     */
    public static final ScoreLineViewModel getScoreLine(PdfDocumentModel $this$scoreLine, ScoreLineViewModelAddress scoreLineViewModelAddress) {
        NullChecks.checkParameterNotNull($this$scoreLine, "<this>");
        NullChecks.checkParameterNotNull(scoreLineViewModelAddress, "scoreLineViewModelAddress");
        if (scoreLineViewModelAddress.scorePageIndex < 0 || scoreLineViewModelAddress.scorePageIndex >= ((ArrayList) $this$scoreLine.pages).size()) {
            return null;
        }
        Object get = ((ArrayList) $this$scoreLine.pages).get(scoreLineViewModelAddress.scorePageIndex);
        // A null entry in the pages list fails this check instead of being treated as a missing
        // page.
        NullChecks.checkExpressionValueNotNull(get, "scorePages[scoreLineView\u2026elAddress.scorePageIndex]");
        MeasureLayout measureLayoutModel = (MeasureLayout) get;
        if (scoreLineViewModelAddress.scoreLineIndex < 0 || scoreLineViewModelAddress.scoreLineIndex >= measureLayoutModel.scoreLines.size()) {
            return null;
        } else {
            return measureLayoutModel.scoreLines.get(scoreLineViewModelAddress.scoreLineIndex);
        }
    }

    /**
     * Resolves the line first through getScoreLine, then range-checks staffIndex against that
     * line's staffLines. getBarAt relies on this method returning null for any bad index.
     */
    public static final ChordLayout getStaff(PdfDocumentModel $this$staff, StaffViewModelAddress staffViewModelAddress) {
        NullChecks.checkParameterNotNull($this$staff, "<this>");
        NullChecks.checkParameterNotNull(staffViewModelAddress, "staffViewModelAddress");
        ScoreLineViewModel scoreLineViewModel = getScoreLine($this$staff, staffViewModelAddress.scoreLineViewModelAddress);
        if (scoreLineViewModel == null) {
            return null;
        }
        if (staffViewModelAddress.staffIndex >= 0 && staffViewModelAddress.staffIndex < scoreLineViewModel.staffLines.size()) {
            return scoreLineViewModel.staffLines.get(staffViewModelAddress.staffIndex);
        } else {
            return null;
        }
    }

    public static final float getSystemHeight(SheetMusicLayout_445_446_447 sheetMusicLayout_445_446_447) {
        NullChecks.checkParameterNotNull(sheetMusicLayout_445_446_447, "sheetMusicLayout");
        // Linear in the distance between systems: for example, a distance of 2 gives 2 × 50 + 150
        // = 250.
        return (sheetMusicLayout_445_446_447.getDistanceBetweenSystems() * 50.0F) + 150.0F;
    }

    public static final float getStaffHeight(SheetMusicLayout_445_446_447 sheetMusicLayout) {
        NullChecks.checkParameterNotNull(sheetMusicLayout, "sheetMusicLayout");
        // Linear in the distance between staves: for example, a distance of 1.5 gives 50 × 1.5 +
        // 90 = 165.
        return (50.0F * sheetMusicLayout.getDistanceBetweenStaves()) + 90.0F;
    }

    // Maps an x position back to a time by linear interpolation between the neighbouring columns
    public static final float interpolateX(float $this$interpolateX, SortedMap sortedMap) {
        NullChecks.checkParameterNotNull(sortedMap, "timeToXMapping");
        // Builds the inverse map keyed by each column's x, which TreeMap keeps in ascending x
        // order. The input is walked in its own key order, so if two times share an x, the later
        // time overwrites the earlier one.
        TreeMap xToTimeMapping = new TreeMap();
        for (Map.Entry entry : (Set<Map.Entry>) sortedMap.entrySet()) {
            Fraction key = (Fraction) entry.getKey();
            Float xValue = ((ChordColumnInfo) entry.getValue()).x;
            NullChecks.checkExpressionValueNotNull(key, "time");
            xToTimeMapping.put(xValue, key);
        }
        // An empty mapping gives 0 instead of failing on first() below.
        if (xToTimeMapping.isEmpty()) return 0F;
        Set entries = xToTimeMapping.entrySet();
        NullChecks.checkExpressionValueNotNull(entries, "xToTimeMapping.entries");
        List xList = ListAccess.toList(entries);
        Object xKey = ((Map.Entry) ListAccess.first(xList)).getKey();
        NullChecks.checkExpressionValueNotNull(xKey, "xList.first().key");
        // An x left of the first column is clamped to the first column's time.
        if ($this$interpolateX < ((Number) xKey).floatValue()) {
            Object value = ((Map.Entry) ListAccess.first(xList)).getValue();
            NullChecks.checkExpressionValueNotNull(value, "xList.first().value");
            return TalvaVikHelpers.toFloat((Fraction) value);
        }
        int index = 0;
        // Walks adjacent pairs (index, index + 1). index is advanced inside the body, so the loop
        // ends after the last pair. With a single column the loop never runs and the last-column
        // return below applies.
        while (index != xList.size() - 1) {
            Object get = xList.get(index);
            NullChecks.checkExpressionValueNotNull(get, "xList[index]");
            Map.Entry firstX = (Map.Entry) get;
            index++;
            Object get2 = xList.get(index);
            Map.Entry map = (Map.Entry) get2;
            NullChecks.checkExpressionValueNotNull(map, "xList[index + 1]");
            Map.Entry secondX = (Map.Entry) map;
            Float key2 = (Float) firstX.getKey();
            // An exact hit on either column's x returns that column's time directly, without
            // interpolation.
            if (key2 != null && $this$interpolateX == key2) {
                Object value = firstX.getValue();
                NullChecks.checkExpressionValueNotNull(value, "firstX.value");
                return TalvaVikHelpers.toFloat((Fraction) value);
            }
            Float key3 = (Float) secondX.getKey();
            if (key3 != null && $this$interpolateX == key3) {
                Object value = secondX.getValue();
                NullChecks.checkExpressionValueNotNull(value, "secondX.value");
                return TalvaVikHelpers.toFloat((Fraction) value);
            }
            Object firstXVal = firstX.getKey();
            NullChecks.checkExpressionValueNotNull(firstXVal, "firstX.key");
            float fv4 = ((Number)firstXVal).floatValue();
            Object secondXVal = secondX.getKey();
            NullChecks.checkExpressionValueNotNull(secondXVal, "secondX.key");
            float fv5 = ((Number)secondXVal).floatValue();
            // A pair that does not bracket x is skipped; continue re-tests the loop condition with
            // index already advanced to the next pair.
            if (!(
                    $this$interpolateX <= fv5
                    &&
                    fv4 <= $this$interpolateX
            )) continue;
            Fraction beforeTime = (Fraction) firstX.getValue();
            Fraction afterTime = (Fraction) secondX.getValue();
            NullChecks.checkExpressionValueNotNull(
                    beforeTime,
                    "beforeTime"
            );
            float fv3 = TalvaVikHelpers.toFloat(beforeTime);
            NullChecks.checkExpressionValueNotNull(
                    afterTime,
                    "afterTime"
            );
            // Columns at x 100 and 200 with times 1/4 and 1/2, and x = 150: the time difference
            // 1/4 times the offset 50, divided by the gap 100, adds 0.125 to 0.25, giving 0.375.
            Fraction timeDiff = TalvaVikHelpers.subtractFraction(afterTime, beforeTime);
            float fv = $this$interpolateX - ((Number)firstX.getKey()).floatValue();
            float fv2 = TalvaVikHelpers.multiplyToFloat(timeDiff, fv);
            fv4 = ((Number)secondX.getKey()).floatValue();
            fv3 += fv2 / (
                    fv4 - ((Number)firstX.getKey()).floatValue()
            );
            return fv3;
        }
        // Reached only when no pair brackets x, which in practice means x lies right of the last
        // column. The time is clamped to the last column's time.
        Object value = ((Map.Entry) ListAccess.last(xList)).getValue();
        NullChecks.checkExpressionValueNotNull(value, "xList.last().value");
        return TalvaVikHelpers.toFloat((Fraction) value);
    }

    // Maps a time to an x position by linear interpolation between the neighbouring columns
    public static final float timeToX(Fraction $this$fraction, SortedMap sortedMap) {
        // Keys are compared as Comparable Fractions, and the walk assumes the SortedMap iterates
        // them in ascending time order.
        NullChecks.checkParameterNotNull($this$fraction, "time");
        NullChecks.checkParameterNotNull(sortedMap, "timeToXMapping");


        // An empty mapping gives 0 instead of failing on the list access below.
        if (sortedMap.isEmpty()) {
            return 0.0f;
        }
        Set entries = sortedMap.entrySet();
        NullChecks.checkExpressionValueNotNull(
                entries,
                "timeToXMapping.entries"
        );
        List times = ListAccess.toList(entries);
        int index = 0;
        Map.Entry firstTimeAndX;
        Map.Entry secondTimeAndX;
        Fraction firstTime;
        do {
            // Checked at the top of each pass. A single-entry map, or a time that no adjacent pair
            // brackets, whether before the first time or after the last, ends here with the last
            // column's x.
            if (index == times.size() - 1) {
                return ((ChordColumnInfo) (
                        ((Map.Entry) ListAccess.last(times))
                        .getValue())
                ).x;
            }
            Object get = times.get(index);
            NullChecks.checkExpressionValueNotNull(
                    get,
                    "times[index]"
            );
            firstTimeAndX = (Map.Entry) get;
            index++;
            Object get2 = times.get(index);
            NullChecks.checkExpressionValueNotNull(
                    get2,
                    "times[index + 1]"
            );
            secondTimeAndX = (Map.Entry) get2;
            // An exact match on either time returns that column's x without interpolating.
            if (NullChecks.areEqual($this$fraction, firstTimeAndX.getKey())) {
                return ((ChordColumnInfo) firstTimeAndX.getValue()).x;
            }
            if (NullChecks.areEqual(
                    $this$fraction,
                    secondTimeAndX.getKey()
            )) {
                return ((ChordColumnInfo) secondTimeAndX.getValue()).x;
            }
            // The do-while keeps going while the time lies outside [firstTime, secondTime]; on
            // exit, firstTimeAndX and secondTimeAndX bracket the time.
            firstTime = (Fraction) firstTimeAndX.getKey();
        } while (!(
                ((Comparable) $this$fraction)
                .compareTo(secondTimeAndX.getKey())
                <=
                0
                &&
                0
                <=
                ((Comparable) $this$fraction)
                .compareTo(firstTime)));
        float firstX = (
                (ChordColumnInfo)
                firstTimeAndX.getValue()).x;
        float secondX = (
                (ChordColumnInfo)
                secondTimeAndX.getValue()).x;
        Object key = firstTimeAndX.getKey();
        NullChecks.checkExpressionValueNotNull(
                key,
                "firstTime.key"
        );
        // Holds the time minus the first time of the bracketing pair.
        Fraction timeDiffToSecond =
                TalvaVikHelpers.subtractFraction(
                        $this$fraction,
                        (Fraction) key
                );
        Object key2 = secondTimeAndX.getKey();
        NullChecks.checkExpressionValueNotNull(
                key2,
                "secondTime.key"
        );
        Fraction secondTime = (Fraction) key2;
        Object key3 = firstTimeAndX.getKey();
        NullChecks.checkExpressionValueNotNull(
                key3,
                "firstTime.key"
        );
        Fraction timeDiffBetweenPoints =
                TalvaVikHelpers.subtractFraction(
                        secondTime,
                        (Fraction) key3
                );
        // fb is the fraction of the way from the first time to the second. For example, times 1/4
        // and 1/2 with time 3/8 give (1/8) / (1/4) = 0.5, which lerp combines with the two x
        // values.
        float fb =
                TalvaVikHelpers.toFloat(
                        TalvaVikHelpers.divideFraction(timeDiffToSecond, timeDiffBetweenPoints));
        return Interpolation.lerp(secondX, firstX, fb, firstX);
    }

    /**
     * Linear scan using NullChecks.areEqual. It returns true on the first match and false for an
     * empty ts array.
     */
    public static final boolean isOneOf(Object $this$isOneOf, Object... ts) {
        for (Object o : ts) {
            if (NullChecks.areEqual($this$isOneOf, o)) {
                return true;
            }
        }
        return false;
    }

    /**
     * new ArrayList(list) copies the elements, so later changes to the result do not affect the
     * argument list.
     */
    public static final ArrayList toArrayList(List list) {
        NullChecks.checkParameterNotNull(list, "<this>");
        return new ArrayList(list);
    }

    /**
     * The same reference, including both values null, counts as equal. Otherwise a null obj1 is
     * unequal, and the remaining cases defer to obj1.equals(obj2).
     */
    public static boolean objectsEqual(Object obj1, Object obj2) {
        if (obj1 != obj2) {
            if(obj1 == null) {
                return false;
            }
            if(!obj1.equals(obj2)) {
                return false;
            }
        }
        return true;
    }

    /*
     * The callers reach the helpers above under their one-letter names.
     */
    public static final void b(Throwable $this$addSuppressed, Throwable th) {
        addSuppressed($this$addSuppressed, th);
    }

    public static final BarViewModel e(PdfDocumentModel model, BarViewModelAddress address) {
        return getBarAt(model, address);
    }

    public static final BarViewModelAddress f(PdfDocumentModel model, BarId_53 barId) {
        return findBarAddress(model, barId);
    }

    public static final BarViewModelAddress h(PdfDocumentModel model, BarColumnId_277_278_279 barColumnId) {
        return findBarColumnAddress(model, barColumnId);
    }

    public static final ScoreLineViewModel i(PdfDocumentModel model, ScoreLineViewModelAddress address) {
        return getScoreLine(model, address);
    }

    public static final ChordLayout j(PdfDocumentModel model, StaffViewModelAddress address) {
        return getStaff(model, address);
    }

    public static final float k(SheetMusicLayout_445_446_447 sheetMusicLayout) {
        return getSystemHeight(sheetMusicLayout);
    }

    public static final float l(SheetMusicLayout_445_446_447 sheetMusicLayout) {
        return getStaffHeight(sheetMusicLayout);
    }

    public static final float m(float x, SortedMap sortedMap) {
        return interpolateX(x, sortedMap);
    }

    public static final float n(Fraction time, SortedMap sortedMap) {
        return timeToX(time, sortedMap);
    }

    public static final boolean o(Object $this$isOneOf, Object... ts) {
        return isOneOf($this$isOneOf, ts);
    }

    public static final ArrayList q(List list) {
        return toArrayList(list);
    }

    /**
     * kotlinx.coroutines' launch: bit 1 of defaults leaves the context at EmptyCoroutineContext;
     * the coroutine starts at once (CoroutineStart.DEFAULT).
     */
    public static kotlinx.coroutines.Job p(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int defaults) {
        // Only bit 1 of defaults is read and other bits are ignored. block is passed to launch
        // unchanged.
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (defaults & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
