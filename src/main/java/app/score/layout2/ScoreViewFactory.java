/*
 * Turns a project into a PdfDocumentModel by running a fixed sequence of passes over one shared
 * model. PageLayouter lays out the pages first, and every later pass finds bars, score lines and
 * staff layouts inside that result. Each pass appends drawable pieces to the ChordLayout lists it
 * reaches: slurs, glissandos, hairpins, octaveLines and endings. Each pass first draws any
 * in-progress item taken from ScoreRenderConfig with index -1, then the project's stored
 * connecting objects, indexed by their list position. Hairpins, octave lines and endings are
 * skipped when their bars or staff layouts are not found or their ends have different staff
 * indexes, while an ending number other than 1 or 2 throws.
 */
package app.score.layout2;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;
import app.core2.EndingLayouter;
import app.core2.TalvaVikHelpers;
import app.core2.PendingOctave;
import app.core2.PdfDocumentModel;
import app.core2.PendingConnection;
import app.core2.PieceStore;
import app.events.Color2;
import app.events.ColoredBarElement;
import app.events.Glyph;
import app.events.Stroke;
import app.highlight.CrossStaffHighlightRange;
import app.highlight.HighlightBuilder;
import app.highlight.StaffHighlightRange;
import app.layout.DynamicLayout;
import app.layout.OctaveLines;
import app.layout.PageLayouter;
import app.math.Fraction;
import app.score.BarViewModelAddress;
import app.score.ScoreLineViewModelAddress;
import app.score.StaffViewModelAddress;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.CurveShape;
import app.score.viewmodel.DifferentEndingViewModel;
import app.score.viewmodel.DynamicChange;
import app.score.viewmodel.GlissandoViewModel;
import app.score.viewmodel.LineConnectorType;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.Offset;
import app.score.viewmodel.OctaveLineViewModel;
import app.score.viewmodel.ScoreLineViewModel;
import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.SlurViewModel;
import app.score.viewmodel.StaffColumnViewModel;
import app.score.viewmodel.TextViewModel;
import checks.NullChecks;
import collections.CollectionCopy;
import java.util.Iterator;
import collections.ListAccess;
import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.ChordId_53;
import com.prisadex.talvavik.model.DifferentEnding_277_278_279;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.DynamicChangeKind_131;
import com.prisadex.talvavik.model.DynamicChange_131;
import com.prisadex.talvavik.model.Glissando_132;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.OctaveLineKind_469_470_471;
import com.prisadex.talvavik.model.OctaveLine_469_470_471;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Slur_53;

import java.util.ArrayList;
import java.util.SortedMap;

/**
 * Builds the PdfDocumentModel (the sheet's view model) for a project from five layout helpers.
 * buildScore casts the fields to PageLayouter, HighlightBuilder, DynamicLayout, OctaveLines and
 * EndingLayouter, which the constructor puts there. The dependency-injection factory the release
 * build had merged in is in ScoreViewFactorySdkParts.
 */
public final class ScoreViewFactory {
    public final int kind;
    /**
     * All five helper fields are final Object fields written only by the constructor. buildScore
     * casts each one back to its concrete type, so a wrong type would show up as a
     * ClassCastException at that cast, not at construction.
     */
    public final Object barLayout;
    public final Object connectorLayout;
    public final Object dynamicLayout;
    public final Object octaveLayout;
    public final Object endingLayout;

    /**
     * Each factory creates its own set of layout helpers, so two factories share no helper
     * instance, and buildScore reads these helpers without replacing them.
     */
    public ScoreViewFactory() {
        kind = 2;
        barLayout = new PageLayouter();
        connectorLayout = new HighlightBuilder();
        dynamicLayout = new DynamicLayout();
        octaveLayout = new OctaveLines();
        endingLayout = new EndingLayouter();
    }

