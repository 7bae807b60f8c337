/*
 * Static helpers for a notation editor: inserting a dynamics expression at a cursor position,
 * drawing bracket lines around a chosen bar range, finding bars and chords, spelling transposed
 * pitches, merging tied chords and cleaning saved pieces after loading. Pitch spelling runs
 * through one chain: transposeUp and transposeDown turn a note and an interval into steps and
 * half-tones from C, and noteFromSteps folds these into one octave and looks the name up in fixed
 * tables. addExpression, mergeTiedChords and sanitizePieces change model objects in place instead
 * of returning copies. Instances also act as a main-thread task and a message presenter, and both
 * go through the main activity from AppContext.
 */
package app.media;

import app.connect.ExpressionNearTime;
import app.connect.KindedPredicate;
import app.core.AppContainer;
import app.core2.Intervals;
import app.core2.MainThreadTask;
import app.core2.TalvaVikHelpers;
import app.core2.PdfDocumentModel;
import app.editor.EditorState2;
import app.events.Color;
import app.events.Color2;
import app.events.ColoredBarElement;
import app.events.JsonHelper;
import app.events.MessagePresenter;
import app.math.Fraction;
import app.notation.ArgbColor;
import app.project.state.ProjectHistory;
import app.runtime.BarLayers;
import app.score.layout.ScoreHelper;
import app.score.layout2.SpelledPitch;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.ItemList;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.ScoreLineViewModel;
import app.score.viewmodel.ScoreRenderConfig;
import app.services2.AppServices;
import app.ui.dialog.HideToolbarsRunnable;
import appcontext.AppContext;
import address.BarAddress;
import analytics.EventParams;
import checks.ParameterChecks;
import collections.CollectionAddUtils;
import collections.ListAccess;
import filter.ChordSymbolFilter;
import filter.DurationUtilsKt;
import app.connect.FunctionPredicate;
import filter.PitchKt;
import filter.SlurSpansBarsFilter;
import filter.StartsAtOrAfterThreshold;
import filter.UnsavedAudioPartPredicate;
import functions.Callback;
import kotlin.reflect.KClass;
import lang.NullChecks;
import enums.EventKindMapper;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import app.core2.ValuePair;


import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordId_53;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Duration_54;
import com.prisadex.talvavik.model.ExpressionKind_35;
import com.prisadex.talvavik.model.Expression_35;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.ModelUtils;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * Instances serve as the MainThreadTask and MessagePresenter; the static helpers need no instance,
 * and the class declares no instance fields, so every instance behaves the same.
 */
public class NotationUtils implements MainThreadTask, MessagePresenter {
    /**
     * Five separate instances, each built with the no-arg constructor; since no instance state
     * exists, any of them can be passed where a task or presenter is needed.
     */
    public static final NotationUtils instance = new NotationUtils();
    public static final NotationUtils shared = new NotationUtils();
    public static final NotationUtils common = new NotationUtils();
    public static final NotationUtils standard = new NotationUtils();
    public static final NotationUtils primary = new NotationUtils();

    public NotationUtils() {}

    /**
     * The int argument is not stored; the object built is the same as from the no-arg constructor.
     */
    public NotationUtils(int i) {}

