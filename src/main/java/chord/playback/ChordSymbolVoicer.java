/*
 * Turns a chord symbol's text into playable chords and returns those chords together with the list
 * of chord tones that was chosen. chordSymbolToChords parses a root (solfège or letter name), an
 * optional sharp or flat and a quality suffix, and gets the tones from the tonePicker field. When
 * asked and when earlier tones exist, it tries every octave shift of -1, 0 or 1 per tone, stepping
 * through them with incrementDigits, and keeps the set nearest the earlier tones. The chosen
 * playback kind then sends the tones either to buildBrokenChords for Alberti or arpeggio patterns,
 * or straight to createTiedChords. Both of those paths end in createTiedChords, which splits one
 * chord over a duration and ties each part to the next.
 */
package chord.playback;

import app.core2.MusicUtils;

import app.core2.TalvaVikHelpers;

import androidx.lifecycle.AppUtils;

import app.media.NotationUtils;

import app.math.Fraction;

import app.score.layout.ScoreHelper;

import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.ChordBeamKind_128;
import com.prisadex.talvavik.model.ChordLineDirectionKind_247_248;
import com.prisadex.talvavik.model.ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387;
import com.prisadex.talvavik.model.ChordSymbolPlaybackKind_385_386_387;
import com.prisadex.talvavik.model.ChordSymbolPlayback_385_386_387;
import com.prisadex.talvavik.model.ChordSymbol_313_314_315;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Duration_54;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.NoteHeadKind_237_238;
import com.prisadex.talvavik.model.Note_370_371_372;

import text.StringUtilsKt;

import filter.DurationUtilsKt;

import harmony.HarmonyNote;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import common.Pair;

import collections.CollectionAddUtils;
import collections.CollectionCopy;
import collections.EmptyList;
import collections.ListAccess;

/**
 * Holds no state besides the tonePicker, so one instance can voice successive chord symbols as
 * long as the caller passes back the tones from the previous call.
 */
public final class ChordSymbolVoicer {
    /**
     * Supplies getKeySignatureNotes, which turns a root and a list of numbers into the chord's
     * tones; parseNote is reached statically through the class instead.
     */
    public final NoteParser tonePicker = new NoteParser();

