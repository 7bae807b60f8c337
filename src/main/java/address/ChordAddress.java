/*
 * Points to one chord by its index within a layer, nesting the layer address, which in turn holds
 * the bar and staff. Equality and hash cover the whole chain: two chord addresses match only when
 * their layer addresses are equal and their chord indices agree.
 */
package address;

import kotlin.jvm.internal.Intrinsics;

public final class ChordAddress
{
    public final LayerAddress layerAddress;
	public final int chordIndex;

	public ChordAddress(final LayerAddress layerAddress, final int chordIndex)
	{
		super();
		this.layerAddress = layerAddress;
		this.chordIndex = chordIndex;
	}

	public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof ChordAddress)) return false;
	    final ChordAddress obj = (ChordAddress) other;
        if (!Intrinsics.areEqual(layerAddress, obj.layerAddress)) return false;
        if (chordIndex != obj.chordIndex) return false;
        return true;
    }

    public final int hashCode()
    {
        var result = layerAddress.hashCode();
        result = 31 * result + Integer.hashCode(chordIndex);
        return result;
    }

    public final String toString()
    {
        return "ChordAddress(layerAddress=" + layerAddress + ", chordIndex=" + chordIndex + ')';
    }
}
