package app.core2;

import app.math.Fraction;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.StaffPlacement_451_452_453;
import com.prisadex.talvavik.model.TextExpression_451_452_453;
import com.prisadex.talvavik.model.TextStyle_451_452_453;

import filter.DurationUtilsKt;

import java.util.List;

import midi.TrackEvent;

/**
 * Writes the markers of an imported MIDI file as text above the staffs.
 */
public final class ArticulationApplier {

    /**
     * The marker's text at time (from the start of the piece), in the bar that holds it, on each
     * of the staffs; a time past the last bar adds nothing.
     */
    public static void apply(List staffIndices, TrackEvent.MetaEvent.Marking marking, Fraction time, SheetMusic_499_500_501 sheetMusic) {
        if (marking.text.trim().isEmpty()) {
            return;
        }
        Fraction barStart = Fraction.ZERO;
        for (BarColumn_499_500_501 column : sheetMusic.getBarColumns()) {
            Fraction barEnd = TalvaVikHelpers.addFraction(barStart, DurationUtilsKt.timeSignatureLength(column.getTimeSignature()));
            if (time.compareTo(barStart) >= 0 && time.compareTo(barEnd) < 0) {
                int offset = TalvaVikHelpers.toInt(TalvaVikHelpers.subtractFraction(time, barStart));
                for (Object staffIndex : staffIndices) {
                    Bar_499_500_501 bar = column.getBars().get(((Number) staffIndex).intValue());
                    bar.getTextExpressions().add(new TextExpression_451_452_453(offset, marking.text.trim(),
                            TextStyle_451_452_453.REGULAR, StaffPlacement_451_452_453.ABOVE, Highlight_17.NONE));
                }
                return;
            }
            barStart = barEnd;
        }
    }
}
