/*
 * Mutable value type for one note: a Name_370_371_372 plus an int octave count. equals compares
 * the name with != and the octaves by value. hashCode mixes the same two fields, so changing
 * either field on a note used as a hash key changes its hash.
 */
package harmony;


import com.prisadex.talvavik.model.Name_370_371_372;

import format.AddressFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class HarmonyNote {
    public Name_370_371_372 name;
    public int octaves;

    /**
     * Only the name is null-checked; any int is accepted for octaves, negatives included.
     */
    public HarmonyNote(Name_370_371_372 name, int octavesFromMiddleC) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.octaves = octavesFromMiddleC;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HarmonyNote)) {
            return false;
        }
        HarmonyNote other = (HarmonyNote) o;
        if (name != other.name) {
            return false;
        }
        return octaves == other.octaves;
    }

    @Override
    public final int hashCode() {
        int i = name.hashCode() * 31;
        // Integer.hashCode returns the value itself, so an octaves of -1 adds -1 to 31
        // times the name's hash.
        return Integer.hashCode(octaves) + i;
    }

    @Override
    public final String toString() {
        // The octave field is printed under the label octavesFromMiddleC.
        return AddressFormatter.appendAndBuild(
                new StringBuilder("HarmonyNote(name=").append(name).append(", octavesFromMiddleC="), octaves, ')');
    }
}
