/*
 * Orders tempo points by ascending time, so buildPlayback emits each column's tempo changes in
 * time order.
 */
package app.playback;

import com.prisadex.talvavik.model.TempoPoint_457_458_459;

import java.util.Comparator;


public final class TempoPointComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((TempoPoint_457_458_459) first).getTime(), ((TempoPoint_457_458_459) second).getTime());
    }
}
