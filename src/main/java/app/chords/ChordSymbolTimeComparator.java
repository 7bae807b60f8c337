/*
 * Orders chord symbols by time through ScoreHelper.compareNullable; both arguments must be
 * ChordSymbol_313_314_315 instances or the cast throws.
 */
package app.chords;

import app.score.layout.ScoreHelper;

import com.prisadex.talvavik.model.ChordSymbol_313_314_315;

import java.util.Comparator;

public final class ChordSymbolTimeComparator<T> implements Comparator {

    @Override
    public final int compare(Object t1, Object t2) {
        return ScoreHelper.compareNullable(((ChordSymbol_313_314_315)t1).getTime(), ((ChordSymbol_313_314_315)t2).getTime());
    }
}
