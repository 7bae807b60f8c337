package app.core2;

import app.score.viewmodel.DrawableViewModel;

import com.prisadex.talvavik.model.Clef_167;

import java.util.List;

/**
 * The clef drawn at a bar's start: the clef and its glyphs (the clef, then its octave mark if it
 * has one).
 */
public final class ClefViewModel {
    public final Clef_167 clef;
    public final List<DrawableViewModel> drawables;

    public ClefViewModel(Clef_167 clef, List<DrawableViewModel> drawables) {
        this.clef = clef;
        this.drawables = drawables;
    }
}