    /**
     * Replaces any expression that the position predicate matches near the cursor with a new
     * dynamic of the chosen kind. The analytics event and ProjectHistory.pushState both run before
     * the bar's expression list is touched, and the removal runs before the type code is checked.
     */
    public static void addExpression(int cursorBar, float cursorBeat, Layer_499_500_501 layer, Bar_499_500_501 bar, int expressionType) {
        ParameterChecks.checkParameter(expressionType, "expressionTool");
        Object services = AppServices.instance;
        HashMap params = EventParams.create();
        AppServices.getAnalyticsWrapper().track("expression_added", params);
        ProjectHistory.pushState();
        // Snap the cursor position to a multiple of 8
        int x2 = (int) BarLayers.computeX(cursorBar, cursorBeat, layer.getChords()) / 8 * 8;
        ArrayList expressions = bar.getExpressions();
        // x2 is the snapped position; for example a computed x of 77.9 casts to 77, 77 / 8 is 9,
        // and 9 * 8 gives 72, so nearby cursor positions land on the same slot.
        ExpressionNearTime nearCursor = new ExpressionNearTime(x2);
        // Expressions matched by the predicate built from x2, with 0 as its second argument, are
        // removed before the new one is added at that same x2.
        expressions.removeIf(new KindedPredicate(nearCursor, 0));
        // The new expression goes into the list that getExpressions returns after the removal step
        // has run.
        Collection expressionsToAdd = bar.getExpressions();
        // A code of 0 ends the method with an exception, after the history push and the removal
        // above have already run, so the bar can lose an expression without gaining one.
        if (expressionType == 0) {
            throw null;
        }
        ExpressionKind_35 kind;
        // Codes 1 to 8 map in order from PIANISSISSIMO to FORTISSISSIMO, and 9 to 12 map to
        // FORTE_PIANO, FZ, SF and SFZ; for example 4 gives MEZZO_PIANO. Any code outside 1 to 12
        // throws NoWhenBranchMatchedException, again after the removal.
        switch (expressionType) {
            case 1:
                kind = ExpressionKind_35.PIANISSISSIMO;
                break;
            case 2:
                kind = ExpressionKind_35.PIANISSIMO;
                break;
            case 3:
                kind = ExpressionKind_35.PIANO;
                break;
            case 4:
                kind = ExpressionKind_35.MEZZO_PIANO;
                break;
            case 5:
                kind = ExpressionKind_35.MEZZO_FORTE;
                break;
            case 6:
                kind = ExpressionKind_35.FORTE;
                break;
            case 7:
                kind = ExpressionKind_35.FORTISSIMO;
                break;
            case 8:
                kind = ExpressionKind_35.FORTISSISSIMO;
                break;
            case 9:
                kind = ExpressionKind_35.FORTE_PIANO;
                break;
            case 10:
                kind = ExpressionKind_35.FZ;
                break;
            case 11:
                kind = ExpressionKind_35.SF;
                break;
            case 12:
                kind = ExpressionKind_35.SFZ;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Every newly added expression starts with Highlight_17.NONE.
        Highlight_17 highlight = Highlight_17.NONE;
        expressionsToAdd.add(new Expression_35(x2, kind, highlight));
    }

    /**
     * Returns the packed ARGB int of a Color. The cast means only ArgbColor values work here; any
     * other Color implementation throws ClassCastException.
     */
    public static final int getSlotValue(Color color2) {
        NullChecks.checkNotNullParameter(color2, "<this>");
        return ((ArgbColor) color2).argb;
    }

    /** The renderers' name for getSlotValue. */
    public static final int resolveColor(Color color) {
        return getSlotValue(color);
    }

    /**
     * Builds groups of bracket lines that mark the start bar and the end bar of a range across all
     * staves. Bar positions come from the first staff, and the vertical reach runs from the fixed
     * y of -43 down past the first bar of the last staff. Returns an empty list when there are no
     * staves or when the first or last staff has no bars.
     */
    public static ArrayList buildStaffLines(ArrayList staves, ScoreRenderConfig config) {
        if (staves.isEmpty()) {
            return new ArrayList();
        }
        ChordLayout firstStaff = (ChordLayout) ListAccess.first(staves);
        ChordLayout lastStaff = (ChordLayout) ListAccess.last(staves);
        if (firstStaff.bars.isEmpty() || lastStaff.bars.isEmpty()) {
            return new ArrayList();
        }
        ArrayList result = new ArrayList();
        // Only the first staff's bars are walked, because each bracket already spans every staff
        // from top to bottom.
        int barCount = firstStaff.bars.size();
        for (int i = 0; i < barCount; i++) {
            Object barObject = firstStaff.bars.get(i);
            NullChecks.checkNotNullExpressionValue(barObject, "firstStaff.bars[index]");
            BarViewModel bar = (BarViewModel) barObject;
            int barNumber = bar.barColumn.barIndex;
            // primary is compared with the bar column's barIndex to decide on a start bracket, and
            // secondary to decide on an end bracket.
            Integer num = (Integer) config.notation.primary;
            // A null start or end bar draws no bracket for that end.
            boolean isStartOfHighlight = num != null && num.intValue() == barNumber;
            Integer num2 = (Integer) config.notation.secondary;
            boolean isEndOfHighlight = num2 != null && num2.intValue() == barNumber;
            BarColumnViewModel barColumn = bar.barColumn;
            // The end bracket sits 5 units inside the bar's right edge; for example x 300 and
            // width 200 give 495.
            float barEndX = barColumn.x + barColumn.width - 5.0f;
            // Bottom reference taken from the first bar of the last staff: its top plus 200 plus
            // 3, so a top of 1000 gives 1203. The value is the same for every bar in the loop.
            float absoluteBarBottom = ((BarViewModel) ListAccess.first(lastStaff.bars)).top + 200.0f + 3.0f;
            // End bracket: a vertical line from y -43 to 40 below the bottom, plus top and bottom
            // serifs from 21.25 right of it to 100 left of it, so they point back into the bar;
            // with barEndX 495 the serifs run from 516.25 to 395.
            if (isEndOfHighlight) {
                ArrayList lines = new ArrayList();
                float lowerY = absoluteBarBottom + 40.0f;
                // All bracket lines share config.notation.auxiliary as their colour and the same
                // 25.0 value.
                lines.add(new ColoredBarElement(barEndX, -43.0f, barEndX, lowerY, (Color2) config.notation.auxiliary, 25.0f));
                float innerX = barEndX + 21.25f;
                float outerX = barEndX - 100.0f;
                lines.add(new ColoredBarElement(innerX, -43.0f, outerX, -43.0f, (Color2) config.notation.auxiliary, 25.0f));
                lines.add(new ColoredBarElement(innerX, lowerY, outerX, lowerY, (Color2) config.notation.auxiliary, 25.0f));
                result.add(new ItemList(lines));
            }
            // Start bracket mirrors the end one at the bar's left edge, with serifs from 21.25
            // left to 100 right; x 300 gives 278.75 to 400. A bar that is both start and end gets
            // two groups, the end group first.
            if (isStartOfHighlight) {
                ArrayList lines2 = new ArrayList();
                float barStartX = bar.barColumn.x;
                float lowerY = absoluteBarBottom + 40.0f;
                lines2.add(new ColoredBarElement(barStartX, -43.0f, barStartX, lowerY, (Color2) config.notation.auxiliary, 25.0f));
                lines2.add(new ColoredBarElement(barStartX - 21.25f, -43.0f, barStartX + 100.0f, -43.0f, (Color2) config.notation.auxiliary, 25.0f));
                lines2.add(new ColoredBarElement(barStartX - 21.25f, lowerY, barStartX + 100.0f, lowerY, (Color2) config.notation.auxiliary, 25.0f));
                result.add(new ItemList(lines2));
            }
        }
        return result;
    }

    /**
     * Walks pages and score lines in order and numbers bars across the lines, returning the bar
     * whose number equals barAddress.barIndex in the staff whose staffIndex matches. Returns null
     * when the index lies past the last bar, and also as soon as any score line has no staff with
     * that index, even if later lines do.
     */
    public static final BarViewModel findBarByAddress(PdfDocumentModel pdfDocumentModel, BarAddress barAddress) {
        NullChecks.checkNotNullParameter(barAddress, "barAddress");
        Iterator it = ((ArrayList) pdfDocumentModel.pages).iterator();
        int currentBarIndex = 0;
        while (it.hasNext()) {
            for (ScoreLineViewModel scoreLine : ((MeasureLayout) it.next()).scoreLines) {
                Iterator<ChordLayout> it2 = scoreLine.staffLines.iterator();
                Object obj;
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                    if (((ChordLayout) obj).staffIndex == barAddress.staffIndex) {
                        break;
                    }
                }
                ChordLayout staffModel = (ChordLayout) obj;
                if (staffModel == null) {
                    return null;
                }
                Iterator<BarViewModel> barIterator = staffModel.bars.iterator();
                // currentBarIndex is the number of this line's first bar; after lines of 4 and 3
                // bars the next line starts at 7.
                int barIndex = currentBarIndex;
                while (barIterator.hasNext()) {
                    BarViewModel barModel = barIterator.next();
                    if (barIndex == barAddress.barIndex) {
                        return barModel;
                    }
                    barIndex++;
                }
                // Advances by the matched staff's bar count so the next line continues the
                // numbering where this one ended.
                currentBarIndex += staffModel.bars.size();
            }
        }
        return null;
    }

