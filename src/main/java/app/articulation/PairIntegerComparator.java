/*
 * Orders kotlin Pair objects by their first component, cast to a nullable Integer and compared
 * through ScoreHelper.compareNullable; a non-Pair argument or a non-Integer first component throws
 * ClassCastException.
 */
package app.articulation;

import java.util.Comparator;

import app.score.layout.ScoreHelper;
import kotlin.Pair;

public final class PairIntegerComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      Pair left = (Pair)a;
      Pair right = (Pair)b;
      return ScoreHelper.compareNullable((Integer)left.getFirst(), (Integer)right.getFirst());
   }
}
