/*
 * Track for one instrument: up to two staves of voices, its pedal events and a visibility flag.
 */
package timeline.model;

import com.prisadex.talvavik.model.Instrument_31;

import java.util.ArrayList;

import checks.NullChecks;

public final class StaffTrack {
    public final ArrayList<PedalEvent> events;
    public final Instrument_31 instrument;
    public final StaffVoices primaryStaff;
    public final StaffVoices secondaryStaff;
    public final boolean visible;

    public StaffTrack(StaffVoices primaryStaff, StaffVoices secondaryStaff, Instrument_31 instrument, ArrayList<PedalEvent> events, boolean visible) {
        // The instrument must not be null. Either staff and the event list are stored unchecked,
        // so code reading them cannot assume they are present.
        NullChecks.checkNotNullParameter(instrument, "instrument");
        this.primaryStaff = primaryStaff;
        this.secondaryStaff = secondaryStaff;
        this.instrument = instrument;
        this.events = events;
        this.visible = visible;
    }
}
