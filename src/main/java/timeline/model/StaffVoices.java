/*
 * Holds the voices of one staff as a list of VoiceEntries.
 */
package timeline.model;

import java.util.ArrayList;

public final class StaffVoices {
    public final ArrayList<VoiceEntries> voices;

    public StaffVoices(ArrayList<VoiceEntries> voices) {
        this.voices = voices;
    }
}
