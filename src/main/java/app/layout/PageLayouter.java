/*
 * Builds the page view models for a whole project: score lines with bar columns, staves, tempo and
 * audio lanes, then pages with titles, page numbers and bounds. layoutPages loops line by line,
 * carrying three values between passes: the next start bar, the vertical position of the next line
 * and the previous line's staves. Each pass fills a line with bar columns (stretching them to the
 * width in vertical styles) and lays out the rest of the line from those columns. Once every bar
 * is placed, the finished list of lines is cut into pages with collectPageLines, and the static
 * text and bounds helpers are applied. collectPageLines shifts line offsets in place, so
 * pagination has to run only after all lines exist.
 */
package app.layout;

import address.BarAddress;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.p_2;

import app.core.AppContainer;

import app.core2.AudioLayout;
import app.core2.EndingLayout;
import app.core2.MathUtils;
import app.core2.MusicLayoutHelper;
import app.core2.MusicUtils;
import app.core2.TalvaVikHelpers;
import app.core2.ScoreProcessor;
import app.core2.SheetMusicHelper;
import app.core2.SpacingHelper;
import app.core2.TempoLayout;

import app.events.Color2;
import app.events.ColorPalette;
import app.events.ColoredBarElement;
import app.events.ColoredCircle;
import app.events.ColoredShape;
import app.events.DrawableSet;
import app.events.FloatQuad;
import app.events.TextMeasureHelper;
import app.events.TextSize;

import app.math.Fraction;

import app.media.NotationUtils;

import app.notation.ArgbColor;
import app.notation.DrawableResource;

import app.runtime.LayoutEngine;

import app.score.viewmodel.AudioPartViewModel;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.ChordViewModel;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.ElementEntry;
import app.score.viewmodel.IndexedLine;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.Offset;
import app.score.viewmodel.Offset2D;
import app.score.viewmodel.PageNumberViewModel;
import app.score.viewmodel.ScoreLineViewModel;
import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.Selection;
import app.score.viewmodel.TextViewModel;

import appsupport.CommonUtils;

import app.audio.AudioPartStore;

import filter.DurationUtilsKt;

import collections.CollectionAddUtils;
import collections.CollectionCopy;
import kotlin.collections.IntIterator;
import collections.ListAccess;

import com.prisadex.talvavik.model.AudioPartId_292_293_294;
import com.prisadex.talvavik.model.AudioPart_292_293_294;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.ChordId_53;
import com.prisadex.talvavik.model.LineBreakKind_249_250;
import com.prisadex.talvavik.model.PageStyle_92;
import com.prisadex.talvavik.model.Playback_457_458_459;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Staff_412_413_414;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;
import com.prisadex.talvavik.model.TempoPoint_457_458_459;
import com.prisadex.talvavik.viewmodel.mapper.ViewModelPageHeightOverflowException;

import kotlin.jvm.functions.Function0;

import intrinsics.NullChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import kotlin.NoWhenBranchMatchedException;

import kotlin.ranges.IntProgression;

import app.score.layout2.KeyboardUtil;

import timing.TimeMaps;

import common.Pair;

/**
 * Holds no state of its own apart from layoutHelpers; the static helpers depend only on their
 * arguments and on the globals in AppContainer, which must already be initialised or the text
 * measuring and drawing lookups throw.
 */
public final class PageLayouter {

    /**
     * Helper bundle read by layoutPages: column layout, spacing, selection cache, layout engine,
     * music layout, staff lines, symbols and tempo; one instance is reused by every call on this
     * layouter.
     */
    public final RenderServices layoutHelpers = new RenderServices();

    /**
     * Returns the composer line for the first page, or null when the composer is the empty string;
     * it is placed 150 units above the first score line and its right edge sits at the page width.
     */
    public static TextViewModel createComposerText(Project_499_500_501 project, ArrayList scoreLines, ScoreRenderConfig scoreRenderConfig) {
        Color2 color = scoreRenderConfig.sheetMusicForegroundColor;
        String pieceComposer = project.getPieceMetadata().getPieceComposer();
        if (NullChecks.areEqual(pieceComposer, "")) {
            return null;
        }
        // With no score lines the text goes to y 0; otherwise, for example, a first line at y 0
        // puts the composer at y -150.
        float y = scoreLines.isEmpty() ? 0.0F : ((ScoreLineViewModel) ListAccess.first(scoreLines)).offset.y - 150.0F;
        float pageWidth = scoreRenderConfig.pageWidth;
        NullChecks.checkNotNullParameter(pieceComposer, "text");
        TextMeasureHelper textMeasureHelper = AppContainer.textMeasureHelper;
        // The shared text measurer is a global; if it was never set, the call fails with an
        // uninitialised-property error instead of returning a text.
        if (textMeasureHelper == null) {
            NullChecks.throwUninitialized("textMeasureHelper");
            throw null;
        }
        // Right-aligned to the page width
        float x = pageWidth - textMeasureHelper.measure(pieceComposer, 120.0F).width;
        return new TextViewModel(pieceComposer, x, y, 105.0F, color, 1);
    }

    /**
     * Takes consecutive lines starting at startIndex until the next one would reach maxHeight or
     * follow a page break, rebases each taken line so the first sits at y 0, and returns them; the
     * caller advances by the returned count.
     */
    public static ArrayList collectPageLines(SheetMusic_499_500_501 sheetMusic, ArrayList scoreLineViewModels, int startIndex, float maxHeight, ScoreRenderConfig scoreRenderConfig) {
        ArrayList pageLines = new ArrayList<>();
        // startIndex must be a valid index; the first line's original y is the origin for every
        // line of this page.
        float startY = ((ScoreLineViewModel) scoreLineViewModels.get(startIndex)).offset.y;
        int size = scoreLineViewModels.size();
        for (int index = startIndex; index < size; index++) {
            Object element = scoreLineViewModels.get(index);
            NullChecks.checkNotNullExpressionValue(element, "scoreLineViewModels[index]");
            ScoreLineViewModel scoreLineViewModel = (ScoreLineViewModel) element;
            float bottom = scoreLineViewModel.offset.y - startY
                    + ListAccess.first(ListAccess.last(scoreLineViewModel.staffLines).bars).top + 200.0F;
            int pageBreak = 0;
            // Only the page-break style checks the previous line's last bar column; index !=
            // startIndex keeps a break before the page's first line from producing an empty page.
            if (scoreRenderConfig.pageStyle == PageStyle_92.VERTICAL_WITH_PAGE_BREAK && index != startIndex && index > 0
                    && i0_2.o(((BarColumn_499_500_501) sheetMusic.getBarColumns()
                    .get(ListAccess.last(((ScoreLineViewModel) scoreLineViewModels.get(index - 1)).barColumns).barIndex))
                    .getLineBreak().getLineBreakKind(),
                    new LineBreakKind_249_250[]{LineBreakKind_249_250.PAGE_BREAK})) {
                pageBreak = 1;
            }
            // The loop stops before shifting, so the rejected line keeps its original offset and
            // becomes startIndex of the next call, which reads that unshifted y as its origin.
            if (pageBreak != 0 || bottom >= maxHeight) {
                break;
            }
            Offset offset = scoreLineViewModel.offset;
            // The line object itself is changed, not copied, so each line is rebased exactly once
            // across the successive calls.
            scoreLineViewModel.offset = new Offset(offset.x, offset.y - startY);
            pageLines.add(scoreLineViewModel);
        }
        return pageLines;
    }

