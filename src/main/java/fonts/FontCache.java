package fonts;

import app.score.viewmodel.Selection;

/**
 * The clipboard of the sheet: the selection last copied, or null when nothing was copied.
 */
public final class FontCache {
    public Selection content;

    public final void copy(Selection selection) {
        this.content = selection;
    }
}
