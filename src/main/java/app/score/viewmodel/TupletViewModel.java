package app.score.viewmodel;

/**
 * A tuplet bracket: its number text and bracket lines.
 */
public final class TupletViewModel {
    public final java.util.List<TextViewModel> texts;
    public final java.util.List lines;

    public TupletViewModel(java.util.List<TextViewModel> texts, java.util.List lines) {
        this.texts = texts;
        this.lines = lines;
    }
}
