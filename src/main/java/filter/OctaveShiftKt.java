/*
 * Works out how many octaves an octave line shifts a chord. It computes the chord's onset within
 * its bar by summing the durations of the chords before it in the same layer. It then checks each
 * octave line on the chord's staff to see whether the line's start and end enclose that bar and
 * onset.
 */
package filter;

import app.core2.TalvaVikHelpers;

import app.math.Fraction;

import app.media.AppStore;

import app.runtime.BarLayers;

import address.BarAddress;
import address.LayerIndex;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.OctaveLine_469_470_471;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class OctaveShiftKt {
    // Returns the number of octaves by which an octave line on the staff shifts the given chord, or 0.
    public static final int octaveShift(int barIndex, int chordIndexInBar, int staffIndex, LayerIndex layerIndex, Bar_499_500_501 bar, SheetMusic_499_500_501 sheetMusic) {
        Intrinsics.checkNotNullParameter(layerIndex, "layerIndex");
        Intrinsics.checkNotNullParameter(sheetMusic, "sheetMusic");
        // With no octave lines in the score, the method returns at once and skips the duration
        // summing.
        if (sheetMusic.getConnectingObjects().getOctaveLines().isEmpty()) {
            return 0;
        }
        // The chords in the layer before the target chord. Their summed lengths give the chord's
        // onset within the bar. chordIndexInBar must not exceed the layer's chord count, or
        // subList throws.
        Iterable iterableSubList = BarLayers.getLayer(bar, layerIndex).getChords().subList(0, chordIndexInBar);
        Intrinsics.checkNotNullExpressionValue(iterableSubList, "bar.getLayer(layerIndex)…bList(0, chordIndexInBar)");
        Fraction accumulator = Fraction.ZERO;
        Iterator it = iterableSubList.iterator();
        while (it.hasNext()) {
            // Uses totalDurationValue, so tuplet chords count at their shortened length. For
            // example, after two chords that are each eighth × 2/3, the onset is 4/3 of an eighth.
            accumulator = TalvaVikHelpers.addFraction(accumulator, DurationUtilsKt.totalDurationValue(((Chord_499_500_501) it.next()).getDuration()));
        }
        // Lines are checked in list order and the first one covering the chord decides the shift,
        // so overlapping lines never add up.
        for (OctaveLine_469_470_471 octaveLine : sheetMusic.getConnectingObjects().getOctaveLines()) {
            BarAddress barAddressFindBarAddress = AppStore.findBarAddress(sheetMusic, octaveLine.getStartingBarId());
            // A line whose starting or ending bar id no longer resolves to a bar is skipped, not
            // treated as an error.
            if (barAddressFindBarAddress != null) {
                BarAddress barAddressFindBarAddress2 = AppStore.findBarAddress(sheetMusic, octaveLine.getEndingBarId());
                if (barAddressFindBarAddress2 != null) {
                    int i = barAddressFindBarAddress.staffIndex;
                    // Only lines that begin and end on the chord's own staff count. A line
                    // spanning two staves is ignored.
                    if (i != barAddressFindBarAddress2.staffIndex || i != staffIndex) {
                        continue;
                    } else {
                        int i2 = barAddressFindBarAddress.barIndex;
                        boolean z = false;
                        // The line has started if it began in an earlier bar, or in this bar at or
                        // before the chord's onset. The start is inclusive, so a line starting
                        // exactly on the chord covers it.
                        boolean z2 = i2 < barIndex || (i2 == barIndex && TalvaVikHelpers.fromInt(octaveLine.getStartingTime()).compareTo(accumulator) <= 0);
                        int i3 = barAddressFindBarAddress2.barIndex;
                        // The end is also inclusive: the line covers the chord if it ends in a
                        // later bar, or in this bar at or after the onset.
                        if (i3 > barIndex || (i3 == barIndex && TalvaVikHelpers.fromInt(octaveLine.getEndingTime()).compareTo(accumulator) >= 0)) {
                            z = true;
                        }
                        if (z2 && z) {
                            // Alta lines shift up and bassa lines shift down, by 1, 2 or 3 octaves
                            // for 8va, 15ma and 22ma.
                            switch (octaveLine.getOctaveLineKind()) {
                                case O_8_VA_ALTA:
                                    return 1;
                                case O_8_VA_BASSA:
                                    return -1;
                                case O_15_MA_ALTA:
                                    return 2;
                                case O_15_MA_BASSA:
                                    return -2;
                                case O_22_MA_ALTA:
                                    return 3;
                                case O_22_MA_BASSA:
                                    return -3;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }
}
