package app.score.viewmodel;

import address.BarAddress;
import address.ChordAddress;
import address.LayerAddress;
import address.LayerIndex;

import app.runtime.BarLayers;

import app.core2.PieceImporter;
import app.core2.LineBreakLayout;
import app.core2.ChordDrawer;
import app.core2.ChordLineLayout;
import app.core2.ClefViewModel;
import common.DotLayout;
import app.core2.CanvasShapes;
import app.core2.MathUtils;
import app.core2.TalvaVikHelpers;
import app.core2.ScoreUtils;
import app.core2.SheetMusicHelper;

import app.core.AppContainer;

import app.notation.DrawableResource;

import filter.DurationUtilsKt;

import geometry.Scaling;

import app.events.Color2;
import app.events.ColoredBarElement;
import app.events.DrawableSet;
import app.events.FloatQuad;

import app.math.Fraction;


import app.coroutines.ExecutorFactory;
import app.coroutines.TieArcs;

import appsupport.CommonUtils;

import app.layout.AccidentalLayout;
import app.layout.LineBreakFactory;
import app.layout.BarRepeatFactory;
import app.layout.ChordLayout;
import app.layout.ChordLayoutHelper;
import app.layout.MapEntryFormatter;
import app.layout.NoteHitTester;
import renderers.BarLineLayout;
import renderers.NoteLayout;
import app.layout.PedalMarkings;
import app.score.layout.ScoreHelper;
import app.layout.ScoreRenderer;
import app.layout.DefaultColors;
import app.layout.ShapeUtils;
import app.layout.StaffPositions;
import app.layout.SwitchMapHolder;
import app.layout.TempoRenderer;

import timesig.TimeSignatureLayout;
import timing.TimeMaps;

import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordWord_64;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.ExpressionKind_35;
import com.prisadex.talvavik.model.Expression_35;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.RehearsalMark_466_467_468;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.TempoChange_457_458_459;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;
import com.prisadex.talvavik.model.TextExpression_451_452_453;
import com.prisadex.talvavik.model.TimeSignature_17;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * Holds the inputs for one bar's layout. Every field except objects is fixed by the constructor;
 * objects is filled by getObjects and then reused.
 */
public final class BarLayout {
    /**
     * Cached result, null until getObjects first runs. Because it is public and writable, setting
     * it back to null makes the next getObjects call rebuild everything, including reading the
     * selection again.
     */
    public BarObjectsViewModel objects;
    public final BarAddress barAddress;
    public final Bar_499_500_501 bar;
    public final BarColumnViewModel barColumnViewModel;
    public final BarColumn_499_500_501 barColumn;
    /**
     * Column before this one, or null. It is only consulted when the bar is not first in its line,
     * to find the key signature whose accidentals must be cancelled.
     */
    public final BarColumn_499_500_501 previousBarColumn;
    /**
     * Its barLayout supplies the last chord of each layer for ties, and its bar is passed to the
     * bar-repeat factory; null means neither has a predecessor.
     */
    public final BarViewModel previousBarViewModel;
    /**
     * True when the bar opens a line. It suppresses key-signature naturals, allows the bar number,
     * and is passed to tie and rehearsal-mark layout.
     */
    public final boolean firstInLine;
    /**
     * Only passed on to tie layout.
     */
    public final boolean lastInLine;
    /**
     * Y of the top staff line. The five lines sit at topOffset plus 0, 50, 100, 150 and 200, and
     * every vertical position in getObjects is computed from it.
     */
    public final float topOffset;
    /**
     * Distance from the top line to the bottom line, four spacings of 50. It is always 200 and is
     * not a constructor argument.
     */
    public final float staffHeight;
    public final int barIndex;
    public final SheetMusic_499_500_501 sheetMusic;
    /**
     * Invoked once per build, only when the cache is empty; the returned selection is passed to
     * every chord's layout.
     */
    public final Function0<Selection> selectionProvider;
    /**
     * Supplies the colours and flags used throughout. Half of config.settings.x is the gap between
     * the staff and the first position tried for chord words and text expressions.
     */
    public final ScoreRenderConfig config;

    /**
     * Only stores the arguments as given, with no layout and no checks, so a null argument only
     * surfaces when getObjects reads it.
     */
    public BarLayout(BarAddress barAddress, Bar_499_500_501 bar, BarColumnViewModel barColumnViewModel,
            BarColumn_499_500_501 barColumn, BarColumn_499_500_501 previousBarColumn,
            BarViewModel previousBarViewModel, boolean firstInLine, boolean lastInLine, float topOffset,
            int barIndex, SheetMusic_499_500_501 sheetMusic, Function0 selectionProvider, ScoreRenderConfig config) {
        this.barAddress = barAddress;
        this.bar = bar;
        this.barColumnViewModel = barColumnViewModel;
        this.barColumn = barColumn;
        this.previousBarColumn = previousBarColumn;
        this.previousBarViewModel = previousBarViewModel;
        this.firstInLine = firstInLine;
        this.lastInLine = lastInLine;
        this.topOffset = topOffset;
        this.staffHeight = 200.0F;
        this.barIndex = barIndex;
        this.sheetMusic = sheetMusic;
        this.selectionProvider = selectionProvider;
        this.config = config;
    }

