/*
 * Works out which score element a tap hits, by walking the pages of a PdfDocumentModel in order
 * and testing the tap against each page's lines, staves, bars and marks. For each page, the tap is
 * made page-relative and checked against the page bounds. Each line is then tried in turn as a
 * header, a chord track, an audio track and finally stave by stave, and the first line that yields
 * a hit stops that search. After that, tempo marks on every line and the title, subtitle and
 * composer texts add their own hits. The first page with any hit returns a HitResult; otherwise a
 * running bar count carries score-wide bar indices onto the next page. The delegate must be a
 * PageHelperHolder, and AppContainer.geometryHelper must be set before any slur or glissando is
 * tested.
 */
package app.core2;


import com.prisadex.talvavik.model.LineBreakKind_249_250;

import java.util.ArrayList;
import java.util.List;


import kotlin.NoWhenBranchMatchedException;

import address.LayerIndex;
import collections.CollectionUtils;
import collections.ListAccess;
import app.core.AppContainer;
import app.events.FloatQuad;
import app.events.FloatRect;
import app.events.GeometryHelper;
import app.events.Point;
import geometry.OffsetMath;
import app.runtime.NullChecks;
import app.score.viewmodel.AudioPartViewModel;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.TextLayoutResult;
import app.score.viewmodel.BarObjectsViewModel;
import app.score.viewmodel.StaffColumnViewModel;
import app.score.viewmodel.ChordViewModel;
import app.score.viewmodel.ElementEntry;
import app.score.viewmodel.ExpressionViewModel;
import app.score.viewmodel.TextExpressionViewModel;
import app.score.viewmodel.PedalMarkingViewModel;
import app.score.viewmodel.ChordSymbolViewModel;
import app.score.viewmodel.TempoChangeViewModel;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.SlurViewModel;
import app.score.viewmodel.CurveShape;
import app.events.QuadCurve;
import app.events.LineSegment;
import app.score.viewmodel.DrawableList;
import app.score.viewmodel.IndexedLine;
import app.events.ColoredBarElement;
import app.events.ColoredCircle;
import app.score.viewmodel.DifferentEndingViewModel;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.GlissandoViewModel;
import app.score.viewmodel.FingerNumberViewModel;
import app.score.viewmodel.LayerViewModel;
import app.score.viewmodel.RolledChordMarking;
import app.score.viewmodel.OctaveLineViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.RehearsalMarkViewModel;
import app.score.viewmodel.ScoreLineViewModel;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.ArticulationViewModel;
import app.score.viewmodel.TextViewModel;
import app.score.viewmodel.ToolType;
import score.layout.AudioPartPosition;
import score.layout.MeasureElement;
import score.layout.LayerItems;
import score.layout.BeatElement;
import score.layout.SystemLayoutItem;
import score.layout.TempoItem;
import score.layout.SpacingFactor;
import score.layout.LineItem;
import state.PlaybackState;

/**
 * Finds what a tap on the sheet hits (pages, lines, staves, bars, chords and the marks on them),
 * through the hit-test helpers its delegate holds; the MusicXML import also keeps a measure
 * source in it. The outside SDKs' members the release build had merged in are in
 * HandlerAdapterSdkParts.
 */
public final class HandlerAdapter {
    /**
     * Holds the helper tree that hitTest walks (page helper, then line helpers, then chord,
     * audio-part and staff helpers); hitTest casts it to PageHelperHolder on every page, so a
     * delegate of any other type fails there with a ClassCastException.
     */
    public final Object delegate;

    /**
     * Stores the given object as it is; it is only usable by hitTest if it is a PageHelperHolder.
     */
    public HandlerAdapter(Object obj) {
        this.delegate = obj;
    }

    /**
     * 10 selects a PageHelperHolder, the hit-test helpers the tap handlers use; the delegates of
     * other kinds belong to the outside SDKs (HandlerAdapterSdkParts).
     */
    public HandlerAdapter(int i) {
        // The argument i is not read here, so every call builds the same PageHelperHolder with the
        // argument 12.
        this.delegate = new PageHelperHolder(12);
    }

