/*
 * Renders one bar of a score onto an Android Canvas from a prepared BarViewModel, in a fixed
 * back-to-front order. The order is staff lines, clef, key and time signatures, chords,
 * piano-cursor drawables, tuplets, expressions, pedal markings, chord symbols, text expressions,
 * tempo changes, rehearsal marks, bar numbers, break marks and finally bar-repeat drawables.
 * ScoreDrawer builds one helper renderer per element kind in its constructor and reuses them for
 * every bar, so their Paint objects are shared state that draw recolours from
 * RenderConfig.foregroundColor on each call. Three constructor switches and several RenderConfig
 * flags decide which kinds appear. Elements highlighted as Highlight_17.TOTAL get a translucent
 * rectangle whose bounds are computed here from their drawables' and texts' extents.
 */
package app.draw;

import app.core2.LineBreakLayout;
import app.core2.CanvasShapes;
import app.core2.ChordDrawer;
import app.core2.ChordLineLayout;
import app.core2.RehearsalRenderer;
import app.core2.TextExpressionRenderer;
import app.core2.TimeSignatureRenderer;
import app.core2.TrackSetup;
import app.core.AppContainer;
import app.core.BreakRenderer;
import app.events.FloatQuad;
import app.events.TextSize;
import app.media.NotationUtils;
import app.runtime.BarLayers;
import app.runtime.ChordRenderer;
import app.score.viewmodel.ArticulationListViewModel;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.BarNumberViewModel;
import app.score.viewmodel.BarObjectsViewModel;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordSymbolViewModel;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.ExpressionViewModel;
import app.score.viewmodel.PedalMarkingViewModel;
import app.score.viewmodel.RehearsalMarkViewModel;
import app.score.viewmodel.StaffColumnViewModel;
import app.score.viewmodel.TempoChangeViewModel;
import app.score.viewmodel.TextExpressionViewModel;
import app.score.viewmodel.TextLayoutResult;
import app.score.viewmodel.TextViewModel;
import app.score.viewmodel.TupletViewModel;
import app.services2.AppServices;
import app.ui.text.ElementRenderer;

import android.graphics.Canvas;
import android.graphics.Paint;


import com.prisadex.talvavik.model.Highlight_17;

import app.graphics.LineRenderer;

import collections.ListAccess;

import app.checks.NullChecks;

import app.expressions.ExpressionRenderer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * draw keeps no per-bar state in fields. The only fields it writes itself are the colour and alpha
 * of helper Paint objects, and it sets each of those before the drawing that uses it.
 */
public final class ScoreDrawer {
    /**
     * Key-signature helper; draw reads its b field as a ChordDrawer and hands that drawer the key
     * signature's articulations.
     */
    public final androidx.lifecycle.p_2 keySignatures;
    /**
     * Draws time signatures, either through its drawer field for drawable layouts or through its
     * textRenderer and paint fields for text-pair layouts.
     */
    public final TimeSignatureRenderer timeSignatures;
    /**
     * Shared line drawer for the bar's staff lines and for tuplet bracket lines.
     */
    public final LineRenderer staffLines;
    /**
     * Draws chords and chord highlights; its delegate is used as a BarRenderer for the box and the
     * highlight fill in layered bars.
     */
    public final ChordRenderer beams;
    /**
     * Helper whose drawer and paint draw expression markings and their highlight fills.
     */
    public final ExpressionRenderer expressionMarks;
    /**
     * Same kind of helper as expressionMarks, used for pedal markings; its highlight fill grows
     * outward instead of shrinking inward.
     */
    public final ExpressionRenderer pedalMarks;
    /**
     * Chord-symbol helper: primary draws texts, secondary draws drawables, and auxiliary is the
     * paint for highlight boxes.
     */
    public final ChordLineLayout chordSymbols;
    public final TextExpressionRenderer textExpressions;
    /**
     * Break-mark helper whose drawer draws the break drawables and whose paint fills their
     * highlights.
     */
    public final BreakRenderer breakMarks;
    /**
     * Tempo-change helper with a text renderer, a drawer and a highlight paint.
     */
    public final TrackSetup tempoMarks;
    public final RehearsalRenderer rehearsalMarks;
    /**
     * General drawable renderer for the clef, piano-cursor drawables and bar-repeat drawables.
     */
    public final ChordDrawer noteRenderer;
    /**
     * Text renderer shared by tuplet numbers and bar numbers.
     */
    public final TextRenderer symbolRenderer;
    /**
     * Set by bit 1 of the int constructor; when false, time signatures are skipped even if the bar
     * column asks for one.
     */
    public final boolean showTimeSignatures;
    /**
     * Set by bit 2; when true and the bar-repeat view model is not visible, draw renders chords,
     * the layered-bar box and chord highlights.
     */
    public final boolean showBoxes;
    /**
     * Set by bit 4; draw uses it only together with barViewModel.showClef to decide whether clef
     * drawables are drawn.
     */
    public final boolean showLyrics;

    /**
     * Unpacks a bit mask: 1 sets showTimeSignatures, 2 sets showBoxes, 4 sets showLyrics, and
     * other bits are ignored. For example, flags 5 (binary 101) gives true, false, true, and flags
     * 0 turns all three off.
     */
    public ScoreDrawer(int flags) {
        this((flags & 1) != 0, (flags & 2) != 0, (flags & 4) != 0);
    }

