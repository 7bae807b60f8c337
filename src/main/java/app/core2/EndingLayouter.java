package app.core2;

/**
 * The layout step of the different endings (volta brackets). ScoreViewFactory.buildScore lays
 * them out with it after the pages, slurs, dynamics and octave lines.
 */
public final class EndingLayouter {
}
