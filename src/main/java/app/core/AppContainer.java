package app.core;

import app.audio.AudioPartStore;
import app.core2.MusicUtils;
import app.events.ColorPalette;
import app.events.DeviceInfo;
import app.events.DrawableSet;
import app.events.EventSink;
import app.events.HitTester;
import app.events.Logger2;
import app.events.MessagePresenter;
import app.events.PremiumManager;
import app.events.SampleCatalog;
import app.events.Serializer;
import app.events.TextMeasureHelper;
import app.music.harmony.DurationHolder;
import app.project.state.ProjectHistory;
import app.score.layout.ScoreHelper;
import app.score.layout2.KeyboardUtil;

import com.prisadex.talvavik.model.AudioPartId_292_293_294;
import com.prisadex.talvavik.model.AudioPart_292_293_294;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import java.util.ArrayList;
import java.util.List;

import score.layout.AudioPartPosition;

/**
 * Process-wide holders that MainApplication fills once in onCreate (the premium gate and the
 * logger included), and a few edits of the current piece that the tap handlers and dialogs share.
 * Each field stays null until it is set; callers check it before use.
 */
public final class AppContainer {
    public static TextMeasureHelper textMeasureHelper;
    public static DeviceInfo deviceHelper;
    public static EventSink stringEncoder;
    public static Serializer jsonHelper;
    public static HitTester geometryHelper;
    public static ColorPalette colors;
    public static DrawableSet drawables;
    public static DrawableSet drawableSet;
    public static SampleCatalog sampleSet;
    public static MessagePresenter notationUtils;
    public static PremiumManager premiumManager;
    public static PremiumManager preManager;
    public static Logger2 logger;

    public static DrawableSet getArtworks() {
        return drawables;
    }

    public static ColorPalette getColors() {
        return colors;
    }

    public static ColorPalette getTheme() {
        return colors;
    }

    public static ColorPalette getPalette() {
        return colors;
    }

    public static ColorPalette getColorScheme() {
        return colors;
    }

    // One beat of the given unit per count: splitBeats(3, QUARTER) gives three quarter beats.
    public static ArrayList<DurationHolder> splitBeats(int count, DurationUnit_54 unit) {
        ArrayList<DurationHolder> beats = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            beats.add(new DurationHolder(unit));
        }
        return beats;
    }

    // Sets the key of one staff from the given bar column up to its next key change, as a clef
    // change runs to the next clef (ClefEditor).
    public static void setKeySignature(int staffIndex, int columnIndex, KeySignature_17 keySignature) {
        ArrayList<BarColumn_499_500_501> barColumns = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns();
        KeySignature_17 previous = barColumns.get(columnIndex).getBars().get(staffIndex).getKeySignature();
        for (int index = columnIndex; index < barColumns.size(); index++) {
            Bar_499_500_501 bar = barColumns.get(index).getBars().get(staffIndex);
            if (!bar.getKeySignature().equals(previous)) {
                break;
            }
            bar.setKeySignature(keySignature);
        }
    }

    /**
     * Splits the audio part at the tapped segment: the part keeps the samples before the segment
     * and a new part, starting at the segment's time, takes the rest.
     */
    public static void splitAudioPart(AudioPartPosition position, SheetMusic_499_500_501 sheetMusic) {
        AudioPartStore store = KeyboardUtil.audioSaveLoadManager;
        List<Float> samples = store.getParts(position.audioPartId);
        if (position.index <= 0 || position.index >= samples.size()) {
            return;
        }
        AudioPartId_292_293_294 newId = ScoreHelper.newAudioPartId();
        store.setPartsAndSave(newId, new ArrayList<>(samples.subList(position.index, samples.size())));
        store.setPartsAndSave(position.audioPartId, new ArrayList<>(samples.subList(0, position.index)));
        ArrayList<AudioPart_292_293_294> parts = sheetMusic.getAudioStaff().getAudioParts();
        for (int i = 0; i < parts.size(); i++) {
            if (parts.get(i).getAudioPartId().equals(position.audioPartId)) {
                parts.add(i + 1, new AudioPart_292_293_294(newId, app.core2.TalvaVikHelpers.toFloat(position.timeMetrical), false));
                return;
            }
        }
    }

    /**
     * Merges two audio parts into the one that starts first: the later part's samples are placed
     * at its own time (44.1 samples per time unit), silence fills a gap and overlapping samples
     * are added together. The later part is removed.
     */
    public static void mergeAudioParts(AudioPartId_292_293_294 firstId, AudioPartId_292_293_294 secondId, Project_499_500_501 project) {
        SheetMusic_499_500_501 sheetMusic = project.getSheetMusic();
        ArrayList<AudioPart_292_293_294> parts = sheetMusic.getAudioStaff().getAudioParts();
        AudioPart_292_293_294 first = null;
        AudioPart_292_293_294 second = null;
        for (AudioPart_292_293_294 part : parts) {
            if (part.getAudioPartId().equals(firstId)) {
                first = part;
            } else if (part.getAudioPartId().equals(secondId)) {
                second = part;
            }
        }
        if (first == null || second == null) {
            return;
        }
        if (second.getStartTimeMetrical() < first.getStartTimeMetrical()) {
            AudioPart_292_293_294 earlier = second;
            second = first;
            first = earlier;
        }
        ArrayList tempoSegments = MusicUtils.buildTempoTimeline(project.getPlayback(), sheetMusic);
        long offsetTime = MusicUtils.positionToMillis(second.getStartTimeMetrical(), tempoSegments)
                - MusicUtils.positionToMillis(first.getStartTimeMetrical(), tempoSegments);
        int offset = (int) (offsetTime * 441 / 10);
        AudioPartStore store = KeyboardUtil.audioSaveLoadManager;
        ArrayList<Float> merged = new ArrayList<>(store.getParts(first.getAudioPartId()));
        List<Float> later = store.getParts(second.getAudioPartId());
        while (merged.size() < offset) {
            merged.add(0.0f);
        }
        for (int i = 0; i < later.size(); i++) {
            int index = offset + i;
            if (index < merged.size()) {
                merged.set(index, merged.get(index) + later.get(i));
            } else {
                merged.add(later.get(i));
            }
        }
        store.setPartsAndSave(first.getAudioPartId(), merged);
        store.deleteParts(second.getAudioPartId());
        parts.remove(second);
    }
}