    /**
     * Stores the three switches and creates every helper once, so all later draw calls share the
     * same helper instances and their paints.
     */
    public ScoreDrawer(boolean showTimeSignatures, boolean showBoxes, boolean showLyrics) {
        this.showTimeSignatures = showTimeSignatures;
        this.showBoxes = showBoxes;
        this.showLyrics = showLyrics;
        this.keySignatures = new androidx.lifecycle.p_2(16);
        this.timeSignatures = new TimeSignatureRenderer();
        this.staffLines = new LineRenderer(2);
        this.beams = new ChordRenderer();
        this.expressionMarks = new ExpressionRenderer(7);
        this.pedalMarks = new ExpressionRenderer(4);
        this.chordSymbols = new ChordLineLayout(3);
        this.textExpressions = new TextExpressionRenderer();
        this.breakMarks = new BreakRenderer(9);
        this.tempoMarks = new TrackSetup(2);
        this.rehearsalMarks = new RehearsalRenderer();
        this.noteRenderer = new ChordDrawer(7);
        this.symbolRenderer = new TextRenderer();
    }

    /**
     * Draws every element of one bar using geometry from barViewModel.barLayout.getObjects(), with
     * renderConfig.zoom passed to each helper for scaling. Later steps paint over earlier ones, so
     * moving a block changes what overlaps what. elementRenderer.canvas is re-read and passed
     * through NullChecks.checkNotNull before each use. The selected chord symbol's position is
     * sent to elementRenderer.draw instead of drawing that symbol.
     */
    public final void draw(BarViewModel barViewModel, ElementRenderer elementRenderer, RenderConfig renderConfig) {
        NullChecks.checkNotNullParameter(elementRenderer, "extendedCanvas");
        NullChecks.checkNotNullParameter(renderConfig, "config");
        BarObjectsViewModel barObjectsViewModel = barViewModel.barLayout.getObjects();
        // True when the bar-repeat view model is visible. In that case chords (with their box and
        // highlights) and tuplets are skipped, while the repeat drawables at the end are drawn
        // either way.
        boolean repeatHidden = barObjectsViewModel.barRepeatViewModel.visible;
        LineRenderer lineRenderer = this.staffLines;
        List lines = barObjectsViewModel.lines;
        float zoom = renderConfig.zoom;
        Canvas canvas = elementRenderer.canvas;
        NullChecks.checkNotNull(canvas);
        // Staff lines come first so every later element is painted on top of them.
        lineRenderer.drawLines(lines, zoom, canvas);
        // The clef needs both the bar's own showClef and this drawer's showLyrics switch.
        if (barViewModel.showClef && this.showLyrics) {
            ChordDrawer chordDrawer = this.noteRenderer;
            List clefDrawables = (List) barObjectsViewModel.clef.drawables;
            Canvas canvas2 = elementRenderer.canvas;
            NullChecks.checkNotNull(canvas2);
            chordDrawer.drawAll(canvas2, renderConfig, clefDrawables);
        }
        // Key signatures depend only on the bar's showKeySignature; no constructor switch affects
        // them.
        if (barViewModel.showKeySignature) {
            androidx.lifecycle.p_2 keySignatureRenderer = this.keySignatures;
            ArticulationListViewModel articulationListViewModel = barObjectsViewModel.keySignature;
            keySignatureRenderer.getClass();
            NullChecks.checkNotNullParameter(articulationListViewModel, "keySignatureViewModel");
            ChordDrawer chordDrawer2 = (ChordDrawer) keySignatureRenderer.b;
            List keySignatureDrawables = articulationListViewModel.articulations;
            Canvas canvas3 = elementRenderer.canvas;
            NullChecks.checkNotNull(canvas3);
            chordDrawer2.drawAll(canvas3, renderConfig, keySignatureDrawables);
        }
        // The time signature is drawn only when the bar column asks for it and showTimeSignatures
        // is set.
        if (barViewModel.barColumn.showTimeSignature && this.showTimeSignatures) {
            TimeSignatureRenderer timeSignatureRenderer = this.timeSignatures;
            TextLayoutResult textLayoutResult = barObjectsViewModel.timeSignature;
            timeSignatureRenderer.getClass();
            NullChecks.checkNotNullParameter(textLayoutResult, "timeSignature");
            // A time signature is laid out either as a list of drawables or as a pair of texts.
            // Drawables are drawn one by one with the config's showStaffLines and zoom. Any other
            // TextLayoutResult subtype throws IllegalArgumentException.
            if (textLayoutResult instanceof TextLayoutResult.DrawableListResult) {
                for (DrawableViewModel drawableViewModel : ((TextLayoutResult.DrawableListResult) textLayoutResult).drawables) {
                    ChordDrawer chordDrawer3 = (ChordDrawer) timeSignatureRenderer.drawer;
                    boolean showStaffLines = renderConfig.showStaffLines;
                    float drawableZoom = renderConfig.zoom;
                    Canvas canvas4 = elementRenderer.canvas;
                    NullChecks.checkNotNull(canvas4);
                    chordDrawer3.drawDrawable(drawableViewModel, showStaffLines, drawableZoom, canvas4);
                }
            } else {
                if (!(textLayoutResult instanceof TextLayoutResult.TextPairResult)) {
                    throw new IllegalArgumentException("Error");
                }
                // Both texts of the pair go through the static drawTextWithPaint with the
                // time-signature renderer's own paint, first before second.
                TextRenderer textRenderer = (TextRenderer) timeSignatureRenderer.textRenderer;
                TextViewModel textViewModel = ((TextLayoutResult.TextPairResult) textLayoutResult).first;
                Canvas canvas5 = elementRenderer.canvas;
                NullChecks.checkNotNull(canvas5);
                Paint paint = (Paint) timeSignatureRenderer.paint;
                textRenderer.getClass();
                TextRenderer.drawTextWithPaint(textViewModel, canvas5, paint, renderConfig);
                TextRenderer textRenderer2 = (TextRenderer) timeSignatureRenderer.textRenderer;
                TextViewModel textViewModel2 = ((TextLayoutResult.TextPairResult) textLayoutResult).second;
                Canvas canvas6 = elementRenderer.canvas;
                NullChecks.checkNotNull(canvas6);
                Paint paint2 = (Paint) timeSignatureRenderer.paint;
                textRenderer2.getClass();
                TextRenderer.drawTextWithPaint(textViewModel2, canvas6, paint2, renderConfig);
            }
        }
        // The chord block runs only with showBoxes on and the bar-repeat view model not visible.
        if (this.showBoxes && !repeatHidden) {
            // BarLayers.hasLayers picks between two paths. The boxed path draws a small outline
            // and a possible highlight fill before the chords. The plain path only draws the
            // chords.
            if (BarLayers.hasLayers(barViewModel.bar)) {
                ChordRenderer chordRenderer = this.beams;
                chordRenderer.getClass();
                // The box uses the BarRenderer held as the chord renderer's delegate: its
                // linePaint for the outline, its lines for the quad and its fillPaint for the
                // highlight.
                BarRenderer barRenderer = (BarRenderer) chordRenderer.delegate;
                barRenderer.getClass();
                BarObjectsViewModel barObjectsViewModel2 = barViewModel.barLayout.getObjects();
                // Everything in this branch, layer 2 chords included, is drawn only when layer 1
                // has at least one chord, because the box position comes from the first layer 1
                // chord's x.
                if (!barObjectsViewModel2.layer1.chords.isEmpty()) {
                    // firstColumnX lies 200 units left of the first chord, and startOffset is how
                    // far that point is right of the column's x. centerX is the middle of the span
                    // from firstColumnX to the column's right edge. Example: column x 1000, width
                    // 800, first chord x 1400 gives firstColumnX 1200, startOffset 200 and centerX
                    // (800 − 200) / 2 + 1200 = 1500.
                    float firstColumnX = barObjectsViewModel2.layer1.chords.get(0).x - 200.0f;
                    BarColumnViewModel barColumnViewModel = barViewModel.barColumn;
                    float startOffset = firstColumnX - barColumnViewModel.x;
                    float centerX = (barColumnViewModel.width - startOffset) / 2.0f + firstColumnX;
                    // The box sits 50 units below the bar's top.
                    float boxTop = barViewModel.top + 50.0f;
                    // The outline colour follows the config's foreground colour on every call
                    // because the paint is shared across bars.
                    barRenderer.linePaint.setColor(NotationUtils.resolveColor(renderConfig.foregroundColor));
                    LineRenderer lineRenderer2 = barRenderer.lines;
                    // Builds a 62 by 29 quad centred on centerX: with centerX 1500 and bar top 0
                    // it spans x 1469 to 1531 and y 50 to 79.
                    FloatQuad quad = new FloatQuad(centerX - 31.0f, boxTop, centerX + 31.0f, boxTop + 29.0f);
                    Paint paint3 = barRenderer.linePaint;
                    float quadZoom = renderConfig.zoom;
                    Canvas canvas7 = elementRenderer.canvas;
                    NullChecks.checkNotNull(canvas7);
                    lineRenderer2.getClass();
                    LineRenderer.drawQuad(quad, paint3, quadZoom, canvas7);
                    BarObjectsViewModel barObjectsViewModel3 = barViewModel.barLayout.getObjects();
                    // The whole bar is shaded when any column of either layer is highlighted
                    boolean anyHighlighted = false;
                    for (StaffColumnViewModel column : barObjectsViewModel3.layer1.chords) {
                        // Any highlight other than Highlight_17.NONE counts here, not just TOTAL.
                        if (column.highlight != Highlight_17.NONE) {
                            anyHighlighted = true;
                            break;
                        }
                    }
                    // Layer 2 is scanned only when no highlighted column was found in layer 1.
                    if (!anyHighlighted) {
                        for (StaffColumnViewModel column : barObjectsViewModel3.layer2.chords) {
                            if (column.highlight != Highlight_17.NONE) {
                                anyHighlighted = true;
                                break;
                            }
                        }
                    }
                    // The fill covers the whole bar column width and the staff height from the
                    // bar's top. It is drawn before the chords so the chords stay visible on top
                    // of it.
                    if (anyHighlighted) {
                        BarColumnViewModel barColumnViewModel2 = barViewModel.barColumn;
                        float left = barColumnViewModel2.x;
                        float top = barViewModel.top;
                        float right = barColumnViewModel2.width + left;
                        float bottom = barViewModel.barLayout.staffHeight + top;
                        Paint paint4 = barRenderer.fillPaint;
                        float fillZoom = renderConfig.zoom;
                        Canvas canvas8 = elementRenderer.canvas;
                        NullChecks.checkNotNull(canvas8);
                        CanvasShapes.fillRect(left, top, right, bottom, paint4, fillZoom, canvas8);
                    }
                    // Layer 1 is drawn before layer 2, so layer 2 chords paint over layer 1 chords
                    // where they meet.
                    chordRenderer.drawAll(barObjectsViewModel2.layer1.chords, barViewModel, elementRenderer, renderConfig);
                    chordRenderer.drawAll(barObjectsViewModel2.layer2.chords, barViewModel, elementRenderer, renderConfig);
                }
            } else {
                // Without layers there is no box or fill; both layers are drawn straight from the
                // objects fetched at the start of draw.
                this.beams.drawAll(barObjectsViewModel.layer1.chords, barViewModel, elementRenderer, renderConfig);
                this.beams.drawAll(barObjectsViewModel.layer2.chords, barViewModel, elementRenderer, renderConfig);
            }
            // Chord highlights follow all chords in both paths, layer 1 then layer 2, so they lie
            // on top of the noteheads.
            ChordRenderer chordRenderer2 = this.beams;
            chordRenderer2.drawChordHighlights(barObjectsViewModel.layer1.chords, barViewModel, elementRenderer, renderConfig);
            chordRenderer2.drawChordHighlights(barObjectsViewModel.layer2.chords, barViewModel, elementRenderer, renderConfig);
        }
        // Each column's piano-cursor drawables are drawn for both layers regardless of showBoxes
        // or the repeat state.
        for (StaffColumnViewModel staffColumnViewModel : barObjectsViewModel.layer1.chords) {
            ChordDrawer chordDrawer4 = this.noteRenderer;
            ArrayList columnDrawables = staffColumnViewModel.pianoCursor.drawables;
            Canvas canvas9 = elementRenderer.canvas;
            NullChecks.checkNotNull(canvas9);
            chordDrawer4.drawAll(canvas9, renderConfig, columnDrawables);
        }
        for (StaffColumnViewModel staffColumnViewModel2 : barObjectsViewModel.layer2.chords) {
            ChordDrawer chordDrawer5 = this.noteRenderer;
            ArrayList columnDrawables2 = staffColumnViewModel2.pianoCursor.drawables;
            Canvas canvas10 = elementRenderer.canvas;
            NullChecks.checkNotNull(canvas10);
            chordDrawer5.drawAll(canvas10, renderConfig, columnDrawables2);
        }
        // Tuplets come only from layer 1 and are skipped while the bar-repeat view model is
        // visible; each tuplet draws its bracket lines, then its texts.
        if (!repeatHidden) {
            for (TupletViewModel tupletViewModel : barObjectsViewModel.layer1.tupletViewModels) {
                LineRenderer lineRenderer3 = this.staffLines;
                List tupletLines = tupletViewModel.lines;
                float tupletZoom = renderConfig.zoom;
                Canvas canvas11 = elementRenderer.canvas;
                NullChecks.checkNotNull(canvas11);
                lineRenderer3.drawLines(tupletLines, tupletZoom, canvas11);
                TextRenderer tupletTextRenderer = this.symbolRenderer;
                List<TextViewModel> tupletTexts = tupletViewModel.texts;
                Canvas canvas12 = elementRenderer.canvas;
                NullChecks.checkNotNull(canvas12);
                tupletTextRenderer.drawTexts(canvas12, renderConfig, tupletTexts);
            }
        }
        // Expression markings are always drawn, whatever the switches or repeat state.
        ExpressionRenderer expressionRenderer = this.expressionMarks;
        List<ExpressionViewModel> expressions = barObjectsViewModel.expressions;
        expressionRenderer.getClass();
        NullChecks.checkNotNullParameter(expressions, "expressions");
        ((Paint) expressionRenderer.paint).setColor(NotationUtils.resolveColor(renderConfig.foregroundColor));
        ((Paint) expressionRenderer.paint).setAlpha(50);
        // The translucent paint prepared above is shared by every highlight fill in this loop.
        // Color comes before alpha because Paint.setColor also replaces the alpha channel.
        for (ExpressionViewModel expressionMarking : expressions) {
            DrawableViewModel drawableViewModel2 = expressionMarking.drawable;
            ChordDrawer chordDrawer6 = (ChordDrawer) expressionRenderer.drawer;
            boolean expressionStaffLines = renderConfig.showStaffLines;
            float expressionZoom = renderConfig.zoom;
            Canvas canvas13 = elementRenderer.canvas;
            NullChecks.checkNotNull(canvas13);
            chordDrawer6.drawDrawable(drawableViewModel2, expressionStaffLines, expressionZoom, canvas13);
            // A TOTAL highlight fills the drawable's bounds shrunk by 5% of its width on each side
            // and 10% of its height at top and bottom. Example: left 100, right 300, top 0, bottom
            // 40 gives insets 10 and 4 and a fill from (110, 4) to (290, 36). Other highlight
            // values add nothing.
            if (expressionMarking.highlight == Highlight_17.TOTAL) {
                float right = drawableViewModel2.right;
                float left = drawableViewModel2.left;
                float bottom = drawableViewModel2.bottom;
                float top = drawableViewModel2.top;
                float insetX = 0.05f * (right - left);
                float insetY = 0.1f * (bottom - top);
                CanvasShapes.fillRect(left + insetX, top + insetY, right - insetX, bottom - insetY, (Paint) expressionRenderer.paint, renderConfig.zoom, canvas13);
            }
        }
        // Pedal markings are gated by renderConfig.showBeatMarks and use their own paint with the
        // same colour-then-alpha setup.
        if (renderConfig.showBeatMarks) {
            ExpressionRenderer subscriptionPrice = this.pedalMarks;
            List<PedalMarkingViewModel> pedalMarkings = barObjectsViewModel.pedalMarkings;
            subscriptionPrice.getClass();
            NullChecks.checkNotNullParameter(pedalMarkings, "pedalMarkings");
            ((Paint) subscriptionPrice.paint).setColor(NotationUtils.resolveColor(renderConfig.foregroundColor));
            ((Paint) subscriptionPrice.paint).setAlpha(50);
            for (PedalMarkingViewModel pedalMarkingViewModel : pedalMarkings) {
                DrawableViewModel drawableViewModel3 = pedalMarkingViewModel.drawable;
                ChordDrawer chordDrawer7 = (ChordDrawer) subscriptionPrice.drawer;
                boolean pedalStaffLines = renderConfig.showStaffLines;
                float pedalZoom = renderConfig.zoom;
                Canvas canvas14 = elementRenderer.canvas;
                NullChecks.checkNotNull(canvas14);
                chordDrawer7.drawDrawable(drawableViewModel3, pedalStaffLines, pedalZoom, canvas14);
                // Unlike expressions, the pedal highlight grows outward by 5% and 10%: the same
                // 100..300 by 0..40 drawable gives a fill from (90, −4) to (310, 44).
                if (pedalMarkingViewModel.highlight == Highlight_17.TOTAL) {
                    float right = drawableViewModel3.right;
                    float left = drawableViewModel3.left;
                    float bottom = drawableViewModel3.bottom;
                    float top = drawableViewModel3.top;
                    float outsetX = 0.05f * (right - left);
                    float outsetY = 0.1f * (bottom - top);
                    CanvasShapes.fillRect(left - outsetX, top - outsetY, right + outsetX, bottom + outsetY, (Paint) subscriptionPrice.paint, renderConfig.zoom, canvas14);
                }
            }
        }
        // Chord symbols are always considered; each one is either drawn normally or, when
        // selected, only reported to elementRenderer.
        ChordLineLayout chordLineLayout = this.chordSymbols;
        List chordSymbolList = barObjectsViewModel.chordSymbols;
        chordLineLayout.getClass();
        NullChecks.checkNotNullParameter(chordSymbolList, "chordSymbols");
        Iterator chordSymbolIterator = chordSymbolList.iterator();
        while (chordSymbolIterator.hasNext()) {
            ChordSymbolViewModel chordSymbolViewModel = (ChordSymbolViewModel) chordSymbolIterator.next();
            int chordSymbolIndex = chordSymbolViewModel.chordSymbolIndex;
            // The selected index is fetched from AppServices for each symbol. A null index means
            // every symbol takes the normal path. The bar id is compared only when the index
            // already matches, because || stops at its first true operand.
            Integer selectedChordIndex = AppServices.getChordSymbolAdder().getSelectedChordIndex();
            if (selectedChordIndex == null || chordSymbolIndex != selectedChordIndex.intValue() || !NullChecks.areEqual(chordSymbolViewModel.barId, AppServices.getChordSymbolAdder().getSelectedBarId())) {
                // Normal path: the auxiliary paint is recoloured to alpha 30 for each symbol, then
                // texts are drawn before drawables.
                Canvas canvas15 = elementRenderer.canvas;
                NullChecks.checkNotNull(canvas15);
                ((Paint) chordLineLayout.auxiliary).setColor(NotationUtils.resolveColor(renderConfig.foregroundColor));
                ((Paint) chordLineLayout.auxiliary).setAlpha(30);
                ((TextRenderer) chordLineLayout.primary).drawTexts(canvas15, renderConfig, chordSymbolViewModel.textViewModels);
                ((ChordDrawer) chordLineLayout.secondary).drawAll(canvas15, renderConfig, chordSymbolViewModel.drawableViewModels);
                // The box needs at least one text or drawable. With both lists empty, the sentinel
                // values below would become the box edges, so the guard skips the box.
                if (chordSymbolViewModel.highlight == Highlight_17.TOTAL && (!chordSymbolViewModel.textViewModels.isEmpty() || !chordSymbolViewModel.drawableViewModels.isEmpty())) {
                    // Box around all texts and drawables of the chord symbol
                    Iterator<TextViewModel> textLeftIterator = chordSymbolViewModel.textViewModels.iterator();
                    // Each edge is found separately over texts and over drawables. An empty list
                    // yields null, replaced by Float.MAX_VALUE for minima or −Float.MAX_VALUE for
                    // maxima, so the other list's value wins.
                    Float textLeft;
                    if (!textLeftIterator.hasNext()) {
                        textLeft = null;
                    } else {
                        float x = textLeftIterator.next().x;
                        while (textLeftIterator.hasNext()) {
                            x = Math.min(x, textLeftIterator.next().x);
                        }
                        textLeft = x;
                    }
                    float textLeftValue = textLeft != null ? textLeft.floatValue() : Float.MAX_VALUE;
                    Iterator<DrawableViewModel> drawableLeftIterator = chordSymbolViewModel.drawableViewModels.iterator();
                    Float drawableLeft;
                    if (!drawableLeftIterator.hasNext()) {
                        drawableLeft = null;
                    } else {
                        float x = drawableLeftIterator.next().left;
                        while (drawableLeftIterator.hasNext()) {
                            x = Math.min(x, drawableLeftIterator.next().left);
                        }
                        drawableLeft = x;
                    }
                    float left = Math.min(textLeftValue, drawableLeft != null ? drawableLeft.floatValue() : Float.MAX_VALUE);
                    Iterator<TextViewModel> textRightIterator = chordSymbolViewModel.textViewModels.iterator();
                    Float textRight;
                    if (!textRightIterator.hasNext()) {
                        textRight = null;
                    } else {
                        TextViewModel firstText = textRightIterator.next();
                        // A text's right edge is its x plus the width textMeasureHelper measures
                        // for its text and its own width field.
                        float right = firstText.x + AppContainer.textMeasureHelper.measure(firstText.text, firstText.width).width;
                        while (textRightIterator.hasNext()) {
                            TextViewModel nextText = textRightIterator.next();
                            right = Math.max(right, nextText.x + AppContainer.textMeasureHelper.measure(nextText.text, nextText.width).width);
                        }
                        textRight = right;
                    }
                    float textRightValue = textRight != null ? textRight.floatValue() : -Float.MAX_VALUE;
                    Iterator<DrawableViewModel> drawableRightIterator = chordSymbolViewModel.drawableViewModels.iterator();
                    Float drawableRight;
                    if (!drawableRightIterator.hasNext()) {
                        drawableRight = null;
                    } else {
                        float right = drawableRightIterator.next().right;
                        while (drawableRightIterator.hasNext()) {
                            right = Math.max(right, drawableRightIterator.next().right);
                        }
                        drawableRight = right;
                    }
                    float right = Math.max(textRightValue, drawableRight != null ? drawableRight.floatValue() : -Float.MAX_VALUE);
                    Iterator<TextViewModel> textTopIterator = chordSymbolViewModel.textViewModels.iterator();
                    Float textTop;
                    if (!textTopIterator.hasNext()) {
                        textTop = null;
                    } else {
                        TextViewModel firstText = textTopIterator.next();
                        // Text y is treated as the baseline: the top is y minus the measured
                        // height, and the bottom computed further down is y itself.
                        float top = firstText.y - AppContainer.textMeasureHelper.measure(firstText.text, firstText.width).height;
                        while (textTopIterator.hasNext()) {
                            TextViewModel nextText = textTopIterator.next();
                            top = Math.min(top, nextText.y - AppContainer.textMeasureHelper.measure(nextText.text, nextText.width).height);
                        }
                        textTop = top;
                    }
                    float textTopValue = textTop != null ? textTop.floatValue() : Float.MAX_VALUE;
                    Iterator<DrawableViewModel> drawableTopIterator = chordSymbolViewModel.drawableViewModels.iterator();
                    Float drawableTop;
                    if (!drawableTopIterator.hasNext()) {
                        drawableTop = null;
                    } else {
                        float top = drawableTopIterator.next().top;
                        while (drawableTopIterator.hasNext()) {
                            top = Math.min(top, drawableTopIterator.next().top);
                        }
                        drawableTop = top;
                    }
                    float top = Math.min(textTopValue, drawableTop != null ? drawableTop.floatValue() : Float.MAX_VALUE);
                    Iterator<TextViewModel> textBottomIterator = chordSymbolViewModel.textViewModels.iterator();
                    Float textBottom;
                    if (!textBottomIterator.hasNext()) {
                        textBottom = null;
                    } else {
                        float bottom = textBottomIterator.next().y;
                        while (textBottomIterator.hasNext()) {
                            bottom = Math.max(bottom, textBottomIterator.next().y);
                        }
                        textBottom = bottom;
                    }
                    float textBottomValue = textBottom != null ? textBottom.floatValue() : -Float.MAX_VALUE;
                    Iterator<DrawableViewModel> drawableBottomIterator = chordSymbolViewModel.drawableViewModels.iterator();
                    Float drawableBottom;
                    if (!drawableBottomIterator.hasNext()) {
                        drawableBottom = null;
                    } else {
                        float bottom = drawableBottomIterator.next().bottom;
                        while (drawableBottomIterator.hasNext()) {
                            bottom = Math.max(bottom, drawableBottomIterator.next().bottom);
                        }
                        drawableBottom = bottom;
                    }
                    float bottom = Math.max(textBottomValue, drawableBottom != null ? drawableBottom.floatValue() : -Float.MAX_VALUE);
                    // Example: a single text at x 100, y 50 measuring 40 by 20, with no drawables,
                    // gives bounds 100..140 by 30..50. Padding 10 and 15 then gives a fill from
                    // (90, 15) to (150, 65).
                    float horizontalPadding = 10;
                    float verticalPadding = 15;
                    CanvasShapes.fillRect(left - horizontalPadding, top - verticalPadding, right + horizontalPadding, verticalPadding + bottom, (Paint) chordLineLayout.auxiliary, renderConfig.zoom, canvas15);
                }
            } else if (!chordSymbolViewModel.textViewModels.isEmpty()) {
                // The selected symbol is not painted. elementRenderer.draw gets the x and y of the
                // text ListAccess.elementOf returns or, with no texts, the left and top of a
                // drawable chosen the same way. A selected symbol with neither draws nothing.
                elementRenderer.draw(ListAccess.elementOf(chordSymbolViewModel.textViewModels).x, ListAccess.elementOf(chordSymbolViewModel.textViewModels).y, renderConfig);
            } else if (!chordSymbolViewModel.drawableViewModels.isEmpty()) {
                elementRenderer.draw(ListAccess.elementOf(chordSymbolViewModel.drawableViewModels).left, ListAccess.elementOf(chordSymbolViewModel.drawableViewModels).top, renderConfig);
            }
        }
        // Text expressions are always drawn; the textPaint set for each one is used only for its
        // highlight fill here.
        TextExpressionRenderer textExpressionRenderer = this.textExpressions;
        List textExpressionList = barObjectsViewModel.textExpressions;
        textExpressionRenderer.getClass();
        NullChecks.checkNotNullParameter(textExpressionList, "textExpressions");
        Iterator textExpressionIterator = textExpressionList.iterator();
        while (textExpressionIterator.hasNext()) {
            TextExpressionViewModel textExpressionViewModel = (TextExpressionViewModel) textExpressionIterator.next();
            Canvas canvas16 = elementRenderer.canvas;
            NullChecks.checkNotNull(canvas16);
            ((Paint) textExpressionRenderer.textPaint).setColor(NotationUtils.resolveColor(renderConfig.foregroundColor));
            ((Paint) textExpressionRenderer.textPaint).setAlpha(30);
            TextViewModel textViewModel3 = textExpressionViewModel.text;
            ((TextRenderer) textExpressionRenderer.textRenderer).drawText(textViewModel3, canvas16, renderConfig);
            // Highlight fill: 10 units left of x and right of the measured width, 15 above the
            // measured top and 15 below the baseline. Text at x 50, y 80 measuring 60 by 20 gives
            // a fill from (40, 45) to (120, 95).
            if (textExpressionViewModel.highlight == Highlight_17.TOTAL) {
                TextSize textSize = AppContainer.textMeasureHelper.measure(textViewModel3.text, textViewModel3.width);
                float textX = textViewModel3.x;
                float right = textSize.width + textX + 10.0f;
                float textY = textViewModel3.y;
                float top = textY - textSize.height;
                CanvasShapes.fillRect(textX - 10.0f, top - 15.0f, right, textY + 15.0f, (Paint) textExpressionRenderer.textPaint, renderConfig.zoom, canvas16);
            }
        }
        // Tempo changes are always drawn: texts first, then drawables, with the paint set once for
        // all of them.
        TrackSetup tempoRenderer = this.tempoMarks;
        List tempoChangeList = barObjectsViewModel.tempoChanges;
        tempoRenderer.getClass();
        NullChecks.checkNotNullParameter(tempoChangeList, "tempoChanges");
        ((Paint) tempoRenderer.paint).setColor(NotationUtils.resolveColor(renderConfig.foregroundColor));
        ((Paint) tempoRenderer.paint).setAlpha(50);
        Iterator tempoChangeIterator = tempoChangeList.iterator();
        while (tempoChangeIterator.hasNext()) {
            TempoChangeViewModel tempoChangeViewModel = (TempoChangeViewModel) tempoChangeIterator.next();
            TextRenderer textRenderer4 = (TextRenderer) tempoRenderer.textRenderer;
            List tempoTexts = tempoChangeViewModel.tempoTexts;
            Canvas canvas17 = elementRenderer.canvas;
            NullChecks.checkNotNull(canvas17);
            textRenderer4.drawTexts(canvas17, renderConfig, tempoTexts);
            ChordDrawer chordDrawer9 = (ChordDrawer) tempoRenderer.drawer;
            List tempoDrawables = tempoChangeViewModel.tempoDrawables;
            Canvas canvas18 = elementRenderer.canvas;
            NullChecks.checkNotNull(canvas18);
            chordDrawer9.drawAll(canvas18, renderConfig, tempoDrawables);
            // A TOTAL highlight requires both tempoDrawables and tempoTexts to be non-empty. Each
            // of the eight extent scans throws NoSuchElementException on an empty list, before
            // anything is filled.
            if (tempoChangeViewModel.highlight == Highlight_17.TOTAL) {
                Iterator drawableLeftIterator = tempoChangeViewModel.tempoDrawables.iterator();
                if (!drawableLeftIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                float drawableLeft = ((DrawableViewModel) drawableLeftIterator.next()).left;
                while (drawableLeftIterator.hasNext()) {
                    drawableLeft = Math.min(drawableLeft, ((DrawableViewModel) drawableLeftIterator.next()).left);
                }
                Iterator drawableRightIterator = tempoChangeViewModel.tempoDrawables.iterator();
                if (!drawableRightIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                float drawableRight = ((DrawableViewModel) drawableRightIterator.next()).right;
                while (drawableRightIterator.hasNext()) {
                    drawableRight = Math.max(drawableRight, ((DrawableViewModel) drawableRightIterator.next()).right);
                }
                Iterator drawableTopIterator = tempoChangeViewModel.tempoDrawables.iterator();
                if (!drawableTopIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                float drawableTop = ((DrawableViewModel) drawableTopIterator.next()).top;
                while (drawableTopIterator.hasNext()) {
                    drawableTop = Math.min(drawableTop, ((DrawableViewModel) drawableTopIterator.next()).top);
                }
                Iterator drawableBottomIterator = tempoChangeViewModel.tempoDrawables.iterator();
                if (!drawableBottomIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                float drawableBottom = ((DrawableViewModel) drawableBottomIterator.next()).bottom;
                while (drawableBottomIterator.hasNext()) {
                    drawableBottom = Math.max(drawableBottom, ((DrawableViewModel) drawableBottomIterator.next()).bottom);
                }
                Iterator textLeftIterator = tempoChangeViewModel.tempoTexts.iterator();
                if (!textLeftIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                float textLeft = ((TextViewModel) textLeftIterator.next()).x;
                while (textLeftIterator.hasNext()) {
                    textLeft = Math.min(textLeft, ((TextViewModel) textLeftIterator.next()).x);
                }
                Iterator textRightIterator = tempoChangeViewModel.tempoTexts.iterator();
                if (!textRightIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                TextViewModel textViewModel4 = (TextViewModel) textRightIterator.next();
                // Tempo texts are measured with a fixed 100f as the second argument, not with each
                // text's own width field as chord symbols are.
                float textRight = textViewModel4.x + AppContainer.textMeasureHelper.measure(textViewModel4.text, 100.0f).width;
                while (textRightIterator.hasNext()) {
                    TextViewModel textViewModel5 = (TextViewModel) textRightIterator.next();
                    textRight = Math.max(textRight, textViewModel5.x + AppContainer.textMeasureHelper.measure(textViewModel5.text, 100.0f).width);
                }
                Iterator textTopIterator = tempoChangeViewModel.tempoTexts.iterator();
                if (!textTopIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                TextViewModel textViewModel6 = (TextViewModel) textTopIterator.next();
                float textTop = textViewModel6.y - AppContainer.textMeasureHelper.measure(textViewModel6.text, 100.0f).height;
                while (textTopIterator.hasNext()) {
                    TextViewModel textViewModel7 = (TextViewModel) textTopIterator.next();
                    textTop = Math.min(textTop, textViewModel7.y - AppContainer.textMeasureHelper.measure(textViewModel7.text, 100.0f).height);
                }
                Iterator textBottomIterator = tempoChangeViewModel.tempoTexts.iterator();
                if (!textBottomIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                float textBottom = ((TextViewModel) textBottomIterator.next()).y;
                while (textBottomIterator.hasNext()) {
                    textBottom = Math.max(textBottom, ((TextViewModel) textBottomIterator.next()).y);
                }
                // The union of drawable and text bounds is shrunk by 5% of its width and 10% of
                // its height per side, as for expressions. Example: union x 0..200, y 10..60 gives
                // insets 10 and 5 and a fill from (10, 15) to (190, 55).
                float min = Math.min(drawableLeft, textLeft);
                float max = Math.max(drawableRight, textRight);
                float min2 = Math.min(drawableTop, textTop);
                float max2 = Math.max(drawableBottom, textBottom);
                float insetX = (max - min) * 0.05f;
                float insetY = (max2 - min2) * 0.1f;
                CanvasShapes.fillRect(min + insetX, min2 + insetY, max - insetX, max2 - insetY, (Paint) tempoRenderer.paint, renderConfig.zoom, canvas18);
            }
        }
        // Rehearsal marks are always drawn: text first, then lines, then an optional fill.
        RehearsalRenderer rehearsalRenderer = this.rehearsalMarks;
        List rehearsalMarkList = barObjectsViewModel.rehearsalMarks;
        rehearsalRenderer.getClass();
        NullChecks.checkNotNullParameter(rehearsalMarkList, "rehearsalMarks");
        ((Paint) rehearsalRenderer.paint).setColor(NotationUtils.resolveColor(renderConfig.foregroundColor));
        ((Paint) rehearsalRenderer.paint).setAlpha(50);
        Iterator rehearsalMarkIterator = rehearsalMarkList.iterator();
        while (rehearsalMarkIterator.hasNext()) {
            RehearsalMarkViewModel rehearsalMarkViewModel = (RehearsalMarkViewModel) rehearsalMarkIterator.next();
            TextRenderer textRenderer5 = (TextRenderer) rehearsalRenderer.textRenderer;
            TextViewModel textViewModel8 = rehearsalMarkViewModel.text;
            Canvas canvas19 = elementRenderer.canvas;
            NullChecks.checkNotNull(canvas19);
            textRenderer5.drawText(textViewModel8, canvas19, renderConfig);
            LineRenderer lineRenderer4 = (LineRenderer) rehearsalRenderer.lineRenderer;
            List rehearsalLines = rehearsalMarkViewModel.lines;
            float rehearsalZoom = renderConfig.zoom;
            Canvas canvas20 = elementRenderer.canvas;
            NullChecks.checkNotNull(canvas20);
            lineRenderer4.drawLines(rehearsalLines, rehearsalZoom, canvas20);
            // The highlight rectangle comes precomputed from the view model, and null means no
            // fill. Its four components go to fillRect in the same positions used elsewhere here
            // for left, top, right and bottom.
            FloatQuad floatQuad = rehearsalMarkViewModel.highlightRect;
            if (floatQuad != null) {
                float floatValue = ((Number) floatQuad.first).floatValue();
                float floatValue2 = ((Number) floatQuad.second).floatValue();
                float floatValue3 = ((Number) floatQuad.third).floatValue();
                float floatValue4 = ((Number) floatQuad.fourth).floatValue();
                CanvasShapes.fillRect(floatValue, floatValue2, floatValue3, floatValue4, (Paint) rehearsalRenderer.paint, renderConfig.zoom, canvas20);
            }
        }
        // Bar numbers are always drawn, using the same symbolRenderer as tuplet texts.
        Iterator barNumberIterator = barObjectsViewModel.barNumbers.iterator();
        while (barNumberIterator.hasNext()) {
            BarNumberViewModel barNumberViewModel = (BarNumberViewModel) barNumberIterator.next();
            TextRenderer textRenderer6 = this.symbolRenderer;
            TextViewModel textViewModel9 = barNumberViewModel.textViewModel;
            Canvas canvas21 = elementRenderer.canvas;
            NullChecks.checkNotNull(canvas21);
            textRenderer6.drawText(textViewModel9, canvas21, renderConfig);
        }
        // Break marks are gated by renderConfig.showNoteNames and use their own paint with the
        // colour-then-alpha setup.
        if (renderConfig.showNoteNames) {
            BreakRenderer breakRenderer = this.breakMarks;
            LineBreakLayout breakMarks = barObjectsViewModel.breakViewModel;
            breakRenderer.getClass();
            NullChecks.checkNotNullParameter(breakMarks, "breakViewModel");
            ((Paint) breakRenderer.paint).setColor(NotationUtils.resolveColor(renderConfig.foregroundColor));
            ((Paint) breakRenderer.paint).setAlpha(50);
            Iterator breakIterator = ((List) breakMarks.drawables).iterator();
            while (breakIterator.hasNext()) {
                DrawableViewModel drawableViewModel4 = (DrawableViewModel) breakIterator.next();
                ChordDrawer chordDrawer10 = (ChordDrawer) breakRenderer.drawer;
                boolean breakStaffLines = renderConfig.showStaffLines;
                float breakZoom = renderConfig.zoom;
                Canvas canvas22 = elementRenderer.canvas;
                NullChecks.checkNotNull(canvas22);
                chordDrawer10.drawDrawable(drawableViewModel4, breakStaffLines, breakZoom, canvas22);
                // The highlight belongs to the whole break layout, so when it is TOTAL every
                // drawable gets its own fill padded 15 units on all sides. A drawable spanning
                // 10..30 by 0..20 gets a fill from (−5, −15) to (45, 35).
                if (breakMarks.highlight == Highlight_17.TOTAL) {
                    float left = drawableViewModel4.left - 15.0f;
                    float top = drawableViewModel4.top - 15.0f;
                    float right = drawableViewModel4.right + 15.0f;
                    float bottom = drawableViewModel4.bottom + 15.0f;
                    CanvasShapes.fillRect(left, top, right, bottom, (Paint) breakRenderer.paint, renderConfig.zoom, canvas22);
                }
            }
        }
        // Bar-repeat drawables are drawn last, on top of everything, on every call; the repeat
        // state only suppresses chords and tuplets earlier.
        ChordDrawer chordDrawer11 = this.noteRenderer;
        List repeatDrawables = barObjectsViewModel.barRepeatViewModel.drawables;
        Canvas canvas23 = elementRenderer.canvas;
        NullChecks.checkNotNull(canvas23);
        chordDrawer11.drawAll(canvas23, renderConfig, repeatDrawables);
    }

    // The name the toolbar previews and staff settings use for draw.
    public final void drawScore(BarViewModel barViewModel, ElementRenderer elementRenderer, RenderConfig renderConfig) {
        // Forwards the arguments unchanged, so both entry points behave identically.
        draw(barViewModel, elementRenderer, renderConfig);
    }
}