    /**
     * Returns a centred subtitle line for the first page, or null when the subtitle is empty; its
     * distance above the first line grows when a composer is also shown.
     */
    public static TextViewModel createSubtitleText(Project_499_500_501 project, ArrayList scoreLines, ScoreRenderConfig scoreRenderConfig) {
        Color2 color = scoreRenderConfig.sheetMusicForegroundColor;
        String pieceSubtitle = project.getPieceMetadata().getPieceSubtitle();
        boolean hasComposer = !NullChecks.areEqual(project.getPieceMetadata().getPieceComposer(), "");
        if (NullChecks.areEqual(pieceSubtitle, "")) {
            return null;
        }
        float y;
        if (scoreLines.isEmpty()) {
            y = 0.0F;
        } else {
            // With a composer the subtitle sits 220 above the first line (composer at 150 below
            // it), without one 170 above; a first line at y 0 gives y -220 or -170.
            float space = hasComposer ? 220.0F : 170.0F;
            y = ((ScoreLineViewModel) ListAccess.first(scoreLines)).offset.y - space;
        }
        float pageWidth = scoreRenderConfig.pageWidth;
        NullChecks.checkNotNullParameter(pieceSubtitle, "text");
        TextMeasureHelper textMeasureHelper = AppContainer.textMeasureHelper;
        if (textMeasureHelper == null) {
            NullChecks.throwUninitialized("textMeasureHelper");
            throw null;
        }
        // Centred: half of the space left after measuring at size 120, e.g. (2000 - 600) / 2 =
        // 700.
        float x = (pageWidth - textMeasureHelper.measure(pieceSubtitle, 120.0F).width) / 2;
        return new TextViewModel(pieceSubtitle, x, y, 105.0F, color, 1);
    }

