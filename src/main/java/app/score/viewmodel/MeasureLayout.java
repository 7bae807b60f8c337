package app.score.viewmodel;

import app.events.FloatQuad;

import java.util.ArrayList;

/**
 * One page of the score: its offset on the sheet, its lines (offsets relative to the page), the
 * title, subtitle and composer texts (null when empty or not on this page), the page numbers and
 * the page bounds.
 */
public final class MeasureLayout {
    public final Offset offset;
    public final ArrayList<ScoreLineViewModel> scoreLines;
    public final TextViewModel titleText;
    public final TextViewModel subtitleText;
    public final TextViewModel composerText;
    public final ArrayList<PageNumberViewModel> pageNumbers;
    public final FloatQuad<Float> bounds;

    public MeasureLayout(Offset offset, ArrayList<ScoreLineViewModel> scoreLines, TextViewModel titleText,
            TextViewModel subtitleText, TextViewModel composerText, ArrayList<PageNumberViewModel> pageNumbers,
            FloatQuad<Float> bounds) {
        this.offset = offset;
        this.scoreLines = scoreLines;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.composerText = composerText;
        this.pageNumbers = pageNumbers;
        this.bounds = bounds;
    }
}
