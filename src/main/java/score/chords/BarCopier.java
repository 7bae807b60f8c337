package score.chords;

import app.score.layout.ScoreHelper;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.TimeSignature_17;

import java.util.ArrayList;

import filter.DurationUtilsKt;

/**
 * Duplicates bar content (layer contents) into another bar.
 */
public final class BarCopier {

    /**
     * Copy the chord data from each layer of {@code sourceBar} into the same-numbered layer of
     * {@code targetBar}.
     */
    public static void copyBarLayers(
            Bar_499_500_501 sourceBar, Bar_499_500_501 targetBar, TimeSignature_17 timeSignature) {
        // Only layers 1 and 2 are copied, both against the same time signature.
        copyLayerChords(sourceBar.getLayer1(), targetBar.getLayer1(), timeSignature);
        copyLayerChords(sourceBar.getLayer2(), targetBar.getLayer2(), timeSignature);
    }

    /**
     * Redistribute {@code sourceLayer.chords} over the length of the time signature and store them
     * in {@code targetLayer}, each with a fresh chord ID.
     */
    public static void copyLayerChords(
            Layer_499_500_501 sourceLayer,
            Layer_499_500_501 targetLayer,
            TimeSignature_17 timeSignature) {
        // Chords are spread over the length of the given time signature, which need not match the
        // source bar.
        ArrayList<Chord_499_500_501> distributed =
                ScoreHelper.distributeChords(
                        DurationUtilsKt.timeSignatureLength(timeSignature), sourceLayer.getChords());

        for (Chord_499_500_501 chord : distributed) {
            // Each chord in the result gets a new ID before it is stored in the target.
            chord.setChordId(ScoreHelper.newChordId());
        }

        // The target's chord list is replaced, not appended to.
        targetLayer.setChords(distributed);
    }
}
