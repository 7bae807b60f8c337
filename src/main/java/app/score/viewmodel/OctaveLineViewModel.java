package app.score.viewmodel;

import com.prisadex.talvavik.model.Highlight_17;

import java.util.ArrayList;

/**
 * An octave line or the piece of one on a line: its index among the piece's octave lines (-1 for
 * the one being drawn), its lines, its number and suffix texts and its highlight.
 */
public final class OctaveLineViewModel {
    public final int index;
    public final ArrayList lines;
    public final ArrayList<TextViewModel> texts;
    public final Highlight_17 highlight;

    public OctaveLineViewModel(int index, ArrayList lines, ArrayList<TextViewModel> texts, Highlight_17 highlight) {
        this.index = index;
        this.lines = lines;
        this.texts = texts;
        this.highlight = highlight;
    }
}
