/*
 * Draws the chord columns of a score bar onto an Android Canvas, and also formats and writes log
 * messages, with the job chosen by what the single delegate object holds. The String constructor
 * builds a process-tagged prefix for the log methods, the no-argument constructor creates a
 * BarRenderer whose paints and helper stores both drawing methods use, and the LogBackend
 * constructor serves forward. Each method casts delegate to the type it needs, so calling a method
 * on an instance built for another purpose fails with ClassCastException. Drawing walks the
 * StaffColumnViewModel list in order and changes the renderer's shared paints (colour, alpha,
 * stroke width, style) right before each draw. Helpers get unzoomed model coordinates together
 * with config.zoom, except the lozenge head, which scales its own path.
 */
package app.runtime;

import app.core2.CanvasShapes;
import app.core2.ChordDrawer;
import app.core2.TalvaVikHelpers;
import app.core2.RehearsalRenderer;
import app.core2.TextExpressionRenderer;
import app.draw.BarRenderer;
import app.draw.RenderConfig;
import app.draw.TextRenderer;
import app.draw.TieRenderer;
import app.events.ColoredBarElement;
import app.events.DrawableSet;
import app.events.FloatQuad;
import app.events.LineShape;
import app.events.PolygonPath;
import app.events.TextMeasureHelper;
import app.events.TextSize;
import app.math.Fraction;
import app.media.NotationUtils;
import app.notation.DrawableResource;
import app.expressions.ExpressionRenderer;
import app.graphics.LineRenderer;
import app.score.viewmodel.ArticulationViewModel;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordWordViewModel;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.FingerNumberViewModel;
import app.score.viewmodel.NoteLayer;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.RolledChordMarking;
import app.score.viewmodel.StaffColumnViewModel;
import app.score.viewmodel.TextViewModel;
import app.core.AppContainer;
import app.services2.AppServices;
import collections.CollectionCopy;
import collections.ListAccess;
import app.ui.text.ElementRenderer;
import app.util.NullChecks;
import filter.DurationUtilsKt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;

