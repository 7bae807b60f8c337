package app.score.viewmodel;

import java.util.List;

/**
 * A tuplet bracket: its number text and bracket lines.
 */
public final class TupletViewModel {
    public final List<TextViewModel> texts;
    public final List lines;

    public TupletViewModel(List<TextViewModel> texts, List lines) {
        this.texts = texts;
        this.lines = lines;
    }
}
