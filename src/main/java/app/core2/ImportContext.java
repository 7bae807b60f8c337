package app.core2;

import androidx.lifecycle.p_2;

import app.media.MeasureSource;
import app.parsing.ImportState;

/**
 * The parts of the MusicXML reader: the header reader (endings), the part-list reader
 * (importState) and the part reader (partCollector), whose holder keeps the measure reader.
 */
public final class ImportContext {
    public final Object endings = new EndingLayout();
    public final Object importState = new ImportState();
    public final Object partCollector = new p_2(0, new HandlerAdapter(new MeasureSource()));
}
