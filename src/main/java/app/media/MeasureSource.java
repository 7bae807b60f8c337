package app.media;

import app.core2.MeasureContext;

/**
 * The MusicXML part reader; it keeps the measure reader each measure of the part goes through.
 */
public final class MeasureSource {
    public final Object context = new MeasureContext();
}
