/*
 * Draws a small preview of one bar on one staff so that a chosen clef and time signature can be
 * seen. The constructor builds a tiny score model once: the bar goes into a bar column, and that
 * column goes into the sheet music. It also builds the colour and stroke settings used for
 * drawing. The setters change the shared bar and bar column in place and request a redraw. onDraw
 * then lays out column 0 of that same sheet music, turns it into a bar view model and paints it
 * onto the canvas it receives.
 */
package com.prisadex.talvavik.ui.dialog.settings.staffs;

import app.core.AppContainer;

import app.core2.ChordLineLayout;
import app.core2.TalvaVikHelpers;
import app.core2.ScoreProcessor;
import app.core2.ValuePair;

import address.BarAddress;

import app.audio2.Point2D;

import app.draw.LineWidthHolder;
import app.draw.RenderConfig;
import app.draw.ScoreDrawer;

import filter.DurationUtilsKt;

import app.editor.EditorState2;

import app.math.Fraction;

import app.notation.ArgbColor;

import app.score.layout.ScoreHelper;

import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.ScoreRenderConfig;

import app.services2.AppServices;

import app.ui.text.PageCanvas;

import appsupport.CommonUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.prisadex.talvavik.model.AudioStaff_292_293_294;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.BarLineKind_233_234;
import com.prisadex.talvavik.model.BarRepeat_346_347_348;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordBeamKind_128;
import com.prisadex.talvavik.model.ChordLineDirectionKind_247_248;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.ConnectingObjects_469_470_471;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Instrument_31;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.LineBreakKind_249_250;
import com.prisadex.talvavik.model.LineBreak_249_250;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.NoteNameKind_133;
import com.prisadex.talvavik.model.PageStyle_92;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.StaffTransposition_412_413_414;
import com.prisadex.talvavik.model.Staff_412_413_414;
import com.prisadex.talvavik.model.TimeSignature_17;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;


/**
 * Every draw reads from the model objects held in the final fields below, so a change made through
 * the setters appears on the next onDraw without rebuilding anything.
 */
public final class SettingsStaffItemView extends View {
    /**
     * The drawing, view-model and column layout helpers are created once per view and reused by
     * every onDraw call.
     */
    public final ScoreDrawer painter = new ScoreDrawer(7);
    public final CommonUtils renderer = new CommonUtils();
    public final ScoreProcessor scoreBuilder = new ScoreProcessor(8);
    /**
     * The same object the bar column holds as its first bar, so changes made here through setClef
     * are the ones the layout sees.
     */
    public final Bar_499_500_501 bar;
    /**
     * The only column in sheetMusic; setTimeSignature writes its time signature and refills the
     * layers of its first bar.
     */
    public final BarColumn_499_500_501 barColumn;
    public final SheetMusic_499_500_501 sheetMusic;
    /**
     * Address with both components zero, passed to createBarViewModel as the position of the
     * previewed bar.
     */
    public final BarAddress origin;
    /**
     * Its colours are read from the app colour scheme once, in the constructor, so a later scheme
     * change is not reflected by an existing view.
     */
    public final ScoreRenderConfig defaultRenderOptions;
    /**
     * Its density and stroke width fields are overwritten in onDraw before every paint.
     */
    public final RenderConfig staffMetrics;
    /**
     * Carries the Android canvas to the painter only for the duration of a draw call.
     */
    public final PageCanvas canvasHolder;

