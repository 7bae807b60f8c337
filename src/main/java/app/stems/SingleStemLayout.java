package app.stems;

import app.layout.TremoloRenderer;

/**
 * The stem layout of a chord drawn alone: its stem, flags and tremolo strokes (the latter drawn
 * with tremoloRenderer).
 */
public final class SingleStemLayout {
    public final TremoloRenderer tremoloRenderer = new TremoloRenderer();
}
