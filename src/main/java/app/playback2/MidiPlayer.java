/*
 * Implements the playback engine by forwarding notes, audio and reverb to AppContext.soundPlayer,
 * while per-channel settings live in channels, where ensureTrack is called before a channel's
 * entry is read or written. startNote combines a channel's stored volume and velocity with the
 * note. stopNote queues releases for muted channels instead of sending them, and loadSheetMusic
 * hands sample preloading to a PreloadSoundsTask.
 */
package app.playback2;

import app.core2.TalvaVikHelpers;

import appcontext.AppContext;

import app.audio.AudioPartStore;

import com.prisadex.talvavik.model.AudioPart_292_293_294;
import com.prisadex.talvavik.model.ReverbKind_289_290_291;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import kotlinx.coroutines.Dispatchers;

import java.util.List;

import app.score.layout2.KeyboardUtil;

import app.audio2.ChannelState;
import app.audio2.InstrumentSoundKt;
import app.audio2.PlaybackCache;
import app.audio2.TimedEvent;

import talvavik.playback.PlaybackEngine;
import talvavik.playback.SheetPlayer;

import sound.SoundGroup;

/**
 * Sends playback to AppContext.soundPlayer and keeps per-channel volume, velocity, hold state and
 * tuning in a PlaybackCache.
 */
public final class MidiPlayer implements PlaybackEngine {
    public final PlaybackCache channels = new PlaybackCache();

    @Override
    public void onPause() {
        // Only stops output; channel settings are kept for onResume.
        AppContext.soundPlayer.stopOutput();
    }

    @Override
    public void release() {
        AppContext.soundPlayer.stopOutput();
        // Unlike onPause, this also discards every channel's settings and queued events.
        channels.tracks.clear();
    }

    @Override
    public void setTuning(int tuningHz) {
        channels.tuningHz = tuningHz;
    }

    @Override
    public void setStaffVolume(int channel, int velocity) {
        channels.ensureTrack(channel);
        if (channels.tracks.containsKey(channel)) {
            channels.tracks.get(channel).volume = velocity;
        }
    }

    @Override
    public void loadSheetMusic(SheetMusic_499_500_501 sheetMusic) {
        // Preloading is delegated to a PreloadSoundsTask built for this player, with a context
        // that wraps Dispatchers.getDefault().
        androidx.lifecycle.i0_2.p(TalvaVikHelpers.createContextWrapper(Dispatchers.getDefault()),
                null, new PreloadSoundsTask(sheetMusic, this, null), 3);
    }

    @Override
    public void setStaffEnabled(int channel, boolean muted) {
        channels.setTrackEnabled(channel, muted);
    }

    @Override
    public void resetStaffs() {
        channels.tracks.clear();
    }

    @Override
    public void setStaffPan(int channel, int velocity) {
        channels.ensureTrack(channel);
        if (channels.tracks.containsKey(channel)) {
            // The value is kept in the channel's velocity field, which startNote maps to an offset
            // between -0.5 and 0.5.
            channels.tracks.get(channel).velocity = velocity;
        }
    }

    @Override
    public void stopAll() {
        AppContext.soundPlayer.releaseAllNotes();
        for (int channel : channels.tracks.keySet()) {
            channels.setTrackEnabled(channel, false);
        }
    }

    @Override
    public void stopNote(int channel, int pitch, long offset) {
        channels.ensureTrack(channel);
        // while the channel is held, the stop is queued instead of sent
        if (channels.tracks.containsKey(channel) && channels.tracks.get(channel).muted) {
            // The append is serialized with any other code that synchronizes on channels.lock.
            synchronized (channels.lock) {
                channels.tracks.get(channel).events.add(new TimedEvent(offset));
            }
        } else {
            AppContext.soundPlayer.releaseNote(offset);
        }
    }

    @Override
    public void setReverbKind(ReverbKind_289_290_291 reverbKind) {
        AppContext.soundPlayer.setReverb(reverbKind);
    }

    @Override
    public void playAudioPart(AudioPart_292_293_294 audio, int offset) {
        AudioPartStore audioSaveLoadManager = KeyboardUtil.audioSaveLoadManager;
        List<Float> list = audioSaveLoadManager.getParts(audio.getAudioPartId());
        // Offset counts samples: 100 samples from offset 30 play the last 70, while an offset of
        // 100 or more plays the whole list.
        if (offset < list.size()) {

            list = list.subList(offset, list.size());
        }
        AppContext.soundPlayer.playAudio(list);
    }

    @Override
    public void startNote(int channel, int pitch, long offset, int velocity, long duration, SheetPlayer.RichInstrument richInstrument) {
        PlaybackCache playbackCache = this.channels;
        playbackCache.ensureTrack(channel);
        // A channel that still has no entry after ensureTrack plays nothing.
        if (playbackCache.tracks.containsKey(channel)) {
            ChannelState instrument = playbackCache.tracks.get(channel);
            // channel settings are stored in the MIDI range 0..127
            float f = instrument.volume / 127.0f;

            // The note's velocity is scaled by the channel volume and truncated: velocity 60 at volume 64 gives 30.
            int scaledVelocity = (int) (velocity * f);

            // Velocity 0 maps to -0.5, 127 to 0.5 and 64 to about 0.004.
            float channelVelocity = instrument.velocity / 127.0f - 0.5f;

            SoundGroup soundItem = InstrumentSoundKt.toSoundItem(richInstrument);

            // tuningHz comes from setTuning and applies to every channel alike.
            AppContext.soundPlayer.playNote(soundItem, pitch, offset, scaledVelocity, channelVelocity, playbackCache.tuningHz, duration);
        }
    }

    @Override
    public void onResume() {
        AppContext.soundPlayer.startOutput();
    }
}
