/*
 * Identifies a bar by its staff index and bar index. Two instances are equal exactly when both
 * indices match, and the hash mixes the same two fields, so an instance can serve as a map key.
 */
package address;

public final class BarAddress
{
    public int staffIndex;
    public int barIndex;

	public BarAddress(final int staffIndex, final int barIndex)
	{
		super();
		this.staffIndex = staffIndex;
		this.barIndex = barIndex;
	}

	public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof BarAddress)) return false;
	    final BarAddress obj = (BarAddress) other;
        if (staffIndex != obj.staffIndex) return false;
        if (barIndex != obj.barIndex) return false;
        return true;
    }

    public final int hashCode()
    {
        var result = Integer.hashCode(staffIndex);
        // Mixes the fields with a multiplier of 31. For example, staff 1 and bar 2 give 31 * 1 + 2
        // = 33.
        result = 31 * result + Integer.hashCode(barIndex);
        return result;
    }

    public final String toString()
    {
        return "BarAddress(staffIndex=" + staffIndex + ", barIndex=" + barIndex + ')';
    }
}
