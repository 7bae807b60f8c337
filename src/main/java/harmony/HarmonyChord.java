/*
 * Value type for a chord: its notes, an int degree and the Tonality it belongs to. equals,
 * hashCode and toString all use these three fields. Two chords are equal only when their note
 * lists match element by element in order, their degrees match and their tonalities are equal.
 */
package harmony;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HarmonyChord {
    public final List<HarmonyNote> notes;
    public final int degree;
    public final Tonality tonality;

    /**
     * The note list is stored as passed, so later changes to that list change this chord's
     * equality and hash.
     */
    public HarmonyChord(ArrayList notes, int degree, Tonality tonality) {
        this.notes = notes;
        this.degree = degree;
        this.tonality = tonality;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HarmonyChord)) {
            return false;
        }
        HarmonyChord other = (HarmonyChord) o;
        if (!Intrinsics.areEqual(notes, other.notes)) {
            return false;
        }
        if (degree != other.degree) {
            return false;
        }
        if (!Intrinsics.areEqual(tonality, other.tonality)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields with a 31 multiplier: a notes hash of 5, degree 1 and tonality hash 2
        // give (5*31+1)*31+2 = 4838.
        int i = notes.hashCode() * 31;
        int e = (i + degree) * 31;
        return tonality.hashCode() + e;
    }

    @Override
    public final String toString() {
        return new StringBuilder("HarmonyChord(notes=").append(notes).append(", degree=").append(degree).append(", tonality=")
                .append(tonality).append(')').toString();
    }
}
