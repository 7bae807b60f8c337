package sound;

import app.audio2.Point2D;
import app.audio2.TrackDescriptor;
import app.core2.TalvaVikHelpers;

import java.util.List;

/**
 * One instrument's sample bank: its tracks (each covering a range of notes), an optional pan
 * spread over the keyboard, and an optional reverb range chosen by velocity.
 */
public final class SoundGroup {
    public final List<TrackDescriptor> soundTracks;
    public final TalvaVikHelpers panSettings;
    public final Point2D reverbPosition;

    public SoundGroup(List<TrackDescriptor> soundTracks, TalvaVikHelpers panSettings, Point2D reverbPosition) {
        this.soundTracks = soundTracks;
        this.panSettings = panSettings;
        this.reverbPosition = reverbPosition;
    }
}
