/*
 * Identifies a staff within a score line by nesting the line's address with a staff index.
 * Equality and hashing recurse into the nested address, so separately built addresses with the
 * same page, line and staff are equal and hash alike.
 */
package app.score;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public final class StaffViewModelAddress {
    public final ScoreLineViewModelAddress scoreLineViewModelAddress;
    public final int staffIndex;

    public StaffViewModelAddress(
            final ScoreLineViewModelAddress scoreLineViewModelAddress,
            final int staffIndex

    ) {
        this.scoreLineViewModelAddress = scoreLineViewModelAddress;
        this.staffIndex = staffIndex;
    }

    @Override
    public final boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StaffViewModelAddress)) {
            return false;
        } else {
            final StaffViewModelAddress obj = (StaffViewModelAddress)other;
            // Objects.equals accepts a null line address on either side; otherwise it defers to
            // ScoreLineViewModelAddress.equals.
            if(!Objects.equals(scoreLineViewModelAddress, obj.scoreLineViewModelAddress)) {
                return false;
            } else {
                return staffIndex == obj.staffIndex;
            }
        }
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        // E.g. a line address that hashes to 34, with staff 2, gives 34*31+2 = 1056.
        int result = scoreLineViewModelAddress.hashCode();
        result = result * prime + Integer.hashCode(staffIndex);
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder b = new StringBuilder();
        b.append("StaffViewModelAddress(");
        // The nested address prints through its own toString, e.g.
        // StaffViewModelAddress(scoreLineViewModelAddress=ScoreLineViewModelAddress(scorePageIndex=1,
        // scoreLineIndex=3), staffIndex=2).
        b.append("scoreLineViewModelAddress=" + scoreLineViewModelAddress + ", ");
        b.append("staffIndex=" + staffIndex);
        b.append(')');
        return b.toString();
    }
}
