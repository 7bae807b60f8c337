/*
 * Holds TextItem entries, used as a Tuplet's groups. Each TextItem pairs a boxed Float length with
 * a list of words, and both lists are stored as passed.
 */
package notation;

import java.util.ArrayList;
import java.util.List;

public final class TextItems {
    public final List<TextItem> entries;

    public TextItems(ArrayList entries) {
        this.entries = entries;
    }

    public static final class TextItem {
        public final Float length;
        public final List<String> words;

        public TextItem(Float length, ArrayList words) {
            this.length = length;
            this.words = words;
        }
    }
}