    /** Lays out everything drawn for this bar once and caches the result. */
    public final BarObjectsViewModel getObjects() {
        // A cached result is returned as is, so later calls get the same instance. This includes
        // the calls the next bar makes when it looks up this bar's last chords for ties.
        BarObjectsViewModel cached = objects;
        if (cached != null) {
            return cached;
        }
        // The shared helpers for staff positions, chord, stem and articulation layout, and chord
        // markings all come from this one default renderer.
        ScoreRenderer renderer = DefaultColors.defaults;
        // Read once per build, so a selection change made later is not reflected until objects is
        // cleared.
        Selection selection = selectionProvider.invoke();
        // Null when this bar is in the last column. The next column is only used to pick the time
        // signature of a pickup bar.
        BarColumn_499_500_501 nextBarColumn = barAddress.barIndex == sheetMusic.getBarColumns().size() - 1 ? null
                : (BarColumn_499_500_501) sheetMusic.getBarColumns().get(barAddress.barIndex + 1);

        // Clef
        Clef_167 clef = bar.getClef();
        // Horizontal anchor of the clef. The glyph is scaled and shifted below so that drawable
        // column glyphLeft falls exactly here.
        float clefX = barColumnViewModel.x + barColumnViewModel.clefOffset;
        Color2 clefColor = config.clefColor;
        // The clef value is mapped to a case from 1 to 12. The switches below all read the same
        // case to choose glyph rows, the glyph column, the staff line the top aligns with, a
        // vertical shift, the drawable and the octave mark, so a new clef value needs a branch in
        // each.
        int[] clefMap = ShapeUtils.WhenMappings.$SwitchMap$com$prisadex$talvavik$model$Clef_167;
        // Glyph metrics of the clef drawable, in drawable units
        float glyphTop = 70.0F;
        switch (clefMap[clef.ordinal()]) {
            case 1:
            case 2:
            case 3:
                glyphTop = 36.0F;
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                break;
            case 12:
                glyphTop = 86.0F;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        float glyphLeft = 45.0F;
        switch (clefMap[clef.ordinal()]) {
            case 1:
            case 2:
            case 3:
                glyphLeft = 80.0F;
                break;
            case 4:
            case 5:
            case 6:
            case 12:
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                glyphLeft = 83.0F;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        float glyphBottom;
        switch (clefMap[clef.ordinal()]) {
            case 1:
            case 2:
            case 3:
                glyphBottom = 192.0F;
                break;
            case 4:
            case 5:
            case 6:
                glyphBottom = 240.0F;
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                glyphBottom = 205.0F;
                break;
            case 12:
                glyphBottom = 189.0F;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        int topLine;
        switch (clefMap[clef.ordinal()]) {
            case 1:
            case 2:
            case 3:
                topLine = -1;
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                topLine = 0;
                break;
            case 12:
                topLine = 2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Vertical shift in half spacings of 25 units, applied after scaling, so the glyph keeps
        // its size and only moves. Case 7 moves it up two spacings, cases 8 and 12 up one, cases
        // 10 and 11 down one and two. This gives cases 7 to 11 five distinct heights.
        int lineShift = -2;
        switch (clefMap[clef.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
                lineShift = 0;
                break;
            case 7:
                lineShift = -4;
                break;
            case 8:
            case 12:
                break;
            case 10:
                lineShift = 2;
                break;
            case 11:
                lineShift = 4;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Scale that maps the glyph's vertical extent onto the staff lines it spans
        float scale = (4 - topLine) * 50.0F / (glyphBottom - glyphTop);
        // Solves y = originY + row * scale so that row glyphTop lands on line topLine. For cases 1
        // to 3, scale = 5 * 50 / (192 - 36) ≈ 1.603 and originY ≈ topOffset - 50 - 57.7. Row 192
        // then lands at topOffset + 200, the bottom line.
        float originY = topLine * 50.0F + topOffset - glyphTop * scale;
        // Chosen so that column glyphLeft falls on clefX. For cases 7 to 11, scale = 200 / 135 ≈
        // 1.481, so the image starts about 83 * 1.481 ≈ 123 units left of clefX.
        float clefLeft = clefX - glyphLeft * scale;
        float clefRight = Scaling.scaledOffset(250, glyphLeft, scale, clefX);
        float shiftY = lineShift * 25.0F;
        float clefTop = originY + shiftY;
        // The whole drawable is 275 rows tall in the same units, so its scaled height is added to
        // originY. Top and bottom both get shiftY, which moves the glyph without stretching it.
        float clefBottom = scale * 275.0F + originY + shiftY;
        DrawableResource clefDrawable;
        // The case groups match the metric switches: 1 to 3 draw the G clef, 4 to 6 the F clef, 7
        // to 11 the C clef and 12 the percussion clef. Each branch throws if
        // AppContainer.drawables has never been set.
        switch (clefMap[clef.ordinal()]) {
            case 1:
            case 2:
            case 3:
                {
                    DrawableSet drawables = AppContainer.drawables;
                    if (drawables == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("drawables");
                        throw null;
                    }
                    clefDrawable = drawables.gClef();
                    break;
                }
            case 4:
            case 5:
            case 6:
                {
                    DrawableSet drawables = AppContainer.drawables;
                    if (drawables == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("drawables");
                        throw null;
                    }
                    clefDrawable = drawables.fClef();
                    break;
                }
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                {
                    DrawableSet drawables = AppContainer.drawables;
                    if (drawables == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("drawables");
                        throw null;
                    }
                    clefDrawable = drawables.cClef();
                    break;
                }
            case 12:
                {
                    DrawableSet drawables = AppContainer.drawables;
                    if (drawables == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("drawables");
                        throw null;
                    }
                    clefDrawable = drawables.percussionClef();
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        DrawableViewModel clefDrawableViewModel = new DrawableViewModel(clefDrawable, clefLeft, clefTop, clefRight,
                clefBottom, clefColor);
        FloatQuad octaveBounds;
        // Only cases 1, 2, 4 and 5 get an octave mark, placed by boundsAt from fixed offsets
        // relative to clefX and topOffset, not from the scaled glyph. Every other case yields an
        // empty list.
        switch (clefMap[clef.ordinal()]) {
            case 1:
                octaveBounds = ShapeUtils.boundsAt(48.0F, 273.0F, clefX, topOffset);
                break;
            case 2:
                octaveBounds = ShapeUtils.boundsAt(68.0F, -116.0F, clefX, topOffset);
                break;
            case 3:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                octaveBounds = null;
                break;
            case 4:
                octaveBounds = ShapeUtils.boundsAt(52.0F, 150.0F, clefX, topOffset);
                break;
            case 5:
                octaveBounds = ShapeUtils.boundsAt(57.0F, -68.0F, clefX, topOffset);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        List octaveDrawables;
        if (octaveBounds == null) {
            octaveDrawables = EmptyList.INSTANCE;
        } else {
            DrawableSet drawables = AppContainer.drawables;
            if (drawables == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawables");
                throw null;
            }
            DrawableResource octaveDrawable = drawables.clefOctaveMark();
            float octaveLeft = ((Number) octaveBounds.first).floatValue();
            float octaveTop = ((Number) octaveBounds.second).floatValue();
            float octaveRight = ((Number) octaveBounds.third).floatValue();
            float octaveBottom = ((Number) octaveBounds.fourth).floatValue();
            octaveDrawables = TalvaVikHelpers.listOfVarargs(new DrawableViewModel(octaveDrawable, octaveLeft, octaveTop,
                    octaveRight, octaveBottom, clefColor));
        }
        // The clef glyph goes first and any octave mark follows it. Both use the clef colour and
        // reach ClefViewModel in that order.
        ArrayList clefDrawables = new ArrayList<>();
        clefDrawables.add(clefDrawableViewModel);
        CollectionsKt.toCollection(octaveDrawables, clefDrawables);
        ClefViewModel clefViewModel = new ClefViewModel(clef, clefDrawables);

        // Key signature
        StaffPositions keySignatureLayout = renderer.staffPositions;
        KeySignature_17 keySignature = bar.getKeySignature();
        // Taken from the same staff index in the previous column. At the start of a line, or with
        // no previous column, it stays null, so naturals only ever appear mid-line.
        KeySignature_17 previousKeySignature;
        if (!firstInLine && previousBarColumn != null) {
            previousKeySignature = ((Bar_499_500_501) previousBarColumn.getBars().get(barAddress.staffIndex))
                    .getKeySignature();
        } else {
            previousKeySignature = null;
        }
        float keySignatureX = barColumnViewModel.keySignatureX;
        Clef_167 keyClef = bar.getClef();
        Color2 keySignatureColor = config.keySignatureColor;
        DrawableResource accidentalDrawable;
        // Positive counts mean sharps and negative counts mean flats. A count of 0 also picks the
        // sharp drawable, but the accidental loop below then draws nothing with it.
        if (keySignature.getAlternationCount() >= 0) {
            DrawableSet drawables = AppContainer.drawables;
            if (drawables == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawables");
                throw null;
            }
            accidentalDrawable = drawables.sharp();
        } else {
            if (keySignature.getAlternationCount() >= 0) {
                throw new IllegalArgumentException("Error");
            }
            DrawableSet drawables = AppContainer.drawables;
            if (drawables == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawables");
                throw null;
            }
            accidentalDrawable = drawables.flat();
        }
        // Naturals and accidentals share this list. Its current size is passed to layoutNote, so
        // each glyph is numbered by its place in the combined list and the new key continues after
        // the naturals.
        ArrayList keyDrawables = new ArrayList<>();
        // Naturals cancel the accidentals of the previous key signature that this one drops
        if (previousKeySignature != null) {
            IntProgression cancelledRange;
            // For a previous sharp key, the cancelled indices are built by MathUtils.until from
            // max(0, new count) to the previous count. A move to a flat key therefore starts at
            // index 0 and cancels every old sharp.
            if (previousKeySignature.getAlternationCount() > 0) {
                cancelledRange = MathUtils.until(Math.max(0, keySignature.getAlternationCount()),
                        previousKeySignature.getAlternationCount());
            } else {
                // For a previous flat key the range counts down. Going from -3 to -1 gives -1 and
                // -2, whose absolute values 1 and 2 cancel the second and third flats. Going from
                // -3 to 0 gives 0, -1 and -2, so all three flats are cancelled. A previous count
                // of 0 always gives an empty range.
                int rangeStart = Math.min(0, keySignature.getAlternationCount());
                int rangeEnd = previousKeySignature.getAlternationCount() + 1;
                cancelledRange = new IntProgression(rangeStart, rangeEnd, -1);
            }
            Iterable cancelledIndices = CollectionsKt.toList(cancelledRange);
            ArrayList cancelledPositions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cancelledIndices, 10));
            for (Number cancelledIndex : (Iterable<Number>) cancelledIndices) {
                cancelledPositions.add(Integer.valueOf(Math.abs(cancelledIndex.intValue())));
            }
            for (Number cancelledPosition : (ArrayList<Number>) cancelledPositions) {
                int position = cancelledPosition.intValue();
                // Each natural is laid out with the previous key's count, no leading offset and
                // the sharp width 79, so its position follows the old key's layout rather than the
                // new one's.
                FloatQuad bounds = keySignatureLayout.layoutNote(keyDrawables.size(), position, keySignatureX,
                        topOffset, previousKeySignature.getAlternationCount(), keyClef, 0.0F, 79.0F);
                DrawableSet drawables = AppContainer.drawables;
                if (drawables == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("drawables");
                    throw null;
                }
                DrawableResource naturalDrawable = drawables.natural();
                float naturalLeft = ((Number) bounds.first).floatValue();
                float naturalTop = ((Number) bounds.second).floatValue();
                float naturalRight = ((Number) bounds.third).floatValue();
                float naturalBottom = ((Number) bounds.fourth).floatValue();
                keyDrawables.add(new DrawableViewModel(naturalDrawable, naturalLeft, naturalTop, naturalRight,
                        naturalBottom, keySignatureColor));
            }
        }
        // An extra gap of 30 before the new accidentals, added only when at least one natural was
        // drawn.
        float naturalsOffset = keyDrawables.isEmpty() ? 0.0F : 30.0F;
        int accidentalCount = Math.abs(keySignature.getAlternationCount());
        for (int accidentalIndex = 0; accidentalIndex < accidentalCount; accidentalIndex++) {
            // The alteration depends only on the sign of the count, so every accidental of one key
            // is the same kind. Sharps are laid out with width 79 and flats with 95.
            Alteration_370_371_372 alteration = keySignature.getAlternationCount() >= 0
                    ? Alteration_370_371_372.SHARP : Alteration_370_371_372.FLAT;
            float glyphWidth;
            switch (alteration) {
                case SHARP:
                    glyphWidth = 79.0F;
                    break;
                case FLAT:
                    glyphWidth = 95.0F;
                    break;
                default:
                    throw new IllegalArgumentException("Error");
            }
            FloatQuad bounds = keySignatureLayout.layoutNote(keyDrawables.size(), accidentalIndex,
                    keySignatureX, topOffset, keySignature.getAlternationCount(), keyClef, naturalsOffset, glyphWidth);
            float accidentalLeft = ((Number) bounds.first).floatValue();
            float accidentalTop = ((Number) bounds.second).floatValue();
            float accidentalRight = ((Number) bounds.third).floatValue();
            float accidentalBottom = ((Number) bounds.fourth).floatValue();
            keyDrawables.add(new DrawableViewModel(accidentalDrawable, accidentalLeft, accidentalTop, accidentalRight,
                    accidentalBottom, keySignatureColor));
        }
        ArrayList<Float> keyRights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keyDrawables, 10));
        for (DrawableViewModel keyDrawable : (ArrayList<DrawableViewModel>) keyDrawables) {
            keyRights.add(Float.valueOf(keyDrawable.right));
        }
        Float maxKeyRight = CollectionsKt.maxOrNull(keyRights);
        if (maxKeyRight != null) {
            maxKeyRight.floatValue();
        }
        ArticulationListViewModel keySignatureViewModel = new ArticulationListViewModel(keyDrawables);

        // Time signature; a pickup bar shows the one of the bar that follows it
        TextLayoutResult timeSignatureViewModel;
        if (barColumn.getPickupMeasure()) {
            TimeSignature_17 pickupTimeSignature;
            // Falls back to the bar's own time signature when this is the last column or the next
            // column has none.
            if (nextBarColumn == null || (pickupTimeSignature = nextBarColumn.getTimeSignature()) == null) {
                pickupTimeSignature = barColumn.getTimeSignature();
            }
            timeSignatureViewModel = TimeSignatureLayout.layout(pickupTimeSignature,
                    barColumnViewModel.timeSignatureX, topOffset, config);
        } else {
            TimeSignature_17 columnTimeSignature = barColumn.getTimeSignature();
            timeSignatureViewModel = TimeSignatureLayout.layout(columnTimeSignature,
                    barColumnViewModel.timeSignatureX, topOffset, config);
        }

        // The second layer counts as used if it holds anything but rests or chords added by hand
        ArrayList<Chord_499_500_501> layer2Chords = bar.getLayer2().getChords();
        boolean layer2HasNonRest = false;
        for (Chord_499_500_501 layer2Chord : layer2Chords) {
            if (!ScoreHelper.isRest(layer2Chord)) {
                layer2HasNonRest = true;
                break;
            }
        }
        // A layer holding only generated rests stays hidden, while a single manually added chord
        // or rest is enough to show it. Layer 1 is always shown.
        boolean layer2Used;
        if (!layer2HasNonRest) {
            boolean layer2HasManualChord = false;
            for (Chord_499_500_501 layer2Chord : bar.getLayer2().getChords()) {
                if (layer2Chord.getAddedManually()) {
                    layer2HasManualChord = true;
                    break;
                }
            }
            layer2Used = layer2HasManualChord;
        } else {
            layer2Used = true;
        }

        // timeToX maps a bar time to a column position, and chordIdToX maps a chord id to a
        // position of its own. Both x values are relative to contentX, which is added when each
        // chord is laid out.
        TimeMaps timeMapping = barColumnViewModel.timeMaps;
        SortedMap timeToX = (SortedMap) timeMapping.columnsByTime;
        HashMap chordIdToX = (HashMap) timeMapping.chordsById;
        ArrayList layer1 = new ArrayList<>();
        ArrayList layer2 = new ArrayList<>();
        // Each layer restarts time at zero and numbers its chords from 0 for its ChordAddress. The
        // chord list is fetched from BarLayers again on each use within the loop.
        Iterator layerIterator = CanvasShapes.allLayerIndices().iterator();
        while (layerIterator.hasNext()) {
            LayerIndex layer = (LayerIndex) layerIterator.next();
            Fraction time = Fraction.ZERO;
            LayerAddress layerAddress = new LayerAddress(barAddress, layer);
            boolean layerShown = layer == LayerIndex.LAYER_1 ? true : layer2Used;
            Iterator<Chord_499_500_501> chordIterator = BarLayers.layer(bar, layer).getChords().iterator();
            int index = 0;
            while (chordIterator.hasNext()) {
                int nextIndex = index + 1;
                Chord_499_500_501 chord = chordIterator.next();
                // A chord's own id entry takes precedence; otherwise the column at its start time
                // is used. If neither exists, the build stops with an IllegalArgumentException.
                ChordLayoutHelper.ChordXInfo position = (ChordLayoutHelper.ChordXInfo) chordIdToX.get(chord.getChordId());
                float chordX;
                if (position != null) {
                    chordX = position.x;
                } else {
                    ChordLayoutHelper.ChordColumnInfo timePosition = (ChordLayoutHelper.ChordColumnInfo) timeToX.get(time);
                    if (timePosition == null) {
                        throw new IllegalArgumentException("Error");
                    }
                    chordX = timePosition.x;
                }
                Fraction duration = DurationUtilsKt.totalDurationValue(chord.getDuration());
                int chordCount = BarLayers.layer(bar, layer).getChords().size();
                float nextChordX;
                // The width runs to the next chord's x, found the same two ways. When the next
                // chord has no id entry, its start time is taken as this chord's time plus its
                // total duration. Example: chords at x 0 and 120 give the first chord a width of
                // 120.
                if (index < chordCount - 1) {
                    ChordLayoutHelper.ChordXInfo nextPosition = (ChordLayoutHelper.ChordXInfo) chordIdToX.get(
                            ((Chord_499_500_501) BarLayers.layer(bar, layer).getChords().get(nextIndex)).getChordId());
                    if (nextPosition != null) {
                        nextChordX = nextPosition.x;
                    } else {
                        ChordLayoutHelper.ChordColumnInfo nextTimePosition = (ChordLayoutHelper.ChordColumnInfo) timeToX.get(
                                TalvaVikHelpers.plus(time, duration));
                        if (nextTimePosition == null) {
                            throw new IllegalArgumentException("Error");
                        }
                        nextChordX = nextTimePosition.x;
                    }
                } else {
                    // The last chord ends at time plus duration, which must be a key of timeToX,
                    // so the time map has to contain the end of each layer's content. If it does
                    // not, the exception message records the values needed to trace the mismatch,
                    // including every time-map entry.
                    ChordLayoutHelper.ChordColumnInfo endPosition = (ChordLayoutHelper.ChordColumnInfo) timeToX.get(
                            TalvaVikHelpers.plus(time, duration));
                    if (endPosition == null) {
                        StringBuilder builder = new StringBuilder("Error. ")
                                .append(TalvaVikHelpers.format(time)).append(", ")
                                .append(TalvaVikHelpers.format(chord.getDuration().getDurationUnit().getValue()))
                                .append(", ")
                                .append(TalvaVikHelpers.format(DurationUtilsKt.totalDurationValue(chord.getDuration())))
                                .append(", ")
                                .append(chord.getDuration().isTuplet()).append(", [")
                                .append(barColumn.getTimeSignature().getNumerator()).append(", ")
                                .append(barColumn.getTimeSignature().getDenominator()).append(", ")
                                .append(barColumn.getTimeSignature().getCommonTime()).append(", ")
                                .append(barColumn.getTimeSignature().getCutTime()).append("], [")
                                .append(barAddress.staffIndex).append(", ").append(barAddress.barIndex).append(", ")
                                .append(layer).append(", ").append(index).append(", ")
                                .append(BarLayers.layer(bar, layer).getChords().size()).append(", ")
                                .append(TalvaVikHelpers.format(
                                        ScoreHelper.sumDurations(BarLayers.layer(bar, layer).getChords())))
                                .append("][")
                                .append(timeToX.size()).append(", ").append(chordIdToX.size()).append("][");
                        Set timeEntries = timeToX.entrySet();
                        String message = builder
                                .append(CollectionsKt.joinToString(timeEntries, ", ", "", "", -1, "...", MapEntryFormatter.instance))
                                .append(']').toString();
                        throw new IllegalArgumentException(message);
                    }
                    nextChordX = endPosition.x;
                }
                float chordWidth = nextChordX - chordX;
                ChordLayout chordLayout = renderer.chordLayout;
                // The x passed on is absolute, contentX plus the relative position. layerShown is
                // false only for layer 2 when that layer is unused, and layer2Used is also passed
                // so layer-1 chords can react to it.
                StaffColumnViewModel chordViewModel = chordLayout.chordLayout(new ChordAddress(layerAddress, index),
                        barColumnViewModel.contentX + chordX, chordWidth, topOffset, layerShown, layer2Used,
                        sheetMusic, selection, config);
                // Only ordinals 0 and 1 are collected. A chord view model built for any other
                // layer ends up in neither list.
                int ordinal = layer.ordinal();
                if (ordinal == 0) {
                    layer1.add(chordViewModel);
                } else if (ordinal == 1) {
                    layer2.add(chordViewModel);
                }
                // Accumulates durations so that the next chord's fallback lookup uses its own
                // start time.
                time = TalvaVikHelpers.plus(time, duration);
                index = nextIndex;
            }
        }

        // The per-chord passes run in a fixed order over both layers, all on the same view models:
        // note heads, then stems, dots and accidentals. Chord words, tuplets, articulations and
        // markings come after these passes.
        for (StaffColumnViewModel chordViewModel : (ArrayList<StaffColumnViewModel>) layer1) {
            NoteLayout.layout(chordViewModel, config);
        }
        for (StaffColumnViewModel chordViewModel : (ArrayList<StaffColumnViewModel>) layer2) {
            NoteLayout.layout(chordViewModel, config);
        }
        Clef_167 stemClef = bar.getClef();
        TimeSignature_17 timeSignature = barColumn.getTimeSignature();
        // Counts the visible layer-2 chords. The ++count < 0 test throws ArithmeticException if
        // the int count wraps around.
        int visibleLayer2Count;
        if (layer2.isEmpty()) {
            visibleLayer2Count = 0;
        } else {
            int count = 0;
            for (StaffColumnViewModel chordViewModel : (ArrayList<StaffColumnViewModel>) layer2) {
                if (chordViewModel.visible && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            visibleLayer2Count = count;
        }
        ChordLineLayout stemLayout = renderer.chordLineLayout;
        // Layer-1 stems get mode 1 when at least one layer-2 chord is visible and mode 3
        // otherwise; layer-2 stems always get mode 2.
        stemLayout.layoutChordLines(layer1, stemClef, visibleLayer2Count > 0 ? 1 : 3, timeSignature, topOffset, config);
        stemLayout.layoutChordLines(layer2, stemClef, 2, timeSignature, topOffset, config);
        for (StaffColumnViewModel chordViewModel : (ArrayList<StaffColumnViewModel>) layer1) {
            DotLayout.layout(chordViewModel);
        }
        for (StaffColumnViewModel chordViewModel : (ArrayList<StaffColumnViewModel>) layer2) {
            DotLayout.layout(chordViewModel);
        }
        for (StaffColumnViewModel chordViewModel : (ArrayList<StaffColumnViewModel>) layer1) {
            AccidentalLayout.layoutAccidentals(chordViewModel);
        }
        for (StaffColumnViewModel chordViewModel : (ArrayList<StaffColumnViewModel>) layer2) {
            AccidentalLayout.layoutAccidentals(chordViewModel);
        }

        // Chord words go below the staff, moved down until they clear the chords of both layers
        for (StaffColumnViewModel chordViewModel : (ArrayList<StaffColumnViewModel>) layer1) {
            // Only layer-1 chords get chord words, and only the first ChordWord of each chord is
            // drawn, together with its highlight.
            Chord_499_500_501 chord = chordViewModel.chord;
            float wordX = chordViewModel.x;
            Color2 wordColor = config.sheetMusicForegroundColor;
            ArrayList<ChordWord_64> chordWords = chord.getChordWords();
            ArrayList wordViewModels;
            if (!chordWords.isEmpty()) {
                ChordWord_64 word = CollectionsKt.first(chordWords);
                String text = word.getText();
                Highlight_17 highlight = word.getHighlight();
                // The first try is half of config.settings.x below the bottom line, topOffset +
                // 200. The text then steps down by 25 until it hits no chord of either layer. For
                // example, with settings.x of 40 and topOffset 0, the tries go 220, 245, 270 and
                // so on.
                float wordY = config.settings.x / 2.0F + (topOffset + staffHeight);
                TextViewModel wordText;
                while (true) {
                    wordText = new TextViewModel(text, wordX, wordY, 100.0F, wordColor, 1);
                    if (!ScoreUtils.hitTestTextLines(wordText, layer1) && !ScoreUtils.hitTestTextLines(wordText, layer2)) {
                        break;
                    }
                    wordY += (float) 25;
                }
                wordViewModels = TalvaVikHelpers.newArrayListOf(
                        new ChordWordViewModel[]{new ChordWordViewModel(wordText, highlight)});
            } else {
                wordViewModels = new ArrayList<>();
            }
            // The word is appended to the chord's existing list rather than replacing it. The
            // text-expression pass below reads these lists to stay clear of the words.
            CollectionsKt.toCollection(wordViewModels, chordViewModel.chordWordViewModels);
        }

        // Tuplet groups are computed per layer from the finished chords and stored with those
        // chords in each LayerViewModel.
        List layer1Groups = ExecutorFactory.layoutTuplets(layer1, topOffset, 0, config);
        List layer2Groups = ExecutorFactory.layoutTuplets(layer2, topOffset, 0, config);
        LayerViewModel layer1ViewModel = new LayerViewModel(layer1, layer1Groups);
        LayerViewModel layer2ViewModel = new LayerViewModel(layer2, layer2Groups);
        PieceImporter articulationLayout = renderer.pieceImporter;
        // Articulations for both layers are laid out against the fixed staff height, then chord
        // markings are added in the same layer order.
        articulationLayout.layoutChordArticulations(layer1, topOffset, staffHeight, config);
        articulationLayout.layoutChordArticulations(layer2, topOffset, staffHeight, config);
        ChordDrawer chordDrawer = renderer.chordDrawer;
        chordDrawer.layoutChordMarkings(layer1, config);
        chordDrawer.layoutChordMarkings(layer2, config);

        // Staff lines
        ArrayList staffLines = new ArrayList<>();
        // Staff lines span the whole column, starting at its x rather than at contentX, so they
        // run under the clef and signatures too.
        float staffLeft = barColumnViewModel.x;
        float staffWidth = barColumnViewModel.width;
        Color2 lineColor = config.horizontalLinesColor;
        // IntRange(0, 4) is inclusive, giving exactly five lines.
        IntProgression lineIndices = new IntRange(0, 4);
        ArrayList lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineIndices, 10));
        IntIterator lineIterator = lineIndices.iterator();
        while (lineIterator.hasNext()) {
            float lineY = lineIterator.nextInt() * 50.0F + topOffset;
            lines.add(new ColoredBarElement(staffLeft, lineY, staffLeft + staffWidth, lineY, lineColor, 3.0F));
        }
        staffLines.addAll(lines);

        // Dynamics below the staff, moved down until they clear the chords of both layers
        Iterable expressions = bar.getExpressions();
        float expressionsX = barColumnViewModel.contentX;
        ArrayList expressionViewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expressions, 10));
        Iterator expressionIterator = expressions.iterator();
        while (expressionIterator.hasNext()) {
            Expression_35 expression = (Expression_35) expressionIterator.next();
            // The left edge is the value n returns for the expression's time and timeToX, plus
            // contentX minus 90.
            float expressionLeft = androidx.lifecycle.i0_2.n(TalvaVikHelpers.toFraction(expression.getTime()),
                    timeToX) + (expressionsX - 90);
            // The box is 150 by 165 scaled by 1.26, about 189 by 207.9 units. It starts 20 below
            // the bottom staff line.
            float expressionRight = 150 * 1.26F + expressionLeft;
            float expressionTop = 200.0F + topOffset + 20;
            // The box moves down 25 at a time until no note of either layer lies inside it. Only
            // then is the drawable picked and the view model added, so each expression is added
            // once, at its first clear position. Other expressions are not considered.
            while (true) {
                float expressionBottom = 165 * 1.26F + expressionTop;
                FloatQuad bounds = new FloatQuad<>(expressionLeft, expressionTop, expressionRight, expressionBottom);
                boolean overlapsLayer1 = NoteHitTester.anyNoteInside(bounds, layer1);
                boolean overlapsLayer2 = NoteHitTester.anyNoteInside(bounds, layer2);
                if (!overlapsLayer1 && !overlapsLayer2) {
                    ExpressionKind_35 expressionKind = expression.getExpressionKind();
                    DrawableResource expressionDrawable;
                    // Each dynamic kind has its own drawable, and an unlisted kind throws
                    // NoWhenBranchMatchedException. Every branch also throws if
                    // AppContainer.drawables has never been set.
                    switch (expressionKind) {
                        case PIANISSISSIMO:
                            {
                                DrawableSet drawables = AppContainer.drawables;
                                if (drawables == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("drawables");
                                    throw null;
                                }
                                expressionDrawable = drawables.pianississimo();
                                break;
                            }
                        case PIANISSIMO:
                            {
                                DrawableSet drawables = AppContainer.drawables;
                                if (drawables == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("drawables");
                                    throw null;
                                }
                                expressionDrawable = drawables.pianissimo();
                                break;
                            }
                        case PIANO:
                            {
                                DrawableSet drawables = AppContainer.drawables;
                                if (drawables == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("drawables");
                                    throw null;
                                }
                                expressionDrawable = drawables.piano();
                                break;
                            }
                        case MEZZO_PIANO:
                            {
                                DrawableSet drawables = AppContainer.drawables;
                                if (drawables == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("drawables");
                                    throw null;
                                }
                                expressionDrawable = drawables.mezzoPiano();
                                break;
                            }
                        case MEZZO_FORTE:
                            {
                                DrawableSet drawables = AppContainer.drawables;
                                if (drawables == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("drawables");
                                    throw null;
                                }
                                expressionDrawable = drawables.mezzoForte();
                                break;
                            }
                        case FORTE:
                            {
                                DrawableSet drawables = AppContainer.drawables;
                                if (drawables == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("drawables");
                                    throw null;
                                }
                                expressionDrawable = drawables.forte();
                                break;
                            }
                        case FORTISSIMO:
                            {
                                DrawableSet drawables = AppContainer.drawables;
                                if (drawables == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("drawables");
                                    throw null;
                                }
                                expressionDrawable = drawables.fortissimo();
                                break;
                            }
                        case FORTISSISSIMO:
                            {
                                DrawableSet drawables = AppContainer.drawables;
                                if (drawables == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("drawables");
                                    throw null;
                                }
                                expressionDrawable = drawables.fortississimo();
                                break;
                            }
                        case FORTE_PIANO:
                            {
                                DrawableSet drawables = AppContainer.drawables;
                                if (drawables == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("drawables");
                                    throw null;
                                }
                                expressionDrawable = drawables.fortePiano();
                                break;
                            }
                        case FZ:
                            {
                                DrawableSet drawables = AppContainer.drawables;
                                if (drawables == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("drawables");
                                    throw null;
                                }
                                expressionDrawable = drawables.fz();
                                break;
                            }
                        case SF:
                            {
                                DrawableSet drawables = AppContainer.drawables;
                                if (drawables == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("drawables");
                                    throw null;
                                }
                                expressionDrawable = drawables.sf();
                                break;
                            }
                        case SFZ:
                            {
                                DrawableSet drawables = AppContainer.drawables;
                                if (drawables == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("drawables");
                                    throw null;
                                }
                                expressionDrawable = drawables.sfz();
                                break;
                            }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    Color2 expressionColor = config.sheetMusicForegroundColor;
                    DrawableViewModel expressionViewModel = new DrawableViewModel(expressionDrawable, expressionLeft,
                            expressionTop, expressionRight, expressionBottom, expressionColor);
                    Highlight_17 expressionHighlight = expression.getHighlight();
                    expressionViewModels.add(new ExpressionViewModel(expressionViewModel, expressionHighlight));
                    break;
                }
                expressionTop += (float) 25;
            }
        }

        // Text expressions, moved away from the staff until they clear chords, chord words and each other
        Iterable textExpressions = bar.getTextExpressions();
        float textExpressionsX = barColumnViewModel.contentX;
        ArrayList textExpressionViewModels = new ArrayList<>();
        Iterator textExpressionIterator = textExpressions.iterator();
        while (textExpressionIterator.hasNext()) {
            TextExpression_451_452_453 textExpression = (TextExpression_451_452_453) textExpressionIterator.next();
            // Horizontal position is found the same way as for dynamics: the value n returns for
            // the time, plus contentX minus 90.
            float textX = androidx.lifecycle.i0_2.n(TalvaVikHelpers.toFraction(textExpression.getTime()), timeToX)
                    + (textExpressionsX - 90);
            int[] placementMap = SwitchMapHolder.StaffTextSwitchMap.$SwitchMap$com$prisadex$talvavik$model$StaffPlacement_451_452_453;
            float textY;
            // Case 1 starts at topOffset + 50 minus half of settings.x and moves upward (direction
            // -1). Case 2 starts half of settings.x minus 25 below the bottom line and moves
            // downward.
            switch (placementMap[textExpression.getStaffPlacement().ordinal()]) {
                case 1:
                    textY = 50 + (topOffset - config.settings.x / 2.0F);
                    break;
                case 2:
                    textY = config.settings.x / 2.0F + (topOffset + staffHeight) - 25;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            int direction;
            switch (placementMap[textExpression.getStaffPlacement().ordinal()]) {
                case 1:
                    direction = -1;
                    break;
                case 2:
                    direction = 1;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Each try builds a fresh TextViewModel at the current y. A hit on a chord of either
            // layer moves the text 25 in its direction. Clearing the chords but coming within 25
            // of a layer-1 chord word, or of a text expression already placed in this bar, moves
            // it 35. The first position clear of all three is kept, so earlier entries from
            // getTextExpressions claim their space first.
            while (true) {
                String expressionText = textExpression.getExpressionText();
                Color2 textColor = config.sheetMusicForegroundColor;
                int[] styleMap = SwitchMapHolder.StaffTextSwitchMap.$SwitchMap$com$prisadex$talvavik$model$TextStyle_451_452_453;
                int textStyle;
                // Text style case 1 becomes style 1 and case 2 becomes style 2; any other value
                // throws.
                switch (styleMap[textExpression.getTextStyle().ordinal()]) {
                    case 1:
                        textStyle = 1;
                        break;
                    case 2:
                        textStyle = 2;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                TextViewModel textViewModel = new TextViewModel(expressionText, textX, textY, 100.0F, textColor,
                        textStyle);
                int step;
                if (ScoreUtils.hitTestTextLines(textViewModel, layer1) || ScoreUtils.hitTestTextLines(textViewModel, layer2)) {
                    step = direction * 25;
                } else {
                    boolean nearChordWord = false;
                    chordSearch:
                    for (StaffColumnViewModel chordViewModel : (ArrayList<StaffColumnViewModel>) layer1) {
                        for (ChordWordViewModel wordViewModel : chordViewModel.chordWordViewModels) {
                            if (ScoreUtils.textsOverlap(textViewModel, wordViewModel.text, 25.0F)) {
                                nearChordWord = true;
                                break chordSearch;
                            }
                        }
                    }
                    if (!nearChordWord) {
                        boolean nearTextExpression = false;
                        for (TextExpressionViewModel placed : (ArrayList<TextExpressionViewModel>) textExpressionViewModels) {
                            if (ScoreUtils.textsOverlap(placed.text, textViewModel, 25.0F)) {
                                nearTextExpression = true;
                                break;
                            }
                        }
                        if (!nearTextExpression) {
                            Highlight_17 textHighlight = textExpression.getHighlight();
                            textExpressionViewModels.add(new TextExpressionViewModel(textViewModel, textHighlight));
                            break;
                        }
                    }
                    step = direction * 35;
                }
                textY += (float) step;
            }
        }

        // Pedal marks and the list built next both receive the two finished layers and timeToX, so
        // they are built only after every chord pass is done.
        ArrayList pedalViewModels = PedalMarkings.buildPedalMarks(barColumnViewModel.contentX, topOffset, config,
                bar.getPedalMarkings(), layer1, layer2, timeToX);
        ArrayList slurViewModels = ScoreHelper.layoutChordSymbols(bar, layer1, layer2, barColumnViewModel.contentX, topOffset,
                timeToX, config);

        ArrayList tempoViewModels;
        // Tempo changes and rehearsal marks appear only on the first visible staff of the column;
        // every other staff gets empty lists.
        if (SheetMusicHelper.isFirstVisibleStaff(barAddress.staffIndex, sheetMusic)) {
            Iterable tempoChanges = barColumn.getTempoChanges();
            float tempoX = barColumnViewModel.x;
            tempoViewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempoChanges, 10));
            for (TempoChange_457_458_459 tempoChange : (Iterable<TempoChange_457_458_459>) tempoChanges) {
                Color2 tempoColor = config.sheetMusicForegroundColor;
                TempoDefinition_457_458_459 tempoDefinition = tempoChange.getTempoDefinition();
                // Texts and drawables for a tempo change are built with the same flags, empty
                // string, definition, column x and colour, so they line up at the column's left
                // edge.
                ArrayList tempoTexts = TempoRenderer.createTempoTexts(true, false, "", tempoDefinition, tempoX, tempoColor);
                ArrayList tempoSymbols = TempoRenderer.createTempoDrawables(true, false, "", tempoChange.getTempoDefinition(),
                        tempoX, tempoColor);
                Highlight_17 tempoHighlight = tempoChange.getHighlight();
                tempoViewModels.add(new TempoChangeViewModel(tempoTexts, tempoSymbols, tempoHighlight));
            }
        } else {
            tempoViewModels = new ArrayList<>();
        }

        ArrayList rehearsalMarkViewModels;
        if (SheetMusicHelper.isFirstVisibleStaff(barAddress.staffIndex, sheetMusic)) {
            ArrayList<RehearsalMark_466_467_468> rehearsalMarks = barColumn.getRehearsalMarks();
            rehearsalMarkViewModels = CommonUtils.buildRehearsalMarkShapes(rehearsalMarks, barColumnViewModel.x, barColumn,
                    firstInLine, config);
        } else {
            rehearsalMarkViewModels = new ArrayList<>();
        }

        // The bar number is shown only with showBarNumbers on and at the start of a line, and
        // never for column 0.
        ArrayList barNumbers = config.showBarNumbers && firstInLine && barAddress.barIndex != 0
                ? TalvaVikHelpers.newArrayListOf(new BarNumberViewModel[]{
                        ScoreRenderer.createBarNumber(sheetMusic, barAddress, config.sheetMusicForegroundColor)})
                : new ArrayList<>();

        // Ties continue from the last chord of the same layer in the previous bar
        BarLayout previousLayout;
        // Reading the previous bar's layer 1 calls its getObjects, which builds and caches that
        // bar now if needed. That build reads its own predecessor in turn, so a cold cache can lay
        // out a whole run of earlier bars. A null anywhere in the chain, or an empty layer, means
        // no incoming chord.
        LayerViewModel previousLayer1;
        List<StaffColumnViewModel> previousLayer1Chords;
        StaffColumnViewModel lastLayer1Chord;
        if (previousBarViewModel != null && (previousLayout = previousBarViewModel.barLayout) != null
                && (previousLayer1 = previousLayout.getObjects().layer1) != null
                && (previousLayer1Chords = previousLayer1.chords) != null) {
            lastLayer1Chord = CollectionsKt.lastOrNull(previousLayer1Chords);
        } else {
            lastLayer1Chord = null;
        }
        // Tie arcs for layer 1 get the incoming chord, this layer's chords and whether the bar
        // opens or closes a line.
        TieArcs.layout(lastLayer1Chord, layer1, firstInLine, lastInLine, config);
        BarLayout previousLayout2;
        LayerViewModel previousLayer2;
        List<StaffColumnViewModel> previousLayer2Chords;
        StaffColumnViewModel lastLayer2Chord;
        // Same lookup for layer 2. If the first lookup already built the previous bar, this
        // getObjects call just returns its cached result.
        if (previousBarViewModel != null && (previousLayout2 = previousBarViewModel.barLayout) != null
                && (previousLayer2 = previousLayout2.getObjects().layer2) != null
                && (previousLayer2Chords = previousLayer2.chords) != null) {
            lastLayer2Chord = CollectionsKt.lastOrNull(previousLayer2Chords);
        } else {
            lastLayer2Chord = null;
        }
        TieArcs.layout(lastLayer2Chord, layer2, firstInLine, lastInLine, config);

        // The bar lines (closing line and repeat signs) are drawn with the staff lines
        staffLines.addAll(BarLineLayout.layout(barColumn, barColumnViewModel, topOffset, config));
        // Only the break marks use the constructor's barIndex, the staff's index among the visible
        // ones, so they show on the top staff. Everything else reads barAddress.barIndex.
        LineBreakLayout breakMarks = LineBreakFactory.createLineBreak(barColumn, barColumnViewModel, topOffset, barIndex);
        // The bar repeat is built from this bar and the previous bar's model, which is null when
        // there is no previous bar view model.
        Bar_499_500_501 previousBar = previousBarViewModel != null ? previousBarViewModel.bar : null;
        BarRepeatViewModel barRepeat = BarRepeatFactory.createBarRepeat(bar, previousBar, barColumnViewModel, topOffset,
                config);
        // Assigning objects before returning makes every later call, including the next bar's tie
        // lookups, receive this same instance.
        return objects = new BarObjectsViewModel(staffLines, layer1ViewModel, layer2ViewModel, expressionViewModels,
                textExpressionViewModels, pedalViewModels, slurViewModels, tempoViewModels, rehearsalMarkViewModels,
                clefViewModel, timeSignatureViewModel, keySignatureViewModel, barNumbers, breakMarks, barRepeat);
    }
}