    /**
     * arg carries the tool (secondary, a ToolType), the spacing between staves (auxiliary, a
     * SpacingFactor) and the active layer (primary, a LayerIndex); the result is null when no page
     * produces any hit.
     */
    public final HitResult hitTest(PdfDocumentModel viewModel, Offset globalTapPosition, ChordLineLayout arg) {
        NullChecks.checkParameter(globalTapPosition, "globalTapPosition");
        // Running count of bar columns on the pages already passed, so that bar indices reported
        // in hits are score-wide: if page one has lines of 4 and 5 bar columns, the first bar on
        // page two gets index 9.
        int scoreLineIndexStart = 0;
        for (MeasureLayout scorePage : (ArrayList<MeasureLayout>) viewModel.pages) {
            // Cast once per page; the helper's lineHelper is read for each line below.
            PageHelperHolder scorePageViewModelHelper = (PageHelperHolder) this.delegate;
            NullChecks.checkValue(scorePage, "scorePage");
            // The getClass call works as a null check: a null helper throws a NullPointerException
            // here instead of deeper inside the line loop.
            scorePageViewModelHelper.getClass();

            FloatQuad bounds = scorePage.bounds;
            Offset tapInPage = OffsetMath.minus(globalTapPosition, scorePage.offset);
            // The bounds are boxed Numbers; the tests are strict, so a tap exactly on a page edge
            // still counts as inside the page.
            boolean outsidePage = tapInPage.x < ((Number) bounds.left).floatValue() ||
                    tapInPage.x > ((Number) bounds.right).floatValue() ||
                    tapInPage.y < ((Number) bounds.top).floatValue() ||
                    tapInPage.y > ((Number) bounds.bottom).floatValue();

            HitList pageHit = null;
            if (!outsidePage) {
                // Collects, in this order, at most one line hit, at most one tempo hit and at most
                // one title, subtitle or composer hit for this page.
                ArrayList<TempoItem> allHits = new ArrayList<>();
                ArrayList<ScoreLineViewModel> scoreLineViewModels = scorePage.scoreLines;
                // Score-wide index of the first bar column of the current line; chord and staff
                // bar positions are added to it.
                int scoreLineIndex = scoreLineIndexStart;

                for (ScoreLineViewModel scoreLineViewModel : scoreLineViewModels) {
                    LineHelpers scoreLineViewModelHelper = (LineHelpers) scorePageViewModelHelper.lineHelper;
                    NullChecks.checkValue(scoreLineViewModel, "scoreLineViewModel");
                    scoreLineViewModelHelper.getClass();

                    // Stays null while no category has matched; each later category is tried only
                    // while it is still null, which gives the order header, chord track, audio
                    // parts, staves.
                    TempoItem.TempoGroup lineHits = null;

                    // a tap just left of the line start selects the line header
                    {
                        // The vertical test reaches from the line's y down to the top plus staff
                        // height of the first bar of the last staff, so the whole block of staves
                        // is covered; for a line at x = 500 the tap x must lie strictly between
                        // 150 and 500.
                        Offset tapInLine = OffsetMath.minus(globalTapPosition, scorePage.offset);
                        Offset linePosition = scoreLineViewModel.offset;
                        if (tapInLine.x < linePosition.x && tapInLine.x > linePosition.x - 350.0F) {
                            if (tapInLine.y > linePosition.y &&
                                    tapInLine.y < linePosition.y
                                            + ListAccess.first(ListAccess.last(scoreLineViewModel.staffLines).bars).top
                                            + ListAccess.first(ListAccess.last(scoreLineViewModel.staffLines).bars).barLayout.staffHeight) {
                                // The header hit carries the line's staff symbol texts and its
                                // staff symbol drawables, wrapped in a single DrawableList.
                                lineHits = new TempoItem.TempoGroup(new ArrayList<>(TalvaVikHelpers.listOfVarargs(new SystemLayoutItem[]{
                                        new SystemLayoutItem.InstrumentBracketItem(scoreLineViewModel.staffSymbolTexts,
                                                TalvaVikHelpers.newArrayListOf(new DrawableList[]{new DrawableList(scoreLineViewModel.staffSymbols)}))})));
                            }
                        }
                    }

                    if (lineHits == null) {
                        // A line without a tempoLayout skips the chord-track test and goes on to
                        // the audio parts.
                        TempoLayout chords = scoreLineViewModel.tempoLayout;
                        if (chords != null) {
                            ChordHitHelper scoreChordsViewModelHelper = (ChordHitHelper) scoreLineViewModelHelper.chordHelper;
                            // Line-relative tap: the global tap minus the line offset and the page
                            // offset; the same value is built again for the audio and staff tests.
                            Offset relInLine = OffsetMath.minus(
                                    OffsetMath.minus(globalTapPosition, scoreLineViewModel.offset),
                                    scorePage.offset);
                            scoreChordsViewModelHelper.getClass();

                            SystemLayoutItem.LayoutComparator chordItem = null;
                            // Position of the bar within the chord track; added to scoreLineIndex
                            // it gives the score-wide bar index stored in the hit.
                            int chordIdx = 0;
                            for (Object chordBar : (ArrayList) chords.bars) {
                                ChordViewModel chordVM = (ChordViewModel) chordBar;
                                BarColumnViewModel bar = chordVM.chord;
                                // The horizontal window starts at contentX, so the bar header area
                                // before the content is excluded, and it ends strictly before x +
                                // width.
                                float chordX0 = bar.contentX;
                                if (relInLine.x > chordX0) {
                                    float chordX1 = bar.x + bar.width;
                                    if (relInLine.x < chordX1) {
                                        float chordYCentre = chordVM.spacing + 100.0F;
                                        // The vertical window runs from chordVM.spacing - 60 to
                                        // chordVM.spacing + 530, because the centre is y + 100 and the
                                        // window spans -160 to +430 around it. The loop stops at
                                        // the first bar that qualifies.
                                        if (relInLine.y > chordYCentre - 160.0F
                                                && relInLine.y < chordYCentre + 320.0F + 110.0F) {
                                            // xInChord is the tap's distance from the content
                                            // start; a bar whose content span is zero or negative
                                            // is skipped and the loop goes on to the next bar.
                                            float xInChord = relInLine.x - chordX0;
                                            if (xInChord > 0.0F && chordX1 - chordX0 > 0.0F) {
                                                ArrayList<BeatElement> hitChordNotes = new ArrayList<>();
                                                // Every accent whose centre lies within 60 units of
                                                // the tap on both axes is collected, so several note
                                                // indices can be reported, or none.
                                                for (ElementEntry n : chordVM.accents) {
                                                    ColoredCircle center = (ColoredCircle) n.element;
                                                    if (relInLine.x > center.x - 60.0F && relInLine.x < center.x + 60.0F) {
                                                        if (relInLine.y > center.y - 60.0F && relInLine.y < center.y + 60.0F) {
                                                            hitChordNotes.add(new BeatElement(n.index));
                                                        }
                                                    }
                                                }
                                                // The chord hit is produced as soon as the tap is
                                                // inside the bar's window, even when no accent was
                                                // hit and the note list is empty.
                                                chordItem = new SystemLayoutItem.LayoutComparator(
                                                        new score.layout.MeasureLayout(bar, chordIdx + scoreLineIndex, xInChord, hitChordNotes));
                                                break;
                                            }
                                        }
                                    }
                                }
                                chordIdx++;
                            }

                            if (chordItem != null) {
                                lineHits = new TempoItem.TempoGroup(new ArrayList<>(TalvaVikHelpers.listOfVarargs(new SystemLayoutItem[]{chordItem})));
                            }
                        }
                    }

                    if (lineHits == null) {
                        // Reached only when neither the header nor the chord track matched and the
                        // line has an audio layout.
                        AudioLayout audioParts = scoreLineViewModel.audioLayout;
                        if (audioParts != null) {
                            AudioPartsHelper scoreAudioPartsHelper = (AudioPartsHelper) scoreLineViewModelHelper.audioPartHelper;
                            Offset tapInAudio = OffsetMath.minus(
                                    OffsetMath.minus(globalTapPosition, scoreLineViewModel.offset),
                                    scorePage.offset);
                            scoreAudioPartsHelper.getClass();

                            SystemLayoutItem.PartPositionItem partPositionItem = null;
                            partSearch:
                            for (Object part : (ArrayList) audioParts.parts) {
                                AudioPartViewModel audioPartViewModel = (AudioPartViewModel) part;
                                // Parts whose bounds do not strictly contain the tap are skipped
                                // without looking at their segments.
                                if (!(tapInAudio.x > ((Number) audioPartViewModel.bounds.left).floatValue()) ||
                                        !(tapInAudio.x < ((Number) audioPartViewModel.bounds.right).floatValue()) ||
                                        !(tapInAudio.y > ((Number) audioPartViewModel.bounds.top).floatValue()) ||
                                        !(tapInAudio.y < ((Number) audioPartViewModel.bounds.bottom).floatValue())) {
                                    continue;
                                }

                                // Only the segment's x range is tested, as a half-open range: with
                                // segments [0, 100) and [100, 200), a tap at x = 100 hits the
                                // second one; the labelled break stops at the first match across
                                // all parts.
                                for (IndexedLine segment : audioPartViewModel.items) {
                                    ColoredBarElement segmentRect = segment.line;
                                    if (tapInAudio.x >= segmentRect.x1 && tapInAudio.x < segmentRect.x2) {
                                        partPositionItem = new SystemLayoutItem.PartPositionItem(
                                                new AudioPartPosition(
                                                        audioPartViewModel.audioPartId,
                                                        segment.index,
                                                        segment.style));
                                        break partSearch;
                                    }
                                }
                            }

                            if (partPositionItem != null) {
                                lineHits = new TempoItem.TempoGroup(new ArrayList<>(TalvaVikHelpers.listOfVarargs(new SystemLayoutItem[]{partPositionItem})));
                            }
                        }
                    }

                    if (lineHits == null) {
                        // Set to the first staff that yields any element; the staffs below it are
                        // not tested.
                        SystemLayoutItem.SystemGroup staffHit = null;
                        for (app.score.viewmodel.ChordLayout staffViewModel : scoreLineViewModel.staffLines) {
                            androidx.lifecycle.p_2 scoreStaffViewModelHelper =
                                    (androidx.lifecycle.p_2) scoreLineViewModelHelper.staffHelper;
                            NullChecks.checkValue(staffViewModel, "staffViewModel");
                            // Line-relative tap for this staff; the line and page positions are
                            // also kept and passed into the staff hit.
                            Offset touchInStaff = OffsetMath.minus(
                                    OffsetMath.minus(globalTapPosition, scoreLineViewModel.offset),
                                    scorePage.offset);
                            Offset scoreLinePosition = scoreLineViewModel.offset;
                            Offset scorePagePosition = scorePage.offset;
                            scoreStaffViewModelHelper.getClass();
                            NullChecks.checkParameter(scoreLinePosition, "scoreLinePosition");
                            NullChecks.checkParameter(scorePagePosition, "scorePagePosition");
                            // Unlike the line categories, every matching element of the staff is
                            // collected, in this order: slurs, glissandos, hairpins, octave lines,
                            // endings, then the items of each bar.
                            ArrayList<LineItem> measureElements = new ArrayList<>();

                            for (SlurViewModel curveViewModel : staffViewModel.slurs) {
                                // The shared geometry helper is read for each curve; if it was
                                // never set, throwUninitialized raises the error and the throw
                                // after it is never reached.
                                GeometryHelper geometryHelper = AppContainer.geometryHelper;
                                if (geometryHelper == null) {
                                    NullChecks.throwUninitialized("geometryHelper");
                                    throw null;
                                }
                                // Only the main curve of the slur is tested; a match records the
                                // slur's index.
                                if (geometryHelper.containsCurve((QuadCurve) curveViewModel.mainCurve, touchInStaff.x, touchInStaff.y)) {
                                    measureElements.add(new LineItem.PageBreakItem(curveViewModel.slurIndex));
                                }
                            }

                            for (GlissandoViewModel glissando : staffViewModel.glissandos) {
                                GeometryHelper geometryHelper = AppContainer.geometryHelper;
                                if (geometryHelper == null) {
                                    NullChecks.throwUninitialized("geometryHelper");
                                    throw null;
                                }
                                ColoredBarElement glissandoLine = glissando.mainLine;
                                // The glissando's main line is turned into a LineSegment path and
                                // tested through the geometry helper.
                                if (geometryHelper.containsPath(new LineSegment(glissandoLine.x1, glissandoLine.y1, glissandoLine.x2, glissandoLine.y2), touchInStaff.x, touchInStaff.y)) {
                                    measureElements.add(new LineItem.SpacerItem(glissando.glissandoIndex));
                                }
                            }

                            // Each line of a hairpin is tested against its bounding box with
                            // strict bounds; a tap inside the boxes of several lines adds the same
                            // hairpin index more than once.
                            for (CurveShape dashedLine : staffViewModel.hairpins) {
                                for (ColoredBarElement rectF : (ArrayList<ColoredBarElement>) dashedLine.lines) {
                                    if (touchInStaff.x > Math.min(rectF.x1, rectF.x2) &&
                                            touchInStaff.x < Math.max(rectF.x1, rectF.x2) &&
                                            touchInStaff.y > Math.min(rectF.y1, rectF.y2) &&
                                            touchInStaff.y < Math.max(rectF.y1, rectF.y2)) {
                                        measureElements.add(new LineItem.SystemBreakItem(dashedLine.index));
                                    }
                                }
                            }

                            // At most one item per octave line: the first text near the tap adds
                            // it and the break ends only this line's text loop.
                            for (OctaveLineViewModel octaveLine : staffViewModel.octaveLines) {
                                for (TextViewModel textViewModel : octaveLine.texts) {
                                    NullChecks.checkValue(textViewModel, "textViewModel");
                                    if (ScoreUtils.isPointNearText(touchInStaff, textViewModel)) {
                                        measureElements.add(new LineItem.DashedLineItem(octaveLine.index, octaveLine.texts,
                                                octaveLine.lines, globalTapPosition));
                                        break;
                                    }
                                }
                            }

                            // Ending lines are tested against their bounding box widened by 15 on
                            // x and 40 on y; a line from (0, 50) to (200, 50) catches taps with x
                            // in (-15, 215) and y in (10, 90).
                            for (DifferentEndingViewModel bracket : staffViewModel.endings) {
                                for (ColoredBarElement rectF2 : (ArrayList<ColoredBarElement>) bracket.lines) {
                                    if (touchInStaff.x > Math.min(rectF2.x1, rectF2.x2) - 15 &&
                                            touchInStaff.x < Math.max(rectF2.x1, rectF2.x2) + 15) {
                                        if (touchInStaff.y > Math.min(rectF2.y1, rectF2.y2) - 40 &&
                                                touchInStaff.y < Math.max(rectF2.y1, rectF2.y2) + 40) {
                                            measureElements.add(new LineItem.PartBreakItem(bracket.index));
                                        }
                                    }
                                }
                                // Numbers are tested independently of the lines, so one ending can
                                // be added once for each matching line and once for each matching
                                // number.
                                for (TextViewModel number : bracket.texts) {
                                    NullChecks.checkValue(number, "number");
                                    if (ScoreUtils.isPointNearText(touchInStaff, number)) {
                                        measureElements.add(new LineItem.PartBreakItem(bracket.index));
                                    }
                                }
                            }

                            // Position of the bar within this staff; scoreLineIndex +
                            // barColumnIndex gives the score-wide bar index used by every
                            // bar-level item.
                            int barColumnIndex = 0;
                            for (BarViewModel barColumn : staffViewModel.bars) {
                                // A line break adds at most one item per bar: the first drawable
                                // under the tap is enough, and the item carries all the break's
                                // drawables.
                                LineBreakLayout lineBreak = barColumn.barLayout.getObjects().breakViewModel;
                                boolean lineBreakHit = false;
                                for (Object drawable : (List) lineBreak.drawables) {
                                    if (ScoreUtils.isPointOnDrawable(touchInStaff, (DrawableViewModel) drawable)) {
                                        lineBreakHit = true;
                                        break;
                                    }
                                }
                                if (lineBreakHit) {
                                    measureElements.add(new LineItem.LineBreakItem(
                                            scoreLineIndex + barColumnIndex,
                                            (LineBreakKind_249_250) lineBreak.kind,
                                            (List) lineBreak.drawables,
                                            globalTapPosition));
                                }

                                // The first rehearsal mark whose bounds contain the tap adds an
                                // item with its position in the bar's list, and the loop stops.
                                int rehearsalMarkIndex = 0;
                                for (RehearsalMarkViewModel rehearsalMark : barColumn.barLayout.getObjects().rehearsalMarks) {
                                    if (ScoreUtils.isPointInRectangle(touchInStaff, rehearsalMark.bounds)) {
                                        measureElements.add(new LineItem.TextLineItem(
                                                scoreLineIndex + barColumnIndex, rehearsalMarkIndex,
                                                TalvaVikHelpers.listOf(rehearsalMark.text),
                                                (List) rehearsalMark.lines,
                                                globalTapPosition));
                                        break;
                                    }
                                    rehearsalMarkIndex++;
                                }

                                // With the POINTER tool the staff track extends 100 above and
                                // below; with other tools the first staff extends 200 above and
                                // the last 200 below, while inner edges take half the spacing
                                // factor, so a factor of 300 gives 150.
                                ToolType toolType = (ToolType) arg.secondary;
                                float padTop = toolType == ToolType.POINTER ? 100.0F
                                        : (staffViewModel.staffIndex == 0 ? 200.0F
                                                : ((SpacingFactor) arg.auxiliary).factor / 2);
                                float padBottom = toolType == ToolType.POINTER ? 100.0F
                                        : (staffViewModel.staffIndex == staffViewModel.staffTotal - 1 ? 200.0F
                                                : ((SpacingFactor) arg.auxiliary).factor / 2);

                                // The track spans the bar column's full width, including the bar
                                // header, and the padded staff height; bar-level items below are
                                // tested only inside this track.
                                boolean isInsideStaffTrack = touchInStaff.x > barColumn.barColumn.x &&
                                        touchInStaff.x < barColumn.barColumn.x + barColumn.barColumn.width &&
                                        touchInStaff.y > barColumn.top - padTop &&
                                        touchInStaff.y < barColumn.top + barColumn.barLayout.staffHeight + padBottom;

                                if (isInsideStaffTrack) {
                                    PlaybackState layerState = (PlaybackState) scoreStaffViewModelHelper.b;
                                    layerState.getClass();

                                    BarObjectsViewModel barObjects = barColumn.barLayout.getObjects();
                                    // Layer ordinal 0 takes layer1 and 1 takes layer2; any other
                                    // ordinal throws NoWhenBranchMatchedException.
                                    int ordinal = ((LayerIndex) arg.primary).ordinal();
                                    LayerViewModel layer;
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        layer = barObjects.layer2;
                                    } else {
                                        layer = barObjects.layer1;
                                    }
                                    // Holds all element hits within this bar for the chosen layer;
                                    // it becomes one BarItem only when not empty.
                                    ArrayList<MeasureElement> measureElementsInner = new ArrayList<>();

                                    // Position of the column in the layer's chord list; every
                                    // column-level element records it.
                                    int columnIndex = 0;
                                    for (StaffColumnViewModel column : layer.chords) {
                                        // The column itself is hit only when the tap is strictly
                                        // inside its x range, but the articulations, finger
                                        // numbers, markings and chord words below are tested for
                                        // every column, whatever the tap's x.
                                        if (touchInStaff.x > column.x && touchInStaff.x < column.x + column.width) {
                                            androidx.lifecycle.i0_2 positionHelper = layerState.positionHelper;
                                            LayerIndex layerIndex = (LayerIndex) arg.primary;
                                            positionHelper.getClass();
                                            NullChecks.checkParameter(layerIndex, "layerIndex");
                                            // Fraction of the column width left of the tap, for
                                            // example 0.25 when the tap is a quarter of the way
                                            // across.
                                            float xInColumn = (touchInStaff.x - column.x) / column.width;
                                            // staff steps of 25 counted upwards from below the staff top
                                            float staffStep = (barColumn.top + 200.0F + 62.5F - touchInStaff.y) / 25.0F;
                                            measureElementsInner.add(new MeasureElement.SpacedElement(xInColumn, columnIndex,
                                                    layerIndex, (int) Math.floor(staffStep), barColumn.top));
                                        }

                                        int symbolIndex = 0;
                                        for (ArticulationViewModel symbol : column.articulations) {
                                            // The index starts at 0 and only grows, so this guard
                                            // fires only if the counter overflows past the largest
                                            // int.
                                            if (symbolIndex < 0) {
                                                TalvaVikHelpers.throwIndexOverflow();
                                                throw null;
                                            }
                                            if (ScoreUtils.isPointOnDrawable(touchInStaff, symbol.drawable)) {
                                                // Each articulation under the tap adds its own item,
                                                // keyed by column and articulation position.
                                                measureElementsInner.add(new MeasureElement.RangeElement(columnIndex, symbolIndex));
                                            }
                                            symbolIndex++;
                                        }

                                        int labelIndex = 0;
                                        for (FingerNumberViewModel label : column.ornaments) {
                                            if (labelIndex < 0) {
                                                TalvaVikHelpers.throwIndexOverflow();
                                                throw null;
                                            }
                                            if (ScoreUtils.isPointNearText(touchInStaff, label.text)) {
                                                measureElementsInner.add(new MeasureElement.SpanElement(columnIndex, labelIndex));
                                            }
                                            labelIndex++;
                                        }

                                        int markerIndex = 0;
                                        for (RolledChordMarking marker : (List<RolledChordMarking>) column.markings) {
                                            if (markerIndex < 0) {
                                                TalvaVikHelpers.throwIndexOverflow();
                                                throw null;
                                            }
                                            if (ScoreUtils.isPointInRectangle(touchInStaff, marker.extent)) {
                                                measureElementsInner.add(new MeasureElement.RepeatElement(columnIndex, markerIndex));
                                            }
                                            markerIndex++;
                                        }

                                        // Only the first chord word of the column is tested; an
                                        // empty list adds nothing.
                                        if (!column.chordWordViewModels.isEmpty()
                                                && ScoreUtils.isPointNearText(touchInStaff, ListAccess.first(column.chordWordViewModels).text)) {
                                            measureElementsInner.add(new MeasureElement.TieElement(columnIndex));
                                        }
                                        columnIndex++;
                                    }

                                    // Bar-level expressions, text expressions, pedal markings,
                                    // chord symbols and tempo changes each use their position in
                                    // their own list as the index, and every match is added.
                                    int barSymbolIndex = 0;
                                    for (ExpressionViewModel barSymbol : barObjects.expressions) {
                                        if (ScoreUtils.isPointOnDrawable(touchInStaff, barSymbol.drawable)) {
                                            measureElementsInner.add(new MeasureElement.ValueElement(barSymbolIndex));
                                        }
                                        barSymbolIndex++;
                                    }

                                    int barTextIndex = 0;
                                    for (TextExpressionViewModel barText : barObjects.textExpressions) {
                                        if (ScoreUtils.isPointNearText(touchInStaff, barText.text)) {
                                            measureElementsInner.add(new MeasureElement.ClefElement(barTextIndex));
                                        }
                                        barTextIndex++;
                                    }

                                    int barMarkIndex = 0;
                                    for (PedalMarkingViewModel barMark : barObjects.pedalMarkings) {
                                        if (ScoreUtils.isPointOnDrawable(touchInStaff, barMark.drawable)) {
                                            measureElementsInner.add(new MeasureElement.KeyElement(barMarkIndex));
                                        }
                                        barMarkIndex++;
                                    }

                                    int annotationIndex = 0;
                                    // A chord symbol is tested by its texts first and its
                                    // drawables only if no text matched, so each symbol adds at
                                    // most one item.
                                    for (ChordSymbolViewModel annotation : barObjects.chordSymbols) {
                                        boolean annotationHit = false;
                                        for (TextViewModel annotationText : annotation.textViewModels) {
                                            if (ScoreUtils.isPointNearText(touchInStaff, annotationText)) {
                                                annotationHit = true;
                                                break;
                                            }
                                        }
                                        if (!annotationHit) {
                                            for (DrawableViewModel annotationDrawable : annotation.drawableViewModels) {
                                                if (ScoreUtils.isPointOnDrawable(touchInStaff, annotationDrawable)) {
                                                    annotationHit = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (annotationHit) {
                                            measureElementsInner.add(new MeasureElement.SlurElement(annotationIndex));
                                        }
                                        annotationIndex++;
                                    }

                                    int tempoIndex = 0;
                                    // The same pattern for tempo changes: drawables first, then
                                    // texts, and at most one BeamElement per tempo change.
                                    for (TempoChangeViewModel tempo : barObjects.tempoChanges) {
                                        boolean tempoHit = false;
                                        for (DrawableViewModel tempoDrawable : tempo.tempoDrawables) {
                                            NullChecks.checkValue(tempoDrawable, "tempoDrawable");
                                            if (ScoreUtils.isPointOnDrawable(touchInStaff, tempoDrawable)) {
                                                measureElementsInner.add(new MeasureElement.BeamElement(tempoIndex));
                                                tempoHit = true;
                                                break;
                                            }
                                        }
                                        if (!tempoHit) {
                                            for (TextViewModel tempoTextViewModel : tempo.tempoTexts) {
                                                NullChecks.checkValue(tempoTextViewModel, "tempoTextViewModel");
                                                if (ScoreUtils.isPointNearText(touchInStaff, tempoTextViewModel)) {
                                                    measureElementsInner.add(new MeasureElement.BeamElement(tempoIndex));
                                                    break;
                                                }
                                            }
                                        }
                                        tempoIndex++;
                                    }

                                    // between the bar start and its content: the bar itself
                                    if (touchInStaff.x > barColumn.barColumn.x && touchInStaff.x < barColumn.barColumn.contentX) {
                                        // splitParts receives the two texts of a two-number time
                                        // signature, and drawnItems the glyphs of the time
                                        // signature, clef and key signature.
                                        ArrayList splitParts = new ArrayList<>();
                                        ArrayList drawnItems = new ArrayList<>();
                                        TextLayoutResult barEnding = barObjects.timeSignature;
                                        // The bar-header hit collects the time signature's glyphs first,
                                        // then the clef's, then the key signature's. A time signature
                                        // of two numbers contributes its two texts rather than glyphs.
                                        if (barEnding instanceof TextLayoutResult.DrawableListResult) {
                                            CollectionUtils.copyInto(((TextLayoutResult.DrawableListResult) barEnding).drawables, drawnItems);
                                        } else if (barEnding instanceof TextLayoutResult.TextPairResult) {
                                            TextLayoutResult.TextPairResult split = (TextLayoutResult.TextPairResult) barEnding;
                                            splitParts.add(split.first);
                                            splitParts.add(split.second);
                                        }
                                        CollectionUtils.copyInto((List) barObjects.clef.drawables, drawnItems);
                                        CollectionUtils.copyInto(barObjects.keySignature.articulations, drawnItems);
                                        BarViewModel hitBar;
                                        // The bar header hit records the bar index, the staff
                                        // index, whether the bar is visible and the raw global tap
                                        // position.
                                        measureElementsInner.add(new MeasureElement.SystemBreakElement((hitBar = barColumn).barColumn.barIndex,
                                                staffViewModel.staffIndex, splitParts, drawnItems, hitBar.visible,
                                                globalTapPosition));
                                    }

                                    LayerItems layerHits;
                                    // Only a bar with at least one element hit for the layer adds
                                    // a BarItem, keyed by its score-wide index.
                                    if (!measureElementsInner.isEmpty()) {
                                        layerHits = new LayerItems((LayerIndex) arg.primary, measureElementsInner);
                                    } else {
                                        layerHits = null;
                                    }
                                    if (layerHits != null) {
                                        measureElements.add(new LineItem.BarItem(
                                                scoreLineIndex + barColumnIndex, layerHits));
                                    }
                                }

                                barColumnIndex++;
                            }

                            // The first staff with any element ends the staff loop;
                            // scoreLinePosition and scorePagePosition go into the hit so the tap
                            // can be mapped back.
                            if (!measureElements.isEmpty()) {
                                staffHit = new SystemLayoutItem.SystemGroup(staffViewModel.staffIndex,
                                        measureElements, scoreLinePosition, scorePagePosition);
                                break;
                            }
                        }

                        if (staffHit != null) {
                            lineHits = new TempoItem.TempoGroup(new ArrayList<>(TalvaVikHelpers.listOfVarargs(new SystemLayoutItem[]{staffHit})));
                        }
                    }

                    // The first line with a hit ends the line loop, and scoreLineIndex is then not
                    // advanced further.
                    if (lineHits != null) {
                        allHits.add(lineHits);
                        break;
                    }
                    // Moves the score-wide index past this line's bar columns; with 4 columns
                    // starting at 9, the next line starts at 13.
                    scoreLineIndex = scoreLineIndex + scoreLineViewModel.barColumns.size();
                }

                // The tempo search runs over every line of the page, whether or not a line hit was
                // found above, and stops at the first match.
                TempoItem.TempoContent tempoHit = null;
                tempoSearch:
                for (ScoreLineViewModel tempoLine : scoreLineViewModels) {
                    Offset lineTouchPosition = OffsetMath.minus(
                            OffsetMath.minus(globalTapPosition, tempoLine.offset), scorePage.offset);
                    for (DrawableViewModel tempoWord : tempoLine.tempoDrawables) {
                        float right = tempoWord.right;
                        float left = tempoWord.left;
                        float bottom = tempoWord.bottom;
                        float top = tempoWord.top;
                        float height = bottom - top;
                        double tapX = lineTouchPosition.x;
                        // Each tempo drawable's box is widened by 20 percent of its width on each
                        // side and 20 percent of its height above and below: left 100, right 200,
                        // top 0, bottom 50 catches x in (80, 220) and y in (-10, 60).
                        double marginX = (right - left) * 0.2;
                        if (tapX > left - marginX && tapX < right + marginX) {
                            double tapY = lineTouchPosition.y;
                            double marginY = height * 0.2;
                            if (tapY > top - marginY && tapY < bottom + marginY) {
                                // The hit carries all tempo drawables and texts of the matching
                                // line, not only the one under the tap.
                                tempoHit = new TempoItem.TempoContent(tempoLine.tempoDrawables, tempoLine.tempoTexts);
                                break tempoSearch;
                            }
                        }
                    }

                    for (TextViewModel tempoText : tempoLine.tempoTexts) {
                        NullChecks.checkValue(tempoText, "tempoText");
                        if (ScoreUtils.isPointNearText(lineTouchPosition, tempoText)) {
                            tempoHit = new TempoItem.TempoContent(tempoLine.tempoDrawables, tempoLine.tempoTexts);
                            break tempoSearch;
                        }
                    }
                }

                if (tempoHit != null) {
                    allHits.add(tempoHit);
                }

                // Page texts are tried in the order title, subtitle, composer, and only the first
                // match is kept, so overlapping texts report the title first.
                Offset tapOnPage = OffsetMath.minus(globalTapPosition, scorePage.offset);
                TempoItem pageTextHit;
                TextViewModel titleText = scorePage.titleText;
                if (titleText != null && ScoreUtils.isPointNearText(tapOnPage, titleText)) {
                    pageTextHit = new TempoItem.TempoDrawing(titleText);
                } else {
                    TextViewModel subtitleText = scorePage.subtitleText;
                    if (subtitleText != null && ScoreUtils.isPointNearText(tapOnPage, subtitleText)) {
                        pageTextHit = new TempoItem.TempoLabel(subtitleText);
                    } else {
                        TextViewModel composerText = scorePage.composerText;
                        if (composerText != null && ScoreUtils.isPointNearText(tapOnPage, composerText)) {
                            pageTextHit = new TempoItem.TempoMark(composerText);
                        } else {
                            pageTextHit = null;
                        }
                    }
                }

                if (pageTextHit != null) {
                    allHits.add(pageTextHit);
                }

                // A page with nothing collected leaves pageHit null, and the loop moves on to the
                // next page.
                if (!allHits.isEmpty()) {
                    pageHit = new HitList(allHits);
                }
            }

            // The first page with a hit ends the search; later pages are not tested.
            if (pageHit != null) {
                return new HitResult(pageHit);
            }

            // The bar count is taken over the whole page, also for pages the tap was outside, so
            // bar indices on later pages stay score-wide.
            int pageBarCount = 0;
            for (ScoreLineViewModel pageLine : scorePage.scoreLines) {
                pageBarCount += pageLine.barColumns.size();
            }
            scoreLineIndexStart += pageBarCount;
        }
        // Reached when no page produced a hit, including when the document has no pages.
        return null;
    }
}
