package app.core2;

import address.ChordAddress;

import app.media.AppStore;
import app.project.state.ProjectHistory;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.Note_370_371_372;

import filter.PitchKt;

import harmony.HarmonyChord;
import harmony.Tonality;

/**
 * The piano harmonizer: the chord to add under a note entered at the cursor, in the major key of
 * the key signature of the cursor's bar. The chord it gave last is kept, so that the next note
 * can take the alternative where the first choice would repeat it. {@code kind} names which
 * holder this is.
 */
public final class IconCache {
    public final int kind;
    public HarmonyChord lastChord;

    public IconCache(int kind) {
        this.kind = kind;
    }

    /** Null when the cursor's bar is not found. */
    public final HarmonyChord lookupHarmony(ChordAddress cursor, Note_370_371_372 note) {
        Bar_499_500_501 bar = AppStore.getBarAt(cursor.layerAddress.barAddress,
                ProjectHistory.getCurrentProject().getSheetMusic());
        if (bar == null) {
            return null;
        }
        KeySignature_17 keySignature = bar.getKeySignature();
        // Each sharp moves the major tonic a fifth up, each flat a fifth down: 2 sharps give D.
        int tonicPitchClass = ((7 * keySignature.getAlternationCount()) % 12 + 12) % 12;
        Tonality key = new Tonality(PitchKt.nameForPitchClassInKey(tonicPitchClass, keySignature), 1);
        HarmonyChord chord = MusicUtils.spellNoteForKey(note, key, lastChord);
        lastChord = chord;
        return chord;
    }
}
