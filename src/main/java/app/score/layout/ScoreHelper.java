/*
 * Helpers for a score editor: level-gated logging, reading a content URI's display name, duration
 * arithmetic over chords, random ids, chord-symbol layout and note resolution. The greedy
 * decomposition in durationToRests underlies most of the duration code: the two split methods copy
 * a chord onto its pieces, consumeSilence uses it to refill leftover rest time, and
 * distributeChords uses it to pad a span. trimSilence wraps consumeSilence on a copy, so a failed
 * trim leaves the caller's list untouched. layoutChordSymbols turns chord-symbol text into text
 * and drawable view models and lifts each symbol until its text clears other text. It needs
 * AppContainer.drawables and AppContainer.textMeasureHelper to be set first.
 */
package app.score.layout;

import app.core.AppContainer;
import app.core.ChordUtils;

import app.core2.Checks;
import app.core2.TalvaVikHelpers;
import app.core2.ScoreUtils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;

import androidx.lifecycle.i0_2;

import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.ArticulationKind_262_263_264;
import com.prisadex.talvavik.model.AudioPartId_292_293_294;
import com.prisadex.talvavik.model.BarColumnId_277_278_279;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordBeamKind_128;
import com.prisadex.talvavik.model.ChordId_53;
import com.prisadex.talvavik.model.ChordLineDirectionKind_247_248;
import com.prisadex.talvavik.model.ChordSymbol_313_314_315;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Duration_54;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.MusicObjectModelsKt;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import app.coroutines.ExecutorFactory;


import app.events.DrawableSet;
import app.events.TextMeasureHelper;

import app.notation.DrawableResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;

import app.runtime.BarLayers;

import collections.CollectionAddUtils;
import collections.CollectionCopy;
import collections.ListAccess;

import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.TextViewModel;
import app.score.viewmodel.ChordSymbolViewModel;
import app.score.viewmodel.DrawableViewModel;

import app.checks.NullChecks;

import app.math.Fraction;

import filter.DurationUtilsKt;
import filter.PitchKt;

import kotlin.random.Random;

import appcontext.AppContext;

import text.StringUtilsKt;

import appsupport.CommonUtils;

import address.ChordAddress;

public class ScoreHelper {

    public static boolean[] flags = new boolean[3];


