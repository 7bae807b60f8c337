package app.core2;

import app.di.Services;

/**
 * The MusicXML measure reader; it keeps the readers of a measure's children (backup, forward,
 * direction, note, attributes), which ScoreProcessor.importScore steps through.
 */
public final class MeasureContext {
    public final Object services = new Services();
}
