/*
 * Draws a six-row, 13-column fretboard as an Android View and turns taps on its note markers into
 * pitch events. The constructor builds two tables: one maps each pitch index to a single board
 * position, and the other maps every board position to a key holding a pitch index and a letter
 * label, with null for sharps. onDraw shifts the canvas by the gesture listener's scroll offset,
 * then draws strings, frets, coloured markers with letters and finally outlines of highlighted or
 * pressed keys. handleNoteTap applies the same offset to the touch, marks the hit key pressed,
 * reports it to the input listener and starts a reset task. Touches reach the gesture detector
 * through onTouchEvent.
 */
package com.prisadex.talvavik.input.guitar;

import appcontext.AppContext;
import androidx.core.content.ContextCompat;
import app.ui.dialog.DisplayMetricsHelper;
import guitar.input.GuitarGestureListener;
import guitar.input.GuitarKeyResetTask;
import bravora.AlterationListener;
import bravora.HighlightState;
import bravora.PianoKey;
import bravora.PitchAlteration;
import app.services2.AppServices;
import app.core2.ValuePair;
import app.core2.TalvaVikHelpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.i0_2;

import com.prisadex.talvavik.MainApplication;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Alteration_370_371_372;

import java.util.HashMap;
import java.util.Map;

public final class GuitarView extends View {
    /**
     * Stays null until setInputListener is called; handleNoteTap then skips the notification but
     * still marks the key pressed and redraws.
     */
    public AlterationListener inputListener;
    /**
     * Filled in the constructor for pitch indices 16 to 52, one position each. Where a pitch
     * occurs on two rows, the loops give it the position with the lowest column.
     */
    public final HashMap<Integer, FretBoardPosition> positionsByIndex = new HashMap<>();
    /**
     * Holds all 78 positions of the 6 by 13 board. Lookups rely on the value-based equals and
     * hashCode of FretBoardPosition. HashMap order is unspecified, so neither drawing nor hit
     * testing may depend on the order of visits.
     */
    public final HashMap<FretBoardPosition, PianoKey> notesByPosition = new HashMap<>();
    /**
     * Field initialisers run before the constructor body, so this listener already exists when
     * gestureDetector is built from it. Its scrollOffset is read by both onDraw and handleNoteTap.
     */
    public final GuitarGestureListener gestureListener = new GuitarGestureListener(this);
    public final GestureDetector gestureDetector;
    public int topPadding;
    public int bottomPadding;
    public int leftPadding;
    /**
     * Sets all of the geometry. Columns are 4 radii apart and rows 2.19 radii apart, so the hit
     * boxes of neighbouring markers never overlap.
     */
    public float noteRadius;
    /**
     * Reused by every onDraw call to measure a label instead of allocating a Rect per note.
     */
    public final Rect textBounds = new Rect();
    public final Paint linePaint;
    /**
     * Shared by both draw passes; each use sets its style, colour and stroke width first, because
     * earlier notes leave them changed.
     */
    public final Paint notePaint;
    public final Paint textPaint;

    public GuitarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gestureDetector = new GestureDetector(context, this.gestureListener);
        // getDimension returns pixels; the paddings are truncated to whole pixels, while
        // noteRadius keeps its fraction.
        this.topPadding = (int) this.getResources().getDimension(R.dimen.guitar_top_padding);
        this.bottomPadding = (int) this.getResources().getDimension(R.dimen.guitar_bottom_padding);
        this.leftPadding = (int) this.getResources().getDimension(R.dimen.guitar_left_padding);
        this.noteRadius = this.getResources().getDimension(R.dimen.guitar_note_radius);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        this.linePaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        this.notePaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        // The text size is 15 times the screen provider's scale factor, so a factor of 4 gives 60.
        paint.setTextSize(AppServices.getScreenProvider().getScaleFactor() / 4.0F * 60.0F);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
        // As an ARGB int, -1 is opaque white, so the labels show white over the coloured fills.
        paint.setColor(-1);
        this.textPaint = paint;

