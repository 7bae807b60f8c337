/*
 * Draws a key signature preview as an Android View. The constructor builds a complete score: one
 * staff and one bar column that holds a single bar. It also sets render settings taken from the
 * app theme and reads one colour from the view's styled attributes. setAlterationCount swaps that
 * bar's key signature and invalidates the view. onDraw then lays out the score again from
 * sheetMusic, derives the zoom from the width given to setZoom and the screen density, and hands
 * the result to ScoreDrawer through the reusable PageCanvas holder.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import editor.EditorState;

import address.BarAddress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import appsupport.CommonUtils;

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

import app.core2.ChordLineLayout;
import common.IntegerPair;
import app.core2.TalvaVikHelpers;
import app.core2.ScoreProcessor;

import app.core.AppContainer;

import app.draw.LineWidthHolder;
import app.draw.RenderConfig;
import app.draw.ScoreDrawer;

import app.editor.EditorState2;

import filter.DurationUtilsKt;

import app.audio2.Point2D;

import java.util.ArrayList;

import app.score.layout.ScoreHelper;

import app.notation.ArgbColor;

import app.ui.text.PageCanvas;

import app.services2.AppServices;

import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.ScoreRenderConfig;

/**
 * Each instance owns its own score, so several previews can show different key signatures side by
 * side.
 */
public final class KeySignatureView extends View {
    public final ScoreDrawer renderer = new ScoreDrawer(4);
    public final CommonUtils layoutEngine = new CommonUtils();
    public final ScoreProcessor scoreFactory = new ScoreProcessor(8);
    /**
     * Kept as a field because it is the same object placed in sheetMusic, so changing its key
     * signature changes what the layout reads.
     */
    public final Bar_499_500_501 bar;
    public final SheetMusic_499_500_501 sheetMusic;
    public final BarAddress cursorPosition;
    public final ScoreRenderConfig renderSettings;
    public final RenderConfig drawParams;
    public final PageCanvas canvasHolder;
    public final ArgbColor colorHolder;

