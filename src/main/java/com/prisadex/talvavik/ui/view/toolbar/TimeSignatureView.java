/*
 * A custom view that draws a single bar to preview a time signature. The constructor builds a
 * score with one staff and one bar column: treble clef, KeySignature_17(0), 4/4, and one
 * whole-duration chord in each of two layers. It also builds the render options and draw settings,
 * and reads a tint from the XML color attribute. setTimeSignature changes the column in place,
 * refills both layers with rests of the new bar length and invalidates the view. onDraw lays out
 * column 0 from scratch on every pass, turns it into a bar view model, scales the draw settings
 * from the screen scale, and hands the result to drawer through canvasHolder.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import app.core.AppContainer;

import app.core2.ChordLineLayout;
import app.core2.TalvaVikHelpers;
import app.core2.ScoreProcessor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.audio2.Point2D;

import app.draw.LineWidthHolder;
import app.draw.RenderConfig;
import app.draw.ScoreDrawer;

import app.score.layout.ScoreHelper;

import filter.DurationUtilsKt;

import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.ScoreRenderConfig;

import app.ui.text.PageCanvas;

import app.math.Fraction;

import app.notation.ArgbColor;

import app.services2.AppServices;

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

import java.util.ArrayList;

import editor.EditorState;


import address.BarAddress;

public final class TimeSignatureView extends View {
    /**
     * Built once in the constructor, but onDraw overwrites its line, clef and key signature
     * colours with tint on every draw.
     */
    public final ScoreRenderConfig renderOptions;
    /**
     * onDraw sets staff spacing and zoom on every draw, so these values always follow the current
     * screen scale.
     */
    public final RenderConfig drawSettings;
    /**
     * onDraw lends its Canvas to this holder only while drawer.draw runs.
     */
    public final PageCanvas canvasHolder;
    public final ScoreDrawer drawer = new ScoreDrawer(true, false, false);
    public final CommonUtils layoutEngine = new CommonUtils();
    public final ScoreProcessor layoutBuilder = new ScoreProcessor(8);
    /**
     * Address (0, 0), which points to the only bar column and bar that sheetMusic contains.
     */
    public final BarAddress offset;
    public final SheetMusic_499_500_501 sheetMusic;
    /**
     * This is the only column in sheetMusic. setTimeSignature edits it in place, and the next
     * layout in onDraw reads the change from sheetMusic.
     */
    public final BarColumn_499_500_501 barColumn;
    /**
     * Resolved once from XML attributes in the constructor. onDraw copies it into renderOptions on
     * every draw.
     */
    public final ArgbColor tint;

    public TimeSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Create score
        Instrument_31 instrument = Instrument_31.ACOUSTIC_GRAND_PIANO;
        Name_370_371_372 concertPitchRoot = Name_370_371_372.C_NATURAL;
        StaffTransposition_412_413_414 transposition = new StaffTransposition_412_413_414(false, concertPitchRoot, 4);
        Staff_412_413_414 staff = new Staff_412_413_414(instrument, false, true, 100, false, false, 64, transposition);
        ArrayList<Staff_412_413_414> staffs = new ArrayList<>();
        staffs.add(staff);

        Chord_499_500_501 chord = new Chord_499_500_501(
                ScoreHelper.newChordId(),
                DurationUtilsKt.createDuration(DurationUnit_54.WHOLE),
                false,
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                Highlight_17.NONE,
                ChordBeamKind_128.AUTO_UNASSIGNED,
                new ArrayList<>(),
                ChordLineDirectionKind_247_248.AUTO_UNASSIGNED,
                new ArrayList<>(),
                new ArrayList<>()
        );

        // Each layer gets its own chord object with its own id from newChordId, so the two layers
        // never hold the same chord.
        Layer_499_500_501 layer1ChordObject = new Layer_499_500_501(TalvaVikHelpers.newArrayListOf(chord));
        Layer_499_500_501 layer2ChordObject = new Layer_499_500_501(TalvaVikHelpers.newArrayListOf(new Chord_499_500_501(
                ScoreHelper.newChordId(),
                DurationUtilsKt.createDuration(DurationUnit_54.WHOLE),
                false,
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                Highlight_17.NONE,
                ChordBeamKind_128.AUTO_UNASSIGNED,
                new ArrayList<>(),
                ChordLineDirectionKind_247_248.AUTO_UNASSIGNED,
                new ArrayList<>(),
                new ArrayList<>()
        )));
        Bar_499_500_501 bar = new Bar_499_500_501(
                ScoreHelper.newBarId(),
                layer1ChordObject,
                layer2ChordObject,
                Clef_167.TREBLE,
                new KeySignature_17(0),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                BarRepeat_346_347_348.NONE,
                new ArrayList<>()
        );

        // The column starts at 4/4. getTimeSignature returns this value until setTimeSignature
        // replaces it.
        BarColumn_499_500_501 column = new BarColumn_499_500_501(
                false,
                new TimeSignature_17(4, 4, false, false),
                false,
                false,
                false,
                BarLineKind_233_234.NORMAL,
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new LineBreak_249_250(LineBreakKind_249_250.NONE, Highlight_17.NONE),
                ScoreHelper.newBarColumnId(),
                new ArrayList<>()
        );

        // The bar is added through getBars after the column is built. This is the one bar that
        // setTimeSignature later fetches with first.
        column.getBars().add(bar);
        this.barColumn = column;

        ArrayList<BarColumn_499_500_501> barColumns = new ArrayList<>();
        barColumns.add(barColumn);

        ConnectingObjects_469_470_471 connectingObjects = new ConnectingObjects_469_470_471(
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>()
        );

        sheetMusic = new SheetMusic_499_500_501(
                barColumns,
                connectingObjects,
                staffs,
                new AudioStaff_292_293_294(new ArrayList<>())
        );

        // Create offset
        offset = new BarAddress(0, 0);

        // Create render options
        renderOptions = new ScoreRenderConfig(
                AppContainer.getPalette().getBackgroundColor(),
                AppContainer.getPalette().getBackgroundColor(),
                AppContainer.getPalette().getForegroundColor(),
                AppContainer.getPalette().getSecondaryColor(),
                100,
                100,
                PageStyle_92.VERTICAL_WITHOUT_PAGE_BREAK,
                false,
                false,
                AppContainer.getPalette().getForegroundColor(),
                AppContainer.getPalette().getForegroundColor(),
                AppContainer.getPalette().getForegroundColor(),
                null,
                null,
                null,
                AppContainer.getPalette().getHighlightColor(),
                DefaultStateSupplier.INSTANCE,
                false,
                NoteNameKind_133.A_B_C,
                new ChordLineLayout(
                        (Integer) EditorState.defaultRange.first,
                        (Integer) EditorState.defaultRange.second,
                        AppContainer.getPalette().getAccentColor()
                ),
                new Point2D(340, 400)
        );

        // Create draw settings
        drawSettings = new RenderConfig(
                Offset.ZERO,
                AppContainer.getPalette().getForegroundColor(),
                0.56f,
                0.0f,
                0.0f,
                false,
                false,
                0,
                0,
                false,
                false,
                false,
                new LineWidthHolder(340)
        );

        canvasHolder = new PageCanvas();
        // Color
        TypedArray typedArray = context.obtainStyledAttributes(attrs, TalvaVikHelpers.COLOR_ATTRS, 0, 0);
        // Reads index 0 of COLOR_ATTRS from the view's XML attributes. If the attribute is absent,
        // the fallback 0xff000000 gives opaque black.
        tint = new ArgbColor(typedArray.getColor(0, 0xff000000));
        // getColor must run before recycle, because a recycled TypedArray must not be read again.
        typedArray.recycle();
    }

    //region Data client

    public final TimeSignature_17 getTimeSignature() {
        // Reads straight from the column, so it reflects the last setTimeSignature call or the
        // initial 4/4.
        return barColumn.getTimeSignature();
    }

    public final void setTimeSignature(TimeSignature_17 timeSignature) {
        // Only the column holds the time signature. The chords are replaced next so the bar's
        // contents match the new length.
        barColumn.setTimeSignature(timeSignature);
        // Refill both layers of the single bar with rests for the new bar length
        Bar_499_500_501 bar = kotlin.collections.CollectionsKt.first(barColumn.getBars());
        // The length passed is numerator*64/denominator, computed in long because of 64L. For
        // example, 3/4 gives Fraction(192, 4) and 6/8 gives Fraction(384, 8), and durationToRests
        // turns that length into rest chords.
        bar.getLayer1().setChords(ScoreHelper.durationToRests(
                new Fraction(timeSignature.getNumerator() * 64L, timeSignature.getDenominator()),
                false
        ));
        // Layer 2 gets its own list of rests for the same length, from a second durationToRests
        // call.
        bar.getLayer2().setChords(ScoreHelper.durationToRests(
                new Fraction(timeSignature.getNumerator() * 64L, timeSignature.getDenominator()),
                false
        ));
        // invalidate schedules onDraw, which lays sheetMusic out again from scratch, so no stale
        // view model is left to clear.
        invalidate();
    }

    //endregion Data client

    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing is cached between frames. Every call rebuilds the layout and the bar view model
        // from sheetMusic.
        super.onDraw(canvas);

        // Update options
        renderOptions.horizontalLinesColor = tint;
        // Applying tint here on each draw keeps these colours tied to the XML attribute rather
        // than to the palette colours set in the constructor.
        renderOptions.clefColor = tint;
        renderOptions.keySignatureColor = tint;

        // Lays out column 0, the only column, of sheetMusic with the arguments true and 50.
        BarColumnViewModel barColumnViewModel = layoutBuilder.layoutColumn(0, true, 50, sheetMusic);

        // Converts the laid-out column into the bar view model that drawer consumes. It passes the
        // fixed (0, 0) offset, the same 50 as the layout call, and NullValueSupplier.INSTANCE.
        BarViewModel barViewModel = layoutEngine.createBarViewModel(
                barColumnViewModel,
                null,
                offset,
                false,
                false,
                50,
                0,
                sheetMusic,
                NullValueSupplier.INSTANCE,
                renderOptions
        );

        // Staff spacing must be set first, because the bar width on the next line is multiplied by
        // it.
        drawSettings.setStaffSpacing(AppServices.getScreenProvider().getScale());
        float barWidth = drawSettings.getBarWidth() * drawSettings.getStaffSpacing();
        // Zoom is a quarter of the scaled bar width. For example, if getBarWidth returns 340 and
        // the scale is 2.0, barWidth is 680 and zoom is 170.
        drawSettings.setZoom(barWidth / 4);

        // The canvas is attached only for the duration of draw. It is cleared afterwards so
        // the holder does not keep this frame's Canvas.
        canvasHolder.canvas = canvas;
        // drawer reaches the Canvas only through canvasHolder, which is why canvasHolder.canvas is
        // assigned just before this call.
        drawer.draw(
                barViewModel,
                canvasHolder,
                drawSettings
        );
        canvasHolder.canvas = null;
    }
}
