package app.runtime;

import address.LayerIndex;

import app.core2.TalvaVikHelpers;
import app.math.Fraction;
import app.score.layout.ScoreHelper;

import filter.DurationUtilsKt;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.BarLineKind_233_234;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.LineBreakKind_249_250;
import com.prisadex.talvavik.model.LineBreak_249_250;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.TimeSignature_17;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar's two layers (voices): picking one by its index, listing both, and the questions the
 * editor asks about them. The several names are the names the callers use.
 */
public final class BarLayers {
    private BarLayers() {
    }

    public static Layer_499_500_501 getLayer(Bar_499_500_501 bar, LayerIndex layerIndex) {
        return layerIndex == LayerIndex.LAYER_1 ? bar.getLayer1() : bar.getLayer2();
    }

    public static Layer_499_500_501 layer(Bar_499_500_501 bar, LayerIndex layerIndex) {
        return getLayer(bar, layerIndex);
    }

    public static Layer_499_500_501 layerAt(Bar_499_500_501 bar, LayerIndex layerIndex) {
        return getLayer(bar, layerIndex);
    }

    public static Layer_499_500_501 getVoice(Bar_499_500_501 bar, LayerIndex layerIndex) {
        return getLayer(bar, layerIndex);
    }

    /** Layer 1, then layer 2. */
    public static List<Layer_499_500_501> getLayers(Bar_499_500_501 bar) {
        ArrayList<Layer_499_500_501> layers = new ArrayList<>(2);
        layers.add(bar.getLayer1());
        layers.add(bar.getLayer2());
        return layers;
    }

    public static List<Layer_499_500_501> layers(Bar_499_500_501 bar) {
        return getLayers(bar);
    }

    public static List<Layer_499_500_501> layersOf(Bar_499_500_501 bar) {
        return getLayers(bar);
    }

    /**
     * True when the second layer is in use, as the bar layout counts it: it holds a chord that is
     * no rest or was added by hand, so the bar is written in two voices.
     */
    public static boolean hasLayers(Bar_499_500_501 bar) {
        for (Chord_499_500_501 chord : bar.getLayer2().getChords()) {
            if (!ScoreHelper.isRest(chord) || chord.getAddedManually()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when no chord of either layer has a note: the bar holds only rests and shows as one
     * empty bar, so a tap anywhere in it means its first chord.
     */
    public static boolean isEmptyBar(Bar_499_500_501 bar) {
        for (Layer_499_500_501 layer : getLayers(bar)) {
            for (Chord_499_500_501 chord : layer.getChords()) {
                if (!ScoreHelper.isRest(chord)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isSingleChordBar(Bar_499_500_501 bar) {
        return isEmptyBar(bar);
    }

    /**
     * A new, empty bar column after the given one's pattern: the same time signature, and for
     * every staff an empty bar with that staff's clef and key signature. It gets its own id, a
     * normal barline and no repeats, tempo changes, line break or rehearsal marks.
     */
    public static BarColumn_499_500_501 copyBarColumn(BarColumn_499_500_501 barColumn) {
        TimeSignature_17 time = barColumn.getTimeSignature();
        TimeSignature_17 timeSignature = new TimeSignature_17(time.getNumerator(), time.getDenominator(), time.getCommonTime(), time.getCutTime());
        BarColumn_499_500_501 copy = new BarColumn_499_500_501(
                false,
                timeSignature,
                false,
                false,
                false,
                BarLineKind_233_234.NORMAL,
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new LineBreak_249_250(LineBreakKind_249_250.NONE, Highlight_17.NONE),
                ScoreHelper.newBarColumnId(),
                new ArrayList<>());
        for (Bar_499_500_501 bar : barColumn.getBars()) {
            copy.getBars().add(TalvaVikHelpers.createEmptyBar(timeSignature, bar.getKeySignature(), bar.getClef()));
        }
        return copy;
    }

    public static BarColumn_499_500_501 copyOf(BarColumn_499_500_501 barColumn) {
        return copyBarColumn(barColumn);
    }

    /**
     * The time in a layer, in 64ths from the bar's start, of a tap at the given fraction (0 to 1)
     * of the chord at chordIndex: the lengths of the chords before it plus that part of its own.
     * An index past the last chord gives the end of the layer.
     */
    public static float timeAt(int chordIndex, float fraction, ArrayList<Chord_499_500_501> chords) {
        float time = 0f;
        for (int i = 0; i < chords.size() && i <= chordIndex; i++) {
            Fraction length = DurationUtilsKt.totalDurationValue(chords.get(i).getDuration());
            float value = (float) length.getNumerator() / length.getDenominator();
            time += i < chordIndex ? value : value * fraction;
        }
        return time;
    }

    public static float computeX(int chordIndex, float fraction, ArrayList<Chord_499_500_501> chords) {
        return timeAt(chordIndex, fraction, chords);
    }

    public static float positionToTick(int chordIndex, float fraction, ArrayList<Chord_499_500_501> chords) {
        return timeAt(chordIndex, fraction, chords);
    }

    /**
     * The first bar column that is not a pickup measure: 1 when the piece opens with a pickup,
     * else 0. Callers fall back to 0 when the piece has no such column.
     */
    public static int getFirstBarIndex(SheetMusic_499_500_501 sheetMusic) {
        List<BarColumn_499_500_501> columns = sheetMusic.getBarColumns();
        return !columns.isEmpty() && columns.get(0).getPickupMeasure() ? 1 : 0;
    }

    public static int getBarLayerIndex(SheetMusic_499_500_501 sheetMusic) {
        return getFirstBarIndex(sheetMusic);
    }
}
