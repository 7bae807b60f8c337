/*
 * Locates a point inside a bar by bar index plus a metrical time held as a Fraction, with equality
 * over both fields. The fraction is required to be non-null when the object is built, so hashCode
 * calls it directly. Whether two times match is decided by Fraction's own equals.
 */
package address;

import app.math.Fraction;

import kotlin.jvm.internal.Intrinsics;

public final class BarColumnPositionAddress
{
    public final int barIndex;
    public final Fraction timeMetrical;

	public BarColumnPositionAddress(final int barIndex, final Fraction timeMetrical)
	{
		super();
		// Throws at once, naming the parameter, if timeMetrical is null.
		Intrinsics.checkNotNullParameter(timeMetrical, "timeMetrical");
		this.barIndex = barIndex;
		this.timeMetrical = timeMetrical;
	}

	public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof BarColumnPositionAddress)) return false;
	    final BarColumnPositionAddress obj = (BarColumnPositionAddress) other;
        if (barIndex != obj.barIndex) return false;
        if (!Intrinsics.areEqual(timeMetrical, obj.timeMetrical)) return false;
        return true;
    }

    public final int hashCode()
    {
        var result = Integer.hashCode(barIndex);
        result = 31 * result + timeMetrical.hashCode();
        return result;
    }

    public final String toString()
    {
        return "BarColumnPositionAddress(barIndex=" + barIndex + ", timeMetrical=" + timeMetrical + ')';
    }
}
