package playback2;

import app.services2.AppServices;

import kotlin.Unit;

import com.prisadex.talvavik.model.AudioPart_292_293_294;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import talvavik.playback.PlaybackEngine;

import timeline.model.TrackEvent;

/**
 * Plays the audio part a Rest event points to, starting startOffset into it. The event must be a
 * Rest, and its duration (the audio part index) must index the audio staff's parts.
 */
public final class PlayAudioEventAction extends Lambda implements Function0 {
    public final SheetMusic_499_500_501 sheetMusic;
    public final TrackEvent event;
    public final long startOffset;

    public PlayAudioEventAction(SheetMusic_499_500_501 sheetMusic, TrackEvent event, long startOffset) {
        super(0);
        this.sheetMusic = sheetMusic;
        this.event = event;
        this.startOffset = startOffset;
    }

    @Override
    public final Object invoke() {
        PlaybackEngine playbackEngine = AppServices.getMidiDriverWrapper();
        Object obj = this.sheetMusic.getAudioStaff().getAudioParts().get(((TrackEvent.Rest) this.event).duration);
        AudioPart_292_293_294 audioPart = (AudioPart_292_293_294) obj;
        // startOffset is narrowed to int, so values past Integer.MAX_VALUE wrap.
        playbackEngine.playAudioPart(audioPart, (int) this.startOffset);
        return Unit.INSTANCE;
    }
}