    /**
     * Searches the bar's layers in order for a non-rest chord with the given id. Returns null when
     * no layer has such a chord.
     */
    public static Chord_499_500_501 findChordById(ChordId_53 chordId, Bar_499_500_501 bar) {
        Iterator layers = BarLayers.layers(bar).iterator();
        while (layers.hasNext()) {
            Chord_499_500_501 match = null;
            Iterator<Chord_499_500_501> it = ((Layer_499_500_501) layers.next()).getChords().iterator();
            // Only the first chord with the id in each layer is checked; a later chord with the
            // same id in that layer is never looked at.
            while (it.hasNext()) {
                Chord_499_500_501 chord = it.next();
                if (NullChecks.areEqual(chord.getChordId(), chordId)) {
                    match = chord;
                    break;
                }
            }
            // Rests are skipped; the search goes on in the next layer
            if (match != null && !ScoreHelper.isRest(match)) {
                return match;
            }
        }
        return null;
    }

    /**
     * Spells a pitch from its diatonic distance from C in steps and its chromatic distance in
     * half-tones, returning the name and an octave shift. Steps outside 0 to 6 are folded by whole
     * octaves of 7 steps and 12 half-tones through recursion, each fold adding or removing one
     * octave from the shift. Inside the range each step has its own table of half-tone values; any
     * pair outside the tables throws IllegalArgumentException.
     */
    public static ValuePair noteFromSteps(int stepsFromC, int halfTonesFromC) {
        int octaveShift;
        ValuePair result;
        ValuePair result2;
        // Folding up: (9, 16) recurses to (2, 4), which gives E_NATURAL with shift 0, so the
        // result is E_NATURAL with shift 1.
        if (stepsFromC >= 7) {
            ValuePair result3 = noteFromSteps(stepsFromC - 7, halfTonesFromC - 12);
            return new ValuePair(result3.first, Integer.valueOf(((Number) result3.second).intValue() + 1));
        }
        // Each inner table accepts only a window of half-tone values around the natural note of
        // that step; a value past the window, such as 5 at step 0, throws.
        if (stepsFromC >= 0) {
            switch (stepsFromC) {
                case 0:
                    Name_370_371_372 note = null;
                    switch (halfTonesFromC) {
                        // These two entries at step 0 report an octave shift of -1 instead of 0.
                        case -4:
                            note = Name_370_371_372.A_FLAT;
                            octaveShift = -1;
                            break;
                        case -3:
                            note = Name_370_371_372.B_DOUBLE_FLAT;
                            octaveShift = -1;
                            break;
                        case -2:
                            note = Name_370_371_372.C_DOUBLE_FLAT;
                            octaveShift = 0;
                            break;
                        case -1:
                            note = Name_370_371_372.C_FLAT;
                            octaveShift = 0;
                            break;
                        case 0:
                            note = Name_370_371_372.C_NATURAL;
                            octaveShift = 0;
                            break;
                        case 1:
                            note = Name_370_371_372.C_SHARP;
                            octaveShift = 0;
                            break;
                        case 2:
                            note = Name_370_371_372.C_DOUBLE_SHARP;
                            octaveShift = 0;
                            break;
                        case 3:
                            note = Name_370_371_372.D_SHARP;
                            octaveShift = 0;
                            break;
                        case 4:
                            note = Name_370_371_372.D_DOUBLE_SHARP;
                            octaveShift = 0;
                            break;
                        default:
                            throw new IllegalArgumentException("Error");
                    }
                    result = new ValuePair(note, Integer.valueOf(octaveShift));
                    result2 = result;
                    break;
                case 1:
                    Name_370_371_372 note2 = null;
                    switch (halfTonesFromC) {
                        case -2:
                            note2 = Name_370_371_372.C_DOUBLE_FLAT;
                            octaveShift = 0;
                            break;
                        case -1:
                            note2 = Name_370_371_372.C_FLAT;
                            octaveShift = 0;
                            break;
                        case 0:
                            note2 = Name_370_371_372.D_DOUBLE_FLAT;
                            octaveShift = 0;
                            break;
                        case 1:
                            note2 = Name_370_371_372.D_FLAT;
                            octaveShift = 0;
                            break;
                        case 2:
                            note2 = Name_370_371_372.D_NATURAL;
                            octaveShift = 0;
                            break;
                        case 3:
                            note2 = Name_370_371_372.D_SHARP;
                            octaveShift = 0;
                            break;
                        case 4:
                            note2 = Name_370_371_372.D_DOUBLE_SHARP;
                            octaveShift = 0;
                            break;
                        case 5:
                            note2 = Name_370_371_372.E_SHARP;
                            octaveShift = 0;
                            break;
                        case 6:
                            note2 = Name_370_371_372.E_DOUBLE_SHARP;
                            octaveShift = 0;
                            break;
                        default:
                            throw new IllegalArgumentException("Error");
                    }
                    result = new ValuePair(note2, Integer.valueOf(octaveShift));
                    result2 = result;
                    break;
                case 2:
                    Name_370_371_372 note3 = null;
                    switch (halfTonesFromC) {
                        case 0:
                            note3 = Name_370_371_372.D_DOUBLE_FLAT;
                            octaveShift = 0;
                            break;
                        case 1:
                            note3 = Name_370_371_372.D_FLAT;
                            octaveShift = 0;
                            break;
                        case 2:
                            note3 = Name_370_371_372.E_DOUBLE_FLAT;
                            octaveShift = 0;
                            break;
                        case 3:
                            note3 = Name_370_371_372.E_FLAT;
                            octaveShift = 0;
                            break;
                        case 4:
                            note3 = Name_370_371_372.E_NATURAL;
                            octaveShift = 0;
                            break;
                        case 5:
                            note3 = Name_370_371_372.E_SHARP;
                            octaveShift = 0;
                            break;
                        case 6:
                            note3 = Name_370_371_372.E_DOUBLE_SHARP;
                            octaveShift = 0;
                            break;
                        case 7:
                            note3 = Name_370_371_372.F_DOUBLE_SHARP;
                            octaveShift = 0;
                            break;
                        case 8:
                            note3 = Name_370_371_372.G_SHARP;
                            octaveShift = 0;
                            break;
                        default:
                            throw new IllegalArgumentException("Error");
                    }
                    result = new ValuePair(note3, Integer.valueOf(octaveShift));
                    result2 = result;
                    break;
                case 3:
                    Name_370_371_372 note4 = null;
                    switch (halfTonesFromC) {
                        case 1:
                            note4 = Name_370_371_372.D_FLAT;
                            octaveShift = 0;
                            break;
                        case 2:
                            note4 = Name_370_371_372.E_DOUBLE_FLAT;
                            octaveShift = 0;
                            break;
                        case 3:
                            note4 = Name_370_371_372.F_DOUBLE_FLAT;
                            octaveShift = 0;
                            break;
                        case 4:
                            note4 = Name_370_371_372.F_FLAT;
                            octaveShift = 0;
                            break;
                        case 5:
                            note4 = Name_370_371_372.F_NATURAL;
                            octaveShift = 0;
                            break;
                        case 6:
                            note4 = Name_370_371_372.F_SHARP;
                            octaveShift = 0;
                            break;
                        case 7:
                            note4 = Name_370_371_372.F_DOUBLE_SHARP;
                            octaveShift = 0;
                            break;
                        case 8:
                            note4 = Name_370_371_372.G_SHARP;
                            octaveShift = 0;
                            break;
                        case 9:
                            note4 = Name_370_371_372.G_DOUBLE_SHARP;
                            octaveShift = 0;
                            break;
                        default:
                            throw new IllegalArgumentException("Error");
                    }
                    result = new ValuePair(note4, Integer.valueOf(octaveShift));
                    result2 = result;
                    break;
                case 4:
                    Name_370_371_372 note5 = null;
                    switch (halfTonesFromC) {
                        case 3:
                            note5 = Name_370_371_372.F_DOUBLE_FLAT;
                            octaveShift = 0;
                            break;
                        case 4:
                            note5 = Name_370_371_372.F_FLAT;
                            octaveShift = 0;
                            break;
                        case 5:
                            note5 = Name_370_371_372.G_DOUBLE_FLAT;
                            octaveShift = 0;
                            break;
                        case 6:
                            note5 = Name_370_371_372.G_FLAT;
                            octaveShift = 0;
                            break;
                        case 7:
                            note5 = Name_370_371_372.G_NATURAL;
                            octaveShift = 0;
                            break;
                        case 8:
                            note5 = Name_370_371_372.G_SHARP;
                            octaveShift = 0;
                            break;
                        case 9:
                            note5 = Name_370_371_372.G_DOUBLE_SHARP;
                            octaveShift = 0;
                            break;
                        case 10:
                            note5 = Name_370_371_372.A_SHARP;
                            octaveShift = 0;
                            break;
                        case 11:
                            note5 = Name_370_371_372.A_DOUBLE_SHARP;
                            octaveShift = 0;
                            break;
                        default:
                            throw new IllegalArgumentException("Error");
                    }
                    result = new ValuePair(note5, Integer.valueOf(octaveShift));
                    result2 = result;
                    break;
                case 5:
                    Name_370_371_372 note6 = null;
                    switch (halfTonesFromC) {
                        case 5:
                            note6 = Name_370_371_372.G_DOUBLE_FLAT;
                            octaveShift = 0;
                            break;
                        case 6:
                            note6 = Name_370_371_372.G_FLAT;
                            octaveShift = 0;
                            break;
                        case 7:
                            note6 = Name_370_371_372.A_DOUBLE_FLAT;
                            octaveShift = 0;
                            break;
                        case 8:
                            note6 = Name_370_371_372.A_FLAT;
                            octaveShift = 0;
                            break;
                        case 9:
                            note6 = Name_370_371_372.A_NATURAL;
                            octaveShift = 0;
                            break;
                        case 10:
                            note6 = Name_370_371_372.A_SHARP;
                            octaveShift = 0;
                            break;
                        case 11:
                            note6 = Name_370_371_372.A_DOUBLE_SHARP;
                            octaveShift = 0;
                            break;
                        case 12:
                            note6 = Name_370_371_372.B_SHARP;
                            octaveShift = 0;
                            break;
                        case 13:
                            note6 = Name_370_371_372.B_DOUBLE_SHARP;
                            octaveShift = 0;
                            break;
                        default:
                            throw new IllegalArgumentException("Error");
                    }
                    result = new ValuePair(note6, Integer.valueOf(octaveShift));
                    result2 = result;
                    break;
                case 6:
                    Name_370_371_372 note7 = null;
                    switch (halfTonesFromC) {
                        case 7:
                            note7 = Name_370_371_372.A_DOUBLE_FLAT;
                            octaveShift = 0;
                            break;
                        case 8:
                            note7 = Name_370_371_372.A_FLAT;
                            octaveShift = 0;
                            break;
                        case 9:
                            note7 = Name_370_371_372.B_DOUBLE_FLAT;
                            octaveShift = 0;
                            break;
                        case 10:
                            note7 = Name_370_371_372.B_FLAT;
                            octaveShift = 0;
                            break;
                        case 11:
                            note7 = Name_370_371_372.B_NATURAL;
                            octaveShift = 0;
                            break;
                        case 12:
                            note7 = Name_370_371_372.B_SHARP;
                            octaveShift = 0;
                            break;
                        case 13:
                            note7 = Name_370_371_372.B_DOUBLE_SHARP;
                            octaveShift = 0;
                            break;
                        // Half-tones 14 and 15 at step 6 give names with an octave shift of 1, the
                        // only entries above zero.
                        case 14:
                            note7 = Name_370_371_372.C_DOUBLE_SHARP;
                            octaveShift = 1;
                            break;
                        case 15:
                            note7 = Name_370_371_372.D_SHARP;
                            octaveShift = 1;
                            break;
                        default:
                            throw new IllegalArgumentException("Error");
                    }
                    result = new ValuePair(note7, Integer.valueOf(octaveShift));
                    result2 = result;
                    break;
                default:
                    throw new IllegalArgumentException("Error");
            }
            return result2;
        }
        // Folding down: (-3, -5) recurses to (4, 7), which gives G_NATURAL with shift 0, so the
        // result is G_NATURAL with shift -1.
        ValuePair result4 = noteFromSteps(stepsFromC + 7, halfTonesFromC + 12);
        return new ValuePair(result4.first, Integer.valueOf(((Number) result4.second).intValue() - 1));
    }