        // pitch index -> position on the fret board
        for (int index = 16; index < 21; index++) {
            this.positionsByIndex.put(index, new FretBoardPosition(5, index - 16));
        }
        for (int index = 21; index < 26; index++) {
            this.positionsByIndex.put(index, new FretBoardPosition(4, index - 21));
        }
        for (int index = 26; index < 31; index++) {
            this.positionsByIndex.put(index, new FretBoardPosition(3, index - 26));
        }
        for (int index = 31; index < 35; index++) {
            // Only four values here: pitch 35 goes to column 0 of row 1 instead of column 4 of
            // this row, which keeps each pitch at its lowest column.
            this.positionsByIndex.put(index, new FretBoardPosition(2, index - 31));
        }
        for (int index = 35; index < 40; index++) {
            this.positionsByIndex.put(index, new FretBoardPosition(1, index - 35));
        }
        for (int index = 40; index < 53; index++) {
            // Row 0 alone covers all 13 columns and gets pitches 40 to 52. For example, pitch 45
            // maps to column 5.
            this.positionsByIndex.put(index, new FretBoardPosition(0, index - 40));
        }

        // note name (null for sharps) and pitch index of every position
        for (int stringIndex = 0; stringIndex < 6; stringIndex++) {
            for (int noteIndex = 0; noteIndex < 13; noteIndex++) {
                FretBoardPosition position = new FretBoardPosition(stringIndex, noteIndex);
                ValuePair<String, Integer> note;
                // Each row counts up one pitch index per column from its column-0 value: 40, 35,
                // 31, 26, 21 and 16 for rows 0 to 5. For example, row 3 column 7 gives 26 + 7 =
                // 33, labelled A.
                switch (stringIndex) {
                    case 0:
                        switch (noteIndex) {
                            case 0: note = new ValuePair<>("E", 40); break;
                            case 1: note = new ValuePair<>("F", 41); break;
                            case 2: note = new ValuePair<>(null, 42); break;
                            case 3: note = new ValuePair<>("G", 43); break;
                            case 4: note = new ValuePair<>(null, 44); break;
                            case 5: note = new ValuePair<>("A", 45); break;
                            case 6: note = new ValuePair<>(null, 46); break;
                            case 7: note = new ValuePair<>("B", 47); break;
                            case 8: note = new ValuePair<>("C", 48); break;
                            case 9: note = new ValuePair<>(null, 49); break;
                            case 10: note = new ValuePair<>("D", 50); break;
                            case 11: note = new ValuePair<>(null, 51); break;
                            case 12: note = new ValuePair<>("E", 52); break;
                            // The loop bounds keep both indices in range, so the default branches
                            // are never taken. Widening either loop would make construction throw.
                            default: throw new IllegalArgumentException("Error");
                        }
                        break;
                    case 1:
                        switch (noteIndex) {
                            case 0: note = new ValuePair<>("B", 35); break;
                            case 1: note = new ValuePair<>("C", 36); break;
                            case 2: note = new ValuePair<>(null, 37); break;
                            case 3: note = new ValuePair<>("D", 38); break;
                            case 4: note = new ValuePair<>(null, 39); break;
                            case 5: note = new ValuePair<>("E", 40); break;
                            case 6: note = new ValuePair<>("F", 41); break;
                            case 7: note = new ValuePair<>(null, 42); break;
                            case 8: note = new ValuePair<>("G", 43); break;
                            case 9: note = new ValuePair<>(null, 44); break;
                            case 10: note = new ValuePair<>("A", 45); break;
                            case 11: note = new ValuePair<>(null, 46); break;
                            case 12: note = new ValuePair<>("B", 47); break;
                            default: throw new IllegalArgumentException("Error");
                        }
                        break;
                    case 2:
                        switch (noteIndex) {
                            case 0: note = new ValuePair<>("G", 31); break;
                            case 1: note = new ValuePair<>(null, 32); break;
                            case 2: note = new ValuePair<>("A", 33); break;
                            case 3: note = new ValuePair<>(null, 34); break;
                            case 4: note = new ValuePair<>("B", 35); break;
                            case 5: note = new ValuePair<>("C", 36); break;
                            case 6: note = new ValuePair<>(null, 37); break;
                            case 7: note = new ValuePair<>("D", 38); break;
                            case 8: note = new ValuePair<>(null, 39); break;
                            case 9: note = new ValuePair<>("E", 40); break;
                            case 10: note = new ValuePair<>("F", 41); break;
                            case 11: note = new ValuePair<>(null, 42); break;
                            case 12: note = new ValuePair<>("G", 43); break;
                            default: throw new IllegalArgumentException("Error");
                        }
                        break;
                    case 3:
                        switch (noteIndex) {
                            case 0: note = new ValuePair<>("D", 26); break;
                            case 1: note = new ValuePair<>(null, 27); break;
                            case 2: note = new ValuePair<>("E", 28); break;
                            case 3: note = new ValuePair<>("F", 29); break;
                            case 4: note = new ValuePair<>(null, 30); break;
                            case 5: note = new ValuePair<>("G", 31); break;
                            case 6: note = new ValuePair<>(null, 32); break;
                            case 7: note = new ValuePair<>("A", 33); break;
                            case 8: note = new ValuePair<>(null, 34); break;
                            case 9: note = new ValuePair<>("B", 35); break;
                            case 10: note = new ValuePair<>("C", 36); break;
                            case 11: note = new ValuePair<>(null, 37); break;
                            case 12: note = new ValuePair<>("D", 38); break;
                            default: throw new IllegalArgumentException("Error");
                        }
                        break;
                    case 4:
                        switch (noteIndex) {
                            case 0: note = new ValuePair<>("A", 21); break;
                            case 1: note = new ValuePair<>(null, 22); break;
                            case 2: note = new ValuePair<>("B", 23); break;
                            case 3: note = new ValuePair<>("C", 24); break;
                            case 4: note = new ValuePair<>(null, 25); break;
                            case 5: note = new ValuePair<>("D", 26); break;
                            case 6: note = new ValuePair<>(null, 27); break;
                            case 7: note = new ValuePair<>("E", 28); break;
                            case 8: note = new ValuePair<>("F", 29); break;
                            case 9: note = new ValuePair<>(null, 30); break;
                            case 10: note = new ValuePair<>("G", 31); break;
                            case 11: note = new ValuePair<>(null, 32); break;
                            case 12: note = new ValuePair<>("A", 33); break;
                            default: throw new IllegalArgumentException("Error");
                        }
                        break;
                    case 5:
                        switch (noteIndex) {
                            case 0: note = new ValuePair<>("E", 16); break;
                            case 1: note = new ValuePair<>("F", 17); break;
                            case 2: note = new ValuePair<>(null, 18); break;
                            case 3: note = new ValuePair<>("G", 19); break;
                            case 4: note = new ValuePair<>(null, 20); break;
                            case 5: note = new ValuePair<>("A", 21); break;
                            case 6: note = new ValuePair<>(null, 22); break;
                            case 7: note = new ValuePair<>("B", 23); break;
                            case 8: note = new ValuePair<>("C", 24); break;
                            case 9: note = new ValuePair<>(null, 25); break;
                            case 10: note = new ValuePair<>("D", 26); break;
                            case 11: note = new ValuePair<>(null, 27); break;
                            case 12: note = new ValuePair<>("E", 28); break;
                            default: throw new IllegalArgumentException("Error");
                        }
                        break;
                    default:
                        throw new IllegalArgumentException("Error");
                }
                String noteName = note.first;
                int pitchIndex = note.second;
                // Every key starts unhighlighted. onDraw uses the label passed here to choose the
                // colour and letter, and draws a hollow marker when the label is null.
                this.notesByPosition.put(position, new PianoKey(pitchIndex, HighlightState.NONE, noteName, false));
            }
        }
    }

    /**
     * Only requests a redraw. invalidate schedules onDraw instead of drawing at once, and Android
     * requires it to be called on the UI thread.
     */
    public static void redraw(GuitarView view) {
        view.invalidate();
    }

    /**
     * Columns are two diameters apart: leftPadding 20 and radius 10 put column 3 at 20 + 3 * 40 =
     * 140. Hit testing and drawing share this method, so the tap area follows the drawn marker.
     */
    public final float getColumnX(int column) {
        return this.leftPadding + (float) column * this.noteRadius * 4.0F;
    }

    /**
     * Rows are 2.19 radii apart, which leaves a gap of 0.19 radius between markers on neighbouring
     * rows. For example, topPadding 30 and radius 10 put row 2 at 73.8.
     */
    public final float getStringY(int stringIndex) {
        return this.topPadding + (float) stringIndex * this.noteRadius * 2.19F;
    }

    public final void handleNoteTap(MotionEvent event) {
        int touchX = (int) event.getX();
        // Adds the scroll offset because onDraw shifts the canvas up by that amount, so the sum is
        // the touch in board coordinates. Both coordinates are truncated to int first.
        int touchY = (int) (event.getY() + this.gestureListener.scrollOffset);
        for (Map.Entry<FretBoardPosition, PianoKey> entry : this.notesByPosition.entrySet()) {
            FretBoardPosition position = entry.getKey();
            PianoKey key = entry.getValue();
            float columnX = this.getColumnX(position.noteIndex);
            float stringY = this.getStringY(position.stringIndex);
            float radius = this.noteRadius;
            // Square box two radii wide around the marker centre. The bounds are strict, so a
            // touch exactly on an edge misses, and the spacing lets at most one box contain the
            // touch.
            boolean hit = (float) touchX > columnX - radius && (float) touchX < columnX + radius
                    && (float) touchY > stringY - radius && (float) touchY < stringY + radius;
            if (hit) {
                // A tap always reports NATURAL; nothing about the touch chooses another
                // alteration.
                Alteration_370_371_372 alteration = Alteration_370_371_372.NATURAL;
                key.pressed = true;
                AlterationListener listener = this.inputListener;
                if (listener != null) {
                    // The listener receives a one-element list carrying the tapped key's id.
                    listener.onAlterations(TalvaVikHelpers.singletonListOf(new PitchAlteration(key.id, alteration)));
                }

                // resets the pressed state of the key in the background
                new GuitarKeyResetTask(this, key).start();
                // Redraws at once so the outline pass shows the pressed ring.
                this.invalidate();
                // Stops at the first hit, since no other box can also contain the touch.
                break;
            }
        }
    }

    public final int getGuitarHeight() {
        // Reaches the centre of row 5, then adds bottomPadding. The float is cast before the
        // padding is added, so 139.5 with padding 40 gives 179.
        return (int) this.getStringY(5) + this.bottomPadding;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moves everything up by the scroll offset; the translate at the end of the method
        // reverses it.
        canvas.translate(0.0F, -this.gestureListener.scrollOffset);

        // strings start halfway between the open-string column and the first fret
        for (int stringIndex = 0; stringIndex < 6; stringIndex++) {
            float openX = this.getColumnX(0);
            // startX works out to leftPadding + 2 radii, one radius clear of the right edge of the
            // column-0 square.
            float startX = (this.getColumnX(1) + openX) / 2.0F;
            float endX = (float) this.getWidth();
            float stringY = this.getStringY(stringIndex);
            canvas.drawLine(startX, stringY, endX, stringY, this.linePaint);
        }

        // frets lie halfway between neighbouring columns
        int column = 0;
        while (column < 13) {
            float columnX = this.getColumnX(column);
            column++;
            // Draws 13 lines. The last one lies halfway between column 12 and a column 13 that
            // holds no markers, and each line runs only from row 0 to row 5.
            float fretX = (this.getColumnX(column) + columnX) / 2.0F;
            canvas.drawLine(fretX, this.getStringY(0), fretX, this.getStringY(5), this.linePaint);
        }

        for (Map.Entry<FretBoardPosition, PianoKey> entry : this.notesByPosition.entrySet()) {
            FretBoardPosition position = entry.getKey();
            PianoKey key = entry.getValue();
            int noteIndex = position.noteIndex;
            float noteX = this.getColumnX(noteIndex);
            float noteY = this.getStringY(position.stringIndex);
            String noteName = key.label;
            // Reset for every note because the outline pass leaves notePaint with a thicker
            // stroke; without the reset, the next frame's sharp rings would be drawn thick.
            this.notePaint.setStrokeWidth(1.0F);
            if (noteName != null) {
                this.notePaint.setStyle(Paint.Style.FILL);
                int colorId;
                switch (noteName) {
                    case "A":
                        colorId = R.color.guitar_note_a;
                        break;
                    case "B":
                        colorId = R.color.guitar_note_b;
                        break;
                    case "C":
                        colorId = R.color.guitar_note_c;
                        break;
                    case "D":
                        colorId = R.color.guitar_note_d;
                        break;
                    case "E":
                        colorId = R.color.guitar_note_e;
                        break;
                    case "F":
                        colorId = R.color.guitar_note_f;
                        break;
                    case "G":
                        colorId = R.color.guitar_note_g;
                        break;
                    default:
                        // Every label in the table is null or a letter from A to G, so this branch
                        // is reached only if the table gains other labels.
                        throw new IllegalArgumentException("Error");
                }
                // The colour is resolved through the application context on every note of every
                // frame.
                MainApplication application = AppContext.getApplication();
                this.notePaint.setColor(ContextCompat.getColor(application, colorId));
                // open strings are drawn as squares, fretted notes as circles
                if (noteIndex == 0) {
                    float radius = this.noteRadius;
                    canvas.drawRect(noteX - radius, noteY - radius, noteX + radius, noteY + radius, this.notePaint);
                } else {
                    canvas.drawCircle(noteX, noteY, this.noteRadius, this.notePaint);
                }
            } else {
                // Sharps are painted twice: first filled with the background colour, which hides
                // the string and fret lines already drawn through the centre, then stroked in
                // opaque black (-16777216 is 0xFF000000) to leave a thin ring.
                this.notePaint.setStyle(Paint.Style.FILL);
                MainApplication application = AppContext.getApplication();
                this.notePaint.setColor(ContextCompat.getColor(application, R.color.guitar_background_color));
                if (noteIndex == 0) {
                    float radius = this.noteRadius;
                    canvas.drawRect(noteX - radius, noteY - radius, noteX + radius, radius + noteY, this.notePaint);
                } else {
                    canvas.drawCircle(noteX, noteY, this.noteRadius, this.notePaint);
                }
                this.notePaint.setStyle(Paint.Style.STROKE);
                this.notePaint.setColor(-16777216);
                if (noteIndex == 0) {
                    float radius = this.noteRadius;
                    canvas.drawRect(noteX - radius, noteY - radius, noteX + radius, noteY + radius, this.notePaint);
                } else {
                    canvas.drawCircle(noteX, noteY, this.noteRadius, this.notePaint);
                }
            }
            if (noteName != null) {
                // Measures only the first character, which is the whole label for every entry in
                // the table.
                this.textPaint.getTextBounds(noteName, 0, 1, this.textBounds);
                // small per-letter nudges to centre the glyph, scaled by screen density
                float offsetY = -0.5F;
                float offsetX;
                switch (noteName) {
                    case "A":
                        offsetX = 0.0F;
                        break;
                    case "B":
                        offsetX = -1.0F;
                        break;
                    case "C":
                        offsetX = -1.0F;
                        break;
                    case "D":
                        offsetX = -0.5F;
                        break;
                    case "F":
                        offsetX = -1.0F;
                        break;
                    default:
                        // The default branch covers E and G, which get the largest left shift.
                        offsetX = -1.5F;
                        break;
                }
                // B keeps the half-unit vertical nudge, and every other letter moves up one unit.
                if (!"B".equals(noteName)) {
                    offsetY = -1.0F;
                }
                float textX = noteX - this.textBounds.width() / 2.0F;
                float densityDpi = DisplayMetricsHelper.getDisplayMetrics().densityDpi;
                float baseDensity = 160;
                // textX subtracts half the glyph width, and textY adds half its height to the
                // centre. Together they place the baseline so the letter sits roughly centred on
                // the marker.
                float textY = this.textBounds.height() / 2.0F + noteY;
                // The offsets are multiplied by densityDpi / 160 to turn them into pixels. At 480
                // dpi, for example, a C moves 3 px left and 3 px up.
                canvas.drawText(noteName, densityDpi / baseDensity * offsetX + textX,
                        DisplayMetricsHelper.getDisplayMetrics().densityDpi / baseDensity * offsetY + textY, this.textPaint);
            }
        }

        // outline highlighted or pressed notes
        for (Map.Entry<FretBoardPosition, PianoKey> entry : this.notesByPosition.entrySet()) {
            FretBoardPosition position = entry.getKey();
            PianoKey key = entry.getValue();
            int noteIndex = position.noteIndex;
            float noteX = this.getColumnX(noteIndex);
            float noteY = this.getStringY(position.stringIndex);
            // Runs as a separate pass after every fill, so no later marker's fill can paint over a
            // ring.
            if (key.highlight != HighlightState.NONE || key.pressed) {
                // Scales 2.5 by densityDpi / 160, giving 7.5 px at 480 dpi.
                float strokeWidth = (float) DisplayMetricsHelper.getDisplayMetrics().densityDpi / 160 * 2.5F;
                this.notePaint.setStyle(Paint.Style.STROKE);
                this.notePaint.setStrokeWidth(strokeWidth);
                this.notePaint.setColor(-16777216);
                if (noteIndex == 0) {
                    float radius = this.noteRadius;
                    // The square grows by a full stroke on each side. Because the stroke is
                    // centred on the edge, its inner edge sits half a stroke outside the fill.
                    canvas.drawRect(noteX - radius - strokeWidth, noteY - radius - strokeWidth,
                            noteX + radius + strokeWidth, strokeWidth + (noteY + radius), this.notePaint);
                } else {
                    // Uses radius r + 0.75 stroke, so the inner edge of the centred stroke lies
                    // 0.25 stroke beyond the fill, for example 1.875 px at 480 dpi.
                    canvas.drawCircle(noteX, noteY, strokeWidth * 0.75F + this.noteRadius, this.notePaint);
                }
            }
        }

        // Reverses the opening translate. scrollOffset must not change between the two calls, or
        // the canvas is left shifted.
        canvas.translate(0.0F, this.gestureListener.scrollOffset);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            // A null event is refused without reaching the detector or causing a redraw.
            return false;
        }
        // Every event goes to the gesture detector, which calls back into gestureListener. The
        // detector's own result is ignored.
        this.gestureDetector.onTouchEvent(event);
        // Redraws after every event so scroll changes show. Returning true claims the gesture, so
        // the view keeps receiving the moves and the up after a down.
        this.invalidate();
        return true;
    }

    public final void setInputListener(AlterationListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Value key for a marker: row 0 to 5, and column 0 to 12, where column 0 is drawn as the
     * open-string square.
     */
    public static final class FretBoardPosition {
        public final int stringIndex;
        public final int noteIndex;

        public FretBoardPosition(int stringIndex, int noteIndex) {
            this.stringIndex = stringIndex;
            this.noteIndex = noteIndex;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FretBoardPosition)) {
                return false;
            }
            FretBoardPosition position = (FretBoardPosition) other;
            if (this.stringIndex != position.stringIndex) {
                return false;
            }
            return this.noteIndex == position.noteIndex;
        }

        @Override
        public final int hashCode() {
            // Gives 31 * stringIndex + noteIndex, since Integer.hashCode returns the int itself.
            // With noteIndex below 31, every board position gets a distinct hash; for example, (2,
            // 3) gives 65.
            int result = Integer.hashCode(this.stringIndex) * 31;
            return Integer.hashCode(this.noteIndex) + result;
        }

        @Override
        public final String toString() {
            return "FretBoardPosition(stringIndex=" + this.stringIndex + ", noteIndex=" + this.noteIndex + ')';
        }
    }
}
