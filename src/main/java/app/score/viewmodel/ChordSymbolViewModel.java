package app.score.viewmodel;

import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.Highlight_17;

import java.util.List;

/**
 * A chord symbol placed in a bar: its texts and glyphs, the bar it belongs to and its index among
 * the bar's chord symbols (the chord symbol adder selects by both).
 */
public final class ChordSymbolViewModel {
    public final BarId_53 barId;
    public final int chordSymbolIndex;
    public final List<TextViewModel> textViewModels;
    public final List<DrawableViewModel> drawableViewModels;
    public final Highlight_17 highlight;

    public ChordSymbolViewModel(BarId_53 barId, int chordSymbolIndex, List<TextViewModel> textViewModels,
            List<DrawableViewModel> drawableViewModels, Highlight_17 highlight) {
        this.barId = barId;
        this.chordSymbolIndex = chordSymbolIndex;
        this.textViewModels = textViewModels;
        this.drawableViewModels = drawableViewModels;
        this.highlight = highlight;
    }
}