    /**
     * Parses the JSON string stored in shared preferences into the given type. Returns null when
     * nothing is stored; if AppContainer.jsonHelper is null the call fails through NullChecks.fail
     * before any parsing.
     */
    public static Object readSavedJson(KClass type) {
        String jsonString = AppServices.getSharedPreferencesHelper().getSavedJson();
        if (jsonString == null) {
            return null;
        }
        JsonHelper jsonHelper = AppContainer.jsonHelper;
        if (jsonHelper == null) {
            NullChecks.fail("jsonHelper");
            throw null;
        }
        return jsonHelper.parse(jsonString, type);
    }

    /**
     * Subtracts the interval's steps and half-tones from the note's distances from C and lets
     * noteFromSteps fold and spell the result, so the shift is counted from the note's own octave.
     * For example C, at (0, 0), lowered by an interval whose getSteps is 3 and getHalfTones is 5
     * gives (-3, -5), which is G_NATURAL with shift -1.
     */
    public static SpelledPitch transposeDown(Name_370_371_372 noteName, int interval) {
        NullChecks.checkNotNullParameter(noteName, "name");
        ParameterChecks.checkParameter(interval, "interval");
        ValuePair result = noteFromSteps(noteName.getStepsFromC() - Intervals.getSteps(interval), noteName.getHalfTonesFromC() - Intervals.getHalfTones(interval));
        Name_370_371_372 note = (Name_370_371_372) result.first;
        int octaveShift = ((Number) result.second).intValue();
        return new SpelledPitch(note, octaveShift);
    }

