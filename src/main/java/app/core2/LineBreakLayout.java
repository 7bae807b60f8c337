package app.core2;

import app.score.viewmodel.DrawableViewModel;

import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.LineBreakKind_249_250;

import java.util.List;

/**
 * The break mark of a bar column (line, section or page break), drawn at the column's top right
 * on the first staff only: its glyphs, the kind of break and its highlight.
 */
public final class LineBreakLayout {
    public final List<DrawableViewModel> drawables;
    public final LineBreakKind_249_250 kind;
    public final Highlight_17 highlight;

    public LineBreakLayout(List<DrawableViewModel> drawables, LineBreakKind_249_250 kind, Highlight_17 highlight) {
        this.drawables = drawables;
        this.kind = kind;
        this.highlight = highlight;
    }
}