    /**
     * The three-argument super call passes 0 as the default style attribute.
     */
    public KeySignatureView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // A one-bar score that only serves to preview the key signature.
        this.bar = new Bar_499_500_501(ScoreHelper.newBarId(), new Layer_499_500_501(TalvaVikHelpers.newArrayListOf(new Chord_499_500_501[]{new Chord_499_500_501(ScoreHelper.newChordId(), DurationUtilsKt.createDuration(DurationUnit_54.WHOLE), false, new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), Highlight_17.NONE, ChordBeamKind_128.AUTO_UNASSIGNED, new ArrayList(), ChordLineDirectionKind_247_248.AUTO_UNASSIGNED, new ArrayList(), new ArrayList())})), new Layer_499_500_501(TalvaVikHelpers.newArrayListOf(new Chord_499_500_501[]{new Chord_499_500_501(ScoreHelper.newChordId(), DurationUtilsKt.createDuration(DurationUnit_54.WHOLE), false, new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), Highlight_17.NONE, ChordBeamKind_128.AUTO_UNASSIGNED, new ArrayList(), ChordLineDirectionKind_247_248.AUTO_UNASSIGNED, new ArrayList(), new ArrayList())})), Clef_167.TREBLE, new KeySignature_17(0), new ArrayList(), new ArrayList(), new ArrayList(), BarRepeat_346_347_348.NONE, new ArrayList());
        // A 4/4 column with a normal bar line and no line break, which gives the single bar a
        // fixed meter to lay out against.
        BarColumn_499_500_501 barColumn = new BarColumn_499_500_501(false, new TimeSignature_17(4, 4, false, false), false, false, false, BarLineKind_233_234.NORMAL, new ArrayList(), new ArrayList(), new ArrayList(), new LineBreak_249_250(LineBreakKind_249_250.NONE, Highlight_17.NONE), ScoreHelper.newBarColumnId(), new ArrayList());
        // The column starts with an empty bar list, so this bar becomes its only bar, at index 0.
        barColumn.getBars().add(this.bar);
        ArrayList<BarColumn_499_500_501> barColumns = new ArrayList<>();
        barColumns.add(barColumn);
        ConnectingObjects_469_470_471 connectingObjects = new ConnectingObjects_469_470_471(new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
        ArrayList<Staff_412_413_414> staves = new ArrayList<>();
        // A single staff is enough, because only one bar and one clef are drawn.
        staves.add(new Staff_412_413_414(Instrument_31.ACOUSTIC_GRAND_PIANO, false, true, 100, false, false, 64, new StaffTransposition_412_413_414(false, Name_370_371_372.C_NATURAL, 4)));
        AudioStaff_292_293_294 audioStaff = new AudioStaff_292_293_294(new ArrayList());
        this.sheetMusic = new SheetMusic_499_500_501(barColumns, connectingObjects, staves, audioStaff);
        this.cursorPosition = new BarAddress(0, 0);
        IntegerPair defaultRange;
        // Theme colours, the default layer and spacing are read once, here. The chord line layout
        // takes its two integers from the first and second values of EditorState.defaultRange.
        this.renderSettings = new ScoreRenderConfig(AppContainer.getTheme().getPaperColor(), AppContainer.getTheme().getPaperColor(), AppContainer.getTheme().getInkColor(), AppContainer.getTheme().getAccentColor(), 100.0f, 100.0f, PageStyle_92.VERTICAL_WITHOUT_PAGE_BREAK, false, false, AppContainer.getTheme().getInkColor(), AppContainer.getTheme().getInkColor(), AppContainer.getTheme().getInkColor(), null, null, null, AppContainer.getTheme().getDefaultLayer(), DefaultStateSupplier.INSTANCE, false, NoteNameKind_133.A_B_C, new ChordLineLayout((Integer) (defaultRange = EditorState.defaultRange).first, (Integer) defaultRange.second, AppContainer.getTheme().getDefaultSpacing()), new Point2D(340.0f, 400.0f));
        this.drawParams = new RenderConfig(Offset.ZERO, AppContainer.getTheme().getInkColor(), 0.56f, 0.0f, 0.0f, false, false, 0, 0, false, false, false, new LineWidthHolder(340.0f));
        this.canvasHolder = new PageCanvas();
        // Only index 0 of the returned array is used, as the colour for staff lines, clef and key
        // signature.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, TalvaVikHelpers.colorAttrs, 0, 0);
        // If the attribute is not set, 0xFF000000 (opaque black) is used.
        this.colorHolder = new ArgbColor(styledAttributes.getColor(0, -16777216));
        // The colour has already been copied into an int, so the TypedArray can be given back
        // right away.
        styledAttributes.recycle();
    }

    /**
     * Reads from the bar's current key signature, which starts as KeySignature_17(0) and changes
     * only through setAlterationCount.
     */
    public final int getAlterationCount() {
        return this.bar.getKeySignature().getAlternationCount();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The styled colour is written into these three colours before every layout. This way they
        // follow the view's attributes rather than the theme's ink colour.
        this.renderSettings.horizontalLinesColor = this.colorHolder;
        this.renderSettings.clefColor = this.colorHolder;
        this.renderSettings.keySignatureColor = this.colorHolder;
        // Column 0 is the only column in sheetMusic, and layout is redone on every draw, so the
        // newest key signature is always used. NullSupplier fills the supplier argument of the bar
        // view model.
        BarViewModel createBarViewModel = this.layoutEngine.createBarViewModel(this.scoreFactory.layoutColumn(0, true, 50.0f, this.sheetMusic), null, this.cursorPosition, false, false, 77.0f, 0, this.sheetMusic, NullSupplier.INSTANCE, this.renderSettings);
        // The scale is set to the screen density before zoom is computed, because the zoom
        // formula reads it.
        this.drawParams.scale = AppServices.getScreenProvider().getDensity();
        RenderConfig renderConfig = this.drawParams;
        // Worked example: with setZoom(40) and a density of 2.0, zoom is 40 × 2 / 4 = 20.
        renderConfig.zoom = (renderConfig.barWidth * this.drawParams.scale) / 4.0f;
        // The holder has the Canvas only while draw runs. Clearing it afterwards keeps no
        // reference past onDraw.
        this.canvasHolder.canvas = canvas;
        this.renderer.draw(createBarViewModel, this.canvasHolder, this.drawParams);
        this.canvasHolder.canvas = null;
    }

    /**
     * A new KeySignature_17 replaces the old one rather than changing it. invalidate() schedules
     * onDraw so the preview shows the change.
     */
    public final void setAlterationCount(int i) {
        this.bar.setKeySignature(new KeySignature_17(i));
        invalidate();
    }

    /**
     * Nothing is redrawn here. The width is only read in onDraw, so it takes effect on the next
     * draw.
     */
    public final void setZoom(float f) {
        this.drawParams.barWidth = f;
    }
}
