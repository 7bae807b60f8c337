/*
 * Cleans up the chord lists of bars and holds small shared helpers: argument checks, reads and
 * writes of settings held by the saved-pieces cache, note-name parsing for MusicXML import and
 * tool-type tests. normalizeChords rewrites one list in fixed stages. It drops a zero-length last
 * chord, clears stray tuplet flags, splits dotted rests, merges or reorders neighbouring rests and
 * collapses all-rest tuplets. After any change it restarts from the top by recursion. normalizeBar
 * applies this to both layers of a bar, and normalizeAllBars does so for every bar of the current
 * project while holding the app-wide lock.
 */
package app.core2;

import app.core.ChordUtils;
import app.pieces.PieceRepository;
import app.project.state.ProjectHistory;
import app.score.layout.ScoreHelper;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordSymbolPlayback_385_386_387;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DarkModeKind_124;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.NoteNameKind_133;
import com.prisadex.talvavik.model.PlaybackKind_110;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;
import com.prisadex.talvavik.model.TupletSignature_54;
import com.prisadex.talvavik.musicxml.import_.MusicXMLImportException;
import filter.DurationUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;


public class ChordHelper {

    /**
     * Shared instance; onHeightChanged is the only instance method, and every other member is
     * static.
     */
    public static final ChordHelper INSTANCE = new ChordHelper();

