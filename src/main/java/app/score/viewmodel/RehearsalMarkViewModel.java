package app.score.viewmodel;

import app.events.FloatQuad;

import java.util.ArrayList;

/**
 * A rehearsal mark: its text, the box drawn round it (lines), the box's bounds and the highlight
 * rectangle (null unless the mark is highlighted).
 */
public final class RehearsalMarkViewModel {
    public final TextViewModel text;
    public final ArrayList lines;
    public final FloatQuad bounds;
    public final FloatQuad highlightRect;

    public RehearsalMarkViewModel(TextViewModel text, ArrayList lines, FloatQuad bounds, FloatQuad highlightRect) {
        this.text = text;
        this.lines = lines;
        this.bounds = bounds;
        this.highlightRect = highlightRect;
    }
}