    public SettingsStaffItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Preview score: a single bar with one whole-duration chord per layer, on one staff
        bar =
                new Bar_499_500_501(ScoreHelper.newBarId(),
                        new Layer_499_500_501(TalvaVikHelpers.newArrayListOf(
                                new Chord_499_500_501(ScoreHelper.newChordId(),
                                        DurationUtilsKt.createDuration(DurationUnit_54.WHOLE),
                                        false,
                                        new ArrayList(),
                                        new ArrayList(),
                                        new ArrayList(),
                                        new ArrayList(),
                                        Highlight_17.NONE,
                                        ChordBeamKind_128.AUTO_UNASSIGNED,
                                        new ArrayList(),
                                        ChordLineDirectionKind_247_248.AUTO_UNASSIGNED,
                                        new ArrayList(),
                                        new ArrayList()))),
                        new Layer_499_500_501(TalvaVikHelpers.newArrayListOf(
                                new Chord_499_500_501(ScoreHelper.newChordId(),
                                        DurationUtilsKt.createDuration(DurationUnit_54.WHOLE),
                                        false,
                                        new ArrayList(),
                                        new ArrayList(),
                                        new ArrayList(),
                                        new ArrayList(),
                                        Highlight_17.NONE,
                                        ChordBeamKind_128.AUTO_UNASSIGNED,
                                        new ArrayList(),
                                        ChordLineDirectionKind_247_248.AUTO_UNASSIGNED,
                                        new ArrayList(),
                                        new ArrayList()))),
                        Clef_167.TREBLE,
                        new KeySignature_17(0),
                        new ArrayList(),
                        new ArrayList(),
                        new ArrayList(),
                        BarRepeat_346_347_348.NONE,
                        new ArrayList());



        // The time signature defaults to four-four until setClefAndTimeSignature replaces it and
        // refills the layers with rests.
        barColumn = new BarColumn_499_500_501(false,
                new TimeSignature_17(4, 4, false, false),
                false,
                false,
                false,
                BarLineKind_233_234.NORMAL,
                new ArrayList(),
                new ArrayList(),
                new ArrayList(),
                new LineBreak_249_250(LineBreakKind_249_250.NONE, Highlight_17.NONE),
                ScoreHelper.newBarColumnId(),
                new ArrayList());

        // Links the bar into the column; without this, laying out column 0 would find no bar, and
        // the first() call in setTimeSignature would throw on an empty list.
        barColumn.getBars().add(bar);



        ArrayList<BarColumn_499_500_501> barColumns = new ArrayList<>();
        barColumns.add(barColumn);
        ConnectingObjects_469_470_471 connectingObjects = new ConnectingObjects_469_470_471(new ArrayList(),
                new ArrayList(),
                new ArrayList(),
                new ArrayList(),
                new ArrayList());
        // A single staff, matching the single bar in the column.
        ArrayList<Staff_412_413_414> staves = new ArrayList<>();
        staves.add(new Staff_412_413_414(
                Instrument_31.ACOUSTIC_GRAND_PIANO,
                false,
                true,
                100,
                false,
                false,
                64,
                new StaffTransposition_412_413_414(false, Name_370_371_372.C_NATURAL, 4)));
        sheetMusic = new SheetMusic_499_500_501(barColumns,
                connectingObjects,
                staves,
                new AudioStaff_292_293_294(new ArrayList()));



        origin = new BarAddress(0, 0);



        // The background colour goes to two arguments and the foreground colour to several, so the
        // preview follows the current scheme's contrast.
        ArgbColor blank = AppContainer.getColorScheme().getBackgroundColor();
        ArgbColor white = AppContainer.getColorScheme().getBackgroundColor();
        ArgbColor black = AppContainer.getColorScheme().getForegroundColor();
        ArgbColor gray192 = AppContainer.getColorScheme().getTimeSignatureColor();
        ArgbColor staffLinesColor = AppContainer.getColorScheme().getForegroundColor();
        ArgbColor clefColor = AppContainer.getColorScheme().getForegroundColor();
        ArgbColor keySignatureColor = AppContainer.getColorScheme().getForegroundColor();
        ArgbColor cueNotesColor = AppContainer.getColorScheme().getAuxiliaryColor();
        // The pair's first and second entries are cast to Integer and used as the chord line
        // layout's width and height.
        ValuePair defaultSize = EditorState2.keyRange;
        Integer defaultWidth = (Integer) defaultSize.first;
        Integer defaultHeight = (Integer) defaultSize.second;
        ArgbColor chordLineColor = AppContainer.getColorScheme().getChordLineColor();
        defaultRenderOptions = new ScoreRenderConfig(
                blank,
                white,
                black,
                gray192,
                100f,
                100f,
                PageStyle_92.VERTICAL_WITHOUT_PAGE_BREAK,
                false,
                false,
                staffLinesColor,
                clefColor,
                keySignatureColor,
                null,
                null,
                null,
                cueNotesColor,
                DefaultOptionsProvider.INSTANCE,
                false,
                NoteNameKind_133.A_B_C,
                new ChordLineLayout(
                    defaultWidth,
                    defaultHeight,
                    chordLineColor),
                new Point2D(340f, 400f));