    /**
     * Level numbers follow the android.util.Log constants: 2 is VERBOSE, 3 DEBUG, 5 WARN.
     */
    public void logVerbose(String message) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public void logWarning(String message, Exception exception) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, exception);
        }
    }

    public void logDebug(String str) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    /**
     * Levels 4 and above (INFO, WARN, ERROR) always pass. Lower levels defer to Log.isLoggable for
     * the tag, so verbose and debug output appears only when that tag's level is enabled on the
     * device.
     */
    public boolean isLoggable(int level) {
        return level >= 4 || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public static ExecutorFactory cacheHelper;

    public static ScoreHelper instance;
    public static final ScoreHelper INSTANCE = new ScoreHelper();
    public static final ScoreHelper defaultInstance = new ScoreHelper();

    /**
     * Reads the "_display_name" column of the first row and returns the name from the dot found by
     * StringUtilsKt.indexOf onward, dot included; "score.xml" gives ".xml". Returns null when the
     * resolver returns no cursor or the name has no dot. The cursor is closed both on success and
     * before a failure is rethrown.
     */
    public static final String getFileExtension(Uri uri) throws IOException {
        ContentResolver contentResolver = AppContext.getApplication().getContentResolver();
        Cursor query = contentResolver.query(uri, null, null, null, null);
        if (query != null) {
            String string2;
            try {
                int columnIndex = query.getColumnIndex("_display_name");
                // A fresh cursor sits before the first row, so it must be moved before getString
                // can read a value.
                query.moveToFirst();
                String string = query.getString(columnIndex);
                NullChecks.checkNotNullExpressionValue(string, "fileName");
                int index = StringUtilsKt.indexOf(string, ".");
                if (index != -1) {
                    string2 = string.substring(index);
                    NullChecks.checkNotNullExpressionValue(string2, "this as java.lang.String).substring(startIndex)");
                } else {
                    string2 = null;
                }
            } catch (Throwable throwable) {
                CommonUtils.closeAndSuppress(query, throwable);
                throw throwable;
            }
            CommonUtils.closeAndSuppress(query, null);
            return string2;
        }
        return null;
    }

    /**
     * Same lookup as getFileExtension but keeps the part before the dot: "score.xml" gives
     * "score". A name with no dot yields null, not the whole name.
     */
    public static final String getFileNameWithoutExtension(Uri uri) throws IOException {
        ContentResolver contentResolver = AppContext.getApplication().getContentResolver();
        Cursor query = contentResolver.query(uri, null, null, null, null);
        if (query != null) {
            String string2;
            try {
                int columnIndex = query.getColumnIndex("_display_name");
                query.moveToFirst();
                String string = query.getString(columnIndex);
                NullChecks.checkNotNullExpressionValue(string, "fileName");
                int index = StringUtilsKt.indexOf(string, ".");
                if (index != -1) {
                    string2 = string.substring(0, index);
                    NullChecks.checkNotNullExpressionValue(string2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                } else {
                    string2 = null;
                }
            } catch (Throwable throwable) {
                CommonUtils.closeAndSuppress(query, throwable);
                throw throwable;
            }
            CommonUtils.closeAndSuppress(query, null);
            return string2;
        }
        return null;
    }

    /**
     * Folds each chord's total duration value into a running sum starting at Fraction.ZERO, so an
     * empty list gives zero.
     */
    public static final Fraction sumDurations(List<Chord_499_500_501> list) {
        NullChecks.checkNotNullParameter(list, "<this>");
        Fraction fraction = Fraction.ZERO;
        for (Chord_499_500_501 chord : list) {
            NullChecks.checkNotNullParameter(chord, "it");
            fraction = TalvaVikHelpers.addFraction(fraction, DurationUtilsKt.totalDurationValue(chord.getDuration()));
        }
        return fraction;
    }

    /**
     * Breaks the span into piece durations with durationToRests, allowing dotted units only when
     * the chord has notes. Each piece becomes a copy of the chord with a fresh id and that piece's
     * duration, so none of the results keeps the original id. The counter only guards against
     * index overflow.
     */
    public static final ArrayList splitChordWithNewIds(Chord_499_500_501 chord, Fraction fraction) {
        NullChecks.checkNotNullParameter(fraction, "durationValue");
        ArrayList pieces = durationToRests(fraction, !isRest(chord));
        ArrayList outList = new ArrayList(CollectionCopy.capacityOf(pieces));
        int index = 0;
        Iterator iterator = pieces.iterator();
        while (iterator.hasNext()) {
            int p = index + 1;
            if (index < 0) {
                TalvaVikHelpers.throwIndexOverflow();
                throw null;
            }
            Chord_499_500_501 chord2 = (Chord_499_500_501) iterator.next();
            Chord_499_500_501 chord3 = TalvaVikHelpers.copyChord(chord);
            chord3.setChordId(newChordId());
            chord3.setDuration(chord2.getDuration());
            outList.add(chord3);
            index = p;
        }
        return new ArrayList(outList);
    }

    /**
     * Like splitChordWithNewIds, except the first piece keeps the original chord id and only the
     * later pieces get fresh ids. Anything that refers to the original id therefore lands on the
     * first piece.
     */
    public static final ArrayList splitChordForTie(Chord_499_500_501 chord, Fraction fraction) {
        NullChecks.checkNotNullParameter(chord, "chord");
        NullChecks.checkNotNullParameter(fraction, "durationValue");
        ArrayList pieces = durationToRests(fraction, !isRest(chord));
        ArrayList outList = new ArrayList(CollectionCopy.capacityOf(pieces));
        int index = 0;
        for (Object obj : pieces) {
            int p = index + 1;
            if (index < 0) {
                TalvaVikHelpers.throwIndexOverflow();
                throw null;
            }
            Chord_499_500_501 newChord = TalvaVikHelpers.copyChord(chord);
            if (index != 0) {
                newChord.setChordId(newChordId());
            }
            newChord.setDuration(((Chord_499_500_501) obj).getDuration());
            outList.add(newChord);
            index = p;
        }
        return new ArrayList<>(outList);
    }

    /**
     * Walks bar columns in order and, in each, the cursor's staff bar and layer. It adds chord
     * durations until it reaches the cursor's bar index and chord index, then returns the sum: the
     * time from the start of the score to the start of the cursor chord. Example: bar 0 holds two
     * chords of 1/4 each and the cursor is at bar 1, chord 0, so it returns 1/2. If the address is
     * never reached, it returns the total for that staff and layer.
     */
    public static final Fraction durationBeforeCursor(SheetMusic_499_500_501 sheetMusic, ChordAddress cursorChordAddress) {
        int staffIndex = cursorChordAddress.layerAddress.barAddress.staffIndex;
        Fraction fraction = Fraction.ZERO;
        int index = 0;
        for (BarColumn_499_500_501 barColumn : sheetMusic.getBarColumns()) {

            int index2 = index + 1;
            if (index < 0) {
                TalvaVikHelpers.throwIndexOverflow();
                throw null;
            }
            int index3 = 0;
            for (Chord_499_500_501 chord : BarLayers.getLayer(
                    (Bar_499_500_501) Checks.elementAt(barColumn, staffIndex, "barColumn.bars[staffIndex]"),
                    cursorChordAddress.layerAddress.layerIndex).getChords()) {
                int index4 = index3 + 1;
                if (index3 < 0) {
                    TalvaVikHelpers.throwIndexOverflow();
                    throw null;
                }
                if (index == cursorChordAddress.layerAddress.barAddress.barIndex &&
                        index3 == cursorChordAddress.chordIndex) {
                    return fraction;
                }
                fraction = TalvaVikHelpers.addFraction(fraction, DurationUtilsKt.totalDurationValue(chord.getDuration()));
                index3 = index4;
            }
            index = index2;
        }
        return fraction;
    }

    /**
     * Each new id wraps a value drawn from Random.Default in the range 0 up to but not including
     * 10,000,000; the four factories below work the same way.
     */
    public static final AudioPartId_292_293_294 newAudioPartId() {
        return new AudioPartId_292_293_294(Random.Default.nextLong(10000000L));
    }

    public static final BarColumnId_277_278_279 newBarColumnId() {
        return new BarColumnId_277_278_279(Random.Default.nextLong(10000000L));
    }

    public static final BarId_53 newBarId() {
        return new BarId_53(Random.Default.nextLong(10000000L));
    }

    public static final ChordId_53 newChordId() {
        return new ChordId_53(Random.Default.nextLong(10000000L));
    }

    /**
     * A chord counts as a rest exactly when its note list is empty; the chords built by
     * durationToRests have no notes, so they are rests.
     */
    public static final boolean isRest(Chord_499_500_501 chord) {
        NullChecks.checkNotNullParameter(chord, "<this>");
        return chord.getNotes().isEmpty();
    }

    /**
     * Returns the chords with silenceDuration removed from their trailing rests, or null when
     * those rests cannot supply it. A zero duration returns an unchanged copy. The work runs on a
     * copy because consumeSilence may already have removed rests by the time it fails.
     */
    public static final ArrayList trimSilence(ArrayList arrayList, Fraction troublesomeSilence, int cursorChordIndex) {
        NullChecks.checkNotNullParameter(arrayList, "chords");
        NullChecks.checkNotNullParameter(troublesomeSilence, "silenceDuration");

        if (TalvaVikHelpers.isZero(troublesomeSilence)) {
            return new ArrayList(arrayList);
        }
        ArrayList arrayList3 = new ArrayList(arrayList);
        if (consumeSilence(arrayList3, troublesomeSilence, cursorChordIndex)) {
            return arrayList3;
        }
        return null;
    }

    /**
     * Mutates the list from its end. It removes the last chord only if it lies after
     * cursorChordIndex, is not a tuplet and is a rest, so the cursor chord itself is never
     * consumed. An exact match ends the work, and a shorter rest is removed with the rest of the
     * duration taken by recursion. A longer rest is replaced by undotted rests for the difference:
     * taking 1/4 from a trailing 1/2 rest appends rests totalling 1/4.
     */
    public static final boolean consumeSilence(ArrayList arrayList, Fraction consumingDuration, int cursorChordIndex) {
        if (arrayList.size() <= cursorChordIndex + 1) {
            return false;
        } else if (arrayList.isEmpty()) {
            return false;
        }

        Chord_499_500_501 chord = (Chord_499_500_501) ListAccess.getLast(arrayList);
        if (chord.getDuration().isTuplet()) {
            return false;
        } else if (!isRest(chord)) {
            return false;
        }
        Fraction chordDur = DurationUtilsKt.totalDurationValue(chord.getDuration());
        CollectionAddUtils.removeLast(arrayList);

        if (!NullChecks.areEqual(chordDur, consumingDuration)) {
            if (chordDur.compareTo(consumingDuration) < 0) {
                return consumeSilence(arrayList, TalvaVikHelpers.subtractFraction(consumingDuration, chordDur), cursorChordIndex);
            }

            Fraction remainingDur = TalvaVikHelpers.subtractFraction(chordDur, consumingDuration);
            arrayList.addAll(durationToRests(remainingDur, false));
        }
        return true;
    }


    /**
     * Returns i0_2.o applied to the kind and the two kinds ARTICULATION_11 and ARTICULATION_12.
     */
    public static final boolean isSpecialArticulation(ArticulationKind_262_263_264 articulationKind) {
        NullChecks.checkNotNullParameter(articulationKind, "<this>");
        return i0_2.o(articulationKind,
                new ArticulationKind_262_263_264[]{ArticulationKind_262_263_264.ARTICULATION_11,
                        ArticulationKind_262_263_264.ARTICULATION_12});
    }

    /**
     * Lays out each chord symbol in the bar in turn and returns one ChordSymbolViewModel per
     * symbol. Already placed symbols in this bar, plus the text lines in arrayList and arrayList2,
     * act as obstacles. Only text view models are tested for overlap; sharp and flat drawables are
     * not. Because each symbol's loop ends only after it is placed, the index stored with each
     * model equals the symbol's position in bar.getChordSymbols().
     */
    public static ArrayList layoutChordSymbols(Bar_499_500_501 bar, ArrayList arrayList, ArrayList arrayList2, float topLinePosition, float bottomLinePosition, SortedMap sortedMap, ScoreRenderConfig scoreRenderConfig) {
        ArrayList arrayList3 = new ArrayList();
        int index = 0;
        for (ChordSymbol_313_314_315 chordSymbol : bar.getChordSymbols()) {

            int index2 = index + 1;
            BarId_53 barId = bar.getBarId();
            String string = chordSymbol.getText();

            // Split the text into "#", flat "b" and plain text runs
            ArrayList parts = new ArrayList();
            // Example: "F#m7b5" splits into "F", "#", "m7", "b", "5", while "Csub" stays one run
            // because its 'b' follows "su".
            int index3 = 0;
            while (index3 < string.length()) {

                char charAt = string.charAt(index3);
                if (charAt == '#') {
                    parts.add("#");
                } else if (isFlatSymbolAt(index3, string)) {
                    parts.add("b");
                } else {
                    int index4 = index3;
                    while (index4 < string.length() && string.charAt(index4) != '#') {
                        int index5 = index4 + 1;
                        if (!isFlatSymbolAt(index4, string)) {
                            index4 = index5;
                            continue;
                        }
                        break;
                    }

                    String parsedString = string.substring(index3, index4);
                    NullChecks.checkNotNullExpressionValue(parsedString, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    parts.add(parsedString);
                    index3 = index4;
                    continue;
                }
                index3++;
            }
            // An empty symbol text still gets one empty run, so it produces a text view model at
            // the starting height.
            if (parts.isEmpty()) {
                parts.add("");
            }
            float barTopOffset = topLinePosition - 40;
            // The horizontal start is i0_2.n on the symbol's time key and sortedMap, plus
            // topLinePosition minus 40. The first attempt's top sits 90 above bottomLinePosition.
            float xPos = i0_2.n(TalvaVikHelpers.timeKey(chordSymbol.getTime()), sortedMap) + barTopOffset;
            float parts_TopY = bottomLinePosition - 90;

            // Move the symbol up until it no longer overlaps other text
            while (true) {
                ArrayList<TextViewModel> textViewModels = new ArrayList<>();
                ArrayList<DrawableViewModel> drawableViewModels = new ArrayList<>();
                // Every attempt restarts the pen at the same x, so only the vertical position
                // changes between attempts.
                float xPos2 = xPos;
                for (String string2 : (List<String>) parts) {

                    float advance;
                    if (NullChecks.areEqual(string2, "#")) {
                        float xPos2_a = xPos2 - 20;
                        float parts_TopY2 = parts_TopY - 95;
                        DrawableSet drawables = AppContainer.drawables;
                        if (drawables == null) {
                            NullChecks.throwUninitializedPropertyAccessException("drawables");
                            throw null;
                        }
                        DrawableResource sharpDrawableResourceId = drawables.sharpDrawable();
                        // The sharp is drawn 107.5 wide and 118.25 tall (50 and 55 scaled by
                        // 2.15), starting 20 left of the pen and 95 above the text top. The pen
                        // advances 57.5, so the next run starts inside the glyph's box.
                        float sharpWidth = 50 * 2.15f;
                        drawableViewModels.add(new DrawableViewModel(sharpDrawableResourceId, xPos2_a, parts_TopY2, xPos2_a + sharpWidth, parts_TopY2 + (55 * 2.15f),
                                scoreRenderConfig.sheetMusicForegroundColor));

                        advance = sharpWidth - 50;
                    } else if (NullChecks.areEqual(string2, "b")) {
                        float xPos2_a = xPos2 - 30;
                        float parts_TopY2 = parts_TopY - 95;
                        DrawableSet drawables = AppContainer.drawables;
                        if (drawables == null) {
                            NullChecks.throwUninitializedPropertyAccessException("drawables");
                            throw null;
                        }
                        DrawableResource flatDrawableResourceId = drawables.flatDrawable();
                        // The flat is 112.5 by 123.75 (scale 2.25) and starts 30 left of the pen;
                        // the advance is 112.5 minus 55, also 57.5.
                        float flatWidth = 50 * 2.25f;
                        drawableViewModels.add(new DrawableViewModel(flatDrawableResourceId, xPos2_a, parts_TopY2, xPos2_a + flatWidth, parts_TopY2 + (55 * 2.25f),
                                scoreRenderConfig.sheetMusicForegroundColor));

                        advance = flatWidth - 55;
                    } else {
                        // Text is laid out and measured at the same size, 90, so the pen moves by
                        // exactly the run's rendered width.
                        textViewModels.add(new TextViewModel(string2, xPos2, parts_TopY, 90.0f, scoreRenderConfig.sheetMusicForegroundColor, 1));

                        TextMeasureHelper textMeasureHelper = AppContainer.textMeasureHelper;
                        if (textMeasureHelper == null) {
                            NullChecks.throwUninitializedPropertyAccessException("textMeasureHelper");
                            throw null;
                        }
                        advance = textMeasureHelper.measure(string2, 90.0f).width;
                    }
                    xPos2 += advance;
                }

                // The labelled break leaves all three loops at the first overlap with an earlier
                // symbol of this bar.
                boolean isTrue = false;
                search:
                for (Object existing : arrayList3) {
                    for (TextViewModel placed : ((ChordSymbolViewModel) existing).textViewModels) {
                        for (TextViewModel candidate : textViewModels) {
                            if (ScoreUtils.textsOverlap(placed, candidate, 0.0f)) {
                                isTrue = true;
                                break search;
                            }
                        }
                    }
                }

                // Any overlap lifts the symbol 25 units and rebuilds all its view models. Only a
                // free position adds the model and moves to the next symbol.
                if (isTrue || overlapsAny(textViewModels, arrayList) || overlapsAny(textViewModels, arrayList2)) {

                    parts_TopY -= 25.0f;
                } else {
                    Highlight_17 highlight = chordSymbol.getHighlight();

                    arrayList3.add(new ChordSymbolViewModel(barId, index, textViewModels, drawableViewModels, highlight));
                    index = index2;
                    break;
                }
            }


        }

        return arrayList3;
    }

    // A 'b' is a flat sign unless it follows "Su" or "su"
    public static boolean isFlatSymbolAt(int i, String str) {
        // The i > 1 test guards the look-behind at i - 2, so a 'b' at index 0 or 1 is always taken
        // as a flat.
        boolean afterSu = i > 1
                && i0_2.o(Character.valueOf(str.charAt(i - 2)), new Character[]{Character.valueOf('S'), Character.valueOf('s')})
                && str.charAt(i - 1) == 'u';
        return !afterSu && str.charAt(i) == 'b';
    }

    /**
     * True as soon as one text model hits the lines per ScoreUtils.hitTestTextLines; an empty list
     * gives false.
     */
    public static boolean overlapsAny(List list, ArrayList arrayList) {
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (ScoreUtils.hitTestTextLines((TextViewModel) it.next(), arrayList)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a candidate note for the staff step under the clef and key with each alteration. It
     * returns the first one findMatchingNote finds among visibleNotes, trying natural, sharp,
     * flat, double sharp, then double flat, or null if none match. That order decides which
     * spelling wins when several could match.
     */
    public static final Note_370_371_372 resolveNote(int step, Clef_167 clef, KeySignature_17 keySignature, ArrayList visibleNotes) {
        NullChecks.checkNotNullParameter(clef, "clef");
        NullChecks.checkNotNullParameter(keySignature, "keySignature");
        NullChecks.checkNotNullParameter(visibleNotes, "notes");

        Note_370_371_372 createNote =
                PitchKt.createNote(step, Alteration_370_371_372.NATURAL, clef, keySignature, false);
        Note_370_371_372 createNote2 =
                PitchKt.createNote(step, Alteration_370_371_372.SHARP, clef, keySignature, false);
        Note_370_371_372 createNote3 =
                PitchKt.createNote(step, Alteration_370_371_372.FLAT, clef, keySignature, false);
        Note_370_371_372 createNote4 =
                PitchKt.createNote(step, Alteration_370_371_372.DOUBLE_SHARP, clef, keySignature, false);
        Note_370_371_372 createNote5 =
                PitchKt.createNote(step, Alteration_370_371_372.DOUBLE_FLAT, clef, keySignature, false);
        Note_370_371_372 findMatchingNote = PitchKt.findMatchingNote(visibleNotes, createNote);
        if (findMatchingNote == null) {
            findMatchingNote = PitchKt.findMatchingNote(visibleNotes, createNote2);
            if (findMatchingNote == null) {
                findMatchingNote = PitchKt.findMatchingNote(visibleNotes, createNote3);
                if (findMatchingNote == null) {
                    findMatchingNote = PitchKt.findMatchingNote(visibleNotes, createNote4);
                    if (findMatchingNote == null) {
                        findMatchingNote = PitchKt.findMatchingNote(visibleNotes, createNote5);
                    }
                }
            }
        }

        return findMatchingNote;
    }

    /**
     * Greedy decomposition: takes the first unit in getDurationUnitValues order that fits the
     * fraction, is undotted unless allowDotted, and is not EIGHTH_GRACE_CHORD. It solves the
     * remainder first and then appends a rest chord for that unit, so the chosen unit ends up
     * last. For 5/4, where a unit worth 1 is the first that fits, the result is the rests for 1/4
     * followed by that rest. A positive remainder that no unit fits throws
     * IllegalArgumentException; zero gives an empty list.
     */
    public static final ArrayList durationToRests(Fraction fraction, boolean allowDotted) {
        NullChecks.checkNotNullParameter(fraction, "durationValue");

        for (DurationUnit_54 unit : MusicObjectModelsKt.getDurationUnitValues()) {
            if (fraction.compareTo(unit.getValue()) >= 0
                    && (allowDotted || !unit.getDotted())
                    && unit != DurationUnit_54.EIGHTH_GRACE_CHORD) {
                ArrayList outList = new ArrayList();
                outList.addAll(
                        durationToRests(TalvaVikHelpers.subtractFraction(fraction, unit.getValue()), allowDotted));

                ChordId_53 temp = newChordId();
                Duration_54 createDuration = DurationUtilsKt.createDuration(unit);
                // The rest has a fresh id, no notes, empty lists, no highlight, and automatic beam
                // and line direction.
                outList.add(new Chord_499_500_501(temp, createDuration, false, new ArrayList<>(),
                        new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                        Highlight_17.NONE,
                        ChordBeamKind_128.AUTO_UNASSIGNED, new ArrayList<>(),
                        ChordLineDirectionKind_247_248.AUTO_UNASSIGNED, new ArrayList<>(),
                        new ArrayList<>()));

                return outList;
            }
        }
        Fraction fractionZero = Fraction.ZERO;
        if (!NullChecks.areEqual(fraction, Fraction.ZERO)) {
            throw new IllegalArgumentException("Error");
        }
        return new ArrayList();
    }

    /**
     * Fills the span with chords taken from the front of the list and returns them in order.
     * Chords beyond the span are dropped. When the list runs out, the remainder is padded with
     * undotted rests, and a zero span gives an empty list. Example: span 3/4 over two 1/2 chords
     * takes the first whole, then splitChordForTie cuts the second to 1/4, its first piece keeping
     * the id.
     */
    public static final ArrayList distributeChords(Fraction fraction, List list) {
        NullChecks.checkNotNullParameter(list, "chords");
        if (TalvaVikHelpers.isZero(fraction)) {
            return new ArrayList();
        }
        if (list.isEmpty()) {
            return durationToRests(fraction, false);
        }
        ArrayList outList = new ArrayList();
        Chord_499_500_501 firstChord = (Chord_499_500_501) list.get(0);
        // A tuplet group is taken whole only if its tupletValue fits the remaining span. Otherwise
        // the whole remaining span becomes rests and the group is not split.
        if (firstChord.getDuration().isTuplet()) {
            if (DurationUtilsKt.tupletValue(firstChord.getDuration().getTupletSignature()).compareTo(fraction) <= 0) {
                // The group runs from index 0 through the second value of
                // ChordUtils.getChordRange(0, 0, list), inclusive.
                outList.addAll(list.subList(0, ((Number) ChordUtils.getChordRange(0, 0, list).getSecond()).intValue() + 1));
                ArrayList outList2 = new ArrayList();
                outList2.addAll(list);
                // Removing as many leading chords as were just taken leaves exactly the chords
                // after the group for the recursive call.
                int size = outList.size();
                for (int i = 0; i < size; i++) {
                    CollectionAddUtils.removeFirst(outList2);
                }
                outList.addAll(
                        distributeChords(
                                TalvaVikHelpers.subtractFraction(fraction,
                                        DurationUtilsKt.tupletValue(firstChord.getDuration().getTupletSignature())), outList2));
                return outList;
            }
            return durationToRests(fraction, false);
        }
        if (DurationUtilsKt.totalDurationValue(firstChord.getDuration()).compareTo(fraction) <= 0) {
            outList.add(firstChord);
            ArrayList outList3 = new ArrayList();
            outList3.addAll(list);
            CollectionAddUtils.removeFirst(outList3);
            outList.addAll(
                    distributeChords(TalvaVikHelpers.subtractFraction(fraction, DurationUtilsKt.totalDurationValue(firstChord.getDuration())), outList3));
            return outList;
        }
        // The first plain chord is longer than what remains, so it is cut into pieces that exactly
        // fill the rest of the span.
        return splitChordForTie(firstChord, fraction);
    }


    public static final boolean isZeroLength(Chord_499_500_501 chord) {
        NullChecks.checkNotNullParameter(chord, "<this>");
        Duration_54 duration = chord.getDuration();
        NullChecks.checkNotNullParameter(duration, "<this>");
        // Since && binds tighter than ||, the chord counts as zero length if its unit's numerator
        // is 0, or if it is a tuplet whose bottom unit's numerator is 0.
        return duration.getDurationUnit().getValue().numerator == 0L
                || duration.isTuplet()
                && duration.getTupletSignature().getTupletBottomDurationUnit().getValue().numerator == 0L;
    }

    /**
     * Orders null before any non-null value; the same reference, including two nulls, compares
     * equal.
     */
    public static final int compareNullable(Comparable x, Comparable y) {
        if (x == y) return 0;
        if (x == null) return -1;
        if (y == null) return 1;
        return x.compareTo(y);
    }

    public static boolean isFromSource(MotionEvent event, int source) {
        // Every bit of source must be set in the event's source. Because SOURCE_TOUCHSCREEN
        // includes the SOURCE_CLASS_POINTER bits, a touchscreen event matches
        // SOURCE_CLASS_POINTER.
        return (event.getSource() & source) == source;
    }



}
