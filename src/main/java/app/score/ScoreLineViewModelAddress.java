/*
 * Pairs a page index with a line index to identify one score line; staff and bar addresses nest
 * this value inside their own. Instances compare and hash by both numbers, so two built separately
 * with the same numbers are interchangeable as keys.
 */
package app.score;

import org.jetbrains.annotations.Nullable;

public final class ScoreLineViewModelAddress {
    public final int scorePageIndex;
    public final int scoreLineIndex;

    public ScoreLineViewModelAddress(
            final int scorePageIndex,
            final int scoreLineIndex

    ) {
        this.scorePageIndex = scorePageIndex;
        this.scoreLineIndex = scoreLineIndex;
    }

    @Override
    public final boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScoreLineViewModelAddress)) {
            return false;
        } else {
            final ScoreLineViewModelAddress obj = (ScoreLineViewModelAddress) other;
            // The page is compared first; the line only decides equality once the pages match.
            if(scorePageIndex != obj.scorePageIndex) {
                return false;
            } else {
                return scoreLineIndex == obj.scoreLineIndex;
            }
        }
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = Integer.hashCode(this.scorePageIndex);
        result = result * prime + Integer.hashCode(this.scoreLineIndex);
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder b = new StringBuilder();
        b.append("ScoreLineViewModelAddress(");
        b.append("scorePageIndex=" + scorePageIndex + ", ");
        b.append("scoreLineIndex=" + scoreLineIndex);
        b.append(')');
        return b.toString();
    }
}
