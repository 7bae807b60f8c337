/*
 * Upgrades playback settings in a chain from Playback_92 up to Playback_457_458_459; each step
 * keeps the tempo and fills the newly added fields.
 */
package com.prisadex.talvavik.model;

public final class PlaybackConversionsKt {
    public static final Playback_253_254 toPlayback_253_254(Playback_92 playback) {
        return new Playback_253_254(playback.getTempo(), false);
    }

    public static final Playback_289_290_291 toPlayback_289_290_291(Playback_253_254 playback) {
        // A true reverb flag becomes MEDIUM_ROOM and false becomes NONE, while tuning starts at
        // 440.
        return new Playback_289_290_291(playback.getTempo(), playback.getReverb() ? ReverbKind_289_290_291.MEDIUM_ROOM : ReverbKind_289_290_291.NONE, 440);
    }

    public static final Playback_457_458_459 toPlayback_457_458_459(Playback_289_290_291 playback) {
        // The plain tempo number is paired with a quarter-note unit.
        return new Playback_457_458_459(new TempoDefinition_457_458_459(playback.getTempo(), DurationUnit_54.QUARTER), playback.getReverbKind(), playback.getTuning());
    }
}
