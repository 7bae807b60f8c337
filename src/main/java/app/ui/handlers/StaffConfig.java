/*
 * Holds the chosen clef, instrument, transposition and transpose flag as final fields;
 * StaffDialog's result callback is typed to take this class.
 */
package app.ui.handlers;

import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.Instrument_31;
import com.prisadex.talvavik.model.StaffTransposition_412_413_414;
import kotlin.jvm.internal.Intrinsics;

public final class StaffConfig {
    public final Clef_167 clef;
    public final Instrument_31 instrument;
    public final StaffTransposition_412_413_414 transposition;
    public final boolean transpose;

    /**
     * A null clef or instrument makes the constructor throw. The transposition is not checked and
     * may be null.
     */
    public StaffConfig(Clef_167 clef2, Instrument_31 instrument2, StaffTransposition_412_413_414 transposition2, boolean transpose2) {
        Intrinsics.checkNotNullParameter(clef2, "clef");
        Intrinsics.checkNotNullParameter(instrument2, "instrument");
        this.clef = clef2;
        this.instrument = instrument2;
        this.transposition = transposition2;
        this.transpose = transpose2;
    }
}