import com.prisadex.talvavik.model.ChordId_53;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.NoteHeadKind_237_238;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ChordRenderer implements LogSink {

    // Log prefix, BarRenderer or LogBackend, depending on the constructor used.
    public final Object delegate;

    /**
     * Builds the prefix used by the log methods. With uid 10123, pid 4567 and tag "Sync", delegate
     * becomes "UID: [10123]  PID: [4567] Sync", with two spaces before PID and one before the tag.
     */
    public ChordRenderer(String tag) {
        int myUid = android.os.Process.myUid();
        int myPid = android.os.Process.myPid();
        // The capacity of 39 is only the starting size of the builder; it grows when the ids and
        // text run longer.
        String prefix = new StringBuilder(39).append("UID: [").append(myUid).append("]  PID: [").append(myPid).append("] ")
                .toString();
        // An empty tag leaves the prefix alone, trailing space included, so the log methods still
        // get a non-empty String to cast.
        this.delegate = tag.length() != 0 ? prefix.concat(tag) : new String(prefix);
    }

    /**
     * Use this constructor before calling drawChordHighlights or drawAll, because both cast
     * delegate to BarRenderer and take every paint and store from that one instance.
     */
    public ChordRenderer() {
        this.delegate = new BarRenderer();
    }

    /**
     * Only forward works with this form, since it casts delegate to LogBackend. The log methods
     * would fail on the String cast.
     */
    public ChordRenderer(LogBackend backend) {
        this.delegate = backend;
    }

    /**
     * Returns prefix + " : " + message. With prefix "P", message "count %d" and params {3}, the
     * result is "P : count 3". If String.format rejects the pattern, the raw message gets the
     * joined params instead, as in "P : count %q [3]".
     */
    public static String formatMessage(String prefix, String message, Object... params) {
        // With no params, the message never goes through String.format, so a lone "%" stays as
        // written. Once params are given, a literal percent must be written as "%%". Locale.US
        // keeps decimal points and digits the same on every device locale.
        if (params.length > 0) {
            try {
                message = String.format(Locale.US, message, params);
            } catch (IllegalFormatException ex) {
                String illegalFormatException = String.valueOf(message);
                Log.e("PlayCore", illegalFormatException.length() != 0 ? "Unable to format ".concat(illegalFormatException) : new String("Unable to format "), ex);
                String paramString = TextUtils.join(", ", params);

                // The extra 3 in the capacity covers the " [" and "]" wrapped around the joined
                // params.
                StringBuilder stringBuilder = new StringBuilder(String.valueOf(message).length() + 3 + String.valueOf(paramString).length());
                stringBuilder.append(message).append(" [").append(paramString).append("]");
                message = stringBuilder.toString();
            }
        }

        // String.valueOf turns a null prefix or message into "null" both for the capacity count
        // and in the output, so neither throws here.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(prefix).length() + 3 + String.valueOf(message).length());
        stringBuilder.append(prefix).append(" : ").append(message);
        return stringBuilder.toString();
    }

    /**
     * Passes every argument unchanged to the LogBackend held in delegate. Instances made with the
     * other two constructors throw ClassCastException here.
     */
    @Override
    public final void forward(String s, int i, Throwable t, byte[] bytes, Map logState) {
        ((LogBackend) this.delegate).write(s, i, t, bytes, logState);
    }

    /**
     * For each chord column, draws one of two markers. If the column's chord id equals the id of
     * the chord returned by lastChord(), extendedCanvas.draw places a marker just under the staff.
     * Otherwise, when the column has chord words, only its first word is drawn faintly (alpha 30),
     * with a padded box if that word is fully highlighted. Columns that match neither case draw
     * nothing.
     */
    public final void drawChordHighlights(List chords,
                                          BarViewModel bar,
                                          ElementRenderer extendedCanvas,
                                          RenderConfig config) {
        NullChecks.checkNotNullParameter(chords, "chords");
        NullChecks.checkNotNullParameter(extendedCanvas, "extendedCanvas");
        NullChecks.checkNotNullParameter(config, "config");

        for (StaffColumnViewModel chord : (List<StaffColumnViewModel>) chords) {
            BarRenderer renderer = (BarRenderer) this.delegate;
            // getClass() is called only for its null check: it throws NullPointerException when
            // the renderer is null, before any paint is touched.
            renderer.getClass();
            NullChecks.checkNotNullParameter(chord, "chord");
            // Despite its name, this is the y of the staff's bottom edge, bar.top plus the staff
            // height.
            float renderZoom = bar.top + bar.barLayout.staffHeight;
            ChordId_53 chordId = chord.chord.getChordId();
            Chord_499_500_501 currentChord = AppServices.getLyricsAdder().lastChord();

            // The marker's y is the staff bottom plus half the stroke width. With bar.top 100,
            // staffHeight 400 and strokeWidth 8, the marker is drawn at (chord.x, 504).
            if (NullChecks.areEqual(chordId, currentChord != null ? currentChord.getChordId() : null)) {
                extendedCanvas.draw(chord.x, config.strokeWidth.value / 2.0F + renderZoom, config);
            } else if (!chord.chordWordViewModels.isEmpty()) {
                TextExpressionRenderer dynamicStore = renderer.dynamicStore;
                ChordWordViewModel chordWordViewModel = CollectionCopy.first(chord.chordWordViewModels);
                Canvas zoom = extendedCanvas.canvas;
                NullChecks.checkNotNull(zoom);
                dynamicStore.getClass();
                NullChecks.checkNotNullParameter(chordWordViewModel, "chordWordViewModel");
                ((Paint) dynamicStore.textPaint).setColor(NotationUtils.getSlotValue(config.foregroundColor));
                ((Paint) dynamicStore.textPaint).setAlpha(30);
                ((TextRenderer) dynamicStore.textRenderer).drawText(chordWordViewModel.text, zoom, config);

                // The box pads the measured text by 10 on each side and by 15 above and below. For
                // text at (200, 500) measured as 80 wide and 40 high, the box is (190, 445, 290,
                // 515). It reuses the text paint, so it gets the same foreground colour at alpha
                // 30.
                if (chordWordViewModel.highlight == Highlight_17.TOTAL) {
                    String label = chordWordViewModel.text.text;
                    TextMeasureHelper textMeasureHelper = AppContainer.textMeasureHelper;

                    // A missing text measurer ends drawing with an exception instead of skipping
                    // the box. The throw null also raises NullPointerException if the helper ever
                    // returns.
                    if (textMeasureHelper == null) {
                        NullChecks.throwUninitializedPropertyAccessException("textMeasureHelper");
                        throw null;
                    }

                    // Measures at size 100. The box is sized from this measurement, not from the
                    // size used to draw the text.
                    TextSize textSize = textMeasureHelper.measure(label, 100.0F);
                    TextViewModel text = chordWordViewModel.text;
                    float left = text.x - 10;
                    float top = text.y - textSize.height - 15;
                    float right = text.x + textSize.width + 10;
                    float bottom = text.y + 15;
                    CanvasShapes.drawHighlight(left, top, right, bottom, (Paint) dynamicStore.textPaint, config.zoom, zoom);
                }
            }
        }
    }

    /**
     * Draws every part of each chord column in a fixed order: note heads, dots, accidentals,
     * parentheses and per-note lines, then outlines, beams and chord drawables, then highlight
     * boxes, note highlight bands, the rest layer, articulations, finger numbers, rolled-chord
     * markings and ties. Later parts are painted over earlier ones, so changing this order changes
     * which marks cover which.
     */
    public final void drawAll(List chords,
                                        BarViewModel bar,
                                        ElementRenderer extendedCanvas,
                                        RenderConfig config) {
        NullChecks.checkNotNullParameter(chords, "chords");
        NullChecks.checkNotNullParameter(extendedCanvas, "extendedCanvas");
        NullChecks.checkNotNullParameter(config, "config");

        for (StaffColumnViewModel chord : (List<StaffColumnViewModel>) chords) {
            BarRenderer renderer = (BarRenderer) this.delegate;
            renderer.getClass();
            NullChecks.checkNotNullParameter(chord, "chord");
            // Sets the highlight paints again for every chord with foreground colour at alpha 50
            // (fill) and 30 (accent). Setting the colour first matters, because setColor also
            // resets alpha, so the alpha must come after it.
            renderer.fillPaint.setColor(NotationUtils.getSlotValue(config.foregroundColor));
            renderer.fillPaint.setAlpha(50);
            renderer.accentPaint.setColor(NotationUtils.getSlotValue(config.foregroundColor));
            renderer.accentPaint.setAlpha(30);

            // Heads, stems, beams and chord drawables are drawn only when visible is set.
            // The same holds later for the layer, articulations, finger numbers, markings and
            // ties. Highlights and note highlight bands are drawn for every chord.
            if (chord.visible) {
                // All notes share tieStore.paint and tieStore.bounds. Each branch below sets the
                // stroke, colour or style it relies on right before drawing.
                for (NoteViewModel noteViewModel : chord.noteViewModels) {
                    TieRenderer tieStore = renderer.chordStore;
                    NullChecks.checkNotNullExpressionValue(noteViewModel, "noteViewModel");
                    tieStore.getClass();
                    // Heads use a stroke 12 units wide in model units, so a zoom of 0.5 gives a
                    // 6-pixel stroke. The lozenge and square branches later narrow it to 10.
                    tieStore.paint.setStrokeWidth(config.zoom * 12.0F);
                    tieStore.paint.setColor(NotationUtils.getSlotValue(noteViewModel.color));
                    // The head kind picks one of six shapes. Kinds without a case fall to default,
                    // which draws no head, but the dot, accidental, parentheses and lines below
                    // are still drawn.
                    NoteHeadKind_237_238 noteHeadKind = noteViewModel.note.getNoteHeadKind();

                    switch (noteHeadKind) {
                        case REGULAR: {
                            // Whole and dotted-whole notes skip the oval and fall through to the
                            // note-head drawable further down. Every other duration draws a tilted
                            // oval.
                            if (!NullChecks.areEqual(DurationUtilsKt.durationUnitValue(chord.chord.getDuration()), DurationUnit_54.WHOLE.getValue())
                                    && !NullChecks.areEqual(DurationUtilsKt.durationUnitValue(chord.chord.getDuration()), DurationUnit_54.WHOLE_DOTTED.getValue())) {
                                // Half and dotted-half heads are stroked only, giving an open
                                // oval. Shorter notes are filled and stroked, giving a solid oval.
                                tieStore.paint.setStyle(!NullChecks.areEqual(DurationUtilsKt.durationUnitValue(chord.chord.getDuration()), DurationUnit_54.HALF.getValue())
                                        && !NullChecks.areEqual(DurationUtilsKt.durationUnitValue(chord.chord.getDuration()), DurationUnit_54.HALF_DOTTED.getValue())
                                        ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
                                float noteX = noteViewModel.offset.x;
                                float noteY = noteViewModel.offset.y;
                                float zoom = config.zoom;
                                Canvas canvas = extendedCanvas.canvas;
                                NullChecks.checkNotNull(canvas);
                                // Tilt the oval note head
                                canvas.rotate(-20.0F, noteX * zoom, noteY * zoom);
                                // The oval centre sits 1 unit left of and above the note offset.
                                // With stemWidth 50 and offset (300, 400), the centre is (299,
                                // 399) and the bounds are (229, 344, 369, 444): 70 to each side,
                                // 55 above and 45 below.
                                float centerX = noteViewModel.offset.x + -1.0F;
                                float width = chord.stemWidth;
                                float halfWidth = 1.4F * width;
                                float centerY = noteViewModel.offset.y + -1.0F;
                                tieStore.bounds.set(centerX - halfWidth, centerY - 1.1F * width, halfWidth + centerX, width * 0.9F + centerY);
                                RectF bounds = tieStore.bounds;
                                Paint paint = tieStore.paint;
                                float ovalZoom = config.zoom;
                                Canvas ovalCanvas = extendedCanvas.canvas;
                                NullChecks.checkNotNull(ovalCanvas);
                                CanvasShapes.drawOval(ovalZoom, ovalCanvas, paint, bounds);
                                // The rotate below turns the canvas back by the same 20 degrees
                                // about the same zoomed pivot. Without it, every later draw on
                                // this canvas would stay tilted.
                                float rotateX = noteViewModel.offset.x;
                                float rotateY = noteViewModel.offset.y;
                                float rotateZoom = config.zoom;
                                Canvas rotateCanvas = extendedCanvas.canvas;
                                NullChecks.checkNotNull(rotateCanvas);
                                rotateCanvas.rotate(20.0F, rotateX * rotateZoom, rotateY * rotateZoom);
                                break;
                            }

                            // Whole-note heads are a drawable 225 wide and 247.5 high whose
                            // top-left corner is at offset plus (-110, -125). For offset (300,
                            // 400), that is (190, 275) to (415, 522.5).
                            float noteHeadWidth = 225;
                            float noteHeadHeight = 1.1F * noteHeadWidth;
                            DrawableSet drawableSet = AppContainer.drawableSet;

                            // An unset drawable set stops drawing with an exception. The throw
                            // null raises NullPointerException if the helper returns.
                            if (drawableSet == null) {
                                NullChecks.throwUninitializedPropertyAccessException("drawables");
                                throw null;
                            }

                            DrawableResource noteHead = drawableSet.getNoteHead();
                            float left = noteViewModel.offset.x + -110;
                            float top = noteViewModel.offset.y + -125;
                            DrawableViewModel noteHeadDrawable = new DrawableViewModel(noteHead, left, top, left + noteHeadWidth, top + noteHeadHeight, noteViewModel.color);
                            ChordDrawer pathStore = tieStore.pathStore;
                            boolean showStaffLines = config.showStaffLines;
                            float zoom = config.zoom;
                            Canvas canvas = extendedCanvas.canvas;
                            NullChecks.checkNotNull(canvas);
                            pathStore.drawDrawable(noteHeadDrawable, showStaffLines, zoom, canvas);
                            break;
                        }
                        case X: {
                            // An X made of two crossing strokes 6 wide over one box. With
                            // stemWidth 50 and offset (300, 400): x 294, y 394, left 226.5, right
                            // 371.5, top 339, bottom 449. The first stroke runs from top-left to
                            // bottom-right, the second from bottom-left to top-right.
                            float x = noteViewModel.offset.x - 6.0F;
                            float width = chord.stemWidth;
                            float halfWidth = 1.45F * width;
                            float indent = 5;
                            float y = noteViewModel.offset.y - 6.0F;
                            float top = y - 1.2F * width + indent;
                            float bottom = width * 1.0F + y + indent;
                            LineRenderer pointStore = tieStore.pointStore;
                            ColoredBarElement[] strokes = new ColoredBarElement[2];
                            float left = x - halfWidth + indent;
                            float right = halfWidth + x + indent;
                            strokes[0] = new ColoredBarElement(left, top, right, bottom, noteViewModel.color, 6.0F);
                            strokes[1] = new ColoredBarElement(left, bottom, right, top, noteViewModel.color, 6.0F);
                            List strokeList = TalvaVikHelpers.listOfVarargs(strokes);
                            float zoom = config.zoom;
                            Canvas canvas = extendedCanvas.canvas;
                            NullChecks.checkNotNull(canvas);
                            pointStore.drawLines(strokeList, zoom, canvas);
                            break;
                        }
                        // A plus sign made of a horizontal stroke through the box's middle row and
                        // a vertical stroke through its middle column. With stemWidth 50 and
                        // offset (300, 400): left 214, right 384, top 329, bottom 459, and the
                        // strokes cross at (299, 394).
                        case PLUS: {
                            float x = noteViewModel.offset.x - 6.0F;
                            float width = chord.stemWidth;
                            float halfWidth = 1.7F * width;
                            float offset = 5;
                            float left = x - halfWidth + offset;
                            float right = halfWidth + x + offset;
                            float y = noteViewModel.offset.y - 6.0F;
                            float top = y - 1.4F * width + offset;
                            float bottom = width * 1.2F + y + offset;
                            float centerY = (top + bottom) / 2.0F;
                            float centerX = (left + right) / 2.0F;
                            LineRenderer pointStore = tieStore.pointStore;
                            ColoredBarElement[] strokes = new ColoredBarElement[2];
                            strokes[0] = new ColoredBarElement(left, centerY, right, centerY, noteViewModel.color, 6.0F);
                            strokes[1] = new ColoredBarElement(centerX, top, centerX, bottom, noteViewModel.color, 6.0F);
                            List strokeList = TalvaVikHelpers.listOfVarargs(strokes);
                            float zoom = config.zoom;
                            Canvas canvas = extendedCanvas.canvas;
                            NullChecks.checkNotNull(canvas);
                            pointStore.drawLines(strokeList, zoom, canvas);
                            break;
                        }
                        // One stroke 6 wide from the lower-left to the upper-right corner of the
                        // same box the X head uses. With stemWidth 50 and offset (300, 400), it
                        // runs from (226.5, 449) to (371.5, 339).
                        case SLASH: {
                            float x = noteViewModel.offset.x - 6.0F;
                            float width = chord.stemWidth;
                            float halfWidth = 1.4F * width;
                            float indent = 5;
                            float y = noteViewModel.offset.y - 6.0F;
                            LineRenderer pointStore = tieStore.pointStore;
                            List strokeList = TalvaVikHelpers.singletonListOf(new ColoredBarElement(x - halfWidth + indent, width * 1.0F + y + indent, halfWidth + x + indent,
                                    y - 1.2F * width + indent, noteViewModel.color, 6.0F));
                            float zoom = config.zoom;
                            Canvas canvas = extendedCanvas.canvas;
                            NullChecks.checkNotNull(canvas);
                            pointStore.drawLines(strokeList, zoom, canvas);
                            break;
                        }
                        // Unlike the other heads, this path goes straight to canvas.drawPath, so
                        // every corner is multiplied by zoom here rather than inside a helper. The
                        // indent is 1 across and 5 down. With zoom 1, stemWidth 50 and offset
                        // (300, 400), the diamond's points are (225, 394), (295, 334), (365, 394)
                        // and (295, 454).
                        case LOZENGE: {
                            float x = noteViewModel.offset.x - 6.0F;
                            float width = chord.stemWidth;
                            float halfWidth = 1.4F * width;
                            float horizontalIndent = 1;
                            float zoom = config.zoom;
                            float left = (x - halfWidth + horizontalIndent) * zoom;
                            float right = (halfWidth + x + horizontalIndent) * zoom;
                            float y = noteViewModel.offset.y - 6.0F;
                            float verticalIndent = 5;
                            float top = (y - 1.3F * width + verticalIndent) * zoom;
                            float bottom = (width * 1.1F + y + verticalIndent) * zoom;
                            float centerX = (left + right) / 2.0F;
                            float centerY = (top + bottom) / 2.0F;
                            Path path = new Path();
                            path.moveTo(left, centerY);
                            path.lineTo(centerX, top);
                            path.lineTo(right, centerY);
                            path.lineTo(centerX, bottom);
                            path.lineTo(left, centerY);
                            // Colour is set again next to the stroke width, and the style depends
                            // on isHalfOrWhole: outlined when it returns true, filled otherwise.
                            tieStore.paint.setStrokeWidth(config.zoom * 10.0F);
                            tieStore.paint.setColor(NotationUtils.getSlotValue(noteViewModel.color));
                            tieStore.paint.setStyle(TieRenderer.isHalfOrWhole(chord) ? Paint.Style.STROKE : Paint.Style.FILL_AND_STROKE);
                            Paint paint = tieStore.paint;
                            Canvas canvas = extendedCanvas.canvas;
                            NullChecks.checkNotNull(canvas);
                            NullChecks.checkNotNullParameter(paint, "paint");
                            canvas.drawPath(path, paint);
                            break;
                        }
                        // The box is wider on the left (1.55 times stemWidth) than on the right
                        // (1.35 times). With stemWidth 50 and offset (300, 400), it spans (221.5,
                        // 334, 366.5, 454) before zoom is applied by drawQuad.
                        case SQUARE: {
                            float x = noteViewModel.offset.x - 6.0F;
                            float width = chord.stemWidth;
                            float indent = 5;
                            float left = x - 1.55F * width + indent;
                            float right = 1.35F * width + x + indent;
                            float y = noteViewModel.offset.y - 6.0F;
                            float top = y - 1.3F * width + indent;
                            float bottom = width * 1.1F + y + indent;
                            tieStore.paint.setStrokeWidth(config.zoom * 10.0F);
                            tieStore.paint.setColor(NotationUtils.getSlotValue(noteViewModel.color));
                            tieStore.paint.setStyle(TieRenderer.isHalfOrWhole(chord) ? Paint.Style.STROKE : Paint.Style.FILL_AND_STROKE);
                            LineRenderer pointStore = tieStore.pointStore;
                            // The corners are boxed into Float objects because FloatQuad is
                            // generic. Readers elsewhere unbox them through Number.floatValue().
                            Float boxLeft = left;
                            Float boxTop = top;
                            Float boxRight = right;
                            Float boxBottom = bottom;
                            FloatQuad square = new FloatQuad<>(boxLeft, boxTop, boxRight, boxBottom);
                            Paint paint = tieStore.paint;
                            float zoom = config.zoom;
                            Canvas canvas = extendedCanvas.canvas;
                            NullChecks.checkNotNull(canvas);
                            pointStore.getClass();
                            LineRenderer.drawQuad(square, paint, zoom, canvas);
                            break;
                        }
                        // Unmatched head kinds leave the paint as configured above and draw
                        // nothing for the head itself.
                        default:
                            break;
                    }

                    // The dot's horizontal distance from the note: 75 for whole and dotted-whole
                    // notes, 58 for all other durations. A whole note at x 310 has its dot centred
                    // at 385.
                    Fraction duration2 = DurationUtilsKt.durationUnitValue(chord.chord.getDuration());
                    int beamHeight;

                    if (!NullChecks.areEqual(duration2, DurationUnit_54.WHOLE.getValue()) && !NullChecks.areEqual(duration2, DurationUnit_54.WHOLE_DOTTED.getValue())) {
                        beamHeight = 58;
                    } else {
                        beamHeight = 75;
                    }

                    if (noteViewModel.isDotted) {
                        // The dot sits to the right of the head. With x 310 on a quarter note, it
                        // is centred at x 368 in an 8 by 8 box from 364 to 372.
                        float x = noteViewModel.offset.x + beamHeight;
                        RectF dotBounds = tieStore.bounds;
                        float y = noteViewModel.offset.y;
                        dotBounds.set(x - 4.0F, y - 4.0F, x + 4.0F, y + 4.0F);
                        // REGULAR non-whole, LOZENGE and SQUARE heads set the style again before
                        // drawing, so the fill set here for the dot does not carry into the next
                        // note's head.
                        tieStore.paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        RectF bounds = tieStore.bounds;
                        Paint paint = tieStore.paint;
                        float zoom = config.zoom;
                        Canvas canvas = extendedCanvas.canvas;
                        NullChecks.checkNotNull(canvas);
                        CanvasShapes.drawOval(zoom, canvas, paint, bounds);
                    }

                    // The accidental is a ready-positioned drawable. Wrapping it in a one-item
                    // list lets the same drawAll helper used for lists of drawables draw it.
                    DrawableViewModel noteDrawable = noteViewModel.accidental;

                    if (noteDrawable != null) {
                        ChordDrawer pathStore = tieStore.pathStore;
                        List drawableList = TalvaVikHelpers.singletonListOf(noteDrawable);
                        Canvas canvas = extendedCanvas.canvas;
                        NullChecks.checkNotNull(canvas);
                        pathStore.drawAll(canvas, config, drawableList);
                    }

                    // The left parenthesis moves 30 further left when there is an accidental, and
                    // the right one 16 further right when there is a dot. With offset (300, 400),
                    // an accidental and a dot, the left one spans x 195..217 and the right one
                    // 365..387.
                    if (noteViewModel.note.getNoteHeadParenthesis()) {
                        float leftXOffset;

                        if (noteViewModel.accidental == null) {
                            leftXOffset = -75.0F;
                        } else {
                            leftXOffset = -105.0F;
                        }

                        float rightXOffset;

                        if (noteViewModel.isDotted) {
                            rightXOffset = 65.0F;
                        } else {
                            rightXOffset = 49.0F;
                        }

                        // The height is 4.2 times the width, so 92.4. Both parentheses use these
                        // same two sizes.
                        float leftDrawableWidth = 22;
                        float leftDrawableHeight = 4.2F * leftDrawableWidth;

                        ChordDrawer leftDrawer = tieStore.pathStore;
                        DrawableSet drawableSet = AppContainer.drawableSet;

                        if (drawableSet == null) {
                            NullChecks.throwUninitializedPropertyAccessException("drawables");
                            throw null;
                        }

                        DrawableResource leftParenthesis = drawableSet.getLeftParenthesis();
                        Offset leftPosition = noteViewModel.offset;
                        float leftNoteX = leftPosition.x;
                        float leftNoteY = leftPosition.y;
                        float topOffset = -41;
                        // Parentheses are 22 wide and 92.4 high, starting 41 above offset.y.
                        // With offset (300, 400), no accidental
                        // and no dot, the left one spans x 225..247 and the right one 349..371,
                        // both over y 359..451.4.
                        DrawableViewModel leftDrawable = new DrawableViewModel(leftParenthesis, leftNoteX + leftXOffset, leftNoteY + topOffset,
                                leftNoteX + leftDrawableWidth + leftXOffset, leftNoteY + leftDrawableHeight + topOffset, noteViewModel.color);
                        boolean leftShowStaffLines = config.showStaffLines;
                        float leftZoom = config.zoom;
                        Canvas leftCanvas = extendedCanvas.canvas;
                        NullChecks.checkNotNull(leftCanvas);
                        leftDrawer.drawDrawable(leftDrawable, leftShowStaffLines, leftZoom, leftCanvas);

                        ChordDrawer rightDrawer = tieStore.pathStore;
                        DrawableSet rightDrawableSet = AppContainer.drawableSet;

                        if (rightDrawableSet == null) {
                            NullChecks.throwUninitializedPropertyAccessException("drawables");
                            throw null;
                        }

                        DrawableResource rightParenthesis = rightDrawableSet.getRightParenthesis();
                        Offset rightPosition = noteViewModel.offset;
                        float rightNoteX = rightPosition.x;
                        float rightNoteY = rightPosition.y;
                        DrawableViewModel rightDrawable = new DrawableViewModel(rightParenthesis, rightNoteX + rightXOffset, rightNoteY + topOffset,
                                rightNoteX + leftDrawableWidth + rightXOffset, rightNoteY + leftDrawableHeight + topOffset, noteViewModel.color);
                        boolean rightShowStaffLines = config.showStaffLines;
                        float rightZoom = config.zoom;
                        Canvas rightCanvas = extendedCanvas.canvas;
                        NullChecks.checkNotNull(rightCanvas);
                        rightDrawer.drawDrawable(rightDrawable, rightShowStaffLines, rightZoom, rightCanvas);
                    }

                    // Per-note lines are drawn with the curve helper right after that note's head
                    // and marks, and still before the chord-wide outlines and beams.
                    for (LineShape line : noteViewModel.lines) {
                        LineRenderer beamStore = renderer.beamStore;
                        float zoom = config.zoom;
                        Canvas canvas = extendedCanvas.canvas;
                        NullChecks.checkNotNull(canvas);
                        beamStore.drawCurve(line, zoom, canvas);
                    }
                }

                // Ledger lines (outlines), stems and beams (beams) and chord drawables are drawn
                // once per chord, after all notes, so they lie over the heads.
                LineRenderer stemRenderer = renderer.beamStore;
                // Despite the variable name, these are the chord's outline elements. They are
                // drawn first, then the beams, then the chord drawables, all with the same line
                // helper and zoom.
                List<ColoredBarElement> stems = chord.outlines;
                float stemZoom = config.zoom;
                Canvas stemCanvas = extendedCanvas.canvas;
                NullChecks.checkNotNull(stemCanvas);
                stemRenderer.drawLines(stems, stemZoom, stemCanvas);
                LineRenderer beamRenderer = renderer.beamStore;
                ArrayList<ColoredBarElement> beams = chord.beams;
                float beamZoom = config.zoom;
                Canvas beamCanvas = extendedCanvas.canvas;
                NullChecks.checkNotNull(beamCanvas);
                beamRenderer.drawLines(beams, beamZoom, beamCanvas);
                ChordDrawer drawableRenderer = renderer.stemStore;
                List<DrawableViewModel> drawables = chord.drawables;
                Canvas drawableCanvas = extendedCanvas.canvas;
                NullChecks.checkNotNull(drawableCanvas);
                drawableRenderer.drawAll(drawableCanvas, config, drawables);
            }

            // Highlight boxes run the full height of the staff, from bar.top down to bar.top plus
            // the staff height, whatever the notes' own extent.
            float renderTop = bar.top;
            float renderBottom = bar.barLayout.staffHeight + renderTop;
            Highlight_17 highlight = chord.highlight;

            // Any of the three highlight kinds first fills the whole column width. A half
            // highlight then adds its half on top of that, drawn with the same alpha-50 fill
            // paint.
            if (highlight == Highlight_17.TOTAL || highlight == Highlight_17.HALF_LEFT || highlight == Highlight_17.HALF_RIGHT) {
                float left = chord.x;
                // chord.width is the chord column's width. The box spans the full bar height,
                // from bar.top to bar.top + bar.barLayout.staffHeight.
                float right = left + chord.width;
                Paint fillPaint = renderer.fillPaint;
                float zoom = config.zoom;
                Canvas canvas = extendedCanvas.canvas;
                NullChecks.checkNotNull(canvas);
                CanvasShapes.drawHighlight(left, renderTop, right, renderBottom, fillPaint, zoom, canvas);
            }

            // With x 100 and width 60, HALF_LEFT adds a box over 100..130 and HALF_RIGHT one over
            // 130..160, each over the full-width box already drawn.
            Highlight_17 halfHighlight = chord.highlight;

            if (halfHighlight == Highlight_17.HALF_LEFT) {
                float left = chord.x;
                float right = chord.width / 2 + left;
                Paint fillPaint = renderer.fillPaint;
                float zoom = config.zoom;
                Canvas canvas = extendedCanvas.canvas;
                NullChecks.checkNotNull(canvas);
                CanvasShapes.drawHighlight(left, renderTop, right, renderBottom, fillPaint, zoom, canvas);
            } else if (halfHighlight == Highlight_17.HALF_RIGHT) {
                float left = chord.x;
                // Here y holds the chord width, not a vertical position. The box runs from x +
                // width / 2 to x + width.
                float y = chord.width;
                Paint fillPaint = renderer.fillPaint;
                float zoom = config.zoom;
                Canvas canvas = extendedCanvas.canvas;
                NullChecks.checkNotNull(canvas);
                CanvasShapes.drawHighlight(y / 2 + left, renderTop, left + y, renderBottom, fillPaint, zoom, canvas);
            }

            // Note highlight bands reuse the highlight box with the accent paint at alpha 30, for
            // every chord.
            for (FloatQuad curve : (List<FloatQuad>) chord.highlights) {
                // The quad's corners come back as Objects from the raw FloatQuad, so they are read
                // through Number to get floats.
                float left = ((Number) curve.left).floatValue();
                float top = ((Number) curve.top).floatValue();
                float right = ((Number) curve.right).floatValue();
                float bottom = ((Number) curve.bottom).floatValue();
                Paint accentPaint = renderer.accentPaint;
                float zoom = config.zoom;
                Canvas canvas = extendedCanvas.canvas;
                NullChecks.checkNotNull(canvas);
                CanvasShapes.drawHighlight(left, top, right, bottom, accentPaint, zoom, canvas);
            }

            // The rest layer draws its drawables, then fills each of its rectangles with
            // linePaint. Chords without a rest layer skip this step.
            if (chord.visible) {
                NoteLayer noteLayer = chord.restLayer;

                if (noteLayer != null) {
                    ChordDrawer writer = renderer.stemStore;
                    ArrayList<DrawableViewModel> layerDrawables = noteLayer.drawables;
                    Canvas canvas = extendedCanvas.canvas;
                    NullChecks.checkNotNull(canvas);
                    writer.drawAll(canvas, config, layerDrawables);
                    // Only the colour is set here. Since setColor also resets alpha, the
                    // rectangles are drawn opaque in the foreground colour.
                    renderer.linePaint.setColor(NotationUtils.getSlotValue(config.foregroundColor));

                    for (FloatQuad<Float> quad : (List<FloatQuad<Float>>) noteLayer.rectangles) {
                        LineRenderer beamStore = renderer.beamStore;
                        Paint linePaint = renderer.linePaint;
                        float zoom = config.zoom;
                        Canvas quadCanvas = extendedCanvas.canvas;
                        NullChecks.checkNotNull(quadCanvas);
                        beamStore.getClass();
                        LineRenderer.drawQuad(quad, linePaint, zoom, quadCanvas);
                    }
                }
            }

            // Articulation drawables use the renderer's drawer. Their highlight boxes use its
            // paint in the foreground colour at alpha 50.
            if (chord.visible) {
                ExpressionRenderer renderer2 = renderer.tieStore;
                Iterable iterable = chord.articulations;
                Canvas canvas2 = extendedCanvas.canvas;
                NullChecks.checkNotNull(canvas2);
                renderer2.getClass();
                NullChecks.checkNotNullParameter(iterable, "articulations");
                ((Paint) renderer2.paint).setColor(NotationUtils.getSlotValue(config.foregroundColor));
                ((Paint) renderer2.paint).setAlpha(50);

                // Each articulation is drawn before its own highlight box, so the box lies over
                // that articulation's drawable.
                for (ArticulationViewModel articulation : (Iterable<ArticulationViewModel>) iterable) {
                    DrawableViewModel drawable = articulation.drawable;
                    ((ChordDrawer) renderer2.drawer).drawDrawable(drawable, config.showStaffLines, config.zoom, canvas2);

                    if (articulation.highlight == Highlight_17.TOTAL) {
                        // The box is inset 5% of its width on each side and 10% of its height.
                        // For left 100, right 200, top 50 and bottom 150, that gives (105, 60,
                        // 195, 140).
                        float right = drawable.right;
                        float left = drawable.left;
                        float bottom = drawable.bottom;
                        float top = drawable.top;
                        float horizontalInset = (right - left) * 0.05F;
                        float verticalInset = (bottom - top) * 0.1F;
                        CanvasShapes.drawHighlight(left + horizontalInset, top + verticalInset, right - horizontalInset, bottom - verticalInset,
                                (Paint) renderer2.paint, config.zoom, canvas2);
                    }
                }

                // Finger numbers are read from chord.ornaments. Their paint is reset to the
                // foreground colour at alpha 50 for every chord.
                TextExpressionRenderer accentStore = renderer.accentStore;
                Iterable accentIterable = chord.ornaments;
                Canvas canvas3 = extendedCanvas.canvas;
                NullChecks.checkNotNull(canvas3);
                accentStore.getClass();
                NullChecks.checkNotNullParameter(accentIterable, "fingerNumbers");
                ((Paint) accentStore.textPaint).setColor(NotationUtils.getSlotValue(config.foregroundColor));
                ((Paint) accentStore.textPaint).setAlpha(50);
                TextRenderer textRenderer = (TextRenderer) accentStore.textRenderer;
                // The size is used only as the list's starting capacity, and the list gets one
                // text per finger number.
                int textCount = ListAccess.sizeOf(accentIterable);
                ArrayList texts = new ArrayList<>(textCount);

                for (FingerNumberViewModel fingerNumber : (Iterable<FingerNumberViewModel>) accentIterable) {
                    texts.add(fingerNumber.text);
                }

                // All finger-number texts are drawn in one call before any highlight box, so every
                // box is painted over the text.
                textRenderer.drawTexts(canvas3, config, texts);

                // This second pass walks the same iterable again, so ornaments must allow more
                // than one iteration.
                for (FingerNumberViewModel fingerNumber : (Iterable<FingerNumberViewModel>) accentIterable) {
                    if (fingerNumber.highlight == Highlight_17.TOTAL) {
                        String label = fingerNumber.text.text;
                        TextMeasureHelper textMeasureHelper = AppContainer.textMeasureHelper;

                        if (textMeasureHelper == null) {
                            NullChecks.throwUninitializedPropertyAccessException("textMeasureHelper");
                            throw null;
                        }

                        // Measures at size 65 and pads by 20 on each side and 25 above and below.
                        // For text at (200, 500) measured as 30 wide and 20 high, the box is (180,
                        // 455, 250, 525).
                        TextSize textSize = textMeasureHelper.measure(label, 65.0F);
                        TextViewModel text = fingerNumber.text;
                        float left = text.x - 20;
                        float top = text.y - textSize.height - 25;
                        float right = text.x + textSize.width + 20;
                        float bottom = text.y + 25;
                        CanvasShapes.drawHighlight(left, top, right, bottom, (Paint) accentStore.textPaint, config.zoom, canvas3);
                    }
                }

                // Each rolled-chord marking draws its polygon when the polygon has points, then a
                // box over its bounds in the slur paint at alpha 50 when bounds are set.
                RehearsalRenderer slurStore = renderer.slurStore;
                Iterable slurIterable = chord.markings;
                Canvas canvas4 = extendedCanvas.canvas;
                NullChecks.checkNotNull(canvas4);
                slurStore.getClass();
                NullChecks.checkNotNullParameter(slurIterable, "rolledChordMarkings");
                ((Paint) slurStore.paint).setColor(NotationUtils.getSlotValue(config.foregroundColor));
                ((Paint) slurStore.paint).setAlpha(50);

                for (RolledChordMarking marking : (Iterable<RolledChordMarking>) slurIterable) {
                    PolygonPath polygon = marking.polygon;

                    // Polygons with no points are skipped rather than passed to drawPolygon.
                    if (!polygon.points.isEmpty()) {
                        slurStore.lineRenderer.drawPolygon(polygon, config.zoom, canvas4);
                    }

                    FloatQuad bounds = marking.bounds;

                    // A null bounds means the marking gets no highlight box; its polygon is still
                    // drawn.
                    if (bounds != null) {
                        CanvasShapes.drawHighlight(((Number) bounds.left).floatValue(), ((Number) bounds.top).floatValue(), ((Number) bounds.right).floatValue(),
                                ((Number) bounds.bottom).floatValue(), (Paint) slurStore.paint, config.zoom, canvas4);
                    }
                }

                // Ties are drawn last for each chord, so they lie over everything else in that
                // column.
                for (PolygonPath tie : chord.ties) {
                    LineRenderer beamStore = renderer.beamStore;
                    float zoom = config.zoom;
                    Canvas canvas = extendedCanvas.canvas;
                    NullChecks.checkNotNull(canvas);
                    beamStore.drawPolygon(tie, zoom, canvas);
                }
            }
        }
    }

    /**
     * Checks isLoggable before formatting, so a disabled level costs no String.format. The
     * delegate must be the String prefix, so only instances from the String constructor can log.
     */
    public final void logDebug(String message, Object... params) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", formatMessage((String) this.delegate, message, params));
        }
    }

    /**
     * Same as logDebug but at ERROR level, written with Log.e under the same "PlayCore" tag.
     */
    public final void logError(String message, Object... params) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", formatMessage((String) this.delegate, message, params));
        }
    }

    /**
     * Passes the exception to Log.e so its stack trace is logged after the formatted, prefixed
     * message.
     */
    public final void logErrorWithException(Exception e, String message, Object... params) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", formatMessage((String) this.delegate, message, params), e);
        }
    }

    /**
     * INFO-level form of the same check, format and write steps.
     */
    public final void logInfo(String message, Object... params) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", formatMessage((String) this.delegate, message, params));
        }
    }

    /**
     * WARN-level form. Like the others, it casts delegate to String and fails on instances built
     * with the other constructors.
     */
    public final void logWarning(String message, Object... params) {
        if (Log.isLoggable("PlayCore", Log.WARN)) {
            Log.w("PlayCore", formatMessage((String) this.delegate, message, params));
        }
    }
}
