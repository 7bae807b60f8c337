package app.timing;

import app.core2.MusicUtils;
import app.core2.TalvaVikHelpers;
import app.math.Fraction;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;

import timeline.model.SheetTimeline;
import timeline.model.TempoEvent;

/**
 * Converts metrical positions of a timeline into milliseconds through its tempo changes, and
 * keeps each result by position. The map is shared with PlaybackScheduler, which fills it the
 * same way; a new cache is made whenever the tempos may have changed.
 */
public final class TimeCache {
    public final int capacity;
    public final HashMap<Fraction, Long> times = new HashMap<>();

    public TimeCache(int capacity) {
        this.capacity = capacity;
    }

    public final long toMillis(Fraction metrical, SheetTimeline timeline) {
        Long cached = times.get(metrical);
        if (cached != null) {
            return cached;
        }
        ArrayList<Pair<Fraction, Object>> tempos = new ArrayList<>(timeline.tempos.size());
        for (TempoEvent tempo : timeline.tempos) {
            tempos.add(new Pair<>(tempo.time.metrical, tempo.tempo));
        }
        long millis = MusicUtils.positionToMillis(TalvaVikHelpers.toFloat(metrical), tempos);
        times.put(metrical, millis);
        return millis;
    }

    /** How long length lasts from start, through the tempo changes between them. */
    public final long durationMillis(Fraction start, Fraction length, SheetTimeline timeline) {
        return toMillis(TalvaVikHelpers.addFraction(start, length), timeline) - toMillis(start, timeline);
    }

    /** The time at which the position starts, e.g. a bar's start, to which beat times are relative. */
    public final long baseTimeOf(Fraction metrical, SheetTimeline timeline) {
        return toMillis(metrical, timeline);
    }
}