        // Only the holder object passed here persists; onDraw recomputes its value and the density
        // on every draw.
        staffMetrics = new RenderConfig(Offset.ZERO, AppContainer.getColorScheme().getForegroundColor(), 0.58f, 0f, 0f, false, false, 0, 0, false, false,
                false,
                new LineWidthHolder(340f));

        canvasHolder = new PageCanvas();
    }

    /**
     * Updates only the model, so callers must call invalidate afterwards to see the change.
     */
    private final void setTimeSignature(final TimeSignature_17 timeSignature) {
        barColumn.setTimeSignature(timeSignature);

        // Refill both layers so they span one measure of the new time signature
        Bar_499_500_501 barOfTimeSignatureChange = CollectionsKt.first(barColumn.getBars());
        // The rest length is built as numerator times 64 over denominator: for 3/4 that gives 192
        // over 4, and for 6/8 it gives 384 over 8.
        barOfTimeSignatureChange.getLayer1().setChords(
                ScoreHelper.durationToRests(
                        new Fraction(
                                timeSignature.getNumerator() * 64L,
                                timeSignature.getDenominator()),
                        false));

        // The second layer gets its own rest list from a separate call instead of sharing the
        // first layer's list.
        barOfTimeSignatureChange.getLayer2().setChords(
                ScoreHelper.durationToRests(
                        new Fraction(
                                timeSignature.getNumerator() * 64L,
                                timeSignature.getDenominator()),
                        false));
    }

    /**
     * Sets both values before a single invalidate, so the view redraws once with a matching clef
     * and time signature.
     */
    public final void setClefAndTimeSignature(final Clef_167 clef, final TimeSignature_17 timeSignature) {
        bar.setClef(clef);
        setTimeSignature(timeSignature);

        invalidate();
    }

    /**
     * Reads from the preview bar, so it returns the clef stored by the last setClef or
     * setClefAndTimeSignature, or treble before either call.
     */
    public final Clef_167 getClef() {
        return bar.getClef();
    }

    @Override public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Layout is recomputed from sheetMusic on every draw, so a model change needs nothing
        // beyond invalidate to show.
        BarColumnViewModel barColumnViewModel_distantStaff =
                scoreBuilder.layoutColumn(
                        0,
                        true,
                        50f,
                        sheetMusic);

        // Combines the column layout above, the zero origin and the fixed render options into the
        // view model the painter draws.
        BarViewModel barViewModel =
                renderer.createBarViewModel(
                        barColumnViewModel_distantStaff,
                        null,
                        origin,
                        false,
                        false,
                        105f,
                        0,
                        sheetMusic,
                        NullProvider.INSTANCE,
                        defaultRenderOptions);

        // Scale the stroke width to the screen density
        float density = AppServices.getScreenProvider().density();
        staffMetrics.density = density;
        // The stroke width is scale times density divided by four; for a scale of 0.5 on a density
        // 2.0 screen it becomes 0.25.
        staffMetrics.strokeWidth.value = staffMetrics.scale * density / 4.0f;

        // The painter draws through canvasHolder, so the canvas must be attached before drawScore
        // runs.
        canvasHolder.canvas = canvas;
        painter.drawScore(barViewModel, canvasHolder, staffMetrics);

        // Detached afterwards so the holder keeps no reference to a canvas that is only meant for
        // this call.
        canvasHolder.canvas = null;
    }

    /**
     * Changes only the clef, leaving the time signature and layers as they are, then requests a
     * redraw.
     */
    public final void setClef(final Clef_167 clef) {
        bar.setClef(clef);
        invalidate();
    }
}
