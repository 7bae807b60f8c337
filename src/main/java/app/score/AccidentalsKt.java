/*
 * Decides whether a note at a given chord position in a bar must show an accidental. It first
 * walks the same layer's earlier chords backward, and the most recent note on the same letter
 * settles the answer. Only when no earlier note does so is the note's spelling compared with the
 * bar's key signature count. The lookup goes through BarLayers, ModelUtils and PitchKt.
 */
package app.score;

import address.LayerIndex;

import app.runtime.BarLayers;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.ModelUtils;
import com.prisadex.talvavik.model.Note_370_371_372;

import filter.PitchKt;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class AccidentalsKt {

    @SuppressWarnings("java:S134")
    public static boolean needsAccidental(@NotNull final LayerIndex layerIndex,
            final int index, @NotNull final Bar_499_500_501 bar,
            @NotNull final Note_370_371_372 note) {
        final Layer_499_500_501 layer = BarLayers.getLayer(bar, layerIndex);
        // Scans from the chord just before index back to the first chord; an index of 0 skips the
        // scan and goes straight to the key signature.
        for (int i = index - 1; -1 < i; i--) {
            {
                final Chord_499_500_501 chord = (Chord_499_500_501) ModelUtils.chordAt(layer, i, "layer.chords[index]");
                for (final Note_370_371_372 chordNote : chord.getNotes()) {
                    // A note that PitchKt.isSamePitch matches decides first: this spelling is
                    // already in force, so no sign is needed.
                    if (PitchKt.isSamePitch(chordNote, note)) {
                        return false;
                    }
                    // An earlier note on the same letter with another alteration forces a sign,
                    // e.g. F_NATURAL after an F_SHARP earlier in the layer. Notes on other letters
                    // fall through to the next note or chord.
                    if (chordNote.getName().getStepsFromC() == note.getName().getStepsFromC() && chordNote.getName().getAlteration() != note.getName().getAlteration()) {
                        return true;
                    }
                }
            }
        }
        // Positive counts mean sharps and negative counts mean flats, as the thresholds show.
        // Sharps enter in the order F C G D A E B, so F_SHARP is in the key from 1 and B_SHARP
        // only at 7; flats enter in the reverse order.
        final int keySignatureAlterations = bar.getKeySignature().getAlternationCount();
        // A natural needs a sign when the key alters its letter, a sharp when the key does not
        // sharpen it, and a flat when the key does not flatten it. E.g. D_NATURAL with 4 sharps: 3
        // < 4, so true; with 2 flats neither bound is passed, so false.
        switch (note.getName()) {
            case C_NATURAL:
                if (1 < keySignatureAlterations || -5 > keySignatureAlterations) {
                    return true;
                }
                break;
            case C_SHARP:
                if (2 > keySignatureAlterations) {
                    return true;
                }
                break;
            case C_FLAT:
                if (-6 < keySignatureAlterations) {
                    return true;
                }
                break;
            case C_DOUBLE_FLAT:
            case C_DOUBLE_SHARP:
            case D_DOUBLE_FLAT:
            case D_DOUBLE_SHARP:
            case E_DOUBLE_FLAT:
            case E_DOUBLE_SHARP:
            case F_DOUBLE_FLAT:
            case F_DOUBLE_SHARP:
            case G_DOUBLE_FLAT:
            case G_DOUBLE_SHARP:
            case A_DOUBLE_FLAT:
            case A_DOUBLE_SHARP:
            case B_DOUBLE_FLAT:
            case B_DOUBLE_SHARP:
                // No key count reaches double sharps or flats, so these always need a sign unless
                // an earlier note settled them.
                return true;
            case D_NATURAL:
                if (3 < keySignatureAlterations || -3 > keySignatureAlterations) {
                    return true;
                }
                break;
            case D_SHARP:
                if (4 > keySignatureAlterations) {
                    return true;
                }
                break;
            case D_FLAT:
                if (-4 < keySignatureAlterations) {
                    return true;
                }
                break;
            case E_NATURAL:
                if (5 < keySignatureAlterations || -1 > keySignatureAlterations) {
                    return true;
                }
                break;
            case E_SHARP:
                if (6 > keySignatureAlterations) {
                    return true;
                }
                break;
            case E_FLAT:
                if (-2 < keySignatureAlterations) {
                    return true;
                }
                break;
            case F_NATURAL:
                if (0 < keySignatureAlterations || -6 > keySignatureAlterations) {
                    return true;
                }
                break;
            case F_SHARP:
                if (1 > keySignatureAlterations) {
                    return true;
                }
                break;
            case F_FLAT:
                if (-7 < keySignatureAlterations) {
                    return true;
                }
                break;
            case G_NATURAL:
                if (2 < keySignatureAlterations || -4 > keySignatureAlterations) {
                    return true;
                }
                break;
            case G_SHARP:
                if (3 > keySignatureAlterations) {
                    return true;
                }
                break;
            case G_FLAT:
                if (-5 < keySignatureAlterations) {
                    return true;
                }
                break;
            case A_NATURAL:
                if (4 < keySignatureAlterations || -2 > keySignatureAlterations) {
                    return true;
                }
                break;
            case A_SHARP:
                if (5 > keySignatureAlterations) {
                    return true;
                }
                break;
            case A_FLAT:
                if (-3 < keySignatureAlterations) {
                    return true;
                }
                break;
            case B_NATURAL:
                if (6 < keySignatureAlterations || 0 > keySignatureAlterations) {
                    return true;
                }
                break;
            case B_SHARP:
                if (7 > keySignatureAlterations) {
                    return true;
                }
                break;
            case B_FLAT:
                if (-1 < keySignatureAlterations) {
                    return true;
                }
                break;
            default:
                // Thrown for any name constant not listed above.
                throw new NoWhenBranchMatchedException();
        }
        // Reached when the key signature already gives this note's spelling.
        return false;
    }
}
