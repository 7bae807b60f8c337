package keys;

import com.prisadex.talvavik.model.KeySignature_17;

import java.util.List;

import notation.BarItems;
import notation.Beat;
import notation.MeasureItem;

/**
 * The key of a part at a measure, from the measure attributes read from MusicXML.
 */
public final class KeySignatureReader {
    private KeySignatureReader() {
    }

    /**
     * The fifths of the last key given at or before the measure; C major when none is. The read
     * attributes keep their keys in notes, each key's fifths in level.
     */
    public static KeySignature_17 keySignatureAt(int columnIndex, List<BarItems> partMeasures) {
        for (int i = columnIndex; i >= 0; i--) {
            for (MeasureItem item : partMeasures.get(i).items) {
                if (item instanceof MeasureItem.Measure) {
                    List<Beat> keys = ((MeasureItem.Measure) item).notes;
                    if (!keys.isEmpty()) {
                        return new KeySignature_17(keys.get(0).level);
                    }
                }
            }
        }
        return new KeySignature_17(0);
    }
}
