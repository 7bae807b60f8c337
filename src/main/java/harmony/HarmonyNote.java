package harmony;

import androidx.activity.f_2;

import com.prisadex.talvavik.model.NoteName;

import format.AddressFormatter;

import xc.j_2;

/**
 * Both fields are public and mutable; changing one after the note is used as a map key or set
 * element breaks lookup.
 */
public final class HarmonyNote {
    public NoteName name;
    public int octavesFromMiddleC;

    public HarmonyNote(NoteName name, int octavesFromMiddleC) {
        j_2.e(name, "name");
        this.name = name;
        this.octavesFromMiddleC = octavesFromMiddleC;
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
        return octavesFromMiddleC == other.octavesFromMiddleC;
    }

    @Override
    public final int hashCode() {
        int i = name.hashCode() * 31;
        // Integer.hashCode returns the value itself, so an octavesFromMiddleC of -1 adds -1 to 31
        // times the name's hash.
        return Integer.hashCode(octavesFromMiddleC) + i;
    }

    @Override
    public final String toString() {
        return AddressFormatter.appendAndBuild(
                f_2.a("HarmonyNote(name=").append(name).append(", octavesFromMiddleC="), octavesFromMiddleC, ')');
    }
}