    /**
     * Passes project, rawLyricText and config to PageLayouter.layoutPages, then mutates and
     * returns that single PdfDocumentModel. The page pass must run first because every later pass
     * looks up bars and staffs in its output. Within each later pass the in-progress item is
     * appended before the stored ones, so it comes earlier in the target list.
     */
    public final PdfDocumentModel buildScore(Project_499_500_501 project, kotlin.jvm.functions.Function0 rawLyricText, ScoreRenderConfig config) {
        // Only project is null-checked here; a null config fails with a NullPointerException no
        // later than the backgroundColor read.
        NullChecks.checkNotNullParameter(project, "project");
        PageLayouter pageLayouter = (PageLayouter) this.barLayout;
        ArrayList<MeasureLayout> pages = pageLayouter.layoutPages(project, rawLyricText, config);
        Color2 color2 = config.backgroundColor;
        Color2 color22 = config.pageBackgroundColor;
        // Every later pass appends into this object and none creates a new model, so this same
        // instance is what the method returns.
        PdfDocumentModel sheetMusicViewModel = new PdfDocumentModel(pages, color2, color22);
        HighlightBuilder highlightBuilder = (HighlightBuilder) this.connectorLayout;
        SheetMusic_499_500_501 sheetMusic = project.getSheetMusic();
        // The getClass() result is unused; the call throws a NullPointerException when the helper
        // field is null, so the pass stops before it touches the model.
        highlightBuilder.getClass();
        // The sheet music is read once for the slur and glissando pass; later passes read it again
        // from the project.
        NullChecks.checkNotNullParameter(sheetMusic, "sheetMusic");
        // Connection currently being drawn by the user (slur or glissando)
        PendingConnection connection = config.textStyle;
        if (connection != null) {
            // Drawing happens only if each nested result is non-null: address, bar view, score
            // line, chord and staff layout. Any null drops the in-progress connection for this
            // build without affecting the stored items.
            BarViewModelAddress address = i0_2.f(sheetMusicViewModel, (BarId_53) connection.barId);
            if (address != null) {
                BarViewModel barView = i0_2.e(sheetMusicViewModel, address);
                if (barView != null) {
                    // The score line is needed only for its offset, which is subtracted from the
                    // pointer position below.
                    ScoreLineViewModel scoreLine = i0_2.i(sheetMusicViewModel, address.staffViewModelAddress.scoreLineViewModelAddress);
                    if (scoreLine != null) {
                        // The page is picked by the score line's scorePageIndex; its offset is
                        // subtracted in the same conversion as the score line offset.
                        Object page = ((ArrayList) sheetMusicViewModel.pages).get(address.staffViewModelAddress.scoreLineViewModelAddress.scorePageIndex);
                        NullChecks.checkNotNullExpressionValue(page, "sheetMusicViewModel.scor\u2026elAddress.scorePageIndex]");
                        MeasureLayout page2 = (MeasureLayout) page;
                        // The StaffColumnViewModel returned for the chord id supplies the x where
                        // the drawn connector starts.
                        StaffColumnViewModel chordView = HighlightBuilder.findChordById(barView, (ChordId_53) connection.chordId);
                        if (chordView != null) {
                            // The connector goes into the ChordLayout of the bar's staff address,
                            // not into the bar view itself.
                            ChordLayout chordLayout2 = i0_2.j(sheetMusicViewModel, address.staffViewModelAddress);
                            if (chordLayout2 != null) {
                                // The LineConnectorType ordinal picks the shape: 0 builds a slur,
                                // 1 builds a glissando, and any other ordinal draws nothing.
                                int i = ((LineConnectorType) connection.connectorType).ordinal();
                                if (i == 0) {
                                    PieceStore pieceStore = highlightBuilder.shapeFactory;
                                    Color2 colorNumber = config.connectingExpressionSelectingColor;
                                    pieceStore.getClass();
                                    NullChecks.checkNotNullParameter(colorNumber, "colorNumber");
                                    // A null pair from PieceStore.getSlurOffsets means no slur is
                                    // built. Otherwise its first value is used as slurLength and
                                    // its second as slurXOffset.
                                    kotlin.Pair slurLengthOffsets = PieceStore.getSlurOffsets(chordView);
                                    SlurViewModel slur;
                                    if (slurLengthOffsets == null) {
                                        slur = null;
                                    } else {
                                        float slurLength = ((Number) slurLengthOffsets.getFirst()).floatValue();
                                        float slurXOffset = ((Number) slurLengthOffsets.getSecond()).floatValue();
                                        // The slur starts at the chord's x shifted by the pair's
                                        // second value.
                                        float startX = chordView.x + slurXOffset;
                                        Offset offset = (Offset) connection.offset;
                                        // The pointer offset is converted to the score line's
                                        // frame by subtracting the score line offset here and the
                                        // page offset in the call below. For example, offset.x
                                        // 900, scoreLine.offset.x 100 and page2.offset.x 40 give
                                        // an end x of 760.
                                        float endX = offset.x - scoreLine.offset.x;
                                        float offsetY = offset.y - scoreLine.offset.y;
                                        // PieceStore.buildSlurShapes returns a Glyph and a Stroke
                                        // pair, drawn in config.connectingExpressionSelectingColor
                                        // rather than the foreground colour.
                                        kotlin.Pair pair = PieceStore.buildSlurShapes(startX, slurLength, endX - page2.offset.x, offsetY - page2.offset.y, colorNumber);
                                        Glyph glyph = (Glyph) pair.getFirst();
                                        Stroke stroke = (Stroke) pair.getSecond();
                                        // Index -1 lies outside the 0-upward range the stored
                                        // slurs get below, so it never coincides with a stored
                                        // item's index.
                                        slur = new SlurViewModel(-1, glyph, stroke, false);
                                    }
                                    if (slur != null) {
                                        chordLayout2.slurs.add(slur);
                                    }
                                } else if (i == 1) {
                                    g0_2 curveFactory = highlightBuilder.curveFactory;
                                    Color2 colorNumber2 = config.connectingExpressionSelectingColor;
                                    curveFactory.getClass();
                                    NullChecks.checkNotNullParameter(colorNumber2, "colorNumber");
                                    // When g0_2.g returns null for the chord, no glissando is
                                    // added.
                                    Float glissandoLength = g0_2.g(chordView);
                                    GlissandoViewModel glissando;
                                    if (glissandoLength != null) {
                                        float length = glissandoLength;
                                        // The glissando starts a fixed 70 units right of the
                                        // chord's x. Its end uses the same pointer conversion as
                                        // the slur: subtract the score line and page offsets.
                                        float sustainX = chordView.x + 70.0f;
                                        Offset offset2 = (Offset) connection.offset;
                                        float glissandoEndX = offset2.x - scoreLine.offset.x - page2.offset.x;
                                        float glissandoEndY = offset2.y - scoreLine.offset.y - page2.offset.y;
                                        // The same start, length, end and colour feed both the
                                        // lines list (with Highlight NONE) and a ColoredBarElement
                                        // of width 1.0. Both go into one GlissandoViewModel with
                                        // index -1.
                                        ArrayList lines = g0_2.f(sustainX, length, glissandoEndX, glissandoEndY, colorNumber2, Highlight_17.NONE);
                                        ColoredBarElement shape = new ColoredBarElement(sustainX, length, glissandoEndX, glissandoEndY, colorNumber2, 1.0f);
                                        glissando = new GlissandoViewModel(-1, shape, lines);
                                    } else {
                                        glissando = null;
                                    }
                                    if (glissando != null) {
                                        chordLayout2.glissandos.add(glissando);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each stored slur is copied into a CrossStaffHighlightRange of its start and end bar ids,
        // chord ids and highlight. The list is presized to the count from CollectionCopy.sizeOf.
        Iterable<Slur_53> slurs = sheetMusic.getConnectingObjects().getSlurs();
        ArrayList<CrossStaffHighlightRange> slurRanges = new ArrayList<>(CollectionCopy.sizeOf(slurs));
        for (Slur_53 slur52 : slurs) {
            BarId_53 startingBarId = slur52.getStartingBarId();
            ChordId_53 startingChordId = slur52.getStartingChordId();
            BarId_53 endingBarId = slur52.getEndingBarId();
            ChordId_53 endingChordId = slur52.getEndingChordId();
            Highlight_17 highlight = slur52.getHighlight();
            slurRanges.add(new CrossStaffHighlightRange(startingBarId, startingChordId, endingBarId, endingChordId, highlight));
        }
        int slurIndex = 0;
        // The running counter gives each range its position in the slur list. It goes negative
        // only if it wraps past Integer.MAX_VALUE. In that case throwIndexOverflow is called, and
        // if that returns, throw null raises a NullPointerException, so addHighlight never
        // receives a negative index.
        for (CrossStaffHighlightRange slurRange : slurRanges) {
            int index = slurIndex;
            slurIndex += 1;
            if (index < 0) {
                TalvaVikHelpers.throwIndexOverflow();
                throw null;
            }
            // HighlightBuilder.addHighlight receives the model itself. Slurs arrive as
            // CrossStaffHighlightRange, while glissandos below arrive as StaffHighlightRange, so
            // two range types reach addHighlight.
            highlightBuilder.addHighlight(index, sheetMusicViewModel, slurRange, config);
        }
        Iterable<Glissando_132> glissandos = sheetMusic.getConnectingObjects().getGlissandos();
        // Glissandos are converted like slurs but into StaffHighlightRange. They are numbered from
        // 0 on their own, so a slur and a glissando can share an index.
        ArrayList<StaffHighlightRange> glissandoRanges = new ArrayList<>(CollectionCopy.sizeOf(glissandos));
        for (Glissando_132 glissando132 : glissandos) {
            BarId_53 startingBarId2 = glissando132.getStartingBarId();
            ChordId_53 startingChordId2 = glissando132.getStartingChordId();
            BarId_53 endingBarId2 = glissando132.getEndingBarId();
            ChordId_53 endingChordId2 = glissando132.getEndingChordId();
            Highlight_17 highlight2 = glissando132.getHighlight();
            glissandoRanges.add(new StaffHighlightRange(startingBarId2, startingChordId2, endingBarId2, endingChordId2, highlight2));
        }
        int glissandoIndex = 0;
        for (StaffHighlightRange glissandoRange : glissandoRanges) {
            int index2 = glissandoIndex;
            glissandoIndex += 1;
            if (index2 < 0) {
                TalvaVikHelpers.throwIndexOverflow();
                throw null;
            }
            highlightBuilder.addHighlight(index2, sheetMusicViewModel, glissandoRange, config);
        }
        DynamicLayout dynamicLayout = (DynamicLayout) this.dynamicLayout;
        SheetMusic_499_500_501 sheetMusic2 = project.getSheetMusic();
        dynamicLayout.getClass();
        NullChecks.checkNotNullParameter(sheetMusic2, "sheetMusic");
        // Hairpin currently being drawn by the user
        DynamicChange dynamicChange = config.layout;
        if (dynamicChange != null) {
            BarViewModelAddress startingBarAddress = i0_2.f(sheetMusicViewModel, dynamicChange.startingBarId);
            if (startingBarAddress != null) {
                BarViewModel barView2 = i0_2.e(sheetMusicViewModel, startingBarAddress);
                if (barView2 != null) {
                    ScoreLineViewModel scoreLine2 = i0_2.i(sheetMusicViewModel, startingBarAddress.staffViewModelAddress.scoreLineViewModelAddress);
                    if (scoreLine2 != null) {
                        Object page3 = ((ArrayList) sheetMusicViewModel.pages).get(startingBarAddress.staffViewModelAddress.scoreLineViewModelAddress.scorePageIndex);
                        NullChecks.checkNotNullExpressionValue(page3, "sheetMusicViewModel.scor\u2026elAddress.scorePageIndex]");
                        MeasureLayout page4 = (MeasureLayout) page3;
                        // The position is a float truncated to an int before
                        // TalvaVikHelpers.fromInt, so for example 3.7 is used as 3.
                        float position = dynamicChange.position;
                        Color2 color = config.sheetMusicForegroundColor;
                        float originX = barView2.barColumn.contentX;
                        // The start x is the bar's contentX plus the value i0_2.n returns for that
                        // time and the bar's columnsByTime map.
                        float startingX2 = i0_2.n(TalvaVikHelpers.fromInt((int) position), (SortedMap) barView2.barColumn.timeMaps.columnsByTime) + originX;
                        // The end is the pointer's x minus the score line and page offsets; the
                        // pointer's y plays no part in the hairpin.
                        float endingOffsetDX = dynamicChange.offset.x - scoreLine2.offset.x - page4.offset.x;
                        // The last hairpinOffset argument gives 0 to the left end and 1 to the
                        // right. With the pointer right of the start, the start gets 0 and the end
                        // 1; dragged left, they swap. Each end gets an upper (true) and a lower
                        // (false) offset, so the four calls make two lines.
                        float p0_1 = DynamicLayout.hairpinOffset(barView2, DynamicLayout.kindFromCode(dynamicChange.toolKind), true, startingX2 < endingOffsetDX ? 0.0F : 1.0F);
                        float p1_1 = DynamicLayout.hairpinOffset(barView2, DynamicLayout.kindFromCode(dynamicChange.toolKind), false, startingX2 < endingOffsetDX ? 0.0F : 1.0F);
                        float p2_1 = DynamicLayout.hairpinOffset(barView2, DynamicLayout.kindFromCode(dynamicChange.toolKind), true, startingX2 < endingOffsetDX ? 1.0F : 0.0F);
                        float p3_1 = DynamicLayout.hairpinOffset(barView2, DynamicLayout.kindFromCode(dynamicChange.toolKind), false, startingX2 < endingOffsetDX ? 1.0F : 0.0F);
                        // Two lines of width 5.0 in sheetMusicForegroundColor, from the start x to
                        // the pointer x, form the hairpin. It uses the foreground colour, not the
                        // selecting colour the in-progress slur and glissando use.
                        ArrayList hairpinLines = TalvaVikHelpers.newArrayListOf(new ColoredBarElement[]{new ColoredBarElement(startingX2, p0_1, endingOffsetDX, p2_1, color, 5.0F),
                                new ColoredBarElement(startingX2, p1_1, endingOffsetDX, p3_1, color, 5.0F)});
                        // Index -1 again keeps the in-progress shape apart from the stored
                        // hairpins, which are numbered from 0 upward.
                        CurveShape shape2 = new CurveShape(-1, hairpinLines);
                        ChordLayout chordLayout3 = i0_2.j(sheetMusicViewModel, startingBarAddress.staffViewModelAddress);
                        if (chordLayout3 != null) {
                            chordLayout3.hairpins.add(shape2);
                        }
                    }
                }
            }
        }
        int changeIndex = 0;
        // Each stored dynamic change gets its list position as index, with the same overflow guard
        // as the slur loop. The cast to DynamicChange_131 throws a ClassCastException for any
        // other element type.
        for (Object item : sheetMusic2.getConnectingObjects().getDynamicChanges()) {
            int index3 = changeIndex;
            changeIndex += 1;
            if (index3 < 0) {
                TalvaVikHelpers.throwIndexOverflow();
                throw null;
            }
            DynamicChange_131 change = (DynamicChange_131) item;
            // A stored hairpin is dropped silently unless both end bars are found, both staff
            // layouts and bar views are non-null, and both ends have the same staffIndex.
            BarViewModelAddress startingBarAddress2 = i0_2.f(sheetMusicViewModel, change.getStartingBarId());
            if (startingBarAddress2 != null) {
                BarViewModelAddress endingBarAddress2 = i0_2.f(sheetMusicViewModel, change.getEndingBarId());
                if (endingBarAddress2 != null) {
                    StaffViewModelAddress startingStaffAddress = startingBarAddress2.staffViewModelAddress;
                    ScoreLineViewModelAddress startingLineAddress = startingStaffAddress.scoreLineViewModelAddress;
                    int startingScorePageIndex = startingLineAddress.scorePageIndex;
                    int startingScoreLineIndex = startingLineAddress.scoreLineIndex;
                    int startingStaffIndex = startingStaffAddress.staffIndex;
                    ChordLayout startingChordLayout = i0_2.j(sheetMusicViewModel, startingStaffAddress);
                    if (startingChordLayout != null) {
                        BarViewModel startingBarViewModel = i0_2.e(sheetMusicViewModel, startingBarAddress2);
                        if (startingBarViewModel != null) {
                            StaffViewModelAddress endingStaffAddress = endingBarAddress2.staffViewModelAddress;
                            ScoreLineViewModelAddress endingLineAddress = endingStaffAddress.scoreLineViewModelAddress;
                            int endingScorePageIndex = endingLineAddress.scorePageIndex;
                            int endingScoreLineIndex = endingLineAddress.scoreLineIndex;
                            int endingStaffIndex = endingStaffAddress.staffIndex;
                            ChordLayout endingChordLayout = i0_2.j(sheetMusicViewModel, endingStaffAddress);
                            if (endingChordLayout != null) {
                                BarViewModel endingBarViewModel = i0_2.e(sheetMusicViewModel, endingBarAddress2);
                                if (endingBarViewModel != null && startingStaffIndex == endingStaffIndex) {
                                    // Ends on different pages or score lines take the split
                                    // branch; ends on the same page and line take the single-line
                                    // branch.
                                    if (startingScorePageIndex != endingScorePageIndex || startingScoreLineIndex != endingScoreLineIndex) {
                                        // Hairpin split over two score lines: one part up to the end of the first line, one from the start of the next
                                        Color2 color3 = config.sheetMusicForegroundColor;
                                        // As for the in-progress hairpin, the start x is the bar's
                                        // contentX plus the time lookup.
                                        float startingX3 = startingBarViewModel.barColumn.contentX
                                                + i0_2.n(TalvaVikHelpers.fromInt(change.getStartingTime()),
                                                (SortedMap) startingBarViewModel.barColumn.timeMaps.columnsByTime);
                                        BarColumnViewModel lastColumn = ListAccess.last(startingChordLayout.bars).barColumn;
                                        float lineEndX = lastColumn.x + lastColumn.width;
                                        float margin = 30;
                                        // The first part stops 30 units before the right edge of
                                        // the starting line's last bar. The second part starts 30
                                        // units after the left edge of the ending line's first
                                        // bar.
                                        float endingX3 = lineEndX - margin;
                                        float startingX22 = margin + ListAccess.first(endingChordLayout.bars).barColumn.x;
                                        float endingOriginX = endingBarViewModel.barColumn.contentX;
                                        Fraction endingTime = TalvaVikHelpers.fromInt(change.getEndingTime());
                                        // The second part ends at the ending time's x inside the
                                        // ending bar.
                                        float endingX22 = i0_2.n(endingTime, (SortedMap) endingBarViewModel.barColumn.timeMaps.columnsByTime) + endingOriginX;
                                        float widthDX = endingX3 - startingX3;
                                        float p0_2 = DynamicLayout.hairpinOffset(startingBarViewModel, change.getDynamicChangeKind(), true, 0.0F);
                                        float p1_2 = DynamicLayout.hairpinOffset(startingBarViewModel, change.getDynamicChangeKind(), false, 0.0F);
                                        DynamicChangeKind_131 dynamicChangeKind = change.getDynamicChangeKind();
                                        // The ratio is the first part's share of both widths, so
                                        // the opening is continued from the first part into the
                                        // second. For example, startingX3 600, endingX3 970,
                                        // startingX22 80 and endingX22 480 give widthDX 370 and
                                        // ratio 370 / (400 + 370) ≈ 0.48. The first part then runs
                                        // from 0 to 0.48 and the second from 0.48 to 1.
                                        float ratio = widthDX / (endingX22 - startingX22 + widthDX);
                                        float p2_2 = DynamicLayout.hairpinOffset(startingBarViewModel, dynamicChangeKind, true, ratio);
                                        float p3_2 = DynamicLayout.hairpinOffset(startingBarViewModel, change.getDynamicChangeKind(), false, ratio);
                                        // The second part's offsets are computed against
                                        // endingBarViewModel, the first part's against
                                        // startingBarViewModel.
                                        float p4 = DynamicLayout.hairpinOffset(endingBarViewModel, change.getDynamicChangeKind(), true, ratio);
                                        float p5 = DynamicLayout.hairpinOffset(endingBarViewModel, change.getDynamicChangeKind(), false, ratio);
                                        float p6 = DynamicLayout.hairpinOffset(endingBarViewModel, change.getDynamicChangeKind(), true, 1.0F);
                                        float p7 = DynamicLayout.hairpinOffset(endingBarViewModel, change.getDynamicChangeKind(), false, 1.0F);
                                        // A TOTAL highlight doubles the stroke width from 5 to 10.
                                        float width = change.getHighlight() == Highlight_17.TOTAL ? 10.0F : 5.0F;
                                        ColoredBarElement firstUpper = new ColoredBarElement(startingX3, p0_2, endingX3, p2_2, color3, width);
                                        ColoredBarElement firstLower = new ColoredBarElement(startingX3, p1_2, endingX3, p3_2, color3, width);
                                        ColoredBarElement secondUpper = new ColoredBarElement(startingX22, p4, endingX22, p6, color3, width);
                                        ColoredBarElement secondLower = new ColoredBarElement(startingX22, p5, endingX22, p7, color3, width);
                                        // Both parts carry the same index, tying them to one
                                        // stored dynamic change. The first part goes into the
                                        // starting staff layout and the second into the ending
                                        // one.
                                        CurveShape shape1 = new CurveShape(index3, TalvaVikHelpers.newArrayListOf(new ColoredBarElement[]{firstUpper, firstLower}));
                                        CurveShape shape22 = new CurveShape(index3, TalvaVikHelpers.newArrayListOf(new ColoredBarElement[]{secondUpper, secondLower}));
                                        startingChordLayout.hairpins.add(shape1);
                                        endingChordLayout.hairpins.add(shape22);
                                    } else if (!NullChecks.areEqual(startingBarViewModel, endingBarViewModel) || Math.abs(change.getEndingTime()
                                            - change.getStartingTime())
                                            >= TalvaVikHelpers.toInt(DurationUnit_54.SIXTEENTH.getValue())) {
                                        // Reached on one score line when the ends lie in different
                                        // bars, or are at least the int value of a sixteenth
                                        // apart. A hairpin inside one bar that is shorter than
                                        // that is not drawn.
                                        Color2 color4 = config.sheetMusicForegroundColor;
                                        float startingX4 = startingBarViewModel.barColumn.contentX
                                                + i0_2.n(TalvaVikHelpers.fromInt(change.getStartingTime()),
                                                (SortedMap) startingBarViewModel.barColumn.timeMaps.columnsByTime);
                                        float endingX4 = endingBarViewModel.barColumn.contentX
                                                + i0_2.n(TalvaVikHelpers.fromInt(change.getEndingTime()),
                                                (SortedMap) endingBarViewModel.barColumn.timeMaps.columnsByTime);
                                        // As with the in-progress hairpin, 0 goes to the left end
                                        // and 1 to the right. The offsets therefore follow x
                                        // order, even when the ending time lies left of the start.
                                        float p0_3 = DynamicLayout.hairpinOffset(startingBarViewModel, change.getDynamicChangeKind(), true,
                                                startingX4 < endingX4 ? 0.0F : 1.0F);
                                        float p1_3 = DynamicLayout.hairpinOffset(startingBarViewModel, change.getDynamicChangeKind(), false,
                                                startingX4 < endingX4 ? 0.0F : 1.0F);
                                        float p2_3 = DynamicLayout.hairpinOffset(endingBarViewModel, change.getDynamicChangeKind(), true,
                                                startingX4 < endingX4 ? 1.0F : 0.0F);
                                        float p3_3 = DynamicLayout.hairpinOffset(endingBarViewModel, change.getDynamicChangeKind(), false,
                                                startingX4 < endingX4 ? 1.0F : 0.0F);
                                        float width2 = change.getHighlight() == Highlight_17.TOTAL ? 10.0F : 5.0F;
                                        ArrayList hairpinLines2 = TalvaVikHelpers.newArrayListOf(new ColoredBarElement[]{new ColoredBarElement(startingX4, p0_3, endingX4, p2_3, color4, width2),
                                                new ColoredBarElement(startingX4, p1_3, endingX4, p3_3, color4, width2)});
                                        CurveShape shape3 = new CurveShape(index3, hairpinLines2);
                                        // Only the starting staff layout receives the single-line
                                        // shape.
                                        startingChordLayout.hairpins.add(shape3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The octave pass follows the same pattern: an optional in-progress line from
        // config.sheetLayout, then stored lines numbered from 0 upward.
        OctaveLines octaveLines = (OctaveLines) this.octaveLayout;
        SheetMusic_499_500_501 sheetMusic3 = project.getSheetMusic();
        octaveLines.getClass();
        NullChecks.checkNotNullParameter(sheetMusic3, "sheetMusic");
        // Octave line currently being drawn by the user
        PendingOctave octaveLineMsg = config.sheetLayout;
        if (octaveLineMsg != null) {
            BarViewModelAddress address3 = i0_2.f(sheetMusicViewModel, (BarId_53) octaveLineMsg.startingBarId);
            if (address3 != null) {
                BarViewModel barView3 = i0_2.e(sheetMusicViewModel, address3);
                if (barView3 != null) {
                    // The start x is the bar's contentX plus the time lookup for the pending
                    // position.
                    float startingX5 = barView3.barColumn.contentX + i0_2.n(TalvaVikHelpers.fromInt(octaveLineMsg.position), (SortedMap) barView3.barColumn.timeMaps.columnsByTime);
                    // The in-progress octave line is a fixed 250 units long from its start. It is
                    // built with index -1, NONE highlight, false for the boolean and the selecting
                    // colour.
                    OctaveLineViewModel line = OctaveLines.buildOctaveLine(startingX5, 250.0F + startingX5, barView3, -1, (OctaveLineKind_469_470_471) octaveLineMsg.kind, Highlight_17.NONE,
                            false, config.connectingExpressionSelectingColor);
                    ChordLayout chordLayout4 = i0_2.j(sheetMusicViewModel, address3.staffViewModelAddress);
                    if (chordLayout4 != null) {
                        chordLayout4.octaveLines.add(line);
                    }
                }
            }
        }
        int octaveIndex = 0;
        for (Object item2 : sheetMusic3.getConnectingObjects().getOctaveLines()) {
            int index4 = octaveIndex;
            octaveIndex += 1;
            if (index4 < 0) {
                TalvaVikHelpers.throwIndexOverflow();
                throw null;
            }
            OctaveLine_469_470_471 octaveLine = (OctaveLine_469_470_471) item2;
            // Stored octave lines use the same lookups and same-staff check as stored hairpins to
            // decide whether anything is drawn.
            BarViewModelAddress startingBarAddress3 = i0_2.f(sheetMusicViewModel, octaveLine.getStartingBarId());
            if (startingBarAddress3 != null) {
                BarViewModelAddress endingBarAddress3 = i0_2.f(sheetMusicViewModel, octaveLine.getEndingBarId());
                if (endingBarAddress3 != null) {
                    StaffViewModelAddress startingStaffAddress2 = startingBarAddress3.staffViewModelAddress;
                    ScoreLineViewModelAddress startingLineAddress2 = startingStaffAddress2.scoreLineViewModelAddress;
                    int startingScorePageIndex2 = startingLineAddress2.scorePageIndex;
                    int startingScoreLineIndex2 = startingLineAddress2.scoreLineIndex;
                    int startingStaffIndex2 = startingStaffAddress2.staffIndex;
                    ChordLayout startingChordLayout2 = i0_2.j(sheetMusicViewModel, startingStaffAddress2);
                    if (startingChordLayout2 != null) {
                        BarViewModel startingBarViewModel2 = i0_2.e(sheetMusicViewModel, startingBarAddress3);
                        if (startingBarViewModel2 != null) {
                            StaffViewModelAddress endingStaffAddress2 = endingBarAddress3.staffViewModelAddress;
                            ScoreLineViewModelAddress endingLineAddress2 = endingStaffAddress2.scoreLineViewModelAddress;
                            int endingScorePageIndex2 = endingLineAddress2.scorePageIndex;
                            int endingScoreLineIndex2 = endingLineAddress2.scoreLineIndex;
                            int endingStaffIndex2 = endingStaffAddress2.staffIndex;
                            ChordLayout endingChordLayout2 = i0_2.j(sheetMusicViewModel, endingStaffAddress2);
                            if (endingChordLayout2 != null) {
                                BarViewModel endingBarViewModel2 = i0_2.e(sheetMusicViewModel, endingBarAddress3);
                                if (endingBarViewModel2 != null && startingStaffIndex2 == endingStaffIndex2) {
                                    if (startingScorePageIndex2 == endingScorePageIndex2 && startingScoreLineIndex2 == endingScoreLineIndex2) {
                                        // On one score line the bar-and-sixteenth test from the
                                        // hairpins applies, so a line inside one bar spanning less
                                        // than a sixteenth is skipped.
                                        if (!NullChecks.areEqual(startingBarViewModel2, endingBarViewModel2) || Math.abs(octaveLine.getEndingTime()
                                                - octaveLine.getStartingTime())
                                                >= TalvaVikHelpers.toInt(DurationUnit_54.SIXTEENTH.getValue())) {
                                            Color2 color5 = config.sheetMusicForegroundColor;
                                            float startingOriginX = startingBarViewModel2.barColumn.contentX;
                                            float startingX8 = i0_2.n(TalvaVikHelpers.fromInt(octaveLine.getStartingTime()),
                                                    (SortedMap) startingBarViewModel2.barColumn.timeMaps.columnsByTime) + startingOriginX;
                                            float endingOriginX2 = endingBarViewModel2.barColumn.contentX;
                                            // The end x is 50 units past the ending time's
                                            // position; this single piece passes true.
                                            OctaveLineViewModel octaveLineView = OctaveLines.buildOctaveLine(startingX8,
                                                    i0_2.n(TalvaVikHelpers.fromInt(octaveLine.getEndingTime()),
                                                    (SortedMap) endingBarViewModel2.barColumn.timeMaps.columnsByTime) + endingOriginX2 + 50.0F, startingBarViewModel2, index4,
                                                    octaveLine.getOctaveLineKind(), octaveLine.getHighlight(),
                                                    true, color5);
                                            startingChordLayout2.octaveLines.add(octaveLineView);
                                        }
                                    } else {
                                        // Octave line over several score lines: collect the staffs of all lines in between
                                        ArrayList chordInBetweenList = new ArrayList<>();
                                        chordInBetweenList.add(startingChordLayout2);
                                        int pageCount = 0;
                                        // The page and line counters track the for-each position,
                                        // with the same overflow guards as the slur loop.
                                        for (Object item3 : (ArrayList) sheetMusicViewModel.pages) {
                                            int nextPageCount = pageCount + 1;
                                            if (pageCount < 0) {
                                                TalvaVikHelpers.throwIndexOverflow();
                                                throw null;
                                            }
                                            int lineCount = 0;
                                            for (Object item4 : ((MeasureLayout) item3).scoreLines) {
                                                int nextLineCount = lineCount + 1;
                                                if (lineCount < 0) {
                                                    TalvaVikHelpers.throwIndexOverflow();
                                                    throw null;
                                                }
                                                ScoreLineViewModel scoreLine3 = (ScoreLineViewModel) item4;
                                                ScoreLineViewModelAddress startingAddress = startingBarAddress3.staffViewModelAddress.scoreLineViewModelAddress;
                                                int startingPageIndex = startingAddress.scorePageIndex;
                                                boolean isAfterStarting = pageCount == startingPageIndex ? lineCount > startingAddress.scoreLineIndex : pageCount > startingPageIndex;
                                                ScoreLineViewModelAddress endingAddress = endingBarAddress3.staffViewModelAddress.scoreLineViewModelAddress;
                                                int endingPageIndex = endingAddress.scorePageIndex;
                                                boolean isBeforeEnding = pageCount == endingPageIndex ? lineCount < endingAddress.scoreLineIndex : pageCount < endingPageIndex;
                                                if (isAfterStarting && isBeforeEnding) {
                                                    // Each in-between score line must have at least
                                                    // startingStaffIndex2 + 1 staffLines; otherwise get
                                                    // throws an IndexOutOfBoundsException and the build
                                                    // stops.
                                                    chordInBetweenList.add(scoreLine3.staffLines.get(startingStaffIndex2));
                                                }
                                                lineCount = nextLineCount;
                                            }
                                            pageCount = nextPageCount;
                                        }
                                        chordInBetweenList.add(endingChordLayout2);
                                        Color2 color6 = config.sheetMusicForegroundColor;
                                        float startingX6 = startingBarViewModel2.barColumn.contentX
                                                + i0_2.n(TalvaVikHelpers.fromInt(octaveLine.getStartingTime()),
                                                (SortedMap) startingBarViewModel2.barColumn.timeMaps.columnsByTime);
                                        // The first piece runs from the start time's x to 30 units
                                        // before the right edge of the first layout's last bar,
                                        // built with false.
                                        BarColumnViewModel lastColumn2 = ListAccess.last(((ChordLayout) ListAccess.first(chordInBetweenList)).bars).barColumn;
                                        float lineEndX2 = lastColumn2.x + lastColumn2.width;
                                        float margin2 = 30;
                                        ArrayList<OctaveLineViewModel> firstOctaveLines = ((ChordLayout) ListAccess.first(chordInBetweenList)).octaveLines;
                                        OctaveLineKind_469_470_471 octaveLineKind = octaveLine.getOctaveLineKind();
                                        Highlight_17 highlight3 = octaveLine.getHighlight();
                                        firstOctaveLines.add(OctaveLines.buildOctaveLine(startingX6, lineEndX2 - margin2, startingBarViewModel2, index4, octaveLineKind, highlight3, false, color6));
                                        // Only entries that are neither first nor last get a
                                        // middle piece. When the ends are on adjacent lines the
                                        // list has two entries and this loop adds nothing.
                                        Iterator indexedIterator = ListAccess.withIndex(chordInBetweenList).iterator();
                                        while (indexedIterator.hasNext()) {
                                            kotlin.collections.IndexedValue value = (kotlin.collections.IndexedValue) indexedIterator.next();
                                            int index = value.getIndex();
                                            if (index != 0 && index != TalvaVikHelpers.lastIndex(chordInBetweenList)) {
                                                ChordLayout middleChordLayout = (ChordLayout) value.getValue();
                                                // Middle pieces run from 200 units right of the
                                                // line's first bar to 30 units before its last bar's
                                                // right edge. Like every piece, they are built with
                                                // startingBarViewModel2 and the stored index4.
                                                float middleStartX = ListAccess.first(middleChordLayout.bars).barColumn.x + 200;
                                                BarColumnViewModel middleLastColumn = ListAccess.last(middleChordLayout.bars).barColumn;
                                                float middleEndX = middleLastColumn.x + middleLastColumn.width - margin2;
                                                middleChordLayout.octaveLines.add(OctaveLines.buildOctaveLine(middleStartX, middleEndX, startingBarViewModel2, index4, octaveLine.getOctaveLineKind(),
                                                        octaveLine.getHighlight(), false, color6));
                                            }
                                        }
                                        // The final piece also starts 200 units right of its
                                        // line's first bar and ends 50 units past the ending
                                        // time's x. It is the only piece of a multi-line octave
                                        // line built with true.
                                        float startingX7 = 200 + ListAccess.first(((ChordLayout) ListAccess.last(chordInBetweenList)).bars).barColumn.x;
                                        float endingOriginX3 = endingBarViewModel2.barColumn.contentX;
                                        float endingX6 = i0_2.n(TalvaVikHelpers.fromInt(octaveLine.getEndingTime()),
                                                (SortedMap) endingBarViewModel2.barColumn.timeMaps.columnsByTime) + endingOriginX3 + 50.0F;
                                        ((ChordLayout) ListAccess.last(chordInBetweenList)).octaveLines
                                                .add(OctaveLines.buildOctaveLine(startingX7, endingX6, startingBarViewModel2, index4, octaveLine.getOctaveLineKind(),
                                                octaveLine.getHighlight(), true, color6));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The ending pass has no in-progress item; it walks the stored different endings with the
        // usual index counter and overflow guard.
        EndingLayouter endingLayouter = (EndingLayouter) this.endingLayout;
        SheetMusic_499_500_501 sheetMusic4 = project.getSheetMusic();
        endingLayouter.getClass();
        NullChecks.checkNotNullParameter(sheetMusic4, "sheetMusic");
        int endingIndex = 0;
        for (Object item5 : sheetMusic4.getConnectingObjects().getDifferentEndings()) {
            int index5 = endingIndex;
            endingIndex += 1;
            if (index5 < 0) {
                TalvaVikHelpers.throwIndexOverflow();
                throw null;
            }
            DifferentEnding_277_278_279 ending = (DifferentEnding_277_278_279) item5;
            // When i0_2.o returns false for the ending number and the array {1, 2}, an
            // IllegalArgumentException aborts the whole build, not just this ending.
            if (!i0_2.o(ending.getEndingNumber(), new Integer[]{1, 2})) {
                throw new IllegalArgumentException();
            }
            // Endings are found from getStartingBarColumnId and getEndingBarColumnId through
            // i0_2.h, whereas hairpins and octave lines use bar ids through i0_2.f.
            BarViewModelAddress startingBarAddress4 = i0_2.h(sheetMusicViewModel, ending.getStartingBarColumnId());
            if (startingBarAddress4 != null) {
                BarViewModelAddress endingBarAddress4 = i0_2.h(sheetMusicViewModel, ending.getEndingBarColumnId());
                if (endingBarAddress4 != null) {
                    StaffViewModelAddress startingStaffAddress3 = startingBarAddress4.staffViewModelAddress;
                    int startingStaffIndex3 = startingStaffAddress3.staffIndex;
                    ChordLayout startingChordLayout3 = i0_2.j(sheetMusicViewModel, startingStaffAddress3);
                    if (startingChordLayout3 != null) {
                        BarViewModel startingBarViewModel3 = i0_2.e(sheetMusicViewModel, startingBarAddress4);
                        if (startingBarViewModel3 != null) {
                            StaffViewModelAddress endingStaffAddress3 = endingBarAddress4.staffViewModelAddress;
                            int endingStaffIndex3 = endingStaffAddress3.staffIndex;
                            ChordLayout endingChordLayout3 = i0_2.j(sheetMusicViewModel, endingStaffAddress3);
                            if (endingChordLayout3 != null) {
                                BarViewModel endingBarViewModel3 = i0_2.e(sheetMusicViewModel, endingBarAddress4);
                                if (endingBarViewModel3 != null && startingStaffIndex3 == endingStaffIndex3) {
                                    // Only numbers 1 and 2 get a label, "1." or "2."; any other
                                    // number throws with the message "Error".
                                    int endingNumber = ending.getEndingNumber();
                                    String endingText;
                                    if (endingNumber != 1) {
                                        if (endingNumber != 2) {
                                            throw new IllegalArgumentException("Error");
                                        }
                                        endingText = "2.";
                                    } else {
                                        endingText = "1.";
                                    }
                                    // The label is placed 50 units right of the starting bar's x
                                    // and 70 units above its top.
                                    float textX = startingBarViewModel3.barColumn.x + 50.0F;
                                    float textY = startingBarViewModel3.top - 70;
                                    TextViewModel textView = new TextViewModel(endingText, textX, textY, 100.0F, config.sheetMusicForegroundColor, 1);
                                    float lineWidth;
                                    // A TOTAL highlight widens the bracket lines from 4 to 10.
                                    if (ending.getHighlight() == Highlight_17.TOTAL) {
                                        lineWidth = 10.0F;
                                    } else {
                                        lineWidth = 4.0F;
                                    }
                                    // Bracket: vertical start line and horizontal line above the staff
                                    ColoredBarElement[] bracketLines = new ColoredBarElement[2];
                                    float bracketLeft = startingBarViewModel3.barColumn.x;
                                    float bracketTop = startingBarViewModel3.top;
                                    // The vertical start line runs from 180 to 50 units above the
                                    // bar top. For example, top 1000 gives y from 820 to 950.
                                    bracketLines[0] = new ColoredBarElement(bracketLeft, bracketTop - 180.0F, bracketLeft, bracketTop - 50.0F, config.sheetMusicForegroundColor, lineWidth);
                                    float lineStartX = startingBarViewModel3.barColumn.x;
                                    float lineStartY = startingBarViewModel3.top - 180.0F;
                                    float rightLeft;
                                    float rightWidth;
                                    // If both ends share one staff layout, the horizontal line
                                    // reaches the ending bar's right edge. Otherwise it reaches
                                    // the right edge of the starting line's last bar, and the rest
                                    // is drawn as a continuation.
                                    if (NullChecks.areEqual(startingChordLayout3, endingChordLayout3)) {
                                        BarColumnViewModel endingColumn = endingBarViewModel3.barColumn;
                                        rightLeft = endingColumn.x;
                                        rightWidth = endingColumn.width;
                                    } else {
                                        rightLeft = ListAccess.last(startingChordLayout3.bars).barColumn.x;
                                        rightWidth = ListAccess.last(startingChordLayout3.bars).barColumn.width;
                                    }
                                    float lineEndX3 = rightLeft + rightWidth;
                                    float lineEndY = startingBarViewModel3.top - 180.0F;
                                    bracketLines[1] = new ColoredBarElement(lineStartX, lineStartY, lineEndX3, lineEndY, config.sheetMusicForegroundColor, lineWidth);
                                    ArrayList arrayList2 = TalvaVikHelpers.newArrayListOf(bracketLines);
                                    ArrayList texts = TalvaVikHelpers.newArrayListOf(new TextViewModel[]{textView});
                                    DifferentEndingViewModel differentEndingViewModel = new DifferentEndingViewModel(index5, arrayList2, texts);
                                    // Only the part on the starting score line carries the label
                                    // text.
                                    startingChordLayout3.endings.add(differentEndingViewModel);
                                    // Ending 1 is closed by a vertical line at the ending bar's
                                    // right edge, appended to arrayList2 after the view model was
                                    // built from that list; ending 2 stays open. The continue then
                                    // skips the continuation code.
                                    if (NullChecks.areEqual(startingChordLayout3, endingChordLayout3)) {
                                        if (ending.getEndingNumber() == 1) {
                                            BarColumnViewModel endingColumn2 = endingBarViewModel3.barColumn;
                                            float closingX = endingColumn2.x + endingColumn2.width;
                                            float endingTop = endingBarViewModel3.top;
                                            arrayList2.add(new ColoredBarElement(closingX, endingTop - 180.0F, closingX, endingTop - 50.0F, config.sheetMusicForegroundColor, lineWidth));
                                        }
                                        continue;
                                    }
                                    // Ending continues on the next score line
                                    ArrayList<ColoredBarElement> continuationLines = new ArrayList<>();
                                    float continuationStartX = ListAccess.first(endingChordLayout3.bars).barColumn.x;
                                    float continuationY = endingBarViewModel3.top - 180.0F;
                                    BarColumnViewModel endingColumn3 = endingBarViewModel3.barColumn;
                                    float continuationEndX = endingColumn3.x + endingColumn3.width;
                                    continuationLines.add(new ColoredBarElement(continuationStartX, continuationY, continuationEndX, continuationY, config.sheetMusicForegroundColor, lineWidth));
                                    if (ending.getEndingNumber() == 1) {
                                        BarColumnViewModel endingColumn4 = endingBarViewModel3.barColumn;
                                        float closingX2 = endingColumn4.x + endingColumn4.width;
                                        float endingTop2 = endingBarViewModel3.top;
                                        continuationLines.add(new ColoredBarElement(closingX2, endingTop2 - 180.0F, closingX2, endingTop2 - 50.0F, config.sheetMusicForegroundColor, lineWidth));
                                    }
                                    ArrayList<TextViewModel> continuationTexts = new ArrayList<>();
                                    DifferentEndingViewModel differentEndingViewModel2 = new DifferentEndingViewModel(index5, continuationLines, continuationTexts);
                                    endingChordLayout3.endings.add(differentEndingViewModel2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The returned model now holds the laid-out pages plus every connector, hairpin, octave
        // line and ending appended above.
        return sheetMusicViewModel;
    }

    // The names the layout's callers use for buildScore.
    public final PdfDocumentModel createLayout(Project_499_500_501 project, kotlin.jvm.functions.Function0 rawLyricText, ScoreRenderConfig config) {
        return buildScore(project, rawLyricText, config);
    }

    /**
     * Another entry point that takes the same arguments and, like createLayout, returns
     * buildScore's result unchanged.
     */
    public final PdfDocumentModel buildPageViewModel(Project_499_500_501 project, kotlin.jvm.functions.Function0 rawLyricText, ScoreRenderConfig config) {
        return buildScore(project, rawLyricText, config);
    }
}
