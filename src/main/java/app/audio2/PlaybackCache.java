package app.audio2;

import appcontext.AppContext;

import com.prisadex.talvavik.MainApplication;

import java.util.ArrayList;
import java.util.HashMap;

import runtime.NullChecks;

public final class PlaybackCache {
    public final Object lock = new Object();
    public int tuningHz = 440;
    public final HashMap<Integer, ChannelState> tracks;

    public PlaybackCache() {
        // The audio engine is the Java stand-in NativeAudioEngine, so no native library is loaded.
        this.tracks = new HashMap<>();
    }

    /**
     * Adds an empty state only when the track is absent, so an existing track keeps its volume,
     * mute flag and queued events.
     */
    public final void ensureTrack(int i) {
        if (this.tracks.containsKey(Integer.valueOf(i))) {
            return;
        }
        this.tracks.put(Integer.valueOf(i), new ChannelState(new ArrayList()));
    }

    /**
     * Muting only records the flag. Unmuting releases every queued note on the sound player in list
     * order, then empties the list, all under lock.
     */
    public final void setTrackEnabled(int i, boolean muted) {
        ensureTrack(i);
        ChannelState others = this.tracks.get(Integer.valueOf(i));
        NullChecks.checkNotNull(others);
        others.muted = muted;
        if (muted) {
            return;
        }
        // Send the pending events of the track, then drop them.
        synchronized (this.lock) {
            ChannelState others2 = this.tracks.get(Integer.valueOf(i));
            NullChecks.checkNotNull(others2);
            for (TimedEvent timedEvent : others2.events) {
                MainApplication application = AppContext.application;
                AppContext.soundPlayer.releaseNote(timedEvent.timeTicks);
            }
            ChannelState others3 = this.tracks.get(Integer.valueOf(i));
            NullChecks.checkNotNull(others3);
            others3.events.clear();
        }
    }
}
