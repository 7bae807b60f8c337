/*
 * Bundles a track's identity, channel, loop region, range flag and playback settings, all fixed by
 * the constructor. Only the selected flag changes afterwards, and it starts false.
 */
package app.audio2;

public final class TrackDescriptor {
    public final int id;
    public final String name;
    public final int channel;
    public final LoopRegion configuration;
    public final RangeFlag range;
    public final PlaybackSettings source;
    public boolean selected = false;

    public TrackDescriptor(int id, String name, int channel, LoopRegion config, RangeFlag range,
                           PlaybackSettings source) {
        this.id = id;
        this.name = name;
        this.channel = channel;
        this.configuration = config;
        this.range = range;
        this.source = source;
    }
}