    /**
     * Computes the drawing rectangle of a page as left, top, right, bottom; the left edge is
     * always -400 and the other edges depend on the page style and on the lines passed in.
     */
    public static FloatQuad pageBounds(int pageIndex, ScoreRenderConfig scoreRenderConfig, ArrayList lines) {
        if (lines.isEmpty()) {
            // Without lines the bounds fall back to a page of the configured width and 1.5 times
            // that height, e.g. 2000 by 3000.
            return new FloatQuad<>(0.0F, 0.0F, scoreRenderConfig.pageWidth, scoreRenderConfig.pageWidth * 1.5F);
        }
        float right;
        switch (scoreRenderConfig.pageStyle) {
            case VERTICAL_WITH_PAGE_BREAK:
            case VERTICAL_WITHOUT_PAGE_BREAK:
                // Both vertical styles share the right edge of the page width plus a 400 margin,
                // mirroring the -400 left edge.
                right = 400.0F + scoreRenderConfig.pageWidth;
                break;
            case HORIZONTAL: {
                BarColumnViewModel lastColumn = ListAccess.last(((ScoreLineViewModel) ListAccess.first(lines)).barColumns);
                // Horizontal pages extend to the right edge of the first line's last bar column
                // plus 800, so a long single line widens the page.
                right = lastColumn.x + lastColumn.width + 800.0F;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The first page leaves 600 above the content for the title texts, later pages 500.
        float margin = pageIndex == 0 ? 600.0F : 500.0F;
        PageStyle_92 pageStyle = scoreRenderConfig.pageStyle;
        float top;
        float bottom;
        if (pageStyle == PageStyle_92.VERTICAL_WITHOUT_PAGE_BREAK) {
            top = -margin;
            ScoreLineViewModel lastLine = (ScoreLineViewModel) ListAccess.last(lines);
            ArrayList<ChordLayout> staffLines = lastLine.staffLines;
            boolean empty = staffLines.isEmpty();
            // If the last line has no staves or its last staff has no bars, the bottom stays
            // unbounded.
            bottom = Float.MAX_VALUE;
            if (!empty) {
                ArrayList<BarViewModel> bars = ListAccess.last(staffLines).bars;
                if (!bars.isEmpty()) {
                    // e.g. bar top 400 in a last line at y 5000 gives 400 + 5000 + 200 + 300 =
                    // 5900, i.e. the staff height of 200 plus a 300 margin.
                    bottom = ListAccess.first(bars).top + lastLine.offset.y + 200.0F + 300.0F;
                }
            }
        } else if (pageStyle == PageStyle_92.VERTICAL_WITH_PAGE_BREAK) {
            top = -margin;
            // Paged layout uses the fixed page height plus a 300 margin, independent of the lines.
            bottom = scoreRenderConfig.pageHeight + 300.0F;
        } else {
            if (pageStyle != PageStyle_92.HORIZONTAL) {
                // Any style outside the three handled above is rejected.
                throw new IllegalArgumentException("Error");
            }
            top = -margin;
            ScoreLineViewModel firstLine = (ScoreLineViewModel) ListAccess.first(lines);
            // Horizontal bottom: first line y plus the top of its last staff's first bar plus that
            // bar's staff height plus 600 of margin.
            bottom = firstLine.offset.y + ListAccess.first(ListAccess.last(firstLine.staffLines).bars).top
                    + ListAccess.first(ListAccess.last(firstLine.staffLines).bars).barLayout.staffHeight + 600.0F;
        }
        return new FloatQuad<>(-400.0F, top, right, bottom);
    }

    /**
     * Lays out the whole project and returns one MeasureLayout per page; selectionProvider is
     * handed to every bar view model so selection state is read while bars are built.
     */
    public final ArrayList<MeasureLayout> layoutPages(Project_499_500_501 project, Function0<Selection> selectionProvider, ScoreRenderConfig scoreRenderConfig) {
        try {
            NullChecks.checkNotNullParameter(project, "project");
            PageStyle_92 pageStyle = scoreRenderConfig.pageStyle;
            int styleOrdinal = pageStyle.ordinal();
            float maxPageHeight;
            // Only the style with ordinal 0 caps a page at pageHeight; the other two get
            // Float.MAX_VALUE, so their lines never overflow a page by height.
            switch (styleOrdinal) {
                case 0:
                    maxPageHeight = scoreRenderConfig.pageHeight;
                    break;
                case 1:
                case 2:
                    maxPageHeight = Float.MAX_VALUE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            RenderServices services = layoutHelpers;
            float pageWidth = scoreRenderConfig.pageWidth;
            // getClass on the helper is used purely as a null check on it: a null receiver throws
            // a NullPointerException here.
            services.getClass();
            ArrayList scoreLines = new ArrayList<>();
            // Index of the first bar column of the line being built; the loop ends once it reaches
            // the number of bar columns.
            int startBar = 0;
            int lineIndex = 0;
            // Staves of the previous line, used to chain each new staff's first bar to the same
            // staff's last bar on the line before; null for the first line.
            Iterable previousStaffLines = null;
            // y offset of the current line, advanced after each line by the height of its staves
            // plus the configured line gap.
            float lineY = 0.0F;
            // Each pass builds one score line; the loop is left only by returning the pages or by
            // an exception.
            while (true) {
                // The first line and lines after a section or page break are indented
                float indent;
                // The first line has no previous lines and gets the indent; later lines get it
                // only when the bar before startBar carries a section or page break as judged by
                // i0_2.o.
                if (!scoreLines.isEmpty() && (startBar == 0 || !i0_2.o(((BarColumn_499_500_501) project.getSheetMusic()
                        .getBarColumns().get(startBar - 1)).getLineBreak().getLineBreakKind(),
                        new LineBreakKind_249_250[]{LineBreakKind_249_250.SECTION_BREAK,
                        LineBreakKind_249_250.PAGE_BREAK}))) {
                    indent = 0.0F;
                } else {
                    indent = 200.0F;
                }
                p_2 columnLayout = services.columnLayout;
                // Width the line's columns must fill, e.g. page width 2000 with indent 200 leaves
                // 1800.
                float availableWidth = pageWidth - indent;
                SheetMusic_499_500_501 sheetMusic = project.getSheetMusic();
                columnLayout.getClass();
                NullChecks.checkNotNullParameter(sheetMusic, "sheetMusic");
                ArrayList lineColumns = new ArrayList<>();
                int barCount = sheetMusic.getBarColumns().size();
                float totalWidth = 0.0F;
                // Columns are laid out one by one from startBar, each told where the running width
                // ends and whether it opens the line.
                for (int columnIndex = startBar; columnIndex < barCount; columnIndex++) {
                    BarColumnViewModel column = ((ScoreProcessor) columnLayout.b).layoutColumn(columnIndex, startBar == columnIndex, totalWidth, sheetMusic);
                    totalWidth += column.width;
                    PageStyle_92 style = scoreRenderConfig.pageStyle;
                    // Only the vertical styles wrap; in the horizontal style every remaining bar
                    // goes into this single line and no stretching happens.
                    if (style == PageStyle_92.VERTICAL_WITHOUT_PAGE_BREAK || style == PageStyle_92.VERTICAL_WITH_PAGE_BREAK) {
                        int lineBreak;
                        // A break is tested on the bar before the current column, never on the
                        // line's first column, so the column after a marked bar starts the next
                        // line.
                        if (columnIndex != startBar && columnIndex > 0 && i0_2.o(((BarColumn_499_500_501) sheetMusic.getBarColumns().get(columnIndex - 1))
                                .getLineBreak().getLineBreakKind(),
                                new LineBreakKind_249_250[]{LineBreakKind_249_250.LINE_BREAK,
                                LineBreakKind_249_250.SECTION_BREAK, LineBreakKind_249_250.PAGE_BREAK})) {
                            lineBreak = 1;
                        } else {
                            lineBreak = 0;
                        }
                        // The column that overflows or follows a break is not added to this line;
                        // the break below makes it the first column of the next pass.
                        if (totalWidth >= availableWidth || lineBreak != 0) {
                            // A single column wider than the line is still kept, so every pass
                            // places at least one bar and the outer loop always advances.
                            if (lineColumns.isEmpty()) {
                                lineColumns.add(column);
                            }
                            // Stretch the columns of the line so that they fill the available width
                            double available = availableWidth;
                            double usedWidth = 0.0;
                            for (BarColumnViewModel lineColumn : (ArrayList<BarColumnViewModel>) lineColumns) {
                                usedWidth += (double) lineColumn.width;
                            }
                            // Free space to hand out; negative when a lone oversized column was
                            // forced into the line.
                            double freeWidth = available - usedWidth;
                            double stretchableWidth = 0.0;
                            for (BarColumnViewModel lineColumn : (ArrayList<BarColumnViewModel>) lineColumns) {
                                stretchableWidth += (double) (lineColumn.x + lineColumn.width - lineColumn.contentX);
                            }
                            // Stretch factor over the stretchable part of each column (from
                            // contentX to its right edge); e.g. 1800 available, 1500 used and 1200
                            // stretchable give 300 / 1200 + 1 = 1.25.
                            float stretch = (float) (freeWidth / stretchableWidth + 1);
                            // Columns are packed left to right from x 0, each starting where the
                            // previous recomputed width ended.
                            float nextX = 0.0F;
                            for (BarColumnViewModel lineColumn : (ArrayList<BarColumnViewModel>) lineColumns) {
                                // The shift moves the column's content, key signature and time
                                // signature markers together so their relative spacing is kept.
                                float shift = nextX - lineColumn.x;
                                lineColumn.x = nextX;
                                lineColumn.contentX += shift;
                                lineColumn.keySignatureX += shift;
                                lineColumn.timeSignatureX += shift;
                                SortedMap columnsByTime = (SortedMap) lineColumn.timeMaps.columnsByTime;
                                // Chord column positions by time are scaled in place, so the
                                // stretch reaches every later user of these time maps.
                                for (Fraction time : (Set<Fraction>) columnsByTime.keySet()) {
                                    Object info = columnsByTime.get(time);
                                    NullChecks.checkNotNull(info);
                                    ((ChordLayoutHelper.ChordColumnInfo) info).x *= stretch;
                                }
                                HashMap chordsById = (HashMap) lineColumn.timeMaps.chordsById;
                                // Per-chord positions get the same scale, keeping chords aligned
                                // with their time columns.
                                for (ChordId_53 chordId : (Set<ChordId_53>) chordsById.keySet()) {
                                    Object info = chordsById.get(chordId);
                                    NullChecks.checkNotNull(info);
                                    ((ChordLayoutHelper.ChordXInfo) info).x *= stretch;
                                }
                                ScoreProcessor scoreProcessor = (ScoreProcessor) columnLayout.b;
                                float contentX = lineColumn.contentX;
                                TimeMaps timeMaps = lineColumn.timeMaps;
                                float columnX = lineColumn.x;
                                scoreProcessor.getClass();
                                // The width is recomputed from the scaled positions rather than
                                // multiplied, and nextX moves by that new width.
                                float computeMaxPosition = ScoreProcessor.computeMaxPosition(contentX, timeMaps, columnX);
                                lineColumn.width = computeMaxPosition;
                                nextX += computeMaxPosition;
                            }
                            // Stops the column loop after stretching; columns are only stretched
                            // when a line ends by overflow or break, so the final line of the
                            // piece is left at its natural width.
                            break;
                        }
                    }
                    // The column fits and no break precedes it, so it joins the line.
                    lineColumns.add(column);
                }
                SheetMusic_499_500_501 tempoSheetMusic = project.getSheetMusic();
                Playback_457_458_459 playback = project.getPlayback();
                TempoLayout tempoLayout;
                // The tempo lane is built only when the configuration asks for it; otherwise the
                // line gets a null tempo layout.
                if (!scoreRenderConfig.showTempoLane) {
                    tempoLayout = null;
                } else {
                    SpacingHelper spacingHelper = services.spacingHelper;
                    spacingHelper.getClass();
                    NullChecks.checkNotNullParameter(tempoSheetMusic, "sheetMusic");
                    NullChecks.checkNotNullParameter(playback, "playback");
                    ArrayList tempoBars = new ArrayList<>();
                    // Iterates over the absolute bar indices covered by this line; the column for
                    // bar b is lineColumns[b - startBar].
                    int tempoEndBar = lineColumns.size() + startBar;
                    for (int tempoBar = startBar; tempoBar < tempoEndBar; tempoBar++) {
                        BarColumnViewModel barColumnViewModel = (BarColumnViewModel) lineColumns.get(tempoBar - startBar);
                        EndingLayout endingLayout = (EndingLayout) spacingHelper.endings;
                        int firstBar;
                        // The first bar of each line draws the lane's axis, scale ticks, scale
                        // labels and brace icon, and gets no lead-in segment.
                        if (startBar == tempoBar) {
                            firstBar = 1;
                        } else {
                            firstBar = 0;
                        }
                        endingLayout.getClass();
                        NullChecks.checkNotNullParameter(barColumnViewModel, "barColumnViewModel");
                        Object barColumnObject = tempoSheetMusic.getBarColumns().get(tempoBar);
                        NullChecks.checkNotNullExpressionValue(barColumnObject, "sheetMusic.barColumns[barIndex]");
                        BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) barColumnObject;
                        ArrayList laneLines = new ArrayList<>();
                        ArrayList markers = new ArrayList<>();
                        ArrayList icons = new ArrayList<>();
                        ArrayList labels = new ArrayList<>();
                        if (firstBar != 0) {
                            float contentX = barColumnViewModel.contentX;
                            Color2 tempoColor = scoreRenderConfig.tempoColor;
                            // Vertical axis of the lane at the first column's content start, from
                            // y 70 to 450.
                            CollectionAddUtils.addAllTo(TalvaVikHelpers.singletonListOf(new ColoredBarElement(contentX, 70.0F, contentX, 450.0F, tempoColor, 7.0F)), laneLines);
                            float iconX = barColumnViewModel.x + barColumnViewModel.clefOffset;
                            Color2 iconColor = scoreRenderConfig.tempoColor;
                            DrawableSet drawableSet = AppContainer.drawables;
                            if (drawableSet == null) {
                                NullChecks.throwUninitialized("drawables");
                                throw null;
                            }
                            DrawableResource braceDrawable = drawableSet.getBraceDrawable();
                            // Brace icon placed at the clef offset of the first column, spanning y
                            // 164 to 356.
                            icons.add(new DrawableViewModel(braceDrawable, iconX, 164.0F, iconX + 172.13792F, 356.0F, iconColor));
                            float tickX = barColumnViewModel.contentX;
                            Color2 tickColor = scoreRenderConfig.tempoColor;
                            Iterable tickLevels = TalvaVikHelpers.listOfVarargs(new Integer[]{0, 1, 2, 3});
                            int tickCount = CollectionCopy.sizeOf(tickLevels);
                            ArrayList ticks = new ArrayList<>(tickCount);
                            for (Number level : (Iterable<Number>) tickLevels) {
                                // Ticks at levels 0 to 3 land at y 100, 206.67, 313.33 and 420,
                                // each 25 wide centred on the axis.
                                float tickY = level.intValue() * 106.666664F + 100.0F;
                                ticks.add(new ColoredBarElement(tickX - 12.5F, tickY, tickX + 12.5F, tickY, tickColor, 3.0F));
                            }
                            CollectionAddUtils.addAllTo(ticks, laneLines);
                            float labelRight = barColumnViewModel.contentX;
                            Color2 labelColor = scoreRenderConfig.tempoColor;
                            Iterable labelLevels = TalvaVikHelpers.listOfVarargs(new Integer[]{0, 1, 2, 3});
                            int labelCount = CollectionCopy.sizeOf(labelLevels);
                            ArrayList labelTexts = new ArrayList<>(labelCount);
                            for (Number level : (Iterable<Number>) labelLevels) {
                                int levelIndex = level.intValue();
                                String label;
                                // Labels match the tempo-to-y mapping used below: 180 maps to 180
                                // * -320 / 120 + 580 = 100, the level 0 tick, and 60 maps to 420,
                                // the level 3 tick.
                                switch (levelIndex) {
                                    case 0:
                                        label = "180";
                                        break;
                                    case 1:
                                        label = "140";
                                        break;
                                    case 2:
                                        label = "100";
                                        break;
                                    case 3:
                                        label = "60";
                                        break;
                                    default:
                                        throw new IllegalArgumentException("Error");
                                }
                                TextMeasureHelper textMeasureHelper = AppContainer.textMeasureHelper;
                                if (textMeasureHelper == null) {
                                    NullChecks.throwUninitialized("textMeasureHelper");
                                    throw null;
                                }
                                TextSize labelSize = textMeasureHelper.measure(label, 60.0F);
                                // Labels are right-aligned 30 units left of the axis, using their
                                // width measured at size 60.
                                float labelX = labelRight - 30.0F - labelSize.width;
                                float labelHeight = labelSize.height;
                                // Adding half the text height centres each label vertically on its
                                // tick.
                                labelTexts.add(new TextViewModel(label, labelX, labelHeight / 2 + (levelIndex * 106.666664F + 100.0F), 60.0F, labelColor, 1));
                            }
                            CollectionAddUtils.addAllTo(labelTexts, labels);
                        }
                        float columnX = barColumnViewModel.x;
                        float columnWidth = barColumnViewModel.width;
                        Color2 baseColor = scoreRenderConfig.tempoColor;
                        // Baseline of the lane at y 0 across the whole column, drawn for every
                        // bar.
                        laneLines.add(new ColoredBarElement(columnX, 0.0F, columnX + columnWidth, 0.0F, baseColor, 3.0F));
                        float lineStartX = barColumnViewModel.x;
                        float contentStartX = barColumnViewModel.contentX;
                        Color2 lineColor = scoreRenderConfig.tempoColor;
                        // Tempo in force when the bar starts; it is the value drawn until the
                        // bar's first tempo point.
                        TempoDefinition_457_458_459 tempoAtBar = MusicUtils.tempoAtBar(tempoBar, tempoSheetMusic,
                                playback.getTempoDefinition());
                        TreeMap tempoDefinitionPointMap = new TreeMap<>();
                        // Time 0 holds the inherited tempo tagged -1, which marks it as not being
                        // a tempo point of this bar; the TreeMap keeps entries sorted by time.
                        tempoDefinitionPointMap.put(Fraction.ZERO, new Pair<>(-1, tempoAtBar));
                        Iterator<TempoPoint_457_458_459> pointIterator = barColumn.getTempoPoints().iterator();
                        int pointIndex = 0;
                        while (pointIterator.hasNext()) {
                            TempoPoint_457_458_459 tempoPoint = pointIterator.next();
                            int nextPointIndex = pointIndex + 1;
                            // Guard against the running point index overflowing int.
                            if (pointIndex < 0) {
                                TalvaVikHelpers.throwIndexOverflow();
                                throw null;
                            }
                            Fraction pointTime = TalvaVikHelpers.fromInt(tempoPoint.getTime());
                            TempoDefinition_457_458_459 tempoDefinition = tempoPoint.getTempoDefinition();
                            // A tempo point at time 0 replaces the inherited entry, so the bar
                            // starts directly at that point's tempo and it gets a marker.
                            tempoDefinitionPointMap.put(pointTime, new Pair<>(pointIndex, tempoDefinition));
                            pointIndex = nextPointIndex;
                        }
                        ArrayList segmentLines = new ArrayList<>();
                        ArrayList segmentMarkers = new ArrayList<>();
                        Offset2D previousPoint;
                        // A bar that is not first on the line gets a flat lead-in from its left
                        // edge to its content start at the inherited tempo, and that end becomes
                        // the previous point.
                        if (firstBar == 0) {
                            // Tempo value mapped onto the vertical position in the tempo lane
                            float startY = MusicUtils.tempoToQuarterBpm(tempoAtBar) * -320.0F / 120.0F + 580.0F;
                            // e.g. 120 quarter beats per minute map to 120 * -320 / 120 + 580 =
                            // 260; faster tempos sit higher in the lane.
                            segmentLines.add(new ColoredBarElement(lineStartX, startY, contentStartX, startY, lineColor, 3.0F));
                            previousPoint = new Offset2D(contentStartX, startY);
                        } else {
                            // The first bar has no previous point, so its first segment gets no
                            // connector.
                            previousPoint = null;
                        }
                        Iterable times = tempoDefinitionPointMap.keySet();
                        NullChecks.checkNotNullExpressionValue(times, "tempoDefinitionPointMap.keys");
                        int keyIndex = 0;
                        for (Object timeObject : times) {
                            int nextKeyIndex = keyIndex + 1;
                            if (keyIndex < 0) {
                                TalvaVikHelpers.throwIndexOverflow();
                                throw null;
                            }
                            Fraction time = (Fraction) timeObject;
                            Object value = tempoDefinitionPointMap.get(time);
                            NullChecks.checkNotNull(value);
                            Pair pair = (Pair) value;
                            NullChecks.checkNotNullExpressionValue(time, "time");
                            // Start of a segment: the value i0_2.n gives for this time in the
                            // column's time map, offset by the content start.
                            float startX = i0_2.n(time, (SortedMap) barColumnViewModel.timeMaps.columnsByTime) + contentStartX;
                            float endX;
                            // The last tempo entry runs to the column's right edge; the others end
                            // where the next entry's time maps to.
                            if (keyIndex == tempoDefinitionPointMap.keySet().size() - 1) {
                                endX = barColumnViewModel.x + barColumnViewModel.width;
                            } else {
                                Set keys = tempoDefinitionPointMap.keySet();
                                NullChecks.checkNotNullExpressionValue(keys, "tempoDefinitionPointMap.keys");
                                // The key set is copied to a list to read the following key by
                                // index.
                                Object nextTime = ListAccess.toList(keys).get(nextKeyIndex);
                                NullChecks.checkNotNullExpressionValue(nextTime, "tempoDefinitionPointMap.keys.toList()[index + 1]");
                                endX = i0_2.n((Fraction) nextTime, (SortedMap) barColumnViewModel.timeMaps.columnsByTime) + contentStartX;
                            }
                            float y = MusicUtils.tempoToQuarterBpm((TempoDefinition_457_458_459) pair.second) * -320.0F / 120.0F + 580.0F;
                            segmentLines.add(new ColoredBarElement(startX, y, endX, y, lineColor, 3.0F));
                            if (previousPoint != null) {
                                float previousX = previousPoint.x;
                                float previousY = previousPoint.y;
                                // Connector from the end of the previous segment to the start of
                                // this one, producing the vertical or sloped step between two
                                // tempos.
                                segmentLines.add(new ColoredBarElement(previousX, previousY, startX, y, lineColor, 3.0F));
                            }
                            // Only real tempo points get a circle; the marker keeps the point's
                            // position in the bar's tempo point list.
                            if (((Number) pair.first).intValue() >= 0) {
                                int markerIndex = ((Number) pair.first).intValue();
                                ColoredCircle circle = new ColoredCircle(startX, y, 20.0F, lineColor);
                                segmentMarkers.add(new ElementEntry(markerIndex, circle));
                            }
                            // The end of this segment becomes the start of the next connector.
                            previousPoint = new Offset2D(endX, y);
                            keyIndex = nextKeyIndex;
                        }
                        CollectionAddUtils.addAllTo(segmentLines, laneLines);
                        CollectionAddUtils.addAllTo(segmentMarkers, markers);
                        // One entry per bar holds its lane lines, markers, labels and icons;
                        // labels and icons stay empty except on the line's first bar.
                        tempoBars.add(new ChordViewModel(barColumnViewModel, laneLines, markers, labels, icons));
                    }
                    tempoLayout = new TempoLayout(tempoBars);
                }
                SheetMusic_499_500_501 audioSheetMusic = project.getSheetMusic();
                Playback_457_458_459 audioPlayback = project.getPlayback();
                AudioLayout audioLayout;
                // The audio lane exists only when the audio staff has parts; otherwise the line
                // gets a null audio layout.
                if (audioSheetMusic.getAudioStaff().getAudioParts().isEmpty()) {
                    audioLayout = null;
                } else {
                    services.selectionCache.getClass();
                    NullChecks.checkNotNullParameter(audioPlayback, "playback");
                    float audioTop;
                    // The audio lane starts below the tempo lane when that is shown, at the same
                    // height the staves use for the tempo lane.
                    if (scoreRenderConfig.showTempoLane) {
                        audioTop = scoreRenderConfig.settings.x + 320.0F;
                    } else {
                        audioTop = 0.0F;
                    }
                    // Waveforms are drawn in a 200-high band starting 80 below the lane top, with
                    // the axis in its middle at waveTop + 100.
                    float waveTop = audioTop + 80.0F;
                    ColoredBarElement[] frameLines = new ColoredBarElement[3];
                    float frameStartX = ((BarColumnViewModel) ListAccess.first(lineColumns)).x;
                    float frameEndX = ((BarColumnViewModel) ListAccess.last(lineColumns)).x + ((BarColumnViewModel) ListAccess.last(lineColumns)).width;
                    ColorPalette frameColors = AppContainer.colors;
                    if (frameColors == null) {
                        NullChecks.throwUninitialized("colors");
                        throw null;
                    }
                    ArgbColor defaultColor = frameColors.defaultColor();
                    // Top border of the lane spanning from the first column's left edge to the
                    // last column's right edge.
                    frameLines[0] = new ColoredBarElement(frameStartX, audioTop, frameEndX, audioTop, defaultColor, 2.0F);
                    float axisContentX = ((BarColumnViewModel) ListAccess.first(lineColumns)).contentX;
                    float axisInset = 20;
                    float axisStartX = axisContentX - axisInset;
                    float axisY = waveTop + 100.0F;
                    float axisEndX = ((BarColumnViewModel) ListAccess.last(lineColumns)).x + ((BarColumnViewModel) ListAccess.last(lineColumns)).width;
                    ColorPalette axisColors = AppContainer.colors;
                    if (axisColors == null) {
                        NullChecks.throwUninitialized("colors");
                        throw null;
                    }
                    ArgbColor dividerColor = axisColors.dividerColor();
                    // Horizontal axis starting 20 before the first column's content.
                    frameLines[1] = new ColoredBarElement(axisStartX, axisY, axisEndX, axisY, dividerColor, 2.0F);
                    float markerX = ((BarColumnViewModel) ListAccess.first(lineColumns)).contentX - axisInset;
                    float markerHalfHeight = 120;
                    float markerTop = axisY - markerHalfHeight;
                    float markerEndX = ((BarColumnViewModel) ListAccess.first(lineColumns)).contentX - axisInset;
                    float markerBottom = axisY + markerHalfHeight;
                    ColorPalette markerColors = AppContainer.colors;
                    if (markerColors == null) {
                        NullChecks.throwUninitialized("colors");
                        throw null;
                    }
                    ArgbColor markerColor = markerColors.dividerColor();
                    // Thick vertical marker 240 high centred on the axis at the axis start.
                    frameLines[2] = new ColoredBarElement(markerX, markerTop, markerEndX, markerBottom, markerColor, 10.0F);
                    ArrayList frame = TalvaVikHelpers.newArrayListOf(frameLines);
                    DrawableViewModel[] audioIcons = new DrawableViewModel[1];
                    DrawableSet drawableSet = AppContainer.drawables;
                    if (drawableSet == null) {
                        NullChecks.throwUninitialized("drawables");
                        throw null;
                    }
                    DrawableResource repeatDrawable = drawableSet.getRepeatDrawable();
                    float iconStartX = ((BarColumnViewModel) ListAccess.first(lineColumns)).x;
                    float iconOffset = 60;
                    float iconLeft = iconStartX + iconOffset;
                    float iconHalfHeight = 90;
                    float iconTop = axisY - iconHalfHeight;
                    // Icon box 180 by 180 centred on the axis, starting 60 right of the first
                    // column's left edge.
                    float iconRight = ((BarColumnViewModel) ListAccess.first(lineColumns)).x + iconOffset + 180;
                    float iconBottom = axisY + iconHalfHeight;
                    ColorPalette iconColors = AppContainer.colors;
                    if (iconColors == null) {
                        NullChecks.throwUninitialized("colors");
                        throw null;
                    }
                    ArgbColor highlightColor = iconColors.highlightColor();
                    audioIcons[0] = new DrawableViewModel(repeatDrawable, iconLeft, iconTop, iconRight, iconBottom, highlightColor);
                    ArrayList iconList = TalvaVikHelpers.newArrayListOf(audioIcons);
                    if (audioSheetMusic.getAudioStaff().getAudioParts().isEmpty()) {
                        ArrayList emptyFrame = new ArrayList<>();
                        ArrayList emptyIcons = new ArrayList<>();
                        ArrayList emptyParts = new ArrayList<>();
                        audioLayout = new AudioLayout(emptyFrame, emptyIcons, emptyParts);
                    } else {
                        ArrayList partViewModels = new ArrayList<>();
                        // Metrical span of this line: from the start of its first bar to the end
                        // of its last bar.
                        Fraction lineStartTime = DurationUtilsKt.barStart(startBar, audioSheetMusic);
                        int audioEndBar = lineColumns.size() + startBar;
                        Fraction lineEndTime = DurationUtilsKt.barEnd(audioEndBar - 1, audioSheetMusic);
                        // Tempo timeline used to convert metrical positions to and from the units
                        // of startTime for every part on the line.
                        ArrayList tempoSegments = MusicUtils.buildTempoTimeline(audioPlayback, audioSheetMusic);
                        Fraction firstBarStart = DurationUtilsKt.barStart(startBar, audioSheetMusic);
                        // Parts are processed in list order, and each finished part joins
                        // partViewModels, which later parts test for overlap.
                        for (AudioPart_292_293_294 part : audioSheetMusic.getAudioStaff().getAudioParts()) {
                            AudioPartStore audioSaveLoadManager = KeyboardUtil.audioSaveLoadManager;
                            if (audioSaveLoadManager == null) {
                                NullChecks.throwUninitialized("audioSaveLoadManager");
                                throw null;
                            }
                            // The global audio store must be initialised; a part whose sample list
                            // is empty is skipped.
                            List samples = audioSaveLoadManager.getParts(part.getAudioPartId());
                            if (!samples.isEmpty()) {
                                // A part is drawn only when its end, its start plus samples.size()
                                // * 10 / 441 (e.g. 44100 samples add 1000), reaches the line start
                                // and its start does not pass the line end.
                                float startTimeMetrical = part.getStartTimeMetrical();
                                long startTime = MusicUtils.positionToMillis(startTimeMetrical, tempoSegments);
                                // Only parts that overlap the time span of this line are drawn
                                if (MusicUtils.millisToPosition(samples.size() * 10L / 441 + startTime, tempoSegments).compareTo(lineStartTime) >= 0
                                        && !(startTimeMetrical > TalvaVikHelpers.toFloat(lineEndTime))) {
                                    ArrayList sampleLines = new ArrayList<>();
                                    // The long cast truncates any fractional start position before
                                    // it becomes the first sample time.
                                    Fraction time = TalvaVikHelpers.fromLong((long) startTimeMetrical);
                                    ArrayList overlapRects = new ArrayList<>();
                                    // Waveform state: the previous point, the open overlap run
                                    // (start and end x) and the bar of the previous point.
                                    float previousY = axisY;
                                    Float overlapEnd = null;
                                    Float overlapStart = null;
                                    int step = 0;
                                    int previousBar = 0;
                                    // Float.MIN_VALUE marks that no point has been placed yet, so
                                    // the first placed point draws no segment.
                                    float previousX = Float.MIN_VALUE;
                                    // Sample the waveform every 15 time units (44.1 samples per unit)
                                    do {
                                        // Every 15 units of step read sample step * 441 / 10, e.g.
                                        // step 15 reads index 661 and step 30 index 1323; running
                                        // past the samples ends the part.
                                        int sampleIndex = step * 441 / 10;
                                        if (sampleIndex >= samples.size()) {
                                            break;
                                        }
                                        // Searches the line's bars from startBar for the one whose
                                        // span contains the sample time; a time outside every bar
                                        // of the line places no point and leaves the previous
                                        // point as it was.
                                        int barIndex = startBar;
                                        Fraction barStart = firstBarStart;
                                        while (barIndex < audioEndBar) {
                                            Fraction barEnd = TalvaVikHelpers.plus(barStart,
                                                    DurationUtilsKt.timeSignatureLength(((BarColumn_499_500_501) audioSheetMusic.getBarColumns()
                                                    .get(barIndex)).getTimeSignature()));
                                            // Both ends are inclusive, so a time exactly on a bar
                                            // boundary belongs to the earlier bar.
                                            if (!(time.compareTo(barStart) >= 0 && time.compareTo(barEnd) <= 0)) {
                                                barIndex++;
                                                barStart = barEnd;
                                                continue;
                                            }
                                            // Marks that this point lies in a different bar than
                                            // the previous one.
                                            int newBar = previousBar != barIndex ? 1 : 0;
                                            BarColumnViewModel column = (BarColumnViewModel) lineColumns.get(barIndex - startBar);
                                            TimeMaps timeMaps = column.timeMaps;
                                            float columnContentX = column.contentX;
                                            // x is the value i0_2.n gives for the time within its
                                            // bar, offset by that bar's content start.
                                            float x = i0_2.n(TalvaVikHelpers.minus(time, barStart), (SortedMap) timeMaps.columnsByTime) + columnContentX;
                                            // Samples are scaled by 100 around the axis, e.g. a
                                            // sample of 0.5 sits 50 below it.
                                            float y = ((Number) samples.get(sampleIndex)).floatValue() * 100.0F + axisY;
                                            if (previousX != Float.MIN_VALUE) {
                                                Iterator partIterator = partViewModels.iterator();
                                                int overlaps;
                                                // Scans the parts already built on this line; the
                                                // first one hit is enough.
                                                while (true) {
                                                    if (!partIterator.hasNext()) {
                                                        overlaps = 0;
                                                        break;
                                                    }
                                                    AudioPartViewModel otherPart = (AudioPartViewModel) partIterator.next();
                                                    // A segment overlaps a part when its span from
                                                    // previousX to x meets the part's horizontal bounds.
                                                    if (!(x < ((Number) otherPart.bounds.left).floatValue())
                                                            && !(previousX > ((Number) otherPart.bounds.right).floatValue())) {
                                                        overlaps = 1;
                                                        break;
                                                    }
                                                }
                                                if (overlaps != 0) {
                                                    // An overlap run opens at the first overlapping
                                                    // segment's start; later overlapping segments move
                                                    // its end, so a run of only one segment has no end
                                                    // set.
                                                    if (overlapStart == null) {
                                                        overlapStart = previousX;
                                                    } else {
                                                        overlapEnd = x;
                                                    }
                                                } else if (overlapStart != null && overlapEnd != null) {
                                                    Float rectTop = waveTop;
                                                    Float rectBottom = waveTop + 200.0F;
                                                    overlapRects.add(new FloatQuad(overlapStart, rectTop, overlapEnd, rectBottom));
                                                    overlapEnd = null;
                                                    overlapStart = null;
                                                } else {
                                                    overlapEnd = null;
                                                    overlapStart = null;
                                                }
                                                ArgbColor segmentColor;
                                                if (overlaps != 0) {
                                                    ColorPalette palette = AppContainer.colors;
                                                    if (palette == null) {
                                                        NullChecks.throwUninitialized("colors");
                                                        throw null;
                                                    }
                                                    segmentColor = palette.overlapColor();
                                                } else {
                                                    ColorPalette palette = AppContainer.colors;
                                                    if (palette == null) {
                                                        NullChecks.throwUninitialized("colors");
                                                        throw null;
                                                    }
                                                    segmentColor = palette.defaultColor();
                                                }
                                                // A segment crossing into a new bar is drawn flat on
                                                // the axis; within a bar it joins the previous
                                                // sample to this one.
                                                ColoredBarElement segment = newBar != 0 ? new ColoredBarElement(previousX, axisY, x, axisY, segmentColor, 2.0F)
                                                        : new ColoredBarElement(previousX, previousY, x, y, segmentColor, 2.0F);
                                                // The line keeps its sample index and time so it can
                                                // be traced back to the audio data.
                                                sampleLines.add(new IndexedLine(segment, sampleIndex, time));
                                            }
                                            previousX = x;
                                            previousBar = barIndex;
                                            previousY = y;
                                            break;
                                        }
                                        // Advances 15 units past the part start and converts back;
                                        // sampling continues while that time is within the line.
                                        step += 15;
                                        time = MusicUtils.millisToPosition(startTime + step, tempoSegments);
                                    } while (time.compareTo(lineEndTime) <= 0);
                                    // A run still open when sampling ends is closed here in the
                                    // same way.
                                    if (overlapStart != null && overlapEnd != null) {
                                        Float rectTop = waveTop;
                                        Float rectBottom = waveTop + 200.0F;
                                        overlapRects.add(new FloatQuad(overlapStart, rectTop, overlapEnd, rectBottom));
                                    }
                                    // The part's box spans from the smallest segment start to the
                                    // largest segment end across the waveform band; parts that
                                    // produced no segments get no view model.
                                    if (!sampleLines.isEmpty()) {
                                        Iterator minIterator = sampleLines.iterator();
                                        if (!minIterator.hasNext()) {
                                            throw new NoSuchElementException();
                                        }
                                        float minX = ((IndexedLine) minIterator.next()).line.x1;
                                        while (minIterator.hasNext()) {
                                            minX = Math.min(minX, ((IndexedLine) minIterator.next()).line.x1);
                                        }
                                        Iterator maxIterator = sampleLines.iterator();
                                        if (!maxIterator.hasNext()) {
                                            throw new NoSuchElementException();
                                        }
                                        float maxX = ((IndexedLine) maxIterator.next()).line.x2;
                                        while (maxIterator.hasNext()) {
                                            maxX = Math.max(maxX, ((IndexedLine) maxIterator.next()).line.x2);
                                        }
                                        Float boundsLeft = minX;
                                        Float boundsTop = waveTop;
                                        Float boundsRight = maxX;
                                        float bottomY = waveTop + 200.0F;
                                        Float boundsBottom = bottomY;
                                        FloatQuad bounds = new FloatQuad<>(boundsLeft, boundsTop, boundsRight, boundsBottom);
                                        ColoredBarElement[] borderLines = new ColoredBarElement[4];
                                        ArgbColor leftColor = AppContainer.getColors().defaultColor();
                                        borderLines[0] = new ColoredBarElement(minX, waveTop, minX, bottomY, leftColor, 2.0F);
                                        ArgbColor rightColor = AppContainer.getColors().defaultColor();
                                        borderLines[1] = new ColoredBarElement(maxX, waveTop, maxX, bottomY, rightColor, 2.0F);
                                        ArgbColor topColor = AppContainer.getColors().defaultColor();
                                        borderLines[2] = new ColoredBarElement(minX, waveTop, maxX, waveTop, topColor, 2.0F);
                                        ArgbColor bottomColor = AppContainer.getColors().defaultColor();
                                        borderLines[3] = new ColoredBarElement(minX, bottomY, maxX, bottomY, bottomColor, 2.0F);
                                        ArrayList border = TalvaVikHelpers.newArrayListOf(borderLines);
                                        // Selected parts get the selected colour, all others the
                                        // unselected one.
                                        ArgbColor partColor = part.getSelected() ? AppContainer.getColors().selectedColor() : AppContainer.getColors().unselectedColor();
                                        AudioPartId_292_293_294 audioPartId = part.getAudioPartId();
                                        ArgbColor overlapColor = AppContainer.getColors().overlapColor();
                                        // Adding the part here makes it visible to the overlap
                                        // test of every later part on this line.
                                        partViewModels.add(new AudioPartViewModel(audioPartId, bounds, overlapRects, overlapColor, partColor, border, sampleLines));
                                    }
                                }
                            }
                        }
                        audioLayout = new AudioLayout(frame, iconList, partViewModels);
                    }
                }
                SheetMusic_499_500_501 staffSheetMusic = project.getSheetMusic();
                // Hidden staves are skipped; visibleIndex counts the staves actually laid out on
                // this line.
                int staffCount = SheetMusicHelper.getStaffCount(staffSheetMusic);
                ArrayList staffLines = new ArrayList<>();
                int visibleIndex = 0;
                for (int staffIndex = 0; staffIndex < staffCount; staffIndex++) {
                    if (((Staff_412_413_414) staffSheetMusic.getStaffs().get(staffIndex)).getShow()) {
                        LayoutEngine layoutEngine = services.layoutEngine;
                        ChordLayout previousStaffLine;
                        // Finds the previous line's staff with the same staff index by linear
                        // search; it is null on the first line or when that staff was not laid out
                        // before.
                        if (previousStaffLines != null) {
                            Iterator previousIterator = previousStaffLines.iterator();
                            while (true) {
                                Object candidate;
                                if (previousIterator.hasNext()) {
                                    candidate = previousIterator.next();
                                    if (((ChordLayout) candidate).staffIndex != staffIndex) {
                                        continue;
                                    }
                                } else {
                                    candidate = null;
                                }
                                previousStaffLine = (ChordLayout) candidate;
                                break;
                            }
                        } else {
                            previousStaffLine = null;
                        }
                        layoutEngine.getClass();
                        // Lane heights added above the staves: e.g. with settings.x 100, the tempo
                        // lane shown, audio present and two visible staves above, staffY is 300 *
                        // 2 + 300 + 420 = 1320.
                        int showTempoLane = scoreRenderConfig.showTempoLane ? 1 : 0;
                        float tempoLaneHeight = scoreRenderConfig.settings.x + 320.0F;
                        int hasAudio = !staffSheetMusic.getAudioStaff().getAudioParts().isEmpty() ? 1 : 0;
                        float audioLaneHeight = scoreRenderConfig.settings.x + 200.0F;
                        // Counts shown staves with a lower index, throwing if the count overflows.
                        IntProgression previousStaffs = MathUtils.until(0, staffIndex);
                        int visibleBefore;
                        if (previousStaffs instanceof Collection && ((Collection) previousStaffs).isEmpty()) {
                            visibleBefore = 0;
                        } else {
                            Iterator staffIterator = previousStaffs.iterator();
                            visibleBefore = 0;
                            while (staffIterator.hasNext()) {
                                int otherStaff = ((IntIterator) staffIterator).nextInt();
                                if (((Staff_412_413_414) staffSheetMusic.getStaffs().get(otherStaff)).getShow() && ++visibleBefore < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        // Staves start below the tempo and audio lanes and the visible staves above them
                        float staffY = (scoreRenderConfig.settings.x + 200.0F) * visibleBefore + (audioLaneHeight * hasAudio + tempoLaneHeight * showTempoLane);
                        int staffTotal = staffSheetMusic.getStaffs().size();
                        // Each staff line records its own index and the total staff count, hidden
                        // staves included.
                        ChordLayout staffLine = new ChordLayout(staffIndex, staffTotal);
                        ArrayList<BarViewModel> previousBars;
                        BarViewModel previousBar;
                        // The last bar of the same staff on the previous line is the first
                        // predecessor, so bars chain across line breaks.
                        if (previousStaffLine != null && (previousBars = previousStaffLine.bars) != null) {
                            previousBar = ListAccess.last(previousBars);
                        } else {
                            previousBar = null;
                        }
                        int staffEndBar = lineColumns.size() + startBar;
                        for (int barIndex = startBar; barIndex < staffEndBar; barIndex++) {
                            BarColumnViewModel column = (BarColumnViewModel) lineColumns.get(barIndex - startBar);
                            boolean firstInLine = startBar == barIndex;
                            boolean lastBar;
                            // Only the line's final column, and only when it is the final bar
                            // column of the piece, is flagged as the last bar.
                            if (barIndex == lineColumns.size() + startBar - 1
                                    && ((BarColumnViewModel) ListAccess.last(lineColumns)).barIndex == staffSheetMusic.getBarColumns().size() - 1) {
                                lastBar = true;
                            } else {
                                lastBar = false;
                            }
                            CommonUtils utils = (CommonUtils) layoutEngine.utils;
                            BarAddress barAddress = new BarAddress(staffIndex, barIndex);
                            utils.getClass();
                            // Each bar is built with the bar before it and then becomes the
                            // predecessor of the next one.
                            previousBar = CommonUtils.createBarViewModel(column, previousBar, barAddress, firstInLine, lastBar, staffY, visibleIndex, staffSheetMusic, selectionProvider, scoreRenderConfig);
                            staffLine.bars.add(previousBar);
                        }
                        staffLines.add(staffLine);
                        visibleIndex++;
                    }
                }
                ArrayList systemLines;
                // The system line is drawn only when the top and bottom staves both have bars.
                if (staffLines.isEmpty()) {
                    systemLines = new ArrayList<>();
                } else {
                    ChordLayout topStaff = (ChordLayout) ListAccess.first(staffLines);
                    ChordLayout bottomStaff = (ChordLayout) ListAccess.last(staffLines);
                    if (!topStaff.bars.isEmpty() && !bottomStaff.bars.isEmpty()) {
                        ColoredBarElement[] shapes = new ColoredBarElement[1];
                        float lineBottom = ListAccess.first(bottomStaff.bars).top + 200.0F + 3.0F;
                        Color2 systemColor = scoreRenderConfig.sheetMusicForegroundColor;
                        // Vertical line at x 0 from just above the top staff to just below the
                        // bottom staff, e.g. bottom bar top 600 gives 803.
                        shapes[0] = new ColoredBarElement(0.0F, -3.0F, 0.0F, lineBottom, systemColor, 6.0F);
                        systemLines = TalvaVikHelpers.newArrayListOf(shapes);
                    } else {
                        systemLines = new ArrayList<>();
                    }
                }
                MusicLayoutHelper musicLayoutHelper = services.musicLayoutHelper;
                SheetMusic_499_500_501 checkerSheetMusic = project.getSheetMusic();
                musicLayoutHelper.getClass();
                // Checkerboard shapes and staff lines are built from the finished staves of this
                // line.
                ArrayList checkerboard = MusicLayoutHelper.buildCheckerboard(staffLines, checkerSheetMusic, scoreRenderConfig);
                services.lineHelper.getClass();
                ArrayList barLines = NotationUtils.buildStaffLines(staffLines, scoreRenderConfig);
                ArrayList staffSymbols = new ArrayList<>();
                ArrayList staffSymbolTexts = new ArrayList<>();
                NotationUtils notationUtils = services.symbolLayout;
                ArrayList<Staff_412_413_414> staffs = project.getSheetMusic().getStaffs();
                // Staff groups are told whether this is the first line of the piece.
                boolean firstLine = lineIndex == 0;
                services.lineHelper.layoutStaffGroups(staffLines, staffs, firstLine, staffSymbolTexts, staffSymbols, scoreRenderConfig.noteNameKind, scoreRenderConfig.sheetMusicForegroundColor);
                // The staff groups come back as brace and bracket groups; the line holds their drawables.
                ArrayList staffGroups = new ArrayList<>(staffSymbols);
                staffSymbols.clear();
                for (Object group : staffGroups) staffSymbols.addAll(((app.score.viewmodel.ArticulationListViewModel) group).articulations);
                ArrayList tempoDrawables = new ArrayList<>();
                ArrayList tempoTexts = new ArrayList<>();
                // Tempo drawables and texts are added only to the first line of the piece, at x 0.
                if (scoreLines.isEmpty()) {
                    TempoRenderer tempoRenderer = services.tempoHelper;
                    boolean showTempoValue = project.getUi().getUiTempoSettings().getShowTempoValue();
                    boolean showTempoText = project.getUi().getUiTempoSettings().getShowTempoText();
                    String tempoText = project.getUi().getUiTempoSettings().getTempoText();
                    TempoDefinition_457_458_459 tempoDefinition = project.getPlayback().getTempoDefinition();
                    Color2 tempoColor = scoreRenderConfig.sheetMusicForegroundColor;
                    tempoRenderer.getClass();
                    tempoDrawables.addAll(TempoRenderer.createTempoDrawables(showTempoValue, showTempoText, tempoText, tempoDefinition, 0.0F, tempoColor));
                    TempoRenderer tempoRenderer2 = services.tempoHelper;
                    boolean showTempoValue2 = project.getUi().getUiTempoSettings().getShowTempoValue();
                    boolean showTempoText2 = project.getUi().getUiTempoSettings().getShowTempoText();
                    String tempoText2 = project.getUi().getUiTempoSettings().getTempoText();
                    TempoDefinition_457_458_459 tempoDefinition2 = project.getPlayback().getTempoDefinition();
                    Color2 tempoColor2 = scoreRenderConfig.sheetMusicForegroundColor;
                    tempoRenderer2.getClass();
                    tempoTexts.addAll(TempoRenderer.createTempoTexts(showTempoValue2, showTempoText2, tempoText2, tempoDefinition2, 0.0F, tempoColor2));
                }
                // The line is placed at its indent and at the running lineY.
                Offset offset = new Offset(indent, lineY);
                ScoreLineViewModel scoreLineViewModel = new ScoreLineViewModel(offset);
                scoreLineViewModel.tempoLayout = tempoLayout;
                scoreLineViewModel.audioLayout = audioLayout;
                CollectionAddUtils.addAllTo(staffLines, scoreLineViewModel.staffLines);
                CollectionAddUtils.addAllTo(lineColumns, scoreLineViewModel.barColumns);
                CollectionAddUtils.addAllTo(staffSymbols, scoreLineViewModel.staffSymbols);
                CollectionAddUtils.addAllTo(staffSymbolTexts, scoreLineViewModel.staffSymbolTexts);
                CollectionAddUtils.addAllTo(systemLines, scoreLineViewModel.shapes);
                // System lines go into shapes before the checkerboard shapes.
                CollectionAddUtils.addAllTo(checkerboard, scoreLineViewModel.shapes);
                CollectionAddUtils.addAllTo(barLines, scoreLineViewModel.lines);
                scoreLineViewModel.tempoDrawables.addAll(tempoDrawables);
                scoreLineViewModel.tempoTexts.addAll(tempoTexts);
                scoreLines.add(scoreLineViewModel);
                ChordLayout firstStaff = (ChordLayout) ListAccess.first(staffLines);
                ChordLayout lastStaff = (ChordLayout) ListAccess.last(staffLines);
                // Every staff holds one bar per column, so the first staff's bar count is the
                // number of columns placed on this line.
                startBar = firstStaff.bars.size() + startBar;
                // Once every bar column has been placed, the lines are cut into pages and
                // returned.
                if (startBar == project.getSheetMusic().getBarColumns().size()) {
                    ArrayList<MeasureLayout> pages = new ArrayList<>();
                    int pageIndex = 0;
                    ArrayList pageLines;
                    // Each page starts at the line after the previous page's last one.
                    for (int lineStart = 0; lineStart < scoreLines.size(); lineStart += pageLines.size()) {
                        pageLines = collectPageLines(project.getSheetMusic(), scoreLines, lineStart, maxPageHeight, scoreRenderConfig);
                        // An empty page means the first line did not fit below maxHeight; throwing
                        // avoids looping on the same line forever.
                        if (pageLines.isEmpty()) {
                            throw new ViewModelPageHeightOverflowException();
                        }
                        TextViewModel subtitleText;
                        TextViewModel titleText;
                        TextViewModel composerText;
                        // Title, subtitle and composer are placed only on the first page.
                        if (pages.isEmpty()) {
                            Color2 titleColor = scoreRenderConfig.sheetMusicForegroundColor;
                            String pieceTitle = project.getPieceMetadata().getPieceTitle();
                            boolean hasSubtitle = !NullChecks.areEqual(project.getPieceMetadata().getPieceSubtitle(), "");
                            boolean hasComposer = !NullChecks.areEqual(project.getPieceMetadata().getPieceComposer(), "");
                            float titleY;
                            if (scoreLines.isEmpty()) {
                                titleY = 0.0F;
                            } else {
                                ScoreLineViewModel firstScoreLine = (ScoreLineViewModel) ListAccess.first(scoreLines);
                                // Title offset from the first line: 270, or 350 with a subtitle,
                                // plus 50 with a composer; with both, y is -400 above the subtitle
                                // at -220 and the composer at -150.
                                float titleSpace = (hasSubtitle ? 350.0F : 270.0F) + (hasComposer ? 50.0F : 0.0F);
                                titleY = firstScoreLine.offset.y - titleSpace;
                            }
                            float titlePageWidth = scoreRenderConfig.pageWidth;
                            NullChecks.checkNotNullParameter(pieceTitle, "text");
                            TextMeasureHelper textMeasureHelper = AppContainer.textMeasureHelper;
                            if (textMeasureHelper == null) {
                                NullChecks.throwUninitialized("textMeasureHelper");
                                throw null;
                            }
                            float titleX = (titlePageWidth - textMeasureHelper.measure(pieceTitle, 120.0F).width) / 2;
                            titleText = new TextViewModel(pieceTitle, titleX, titleY, 120.0F, titleColor, 1);
                            subtitleText = createSubtitleText(project, scoreLines, scoreRenderConfig);
                            composerText = createComposerText(project, scoreLines, scoreRenderConfig);
                        } else {
                            titleText = null;
                            subtitleText = null;
                            composerText = null;
                        }
                        ArrayList pageNumbers;
                        // Page numbers appear only in the page-break style when enabled, numbered
                        // from 1, at x 0 and y pageHeight.
                        if (scoreRenderConfig.showPageNumbers && scoreRenderConfig.pageStyle == PageStyle_92.VERTICAL_WITH_PAGE_BREAK) {
                            PageNumberViewModel[] numbers = new PageNumberViewModel[1];
                            Color2 numberColor = scoreRenderConfig.sheetMusicForegroundColor;
                            String pageNumber = String.valueOf(pageIndex + 1);
                            float numberY = scoreRenderConfig.pageHeight - 0.0F;
                            TextViewModel numberText = new TextViewModel(pageNumber, 0.0F, numberY, 80.0F, numberColor, 1);
                            numbers[0] = new PageNumberViewModel(numberText);
                            pageNumbers = TalvaVikHelpers.newArrayListOf(numbers);
                        } else {
                            pageNumbers = new ArrayList<>();
                        }
                        float pageY;
                        switch (scoreRenderConfig.pageStyle) {
                            case VERTICAL_WITH_PAGE_BREAK:
                                // Pages are stacked with a 1300 gap, e.g. pageHeight 3000 puts the
                                // second page at y 4300; the other styles keep every page at y 0.
                                pageY = pages.size() * (scoreRenderConfig.pageHeight + 1300.0F);
                                break;
                            case VERTICAL_WITHOUT_PAGE_BREAK:
                            case HORIZONTAL:
                                pageY = 0.0F;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Bounds are computed from the full list of score lines, not only this
                        // page's lines.
                        FloatQuad bounds = pageBounds(pageIndex, scoreRenderConfig, scoreLines);
                        Offset pageOffset = new Offset(0.0F, pageY);
                        pages.add(new MeasureLayout(pageOffset, pageLines, titleText, subtitleText, composerText, pageNumbers, bounds));
                        pageIndex++;
                    }
                    return pages;
                }
                // Prepares the next pass: lineY grows by the last staff's first bar top plus 200
                // plus settings.y, e.g. 0 + 900 + 200 + 150 = 1250.
                lineIndex++;
                lineY = ListAccess.first(lastStaff.bars).top + 200.0F + scoreRenderConfig.settings.y + lineY;
                // These staves become the predecessors for the next line's staves.
                previousStaffLines = staffLines;
            }
        } catch (Throwable throwable) {
            // Any throwable, including the page overflow exception, leaves the method unchanged
            // and without being wrapped.
            throw sneakyRethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the called code without declaring them
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // return type lets callers write throw around the call.
        throw (T) thrown;
    }
}
