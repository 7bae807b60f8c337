/*
 * Names one layer of a bar by pairing a BarAddress with a LayerIndex, with equality and hash over
 * both fields. Only layerIndex is checked for null when the object is built.
 */
package address;

import kotlin.jvm.internal.Intrinsics;

public final class LayerAddress
{
    public final BarAddress barAddress;
    public LayerIndex layerIndex;

	public LayerAddress(final BarAddress barAddress, final LayerIndex layerIndex)
	{
		super();
		Intrinsics.checkNotNullParameter(layerIndex, "layerIndex");
		this.barAddress = barAddress;
		this.layerIndex = layerIndex;
	}

	public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof LayerAddress)) return false;
	    final LayerAddress obj = (LayerAddress) other;
        if (!Intrinsics.areEqual(barAddress, obj.barAddress)) return false;
        // Each enum constant is a single instance, so comparing references gives the same result
        // as equals.
        if (layerIndex != obj.layerIndex) return false;
        return true;
    }

    public final int hashCode()
    {
        var result = barAddress.hashCode();
        result = 31 * result + layerIndex.hashCode();
        return result;
    }

    public final String toString()
    {
        return "LayerAddress(barAddress=" + barAddress + ", layerIndex=" + layerIndex + ')';
    }
}
