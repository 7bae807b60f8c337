/*
 * Event that pins a bar and one of its columns, together with an index, to a musical time.
 */
package timeline.model;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;

import checks.NullChecks;

public final class BarEntry extends TimedEvent {
    public final Bar_499_500_501 bar;
    public final BarColumn_499_500_501 column;
    public final int index;

    public BarEntry(MusicTime time, int index, Bar_499_500_501 bar, BarColumn_499_500_501 barColumn) {
        super(time);
        // Only barColumn is null-checked; bar is stored as given.
        NullChecks.checkNotNullParameter(barColumn, "barColumn");
        this.index = index;
        this.bar = bar;
        this.column = barColumn;
    }
}
