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
 * Like PlayAudioEventAction, but always starts at offset 0. The part comes from the Rest's
 * duration (the audio part index) in the sheet music given at construction.
 */
public final class PlayAudioStartAction extends Lambda implements Function0 {
    public final SheetMusic_499_500_501 sheetMusic;
    public final TrackEvent event;

    public PlayAudioStartAction(SheetMusic_499_500_501 sheetMusic, TrackEvent event) {
        super(0);
        this.sheetMusic = sheetMusic;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        PlaybackEngine playbackEngine = AppServices.getMidiDriverWrapper();
        Object obj = this.sheetMusic.getAudioStaff().getAudioParts().get(((TrackEvent.Rest) this.event).duration);
        AudioPart_292_293_294 audioPart = (AudioPart_292_293_294) obj;
        playbackEngine.playAudioPart(audioPart, 0);
        return Unit.INSTANCE;
    }
}
