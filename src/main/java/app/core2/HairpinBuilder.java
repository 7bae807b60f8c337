package app.core2;

import app.math.Fraction;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.PedalMarkingKind_255_256;
import com.prisadex.talvavik.model.PedalMarking_255_256;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import java.util.List;

/**
 * Writes the sustain pedal of an import as pedal marks.
 */
public final class HairpinBuilder {

    /** A pedal down (pressed) or up mark at time in bar barIndex, on each of the staffs. */
    public static void addHairpin(boolean pressed, int barIndex, List staffIndices, SheetMusic_499_500_501 sheetMusic, Fraction time) {
        for (Object staffIndex : staffIndices) {
            Bar_499_500_501 bar = sheetMusic.getBarColumns().get(barIndex).getBars().get(((Number) staffIndex).intValue());
            bar.getPedalMarkings().add(new PedalMarking_255_256(TalvaVikHelpers.toInt(time),
                    pressed ? PedalMarkingKind_255_256.PEDAL_DOWN : PedalMarkingKind_255_256.PEDAL_UP, Highlight_17.NONE));
        }
    }
}
