package app.score.viewmodel;

import java.util.ArrayList;

/**
 * A different-ending (volta) bracket or the piece of one on a line: its index, lines and texts.
 */
public final class DifferentEndingViewModel {
    public final int index;
    public final ArrayList lines;
    public final ArrayList<TextViewModel> texts;

    public DifferentEndingViewModel(int index, ArrayList lines, ArrayList<TextViewModel> texts) {
        this.index = index;
        this.lines = lines;
        this.texts = texts;
    }
}
