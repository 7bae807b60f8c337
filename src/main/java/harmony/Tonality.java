/*
 * Immutable value type for a key: a tonic Name_370_371_372 and an int mode. hashCode multiplies
 * the tonic hash by 31 and adds EventKindMapper.hash(mode). toString renders the mode through
 * SchedulerProvider.describe.
 */
package harmony;


import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.SchedulerProvider;

import enums.EventKindMapper;

import format.AddressFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class Tonality {
    public final Name_370_371_372 tonic;
    public final int mode;

    public Tonality(Name_370_371_372 tonic, int mode) {
        Intrinsics.checkNotNullParameter(tonic, "tonic");
        AddressFormatter.checkNotNull(mode, "mode");
        this.tonic = tonic;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tonality)) {
            return false;
        }
        Tonality other = (Tonality) o;
        // Tonics are compared with !=, so two tonalities match only when they hold the same tonic
        // instance and the same mode.
        if (tonic != other.tonic) {
            return false;
        }
        return mode == other.mode;
    }

    @Override
    public final int hashCode() {
        int i = tonic.hashCode() * 31;
        return EventKindMapper.hash(mode) + i;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Tonality(tonic=").append(tonic).append(", mode=").append(SchedulerProvider.describe(mode))
                .append(')').toString();
    }
}
