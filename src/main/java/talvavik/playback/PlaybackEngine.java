/*
 * Contract for the sound output. It covers pause, resume and release, global tuning and reverb,
 * and per-staff volume, pan and on/off by staff index. It also loads sheet music or an audio part
 * and starts and stops single notes identified by a note id.
 */
package talvavik.playback;

import com.prisadex.talvavik.model.AudioPart_292_293_294;
import com.prisadex.talvavik.model.ReverbKind_289_290_291;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

public interface PlaybackEngine {

    void release();

    void stopAll();

    void setTuning(int cents);

    void setStaffVolume(int staffIndex, int volume);

    void loadSheetMusic(SheetMusic_499_500_501 sheetMusic);

    void setStaffEnabled(int staffIndex, boolean isOn);

    void resetStaffs();

    void setStaffPan(int staffIndex, int pan);

    void onPause();

    void stopNote(int staffIndex, int noteIndex, long noteId);

    void setReverbKind(ReverbKind_289_290_291 reverbKind);

    void playAudioPart(AudioPart_292_293_294 audioPart, int staffIndex);

    void startNote(int channel, int pitch, long noteId, int velocity, long endTimeMs, SheetPlayer.RichInstrument richInstrument);

    void onResume();
}
