/*
 * Orders ChordSymbol objects by time through ScoreHelper.compareNullable. Any element of another
 * type fails the cast with a ClassCastException.
 */
package score.chords;

import app.score.layout.ScoreHelper;

import com.prisadex.talvavik.model.ChordSymbol_313_314_315;

import java.util.Comparator;

/** Compares two ChordSymbols by time. */
public final class ChordTimeComparator<T> implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        ChordSymbol_313_314_315 c1 = (ChordSymbol_313_314_315) o1;
        ChordSymbol_313_314_315 c2 = (ChordSymbol_313_314_315) o2;
        return ScoreHelper.compareNullable(c1.getTime(), c2.getTime());
    }
}
