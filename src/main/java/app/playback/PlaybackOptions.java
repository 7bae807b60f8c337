/*
 * Carries the settings buildPlayback reads. playbackKind is an int that EventKindMapper maps to 0,
 * meaning start at the first bar column visible at the given zoom, camera position and viewport
 * size, or to 1, meaning start at the beginning. chordSymbolPlayback decides whether chord symbols
 * get a staff and how they are voiced. The constructor passes cameraPosition and
 * chordSymbolPlayback to NullChecks.checkParameter before storing them.
 */
package app.playback;

import com.prisadex.talvavik.model.ChordSymbolPlayback_385_386_387;

import app.score.viewmodel.Offset2D;

import format.AddressFormatter;

import checks.NullChecks;

public final class PlaybackOptions {
    public final float zoom;
    public final int viewportWidth;
    public final int viewportHeight;
    public final int playbackKind;
    public final Offset2D cameraPosition;
    public final ChordSymbolPlayback_385_386_387 chordSymbolPlayback;

    public PlaybackOptions(int playbackKind, float zoom, Offset2D cameraPosition, int viewportWidth, int viewportHeight, ChordSymbolPlayback_385_386_387 chordSymbolPlayback) {
        AddressFormatter.checkNotNull(playbackKind, "playbackKind");
        NullChecks.checkParameter(cameraPosition, "cameraPosition");
        NullChecks.checkParameter(chordSymbolPlayback, "chordSymbolPlayback");
        this.playbackKind = playbackKind;
        this.zoom = zoom;
        this.cameraPosition = cameraPosition;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.chordSymbolPlayback = chordSymbolPlayback;
    }
}
