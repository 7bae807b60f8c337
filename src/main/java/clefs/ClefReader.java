package clefs;

import com.prisadex.talvavik.model.Clef_167;

import java.util.ArrayList;
import java.util.List;

import notation.BarItems;
import notation.ClefInfo;
import notation.MeasureItem;

/**
 * The clef of each staff of a part at a measure, from the measure attributes read from MusicXML.
 */
public final class ClefReader {
    private ClefReader() {
    }

    /**
     * For staffs 1 to staffCount, the last clef given for it at or before the measure; treble
     * when none is. The read attributes keep their clefs in decorations.
     */
    public static ArrayList<Clef_167> clefsAt(int columnIndex, int staffCount, List<BarItems> partMeasures) {
        ArrayList<Clef_167> clefs = new ArrayList<>(staffCount);
        for (int staff = 1; staff <= staffCount; staff++) {
            clefs.add(clefAt(columnIndex, staff, partMeasures));
        }
        return clefs;
    }

    private static Clef_167 clefAt(int columnIndex, int staff, List<BarItems> partMeasures) {
        for (int i = columnIndex; i >= 0; i--) {
            List<MeasureItem> items = partMeasures.get(i).items;
            for (int k = items.size() - 1; k >= 0; k--) {
                MeasureItem item = items.get(k);
                if (item instanceof MeasureItem.Measure) {
                    for (Object decoration : ((MeasureItem.Measure) item).decorations) {
                        ClefInfo clef = (ClefInfo) decoration;
                        if (clef.number == staff) {
                            return toClef(clef.sign, clef.line, clef.octaveChange);
                        }
                    }
                }
            }
        }
        return Clef_167.TREBLE;
    }

    /** MusicXML sign, line and octave change as the model's clef; unknown ones give treble. */
    public static Clef_167 toClef(String sign, Integer line, Integer octaveChange) {
        int octave = octaveChange == null ? 0 : octaveChange;
        if ("G".equals(sign)) {
            return octave < 0 ? Clef_167.TREBLE_8_DOWN : octave > 0 ? Clef_167.TREBLE_8_UP : Clef_167.TREBLE;
        }
        if ("F".equals(sign)) {
            if (line != null && line == 3) {
                return Clef_167.BARITONE;
            }
            return octave < 0 ? Clef_167.BASS_8_DOWN : octave > 0 ? Clef_167.BASS_8_UP : Clef_167.BASS;
        }
        if ("C".equals(sign)) {
            int l = line == null ? 3 : line;
            switch (l) {
                case 1:
                    return Clef_167.SOPRANO;
                case 2:
                    return Clef_167.MEZZO_SOPRANO;
                case 4:
                    return Clef_167.TENOR;
                case 5:
                    return Clef_167.BARITONE;
                default:
                    return Clef_167.ALTO;
            }
        }
        if ("percussion".equals(sign)) {
            return Clef_167.NEUTRAL;
        }
        return Clef_167.TREBLE;
    }
}