    /**
     * Adds the interval's steps and half-tones to the note's distances from C, then spells the
     * result through noteFromSteps. For example D, at (1, 2), raised by an interval of 6 steps and
     * 11 half-tones gives (7, 13), folded to (0, 1), which is C_SHARP with shift 1. Pairs outside
     * the tables throw IllegalArgumentException.
     */
    public static SpelledPitch transposeUp(Name_370_371_372 noteName, int interval) {
        NullChecks.checkNotNullParameter(noteName, "name");
        ParameterChecks.checkParameter(interval, "interval");
        int steps = Intervals.getSteps(interval) + noteName.getStepsFromC();
        ValuePair result = noteFromSteps(steps, Intervals.getHalfTones(interval) + noteName.getHalfTonesFromC());
        Name_370_371_372 note = (Name_370_371_372) result.first;
        int octaveShift = ((Number) result.second).intValue();
        return new SpelledPitch(note, octaveShift);
    }

    /**
     * Combines adjacent chords of a layer when neither is a tuplet, every note of the first is
     * tied and the next chord holds the same pitches. If the summed duration splits into one
     * chord, that chord replaces the pair; if not, and the first is shorter, the two durations are
     * swapped. Each change is followed by a recursive call that restarts from the first pair, so
     * the method returns only after a pass finds nothing more to change.
     */
    public static void mergeTiedChords(Layer_499_500_501 layer) {
        // size is the index of the last chord, so the loop visits each pair (i, i + 1). Computing
        // it once is enough because every change to the list is followed at once by recursion and
        // a return.
        int size = layer.getChords().size() - 1;
        int nextIndex;
        for (int i = 0; i < size; i = nextIndex) {
            Chord_499_500_501 chord = (Chord_499_500_501) ModelUtils.chordAt(layer, i, "layer.chords[index]");
            ArrayList<Chord_499_500_501> chords = layer.getChords();
            nextIndex = i + 1;
            Object nextObject = chords.get(nextIndex);
            NullChecks.checkNotNullExpressionValue(nextObject, "layer.chords[index + 1]");
            Chord_499_500_501 nextChord = (Chord_499_500_501) nextObject;
            // Pairs in which either chord is a tuplet are left untouched.
            if (chord.getDuration().isTuplet() || nextChord.getDuration().isTuplet()) {
                continue;
            }
            // A chord with no notes passes this check, and next to another empty chord it also
            // counts as having the same pitches.
            boolean allTied = true;
            for (Note_370_371_372 note : chord.getNotes()) {
                if (!note.getTied()) {
                    allTied = false;
                    break;
                }
            }
            // Every note of the chord needs a note of the same pitch in the next chord
            boolean samePitches = false;
            if (allTied && chord.getNotes().size() == nextChord.getNotes().size()) {
                samePitches = true;
                for (Note_370_371_372 note2 : chord.getNotes()) {
                    boolean found = false;
                    for (Note_370_371_372 note3 : nextChord.getNotes()) {
                        if (PitchKt.isSamePitch(note3, note2)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        samePitches = false;
                        break;
                    }
                }
            }
            if (samePitches) {
                // The combined length is the sum of both totals, for example 1/4 plus 1/8 is 3/8,
                // and splitChordForTie builds its chords from nextChord for that length.
                ArrayList<Chord_499_500_501> breakUp = ScoreHelper.splitChordForTie(nextChord, TalvaVikHelpers.addFraction(DurationUtilsKt.totalDurationValue(chord.getDuration()), DurationUtilsKt.totalDurationValue(nextChord.getDuration())));
                // One piece replaces both chords: two removals at i drop the pair, since the
                // second removal hits the chord that shifted down, and the new chord is then
                // inserted at i.
                if (breakUp.size() == 1) {
                    layer.getChords().remove(i);
                    layer.getChords().remove(i);
                    layer.getChords().add(i, ListAccess.first(breakUp));
                    mergeTiedChords(layer);
                    return;
                }
                // With more than one piece, only durations are exchanged so the longer one comes
                // first; notes and tie flags stay where they are. When the first is already as
                // long or longer, nothing changes and the loop moves on.
                if (DurationUtilsKt.totalDurationValue(chord.getDuration()).compareTo(DurationUtilsKt.totalDurationValue(nextChord.getDuration())) < 0) {
                    Duration_54 duration = chord.getDuration();
                    chord.setDuration(nextChord.getDuration());
                    nextChord.setDuration(duration);
                    mergeTiedChords(layer);
                    return;
                }
            }
        }
    }

    @Override
    public void runOnMainThread() {
        AppContext.getMainActivity().runOnUiThread(new HideToolbarsRunnable());
    }

    @Override
    public void showMessage(String title, String message, Callback onConfirm) {
        if (EditorState2.suppressMessages) {
            onConfirm.invoke();
        } else {
            AppContext.getMainActivity().showMessage(title, message);
        }
    }

    /**
     * Repairs each saved project in place. For each project it first drops slurs for which
     * SlurSpansBarsFilter returns true, gives fresh ids to chords whose id was already seen, and
     * removes chord symbols flagged for their bar. Two later passes over all projects then remove
     * audio parts matched by UnsavedAudioPartPredicate and by a threshold predicate built from the
     * end of the last bar.
     */
    public void sanitizePieces(SavedPieces_499_500_501 savedPieces) {
        Iterable projects = savedPieces.getPieces().values();
        NullChecks.checkNotNullExpressionValue(projects, "savedPieces.pieces.values");
        for (Project_499_500_501 project : (Iterable<Project_499_500_501>) projects) {
            SheetMusic_499_500_501 sheetMusic = project.getSheetMusic();
            List slurs = sheetMusic.getConnectingObjects().getSlurs();
            SlurSpansBarsFilter shouldRemove = new SlurSpansBarsFilter(this, sheetMusic);
            NullChecks.checkNotNullParameter(slurs, "<this>");
            // Compact the kept slurs to the front, then cut off the rest
            int kept = 0;
            // For example slurs [a, b, c, d] with b rejected: a stays at 0, c moves to 1, d to 2,
            // and kept ends at 3. The filter is called once for each slur, in index order.
            IntProgression indices = new IntRange(0, TalvaVikHelpers.lastIndex(slurs));
            IntIterator indexIterator = indices.iterator();
            while (indexIterator.hasNext()) {
                int index = indexIterator.nextInt();
                Object slur = slurs.get(index);
                if ((Boolean) shouldRemove.invoke(slur)) {
                    continue;
                }
                if (kept != index) {
                    slurs.set(kept, slur);
                }
                kept++;
            }
            // The tail from kept to the last index is removed back to front, so no element shifts
            // while it is cut; in the example only index 3 goes.
            if (kept < slurs.size()) {
                int last = TalvaVikHelpers.lastIndex(slurs);
                if (kept <= last) {
                    while (true) {
                        slurs.remove(last);
                        if (last == kept) {
                            break;
                        }
                        last--;
                    }
                }
            }
            // Flattens bars, then layers, then chords of the whole sheet, so duplicate ids are
            // found across every bar and layer, not only within one.
            ArrayList<Bar_499_500_501> barColumnBars = new ArrayList<>();
            for (BarColumn_499_500_501 column : sheetMusic.getBarColumns()) {
                CollectionAddUtils.addAll(column.getBars(), barColumnBars);
            }
            ArrayList<Layer_499_500_501> layers = new ArrayList<>();
            for (Bar_499_500_501 bar : barColumnBars) {
                CollectionAddUtils.addAll(BarLayers.layers(bar), layers);
            }
            ArrayList<Chord_499_500_501> chords = new ArrayList<>();
            for (Layer_499_500_501 layer : layers) {
                CollectionAddUtils.addAll(layer.getChords(), chords);
            }
            // The first chord met with an id keeps it, in column, bar and layer order; each later
            // duplicate gets ScoreHelper.newChordId(), and that new id also goes into the set.
            HashSet chordIdSet = new HashSet();
            for (Chord_499_500_501 chord : chords) {
                if (chordIdSet.contains(chord.getChordId())) {
                    chord.setChordId(ScoreHelper.newChordId());
                }
                chordIdSet.add(chord.getChordId());
            }
            for (BarColumn_499_500_501 column : sheetMusic.getBarColumns()) {
                for (Bar_499_500_501 bar : column.getBars()) {
                    // The capacity is the time signature length of the bar's own column, so bars
                    // in columns with different signatures are checked against different lengths.
                    Fraction barCapacity = DurationUtilsKt.timeSignatureLength(column.getTimeSignature());
                    ArrayList chordSymbols = bar.getChordSymbols();
                    ChordSymbolFilter chordSymbolFilter = new ChordSymbolFilter(barCapacity);
                    chordSymbols.removeIf(new FunctionPredicate(chordSymbolFilter));
                }
            }
        }
        // Audio cleanup runs only after every project has had its slurs, chord ids and chord
        // symbols repaired, in two separate loops over the same map.
        for (Map.Entry<String, Project_499_500_501> entry : savedPieces.getPieces().entrySet()) {
            entry.getValue().getSheetMusic().getAudioStaff().getAudioParts().removeIf(new UnsavedAudioPartPredicate());
        }
        for (Map.Entry<String, Project_499_500_501> entry2 : savedPieces.getPieces().entrySet()) {
            Project_499_500_501 project2 = entry2.getValue();
            // The threshold is barEnd for the last column index, converted to float; with 8
            // columns that index is 7.
            float totalBeatCount = TalvaVikHelpers.toFloat(DurationUtilsKt.barEnd(project2.getSheetMusic().getBarColumns().size() - 1, project2.getSheetMusic()));
            ArrayList audioParts = project2.getSheetMusic().getAudioStaff().getAudioParts();
            StartsAtOrAfterThreshold threshold = new StartsAtOrAfterThreshold(totalBeatCount);
            // The same KindedPredicate class wraps this threshold with 1 as its second argument,
            // while addExpression passes 0.
            audioParts.removeIf(new KindedPredicate(threshold, 1));
        }
    }

    public void setRecording(boolean z) {
        throw null;
    }

    public void setMuted(boolean z) {
        throw null;
    }
}