    /**
     * Returns the chords covering totalDuration and the tone list they were built from; that list
     * has the same type as previousChordSymbolHarmonyNotes, which is read only when
     * optimizeNoteSelection is true. An unknown root or quality gives an empty tone list rather
     * than an error, but an alteration other than natural, sharp or flat throws.
     */
    public final Pair<List<Chord_499_500_501>, List<HarmonyNote>> chordSymbolToChords(List<HarmonyNote> previousChordSymbolHarmonyNotes, ChordSymbol_313_314_315 chordSymbol, Fraction totalDuration, ChordSymbolPlayback_385_386_387 chordSymbolPlayback, boolean optimizeNoteSelection) {
        ArrayList symbolsToBeChanged;
        String text = chordSymbol.getText();
        StringBuilder builder = new StringBuilder();
        int length = text.length();
        // Drops every character MusicUtils.isWhitespaceOrSpace accepts, so "C m 7" is read the
        // same as "Cm7".
        for (int i = 0; i < length; i++) {
            char charAt = text.charAt(i);
            if (!MusicUtils.isWhitespaceOrSpace(charAt)) {
                builder.append(charAt);
            }
        }
        String filteredText = builder.toString();
        // The root is matched on the lowercased text, so "Sol7", "SOL7" and "sol7" all give G with
        // remainder "7".
        String lowerText = filteredText.toLowerCase(Locale.ROOT);
        // root note (solfege or letter name) and the rest of the symbol after it
        Pair<Name_370_371_372, String> chordSymbolToSymbols;
        // Solfège syllables are tried before single letters, so a symbol starting with "do" or
        // "re" takes the solfège branch and never reaches the "d" letter branch.
        if (lowerText.startsWith("do")) {
            chordSymbolToSymbols = new Pair<>(Name_370_371_372.C_NATURAL, StringUtilsKt.removePrefix(lowerText, "do"));
        } else if (lowerText.startsWith("re")) {
            chordSymbolToSymbols = new Pair<>(Name_370_371_372.D_NATURAL, StringUtilsKt.removePrefix(lowerText, "re"));
        } else if (lowerText.startsWith("mi")) {
            chordSymbolToSymbols = new Pair<>(Name_370_371_372.E_NATURAL, StringUtilsKt.removePrefix(lowerText, "mi"));
        } else if (lowerText.startsWith("fa") && !lowerText.startsWith("faug")) {
            chordSymbolToSymbols = new Pair<>(Name_370_371_372.F_NATURAL, StringUtilsKt.removePrefix(lowerText, "fa"));
        } else if (lowerText.startsWith("sol")) {
            chordSymbolToSymbols = new Pair<>(Name_370_371_372.G_NATURAL, StringUtilsKt.removePrefix(lowerText, "sol"));
        } else if (lowerText.startsWith("la")) {
            chordSymbolToSymbols = new Pair<>(Name_370_371_372.A_NATURAL, StringUtilsKt.removePrefix(lowerText, "la"));
        } else if (lowerText.startsWith("si")) {
            chordSymbolToSymbols = new Pair<>(Name_370_371_372.B_NATURAL, StringUtilsKt.removePrefix(lowerText, "si"));
        } else if (lowerText.startsWith("c")) {
            chordSymbolToSymbols = new Pair<>(Name_370_371_372.C_NATURAL, StringUtilsKt.removePrefix(lowerText, "c"));
        } else if (lowerText.startsWith("d")) {
            chordSymbolToSymbols = new Pair<>(Name_370_371_372.D_NATURAL, StringUtilsKt.removePrefix(lowerText, "d"));
        } else if (lowerText.startsWith("e")) {
            chordSymbolToSymbols = new Pair<>(Name_370_371_372.E_NATURAL, StringUtilsKt.removePrefix(lowerText, "e"));
        } else if (lowerText.startsWith("f")) {
            chordSymbolToSymbols = new Pair<>(Name_370_371_372.F_NATURAL, StringUtilsKt.removePrefix(lowerText, "f"));
        } else if (lowerText.startsWith("g")) {
            chordSymbolToSymbols = new Pair<>(Name_370_371_372.G_NATURAL, StringUtilsKt.removePrefix(lowerText, "g"));
        } else if (lowerText.startsWith("a")) {
            chordSymbolToSymbols = new Pair<>(Name_370_371_372.A_NATURAL, StringUtilsKt.removePrefix(lowerText, "a"));
        } else if (lowerText.startsWith("b")) {
            chordSymbolToSymbols = new Pair<>(Name_370_371_372.B_NATURAL, StringUtilsKt.removePrefix(lowerText, "b"));
        } else {
            // A null root skips all quality parsing below and leaves the tone list empty.
            chordSymbolToSymbols = null;
        }
        if (chordSymbolToSymbols == null) {
            symbolsToBeChanged = new ArrayList();
        } else {
            Name_370_371_372 note = chordSymbolToSymbols.first;
            // Splits an accidental off the front of the remainder; the rest, secondPart, is still
            // lowercased at this point.
            Pair<Alteration_370_371_372, String> parseNote2 = NoteParser.parseNote(chordSymbolToSymbols.second);
            Alteration_370_371_372 alteration = parseNote2.first;
            String secondPart = parseNote2.second;
            // A sharp or flat replaces the root by the name NotationUtils returns when moving it
            // up or down by 2; the quality lookup then works from that new root.
            switch (alteration) {
                case NATURAL:
                    break;
                case SHARP:
                    note = (Name_370_371_372) NotationUtils.transposeUp(note, 2).name;
                    break;
                case FLAT:
                    note = (Name_370_371_372) NotationUtils.transposeDown(note, 2).name;
                    break;
                // Any alteration value besides the three handled above ends the whole call with
                // this exception.
                default:
                    throw new IllegalArgumentException("Error");
            }
            // chord quality as written (original case), after the root and its alteration
            String substring = filteredText.substring(filteredText.length() - secondPart.length());
            // Checks on the raw substring are case sensitive and tell "M" (major) apart from "m"
            // (minor); checks on the lowercased substring accept any casing of the long names such
            // as "Maj" or "MIN". The first matching branch wins, so order matters: "CM7" gives the
            // raw "M7" list, and "Cm7" gives the raw "m7" list.
            if (AppUtils.isOneOf(substring, "", "M")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 15);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "maj", "major")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 15);
            } else if (AppUtils.isOneOf(substring, "", "m", "-")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "min", "minor")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "+", "aug")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 16);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "0", "dim")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 14);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "7")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 15, 22);
            } else if (AppUtils.isOneOf(substring, "M7")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 15, 23);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "ma7", "maj7")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 15, 23);
            } else if (AppUtils.isOneOf(substring, "mM7", "m#7", "-M7")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15, 23);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "minmaj7")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15, 23);
            } else if (AppUtils.isOneOf(substring, "m7", "-7")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15, 22);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "min7")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15, 22);
            } else if (AppUtils.isOneOf(substring, "+M7", "M7#5", "M7+5")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 16, 23);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "augmaj7")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 16, 23);
            } else if (AppUtils.isOneOf(substring, "+7", "7#5", "7+5")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 16, 22);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "aug7")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 16, 22);
            } else if (AppUtils.isOneOf(substring, "m7b5", "m705", "-7b5", "-705")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 14, 22);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "min7dim5")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 14, 22);
            } else if (AppUtils.isOneOf(substring, "07", "")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 14, 21);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "dim7")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 14, 21);
            } else if (AppUtils.isOneOf(substring, "7b5")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 14, 22);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "7dim5")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 14, 22);
            } else if (AppUtils.isOneOf(substring, "M9")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 15, 23, 5);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "maj9")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 15, 23, 5);
            } else if (AppUtils.isOneOf(substring, "9")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 15, 22, 5);
            } else if (AppUtils.isOneOf(substring, "7b9")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 15, 22, 4);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "7dim9")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 15, 22, 4);
            } else if (AppUtils.isOneOf(substring, "mM9")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15, 23, 5);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "minmaj9")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15, 23, 5);
            } else if (AppUtils.isOneOf(substring, "m9", "-9")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15, 22, 5);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "min9")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15, 22, 5);
            } else if (AppUtils.isOneOf(substring, "+M9")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 16, 23, 5);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "augmaj9")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 16, 23, 5);
            } else if (AppUtils.isOneOf(substring, "+9", "9#5")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 16, 22, 5);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "aug9")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 16, 22, 5);
            } else if (AppUtils.isOneOf(substring, "09")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 14, 21, 5);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "dim9")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 14, 21, 5);
            } else if (AppUtils.isOneOf(substring, "0b9")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 14, 21, 4);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "dimb9")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 14, 21, 4);
            } else if (AppUtils.isOneOf(substring, "11")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 15, 22, 5, 12);
            } else if (AppUtils.isOneOf(substring, "M11")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 15, 23, 5, 12);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "maj11")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 15, 23, 5, 12);
            } else if (AppUtils.isOneOf(substring, "mM11", "-M11")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15, 23, 5, 12);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "minmaj11")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15, 23, 5, 12);
            } else if (AppUtils.isOneOf(substring, "m11", "-11")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15, 22, 5, 12);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "min11")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15, 22, 5, 12);
            } else if (AppUtils.isOneOf(substring, "+M11")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 16, 23, 5, 12);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "augmaj11")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 16, 23, 5, 12);
            } else if (AppUtils.isOneOf(substring, "+11", "11#5")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 16, 22, 5, 12);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "aug11")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 16, 22, 5, 12);
            } else if (AppUtils.isOneOf(substring, "011")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 14, 21, 5, 12);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "dim11")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 14, 21, 5, 12);
            } else if (AppUtils.isOneOf(substring, "M13")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 15, 23, 5, 12, 19);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "maj13")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 15, 23, 5, 12, 19);
            } else if (AppUtils.isOneOf(substring, "13")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 15, 22, 5, 12, 19);
            } else if (AppUtils.isOneOf(substring, "mM13", "-M13")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15, 23, 5, 12, 19);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "minmaj13")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15, 23, 5, 12, 19);
            } else if (AppUtils.isOneOf(substring, "m13", "-13")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15, 22, 5, 12, 19);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "min13")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 8, 15, 22, 5, 12, 19);
            } else if (AppUtils.isOneOf(substring, "+M13")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 16, 23, 5, 12, 19);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "augmaj13")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 16, 23, 5, 12, 19);
            } else if (AppUtils.isOneOf(substring, "+13", "13#5")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 16, 22, 5, 12, 19);
            } else if (AppUtils.isOneOf(substring.toLowerCase(Locale.ROOT), "aug13")) {
                symbolsToBeChanged = this.tonePicker.getKeySignatureNotes(note, 9, 16, 22, 5, 12, 19);
            } else {
                symbolsToBeChanged = new ArrayList<>();
            }
        }
        // The search runs only when there is a previous voicing to compare with and tones to move;
        // otherwise the tones keep the octaves getKeySignatureNotes gave them.
        if (optimizeNoteSelection && (!previousChordSymbolHarmonyNotes.isEmpty() && (!symbolsToBeChanged.isEmpty()))) {
            // one octave offset (-1, 0 or 1) per note; every combination is tried and the one
            // closest to the previous harmony is kept
            ArrayList digits = new ArrayList();
            int arrayListSize = symbolsToBeChanged.size();
            for (int i5 = 0; i5 < arrayListSize; i5++) {
                digits.add(Integer.valueOf(-1));
            }
            // min starts at Integer.MAX_VALUE so the first combination, all tones an octave down,
            // is always taken as the first best.
            int min = Integer.MAX_VALUE;
            // Starts out as the unshifted list, but it is always replaced on the first pass,
            // because any sum is below min.
            ArrayList bestHarmonyNotes = symbolsToBeChanged;
            while (true) {
                // Builds one candidate by adding the digit at the same index to each tone's
                // octaves, e.g. digits [0, -1, 1] lower only the second tone and raise only the
                // third.
                ArrayList harmonyNotes = new ArrayList(CollectionCopy.sizeOrDefault(symbolsToBeChanged));
                int j = 0;
                for (Object obj5 : symbolsToBeChanged) {
                    int k = j + 1;
                    // j starts at 0 and only grows, so this guard against index overflow stays on
                    // the first branch unless j wraps past Integer.MAX_VALUE.
                    if (j >= 0) {
                        HarmonyNote harmonyNote = (HarmonyNote) obj5;
                        Name_370_371_372 name = harmonyNote.name;
                        int i7 = harmonyNote.octaves;
                        Object obj6 = digits.get(j);
                        harmonyNotes.add(new HarmonyNote(name, ((Number) obj6).intValue() + i7));
                        j = k;
                    } else {
                        TalvaVikHelpers.throwIndexOverflow();
                        throw null;
                    }
                }
                // Scores the candidate as the sum, over its tones, of the distance in half tones
                // to the nearest previous tone. A lower score means the voicing moves less from
                // the previous chord.
                int sum = 0;
                Iterator it6 = harmonyNotes.iterator();
                while (it6.hasNext()) {
                    HarmonyNote harmonyNote2 = (HarmonyNote) it6.next();
                    Iterator it = previousChordSymbolHarmonyNotes.iterator();
                    // The condition on entry to this block guarantees previous tones exist, so the
                    // first one can seed the running minimum.
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    HarmonyNote harmonyNote3 = (HarmonyNote) it.next();
                    // Each pitch is octaves * 12 plus the name's half tones from C; for example
                    // octaves 1 with 4 gives 16, octaves 0 with 7 gives 7, and their distance is
                    // 9.
                    int smallest = Math.abs((harmonyNote2.octaves * 12 + harmonyNote2.name.getHalfTonesFromC()) - (harmonyNote3.octaves * 12 + harmonyNote3.name.getHalfTonesFromC()));
                    while (it.hasNext()) {
                        HarmonyNote harmonyNote4 = (HarmonyNote) it.next();
                        int absHalfTones = Math.abs((harmonyNote2.octaves * 12 + harmonyNote2.name.getHalfTonesFromC()) - (harmonyNote4.octaves * 12 + harmonyNote4.name.getHalfTonesFromC()));
                        if (smallest > absHalfTones) {
                            smallest = absHalfTones;
                        }
                    }
                    sum += smallest;
                }
                // A strict comparison keeps the earliest combination on ties, so among equal sums
                // the one with lower offsets on the later tones wins.
                if (sum < min) {
                    bestHarmonyNotes = harmonyNotes;
                    min = sum;
                }
                // all combinations are done once every offset has reached 1
                boolean allDigitsAtMax = true;
                Iterator it7 = digits.iterator();
                while (it7.hasNext()) {
                    if (((Number) it7.next()).intValue() != 1) {
                        allDigitsAtMax = false;
                        break;
                    }
                }
                // The stop check runs before the increment, so after [1, 1, ..., 1] has been
                // scored the loop ends and a carry never runs past the last digit. With n tones,
                // 3^n candidates are scored, e.g. 27 for a seventh chord.
                if (allDigitsAtMax) {
                    symbolsToBeChanged = bestHarmonyNotes;
                    break;
                }
                // Counts like an odometer whose digits run -1, 0, 1 with the first digit changing
                // fastest: [1, -1, -1] becomes [2, -1, -1], and incrementDigits carries that to
                // [-1, 0, -1].
                digits.set(0, Integer.valueOf(((Number) digits.get(0)).intValue() + 1));
                incrementDigits(digits);
            }
        }
        // Any playback kind other than the three handled below throws
        // NoWhenBranchMatchedException.
        ChordSymbolPlaybackKind_385_386_387 chordSymbolPlaybackKind = chordSymbolPlayback.getPlaybackKind();
        List chords;
        if (chordSymbolPlaybackKind == ChordSymbolPlaybackKind_385_386_387.ALBERTI) {
            // Alberti uses four voices: the first tone, the tones from index 2 on, the second
            // tone, then the tones from index 2 on again. For [C, E, G] that is C, G, E, G, and
            // for [C, E, G, B] it is C, {G, B}, E, {G, B}. A missing part becomes an empty voice.
            ArrayList breakPatternVoices = new ArrayList();
            if (!symbolsToBeChanged.isEmpty()) {
                breakPatternVoices.add(TalvaVikHelpers.singletonListOf(symbolsToBeChanged.get(0)));
            } else {
                breakPatternVoices.add(EmptyList.empty);
            }
            if (symbolsToBeChanged.size() > 2) {
                breakPatternVoices.add(symbolsToBeChanged.subList(2, symbolsToBeChanged.size()));
            } else {
                breakPatternVoices.add(EmptyList.empty);
            }
            if (symbolsToBeChanged.size() > 1) {
                breakPatternVoices.add(TalvaVikHelpers.singletonListOf(symbolsToBeChanged.get(1)));
            } else {
                breakPatternVoices.add(EmptyList.empty);
            }
            if (symbolsToBeChanged.size() > 2) {
                breakPatternVoices.add(symbolsToBeChanged.subList(2, symbolsToBeChanged.size()));
            } else {
                breakPatternVoices.add(EmptyList.empty);
            }
            chords = buildBrokenChords(symbolsToBeChanged, breakPatternVoices, totalDuration, toDurationUnit(chordSymbolPlayback.getBrokenChordNoteDuration()).getValue(), chordSymbolPlayback.getUseSustainPedal(), true);
        } else if (chordSymbolPlaybackKind == ChordSymbolPlaybackKind_385_386_387.ARPEGGIO) {
            // An arpeggio gives each tone its own voice in list order, so the number of voices
            // equals the number of tones; an empty tone list still yields one empty voice so
            // buildBrokenChords has something to play.
            ArrayList breakPatternVoices = new ArrayList();
            if (!symbolsToBeChanged.isEmpty()) {
                ArrayList breakPatternVoices2 = new ArrayList(CollectionCopy.sizeOrDefault(symbolsToBeChanged));
                Iterator it8 = symbolsToBeChanged.iterator();
                while (it8.hasNext()) {
                    breakPatternVoices2.add(TalvaVikHelpers.singletonListOf((HarmonyNote) it8.next()));
                }
                // Appends the one-tone voices built above to breakPatternVoices, the list passed
                // on below.
                CollectionAddUtils.addAllTo(breakPatternVoices2, breakPatternVoices);
            } else {
                breakPatternVoices.add(EmptyList.empty);
            }
            chords = buildBrokenChords(symbolsToBeChanged, breakPatternVoices, totalDuration, toDurationUnit(chordSymbolPlayback.getBrokenChordNoteDuration()).getValue(), chordSymbolPlayback.getUseSustainPedal(), false);
        } else if (chordSymbolPlaybackKind == ChordSymbolPlaybackKind_385_386_387.FULL_CHORD) {
            // Plays all tones together for the whole duration, split into tied parts where
            // createTiedChords needs it.
            chords = createTiedChords(totalDuration, symbolsToBeChanged);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The second element is the tone list after the octave search, which is what the next call
        // should receive as its previous tones.
        return new Pair<>(chords, symbolsToBeChanged);
    }

    /**
     * Plays breakPatternVoices in order, one chord group per voice, until duration is used up.
     * Alberti patterns repeat from the first voice; an arpeggio goes through the voices once.
     * harmonyNoteList is used only to track tones that were never played, and these are added to
     * the final chord.
     */
    public static List buildBrokenChords(ArrayList harmonyNoteList, ArrayList breakPatternVoices, Fraction duration, Fraction noteDuration, boolean useSustainPedal, boolean isAlberti) {
        // A zero duration returns at once, which also keeps the leftover step below from reading
        // the last element of an empty chord list.
        if (TalvaVikHelpers.isZero(duration)) {
            return EmptyList.empty;
        }
        // Starts as a copy of all tones and shrinks as voices are played, so the caller's list is
        // not changed here.
        ArrayList leftOverNotes = new ArrayList(harmonyNoteList);
        ArrayList chords = new ArrayList();
        Fraction remainingDuration = duration;
        while (true) {
            // an Alberti pattern starts again from its first voice until the duration is used up
            int i3 = 0;
            // The inner loop plays one pass over the voices. After a full Alberti pass it breaks
            // so the outer loop resets i3 to 0. A zero remaining duration, or the end of an
            // arpeggio's single pass, reaches the leftover step and returns.
            while (true) {
                if (!TalvaVikHelpers.isZero(remainingDuration)) {
                    Fraction chordDuration;
                    // Each voice gets noteDuration, or less when less remains, except that the
                    // last arpeggio voice takes all that is left. For example, with three voices,
                    // a noteDuration of 1/8 and a duration of 1/2, the voices get 1/8, 1/8 and
                    // 1/4.
                    if (!isAlberti && i3 == TalvaVikHelpers.lastIndex(breakPatternVoices)) {
                        // the last arpeggio voice lasts for the rest of the duration
                        chordDuration = remainingDuration;
                    } else if (remainingDuration.compareTo(noteDuration) > 0) {
                        chordDuration = noteDuration;
                    } else {
                        chordDuration = remainingDuration;
                    }
                    List<HarmonyNote> remainingHarmonyNotes = (List<HarmonyNote>) breakPatternVoices.get(i3);
                    // with the sustain pedal, notes of the previous chord that are not in this voice are held over
                    Iterable movedTiedNotes;
                    // With the pedal on, each note of the previous chord that is not in this voice
                    // (matched by name and octaves) is held into the new chord, so notes pile up
                    // as the pattern goes on.
                    if (!chords.isEmpty() && useSustainPedal) {
                        ArrayList keptNotes = new ArrayList();
                        movedTiedNotes = keptNotes;
                        for (Note_370_371_372 note : ((Chord_499_500_501) ListAccess.last(chords)).getNotes()) {
                            boolean inVoice = false;
                            for (HarmonyNote it5 : remainingHarmonyNotes) {
                                if (it5.name == note.getName() && it5.octaves == note.getOctavesFromMiddleC()) {
                                    inVoice = true;
                                    break;
                                }
                            }
                            if (!inVoice) {
                                keptNotes.add(note);
                            }
                        }
                    } else {
                        movedTiedNotes = EmptyList.empty;
                    }
                    // Marks the held notes inside the previous chord itself as tied, which joins
                    // them to their copies in the chord built next.
                    Iterator it2 = movedTiedNotes.iterator();
                    while (it2.hasNext()) {
                        ((Note_370_371_372) it2.next()).setTied(true);
                    }
                    // Converts the held notes back to HarmonyNote form so they can be merged with
                    // this voice's tones.
                    ArrayList remainingNotes = new ArrayList(CollectionCopy.sizeOrDefault(movedTiedNotes));
                    Iterator it1 = movedTiedNotes.iterator();
                    while (it1.hasNext()) {
                        Note_370_371_372 note = (Note_370_371_372) it1.next();
                        remainingNotes.add(new HarmonyNote(note.getName(), note.getOctavesFromMiddleC()));
                    }
                    // Held notes come first, then the voice's own tones, and all of them sound
                    // together for chordDuration.
                    ArrayList harmonyNotesArray3 = createTiedChords(chordDuration, new ArrayList(ListAccess.plus(remainingNotes, remainingHarmonyNotes)));
                    NoteMatcher hashCombiner = new NoteMatcher(remainingHarmonyNotes);
                    // Drops from leftOverNotes whatever the matcher built from this voice's tones
                    // selects, so that only the remaining tones reach the leftover step.
                    leftOverNotes.removeIf(new FunctionPredicate(hashCombiner));
                    CollectionAddUtils.addAllTo(harmonyNotesArray3, chords);
                    // Reducing the remaining duration by exactly what this voice used lets the
                    // zero check end the loop once the whole duration is covered.
                    remainingDuration = TalvaVikHelpers.subtractFraction(remainingDuration, chordDuration);
                    i3++;
                    if (i3 != breakPatternVoices.size()) {
                        continue;
                    }
                    // Only Alberti restarts the pattern here; for an arpeggio this point is
                    // reached only after its last voice, which has already taken all the remaining
                    // duration.
                    if (isAlberti) {
                        break;
                    }
                }
                // notes that were never played are added to the last chord
                if (!leftOverNotes.isEmpty()) {
                    // For example, an arpeggio of [C, E, G] whose duration equals noteDuration
                    // plays only C, and E and G end up here. They are built with the last chord's
                    // duration unit, and only the notes of the final part that createTiedChords
                    // returns are appended to that last chord.
                    Chord_499_500_501 obj1 = (Chord_499_500_501) ListAccess.last(chords);
                    ArrayList chords2 = createTiedChords(obj1.getDuration().getDurationUnit().getValue(), leftOverNotes);
                    ArrayList<Note_370_371_372> notes = obj1.getNotes();
                    CollectionAddUtils.addAllTo(((Chord_499_500_501) ListAccess.last(chords2)).getNotes(), notes);
                }
                return chords;
            }
        }
    }

    /**
     * Builds one chord from the given tones with a placeholder quarter duration, lets
     * ScoreHelper.splitChordWithNewIds split it into the parts that cover the duration, and ties
     * every part except the last to the next. An empty tone list still produces chords, just with
     * no notes.
     */
    public static ArrayList createTiedChords(Fraction duration, ArrayList harmonyNotes) {
        ArrayList allNotes = new ArrayList(CollectionCopy.sizeOrDefault(harmonyNotes));
        for (HarmonyNote harmonyNote : (ArrayList<HarmonyNote>) harmonyNotes) {
            // Each tone becomes a note with the same fixed settings: untied at first,
            // velocity-like value 80 and a regular note head.
            allNotes.add(new Note_370_371_372(harmonyNote.name, harmonyNote.octaves, false, 80, NoteHeadKind_237_238.REGULAR, false));
        }
        // The quarter duration only fills the template; the length that counts is the one passed
        // to the split below.
        Chord_499_500_501 newChord = new Chord_499_500_501(ScoreHelper.newChordId(), new Duration_54(DurationUnit_54.QUARTER, false, DurationUtilsKt.defaultTupletSignature()), false, AppUtils.toArrayList(allNotes), new ArrayList(), new ArrayList(), new ArrayList(), Highlight_17.NONE, ChordBeamKind_128.AUTO_UNASSIGNED, new ArrayList(), ChordLineDirectionKind_247_248.AUTO_UNASSIGNED, new ArrayList(), new ArrayList());
        Fraction duration2 = duration;
        // The split assigns new ids, so the id made for the template does not need to survive.
        ArrayList chords = ScoreHelper.splitChordWithNewIds(newChord, duration2);
        int i = 0;
        for (Object ou : chords) {
            int i1 = i + 1;
            if (i >= 0) {
                Chord_499_500_501 chord = (Chord_499_500_501) ou;
                // every part but the last is tied to the next one
                if (i != TalvaVikHelpers.lastIndex(chords)) {
                    Iterator<Note_370_371_372> it = chord.getNotes().iterator();
                    while (it.hasNext()) {
                        it.next().setTied(true);
                    }
                }
                i = i1;
            } else {
                TalvaVikHelpers.throwIndexOverflow();
                throw null;
            }
        }
        return chords;
    }

    /**
     * Carries the odometer used by the octave search: it finds the first digit equal to 2, resets
     * it to -1, adds 1 to the next digit and calls itself again in case that digit also reached 2.
     * For example, [2, 1, -1] becomes [-1, 2, -1] and then [-1, -1, 0]. A list with no 2 is left
     * as it is.
     */
    public static void incrementDigits(ArrayList arrayList) {
        int arrayListSize = arrayList.size();
        int i = 0;
        while (i < arrayListSize) {
            Object obj = arrayList.get(i);
            Integer num = (Integer) obj;
            // Null entries are passed over like any digit other than 2.
            if (num == null || num.intValue() != 2) {
                i++;
            } else {
                // carry over to the next digit
                arrayList.set(i, -1);
                // Reads the next digit with no bounds check; the caller stops counting before the
                // last digit can reach 2.
                Object obj2 = arrayList.get(i + 1);
                arrayList.set(i + 1, Integer.valueOf(((Integer) obj2).intValue() + 1));
                incrementDigits(arrayList);
                return;
            }
        }
    }

    /**
     * Maps the broken-chord note length setting to the DurationUnit whose Fraction value
     * buildBrokenChords uses as the length of each voice. There are four one-to-one cases, and any
     * other value throws NoWhenBranchMatchedException.
     */
    public static DurationUnit_54 toDurationUnit(ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387 brokenChordNoteDuration) {
        switch (brokenChordNoteDuration) {
            case QUARTER_NOTE:
                return DurationUnit_54.QUARTER;
            case EIGHTH_NOTE:
                return DurationUnit_54.EIGHTH;
            case SIXTEENTH_NOTE:
                return DurationUnit_54.SIXTEENTH;
            case THIRTY_SECOND_NOTE:
                return DurationUnit_54.THIRTY_SECOND;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
