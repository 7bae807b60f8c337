/*
 * Top-level timeline for one piece of sheet music. It holds the staff tracks, bar entries, range
 * events and tempo events, plus start and end times.
 */
package timeline.model;

import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import java.util.ArrayList;

import checks.NullChecks;

public final class SheetTimeline {
    public final ArrayList<BarEntry> bars;
    /**
     * endTime and startTime are not final, so code holding this object can move the timeline
     * bounds after it is built.
     */
    public MusicTime endTime;
    public final ArrayList<TimedRange> rangeEvents;
    public final SheetMusic_499_500_501 sheetMusic;
    public MusicTime startTime;
    public final ArrayList<TempoEvent> tempos;
    public final ArrayList<StaffTrack> tracks;

    public SheetTimeline(ArrayList<StaffTrack> tracks, ArrayList<BarEntry> bars, ArrayList<TimedRange> rangeEvents, ArrayList<TempoEvent> tempos, MusicTime startTime, MusicTime endTime, SheetMusic_499_500_501 sheetMusic) {
        // Only startTime is null-checked; endTime and the lists are stored as passed.
        NullChecks.checkNotNullParameter(startTime, "startTime");
        this.tracks = tracks;
        this.bars = bars;
        this.rangeEvents = rangeEvents;
        this.tempos = tempos;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sheetMusic = sheetMusic;
    }
}
