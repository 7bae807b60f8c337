/*
 * Identifies a bar by wrapping a staff address with a bar index, the innermost level of the page,
 * line, staff and bar chain. Equality and hashing use both parts, so separately built instances
 * work as map keys by value.
 */
package app.score;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public final class BarViewModelAddress {
    public final StaffViewModelAddress staffViewModelAddress;
    public final int barIndex;

    public BarViewModelAddress(
            final StaffViewModelAddress staffViewModelAddress,
            final int barIndex

    ) {
        this.staffViewModelAddress = staffViewModelAddress;
        this.barIndex = barIndex;
    }

    @Override
    public final boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BarViewModelAddress)) {
            return false;
        } else {
            final BarViewModelAddress obj = (BarViewModelAddress)other;
            if(!Objects.equals(staffViewModelAddress, obj.staffViewModelAddress)) {
                return false;
            } else {
                return barIndex == obj.barIndex;
            }
        }
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = staffViewModelAddress.hashCode();
        // Same mix as the other addresses: a staff hash of 1056 with bar 5 gives 1056*31+5 =
        // 32741.
        result = result * prime + Integer.hashCode(barIndex);
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder b = new StringBuilder();
        b.append("BarViewModelAddress(");
        // The staff address prints through its own toString, so the whole chain appears nested
        // inside the parentheses.
        b.append("staffViewModelAddress=" + staffViewModelAddress + ", ");
        b.append("barIndex=" + barIndex);
        b.append(')');
        return b.toString();
    }
}