    /**
     * The sheet view's second height listener (threads.ThreadPool is the first, and moves the
     * camera): none of the state held here depends on the view's height.
     */
    public final void onHeightChanged(int height, int oldHeight) {
    }
    /**
     * Android framework attribute ids in the order name, id, tag; the second array is the same
     * list without id.
     */
    public static final int[] ATTRIBUTES_NAME_ID_TAG = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] ATTRIBUTES_NAME_TAG = {android.R.attr.name, android.R.attr.tag};

    /**
     * Precondition helpers: each throws at once when its check fails, and checkNonNegative throws
     * with no message.
     */
    public static void checkArgument(String str, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkNonNegative(int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Mutates the list in place. Each stage either changes nothing or edits the list, calls itself
     * on the result and returns. A call therefore ends only after one full pass in which no stage
     * found anything to change. An empty list falls through every stage untouched.
     */
    public static void normalizeChords(ArrayList<Chord_499_500_501> chords) {
        // Stage 1: a last chord whose total duration is zero is dropped, and the check repeats on
        // the new last chord.
        if (!chords.isEmpty() && TalvaVikHelpers.isZero(DurationUtilsKt.totalDurationValue(((Chord_499_500_501) CollectionsKt.last(chords)).getDuration()))) {
            CollectionsKt.removeLast(chords);
            normalizeChords(chords);
            return;
        }
        // Stage 2 scans backwards. A zero-length tuplet chord keeps its tuplet flag only when the
        // chord after it is also a tuplet. As the last chord it always loses the flag.
        for (int chordIndex = chords.size() - 1; -1 < chordIndex; chordIndex--) {
            Object obj = chords.get(chordIndex);
            Intrinsics.checkNotNullExpressionValue(obj, "chords[chordIndex]");
            Chord_499_500_501 chord = (Chord_499_500_501) obj;
            if (ScoreHelper.isZeroLength(chord) && chord.getDuration().isTuplet()) {
                if (chordIndex != TalvaVikHelpers.lastIndex(chords)) {
                    int i = chordIndex + 1;
                    if (!((Chord_499_500_501) chords.get(i)).getDuration().isTuplet()) {
                        chord.getDuration().setTuplet(false);
                    }
                } else {
                    chord.getDuration().setTuplet(false);
                }
            }
        }
        // Stage 3: the first dotted non-tuplet rest is replaced by the chords splitChordForTie
        // builds from its unit value.
        Iterator<Chord_499_500_501> it = chords.iterator();
        int dottedIndex = 0;
        while (it.hasNext()) {
            int nextDottedIndex = dottedIndex + 1;
            Chord_499_500_501 next = it.next();
            if (ScoreHelper.isRest(next) && !next.getDuration().isTuplet() && next.getDuration().getDurationUnit().getDotted()) {
                // The rest is removed and the replacement is inserted at the same index, so the
                // pieces sit exactly where the rest was.
                chords.remove(dottedIndex);
                chords.addAll(dottedIndex, ScoreHelper.splitChordForTie(next, DurationUtilsKt.durationUnitValue(next.getDuration())));
                // Returning right after the recursive call means the iterator, now stale after the
                // list edit, is never advanced again.
                normalizeChords(chords);
                return;
            }
            dottedIndex = nextDottedIndex;
        }
        // Stage 4 looks at each rest and its neighbour. It only touches pairs where neither rest
        // is a tuplet and neither was added manually.
        Iterator<Chord_499_500_501> it2 = chords.iterator();
        int index = 0;
        while (true) {
            if (it2.hasNext()) {
                Chord_499_500_501 next = it2.next();
                int nextIndex = index + 1;
                // The last chord has no following chord, so the scan stops one short of the end.
                if (index >= chords.size() - 1) {
                    break;
                }
                Object obj2 = chords.get(index + 1);
                Intrinsics.checkNotNullExpressionValue(obj2, "chords[index + 1]");
                Chord_499_500_501 following = (Chord_499_500_501) obj2;
                if (ScoreHelper.isRest(next) && ScoreHelper.isRest(following) && !next.getDuration().isTuplet() && !following.getDuration().isTuplet() && !next.getAddedManually() && !following.getAddedManually()) {
                    // Equal values no larger than a dotted half are merged in the else branch. In
                    // every other case the pair can only be reordered.
                    if (!Intrinsics.areEqual(DurationUtilsKt.durationUnitValue(next.getDuration()), DurationUtilsKt.durationUnitValue(following.getDuration())) || DurationUtilsKt.durationUnitValue(next.getDuration()).compareTo(DurationUnit_54.HALF_DOTTED.getValue()) > 0) {
                        if (DurationUtilsKt.durationUnitValue(next.getDuration()).compareTo(DurationUtilsKt.durationUnitValue(following.getDuration())) > 0) {
                            // When the first rest is longer, the following one is taken out and
                            // reinserted before it, so the shorter rest comes first. Equal rests
                            // above a dotted half are left as they are.
                            chords.remove(nextIndex);
                            chords.add(index, following);
                            normalizeChords(chords);
                            return;
                        }
                    } else {
                        // Two equal rests of value v become one rest of value 2v: the second is
                        // removed and the first gets a duration built from 2v.
                        chords.remove(nextIndex);
                        next.setDuration(DurationUtilsKt.createDuration(DurationUnit_54.Companion.fromValue(TalvaVikHelpers.multiplyByInt(2, DurationUtilsKt.durationUnitValue(next.getDuration())))));
                        normalizeChords(chords);
                        return;
                    }
                }
                index = nextIndex;
            } else {
                break;
            }
        }
        // Stage 5: a tuplet group made only of rests is replaced by ordinary rests that fill the
        // same span. The last chord is never examined as a group start.
        Iterator<Chord_499_500_501> it3 = chords.iterator();
        int tupletIndex = 0;
        while (true) {
            if (it3.hasNext()) {
                Chord_499_500_501 next = it3.next();
                int nextTupletIndex = tupletIndex + 1;
                if (tupletIndex >= chords.size() - 1) {
                    break;
                }
                if (next.getDuration().isTuplet()) {
                    // getChordRange gives the group's first and last indices, both inclusive,
                    // which is why the sublist end adds one.
                    kotlin.Pair chordRange = ChordUtils.getChordRange(tupletIndex, 0, chords);
                    List<Chord_499_500_501> subList = chords.subList(((Number) chordRange.getFirst()).intValue(), ((Number) chordRange.getSecond()).intValue() + 1);
                    Intrinsics.checkNotNullExpressionValue(subList, "chords.subList(tupletBou… tupletBounds.second + 1)");
                    TupletSignature_54 tupletSignature = next.getDuration().getTupletSignature();
                    boolean allRests = true;
                    if (!subList.isEmpty()) {
                        Iterator<Chord_499_500_501> it4 = subList.iterator();
                        while (true) {
                            if (!it4.hasNext()) {
                                break;
                            }
                            Chord_499_500_501 member = it4.next();
                            Intrinsics.checkNotNullExpressionValue(member, "it");
                            if (!ScoreHelper.isRest(member)) {
                                allRests = false;
                                break;
                            }
                        }
                    }
                    if (allRests) {
                        int size = subList.size();
                        // Removing at the group's first index as many times as the group is long
                        // deletes the whole group, because each removal shifts the rest left. The
                        // sublist view is not used again after this.
                        for (int removed = 0; removed < size; removed++) {
                            chords.remove(((Number) chordRange.getFirst()).intValue());
                        }
                        // The span is the bottom count times the bottom unit's value. For example,
                        // a bottom count of 2 with unit value u gives rests totalling 2u, inserted
                        // where the group began.
                        chords.addAll(((Number) chordRange.getFirst()).intValue(), ScoreHelper.durationToRests(TalvaVikHelpers.multiplyByInt(tupletSignature.getTupletBottomCount(), tupletSignature.getTupletBottomDurationUnit().getValue()), false));
                        normalizeChords(chords);
                        return;
                    }
                }
                tupletIndex = nextTupletIndex;
            } else {
                break;
            }
        }
    }

    /**
     * Each bar's two layers are normalized independently; chords are never moved between layers.
     */
    public static void normalizeBar(Bar_499_500_501 bar) {
        Intrinsics.checkNotNullParameter(bar, "bar");
        normalizeChords(bar.getLayer1().getChords());
        normalizeChords(bar.getLayer2().getChords());
    }

    public static void normalizeAllBars() {
        // The walk runs under AppServices.lock, so other holders of that lock never see a project
        // with only part of its bars normalized.
        synchronized (AppServices.lock) {
            Iterator<BarColumn_499_500_501> it = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().iterator();
            while (it.hasNext()) {
                BarColumn_499_500_501 next = it.next();
                Iterator<Bar_499_500_501> it2 = next.getBars().iterator();
                while (it2.hasNext()) {
                    ChordHelper.normalizeBar(it2.next());
                }
            }
        }
    }

    /**
     * Each settings getter calls loadSavedPieces() on every call instead of keeping a copy of the
     * settings here.
     */
    public static ChordSymbolPlayback_385_386_387 getChordSymbolPlayback2() {
        return AppServices.cacheManager.loadSavedPieces().getSettings().getChordSymbolPlayback();
    }

    public static DarkModeKind_124 getDarkModeKind2() {
        return AppServices.cacheManager.loadSavedPieces().getSettings().getDarkModeKind();
    }

    /**
     * Maps a step letter and an alter from -2 to 2 to a note name. For example, ("F", 1) gives
     * F_SHARP and ("B", null) gives B_NATURAL. A letter outside A–G, or an alter such as 3, throws
     * MusicXMLImportException, and a null letter makes the String switch throw
     * NullPointerException.
     */
    public static Name_370_371_372 parseNoteName(String str, Integer num) throws MusicXMLImportException {
        switch (str) {
            case "A":
                if (num != null && num.intValue() == -2) {
                    return Name_370_371_372.A_DOUBLE_FLAT;
                }
                if (num != null && num.intValue() == -1) {
                    return Name_370_371_372.A_FLAT;
                }
                // A missing alter counts as natural, the same as 0.
                if (num == null || num.intValue() == 0) {
                    return Name_370_371_372.A_NATURAL;
                }
                if (num.intValue() == 1) {
                    return Name_370_371_372.A_SHARP;
                }
                if (num.intValue() == 2) {
                    return Name_370_371_372.A_DOUBLE_SHARP;
                }
                throw new MusicXMLImportException();
            case "B":
                if (num != null && num.intValue() == -2) {
                    return Name_370_371_372.B_DOUBLE_FLAT;
                }
                if (num != null && num.intValue() == -1) {
                    return Name_370_371_372.B_FLAT;
                }
                if (num == null || num.intValue() == 0) {
                    return Name_370_371_372.B_NATURAL;
                }
                if (num.intValue() == 1) {
                    return Name_370_371_372.B_SHARP;
                }
                if (num.intValue() == 2) {
                    return Name_370_371_372.B_DOUBLE_SHARP;
                }
                throw new MusicXMLImportException();
            case "C":
                if (num != null && num.intValue() == -2) {
                    return Name_370_371_372.C_DOUBLE_FLAT;
                }
                if (num != null && num.intValue() == -1) {
                    return Name_370_371_372.C_FLAT;
                }
                if (num == null || num.intValue() == 0) {
                    return Name_370_371_372.C_NATURAL;
                }
                if (num.intValue() == 1) {
                    return Name_370_371_372.C_SHARP;
                }
                if (num.intValue() == 2) {
                    return Name_370_371_372.C_DOUBLE_SHARP;
                }
                throw new MusicXMLImportException();
            case "D":
                if (num != null && num.intValue() == -2) {
                    return Name_370_371_372.D_DOUBLE_FLAT;
                }
                if (num != null && num.intValue() == -1) {
                    return Name_370_371_372.D_FLAT;
                }
                if (num == null || num.intValue() == 0) {
                    return Name_370_371_372.D_NATURAL;
                }
                if (num.intValue() == 1) {
                    return Name_370_371_372.D_SHARP;
                }
                if (num.intValue() == 2) {
                    return Name_370_371_372.D_DOUBLE_SHARP;
                }
                throw new MusicXMLImportException();
            case "E":
                if (num != null && num.intValue() == -2) {
                    return Name_370_371_372.E_DOUBLE_FLAT;
                }
                if (num != null && num.intValue() == -1) {
                    return Name_370_371_372.E_FLAT;
                }
                if (num == null || num.intValue() == 0) {
                    return Name_370_371_372.E_NATURAL;
                }
                if (num.intValue() == 1) {
                    return Name_370_371_372.E_SHARP;
                }
                if (num.intValue() == 2) {
                    return Name_370_371_372.E_DOUBLE_SHARP;
                }
                throw new MusicXMLImportException();
            case "F":
                if (num != null && num.intValue() == -2) {
                    return Name_370_371_372.F_DOUBLE_FLAT;
                }
                if (num != null && num.intValue() == -1) {
                    return Name_370_371_372.F_FLAT;
                }
                if (num == null || num.intValue() == 0) {
                    return Name_370_371_372.F_NATURAL;
                }
                if (num.intValue() == 1) {
                    return Name_370_371_372.F_SHARP;
                }
                if (num.intValue() == 2) {
                    return Name_370_371_372.F_DOUBLE_SHARP;
                }
                throw new MusicXMLImportException();
            case "G":
                if (num != null && num.intValue() == -2) {
                    return Name_370_371_372.G_DOUBLE_FLAT;
                }
                if (num != null && num.intValue() == -1) {
                    return Name_370_371_372.G_FLAT;
                }
                if (num == null || num.intValue() == 0) {
                    return Name_370_371_372.G_NATURAL;
                }
                if (num.intValue() == 1) {
                    return Name_370_371_372.G_SHARP;
                }
                if (num.intValue() == 2) {
                    return Name_370_371_372.G_DOUBLE_SHARP;
                }
                throw new MusicXMLImportException();
            default:
                throw new MusicXMLImportException();
        }
    }

    public static NoteNameKind_133 getNoteNameKind2() {
        return AppServices.cacheManager.loadSavedPieces().getSettings().getNoteNameKind();
    }

    public static PlaybackKind_110 getPlaybackKind2() {
        return AppServices.cacheManager.loadSavedPieces().getSettings().getPlaybackKind();
    }

    /**
     * True only for the five piano tool types listed; the receiver must be non-null.
     */
    public static final boolean isPianoMode(ToolType toolType) {
        Intrinsics.checkNotNullParameter(toolType, "<this>");
        return kotlin.collections.ArraysKt.contains(new ToolType[]{ToolType.EDIT_PIANO, ToolType.PLAYBACK_PIANO, ToolType.ERASER_EDIT_PIANO, ToolType.MOVE_EDIT_PIANO, ToolType.HEARING_PIANO}, toolType);
    }

    /**
     * Changes the dark mode kind on the loaded saved-pieces object, then passes that same changed
     * object to removeSamples.
     */
    public static void setDarkModeKind2(DarkModeKind_124 value) {
        Intrinsics.checkNotNullParameter(value, "value");
        PieceRepository cacheManager = AppServices.cacheManager;
        SavedPieces_499_500_501 loadSavedPieces = cacheManager.loadSavedPieces();
        loadSavedPieces.getSettings().setDarkModeKind(value);
        cacheManager.removeSamples(loadSavedPieces);
    }

    /**
     * Maps 0–6 to 1–7. For example, 3 gives 4, while 7, -1 or any other value outside that range
     * gives 0.
     */
    public static int toOneBased(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }
}
