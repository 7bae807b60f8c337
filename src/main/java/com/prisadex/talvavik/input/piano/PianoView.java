/*
 * Draws an 89-key piano keyboard that scrolls sideways and turns taps into pitch-and-accidental
 * input. Layout is derived on every call: white keys sit side by side at a scaled width, and black
 * keys are narrower and shorter and straddle white-key boundaries. One scroll offset shifts
 * drawing and hit-testing alike. On a press the view records pointer positions and marks the keys
 * under them as pressed. On a lift it resolves each point to a key plus flat, sharp or natural,
 * passes that list to the registered listener and clears the pressed flags.
 */
package com.prisadex.talvavik.input.piano;

import androidx.lifecycle.i0_2;
import appcontext.AppContext;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import app.editor.EditorState2;
import bravora.AlterationListener;
import bravora.HighlightState;
import bravora.PitchAlteration;
import bravora.PianoKey;
import piano.touch.PianoScrollListener;
import piano.touch.TouchTrail;
import androidx.core.content.res.ResourcesCompat;
import app.services2.AppServices;
import app.core2.SheetMusicHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Alteration_370_371_372;

import java.util.ArrayList;

public final class PianoView extends View {
    /**
     * Keyed by key id 0 to 88, so the loops that call get(i) for i below size() reach the key
     * whose id is i.
     */
    public final SparseArray<PianoKey> keys = new SparseArray<>();
    /**
     * Unscaled white-key width in pixels; getKeyWidth multiplies it by the editor toolbar scale.
     */
    public int baseKeyWidth;
    public final int playingStaff0Color;
    public final int playingStaff1Color;
    public final int highlightedTextColor;
    public final Paint labelPaint;
    public final Paint noteNamePaint;
    public final Paint blackKeyBorderPaint;
    public final Paint keyOutlinePaint;
    /**
     * Holds the points recorded when a press begins and refers back to this view.
     */
    public final TouchTrail touchTracker;
    public final PianoScrollListener scrollState;
    public final GestureDetector gestureDetector;
    public AlterationListener listener;
    /**
     * Stays true until the first onDraw has centred the keyboard.
     */
    public boolean needsCentering;
    public float borderWidth;
    /**
     * Outline width for white keys, two thirds of the border width, e.g. a 3 px border gives 2 px.
     */
    public float strokeWidth;

    public PianoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchTracker = new TouchTrail(this);
        this.scrollState = new PianoScrollListener(this);
        this.gestureDetector = new GestureDetector(context, this.scrollState);
        this.needsCentering = true;
        this.baseKeyWidth = (int) getResources().getDimension(R.dimen.piano_key_width);
        this.borderWidth = getResources().getDimension(R.dimen.piano_key_border_width);
        this.strokeWidth = getResources().getDimension(R.dimen.piano_key_border_width) / 1.5f;
        this.playingStaff0Color = ContextCompat.getColor(AppContext.getApplication(), R.color.piano_key_playing_staff_0);
        this.playingStaff1Color = ContextCompat.getColor(AppContext.getApplication(), R.color.piano_key_playing_staff_1);
        this.highlightedTextColor = ContextCompat.getColor(AppContext.getApplication(), R.color.piano_key_text_highlighted);
        this.labelPaint = new Paint();
        this.labelPaint.setAntiAlias(true);
        // Text size follows screen density: density 4 gives 60 px for key labels and 55 px for the
        // accidental signs.
        this.labelPaint.setTextSize(((AppServices.getScreenProvider().getDensity() / 4.0f) * 60.0f));
        this.labelPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
        this.noteNamePaint = new Paint();
        this.noteNamePaint.setTextSize(((AppServices.getScreenProvider().getDensity() / 4.0f) * 55.0f));
        this.noteNamePaint.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
        this.noteNamePaint.setAntiAlias(true);
        this.blackKeyBorderPaint = new Paint();
        this.blackKeyBorderPaint.setAntiAlias(true);
        this.blackKeyBorderPaint.setStyle(Paint.Style.STROKE);
        this.blackKeyBorderPaint.setStrokeWidth(this.borderWidth);
        // Opaque black in ARGB form, as for the outline paint below.
        this.blackKeyBorderPaint.setColor(-16777216);
        this.keyOutlinePaint = new Paint();
        this.keyOutlinePaint.setAntiAlias(true);
        this.keyOutlinePaint.setStyle(Paint.Style.STROKE);
        this.keyOutlinePaint.setStrokeWidth(this.strokeWidth);
        this.keyOutlinePaint.setColor(-16777216);
        this.keys.clear();
        // Creates the keys with ids 0 to 88, each starting at HighlightState.NONE.
        for (int i = 0; i < 89; i++) {
            this.keys.put(i, new PianoKey(i, HighlightState.NONE, null, false));
        }
    }

    /**
     * Pairs a touched key with the accidental chosen from where it was touched; white keys always
     * get NATURAL.
     */
    public static final class KeyHit {
        public final PianoKey key;
        public final Alteration_370_371_372 alteration;

        public KeyHit(PianoKey key, Alteration_370_371_372 alteration) {
            this.key = key;
            this.alteration = alteration;
        }
    }

    // Static entry point for the redraw callback.
    public static void refresh(PianoView view) {
        setKeyHighlighted(view);
    }

    /** Redraws the keys after their highlight changed. */
    public static void redrawKeys(PianoView view) {
        setKeyHighlighted(view);
    }

    /**
     * Walks all 89 keys on every call; with getKeyWidth this gives the total drawn width.
     */
    private final int getKeyWhiteCount() {
        int count = 0;
        int length = this.keys.size();
        for (int i = 0; i < length; i++) {
            PianoKey it = this.keys.get(i);
            if (SheetMusicHelper.isNaturalNote(it)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Truncates to whole pixels, e.g. base 40 at scale 1.5 gives 60.
     */
    private final int getKeyWidth() {
        return (int) (this.baseKeyWidth * editor.EditorState.toolbarScale);
    }

    private final int getPianoWidth() {
        return getKeyWhiteCount() * getKeyWidth();
    }

    /**
     * For a 3000 px piano in a 1000 px view the offset is kept in [0, 2000]: -50 becomes 0 and
     * 2500.7 becomes 2000. The min step also drops any fraction, so 1234.6 becomes 1234.
     */
    public final void clampScroll() {
        if (getPianoWidth() < getWidth()) {
            centerScroll();
            return;
        }
        this.scrollState.scrollOffset = Math.max(0.0f, this.scrollState.scrollOffset);
        this.scrollState.scrollOffset = Math.min(getPianoWidth() - getWidth(), (int) this.scrollState.scrollOffset);
    }

    public final void centerScroll() {
        // Centre the view on the point 22 key widths from the left edge.
        float center = (getKeyWidth() * 22) - (getWidth() / 2.0f);
        // A piano narrower than the view gets a negative offset, e.g. view 1000 and piano 800 give
        // -100. The translate in onDraw then shifts the keys 100 px right, leaving equal gaps on
        // both sides.
        if (getPianoWidth() >= getWidth()) {
            this.scrollState.scrollOffset = center;
        } else {
            this.scrollState.scrollOffset = -((getWidth() - getPianoWidth()) / 2.0f);
        }
    }

    /**
     * Only schedules a redraw; no key state changes here.
     */
    private static final void setKeyHighlighted(PianoView view) {
        view.invalidate();
    }

    /**
     * Renders one key at its piano-space position. Colour comes from a drawable state set plus
     * tint. Black keys that are highlighted or pressed get a border, white keys always get an
     * outline. Then come the optional label and, when enabled, the flat and sharp signs on black
     * keys.
     */
    public final void drawKey(PianoKey key, Canvas canvas) {
        HighlightState highlightState = HighlightState.NONE;
        Drawable drawable;
        // A missing drawable resource ends in a NullPointerException instead of an unpainted key.
        if (SheetMusicHelper.isNaturalPitch(key.id)) {
            drawable = ResourcesCompat.getDrawable(AppContext.getApplication().getResources(), R.drawable.white_key_drawable, null);
            if (drawable == null) {
                throw new NullPointerException();
            }
        } else {
            drawable = ResourcesCompat.getDrawable(AppContext.getApplication().getResources(), R.drawable.black_key_drawable, null);
            if (drawable == null) {
                throw new NullPointerException();
            }
        }
        // Mutating keeps the tint and state on this drawable alone, not on the constant state
        // shared with others loaded from the same resource.
        drawable = drawable.mutate();
        int[] states = new int[2];
        // A negative attribute id in a state set means that state is off.
        states[0] = key.pressed ? android.R.attr.state_pressed : -android.R.attr.state_pressed;
        if (key.highlight == HighlightState.PRESSED) {
            states[1] = R.attr.state_highlighted;
        } else {
            states[1] = -R.attr.state_highlighted;
        }
        // The pressed tint is applied first, so a staff highlight set afterwards wins on a key
        // that is both pressed and highlighted.
        if (key.pressed) {
            DrawableCompat.setTint(drawable, this.playingStaff0Color);
        }
        if (key.highlight == HighlightState.PLAYING_STAFF_0) {
            DrawableCompat.setTint(drawable, this.playingStaff0Color);
        } else if (key.highlight == HighlightState.PLAYING_STAFF_1) {
            DrawableCompat.setTint(drawable, this.playingStaff1Color);
        }
        drawable.setState(states);
        int keyWidth = getKeyWidth();
        int keyX = getKeyX(key, keyWidth);
        int keyHeight = getKeyHeight(key);
        // Black keys are 85% as wide, e.g. 60 px gives 51 px.
        int keyRight = keyX + (!SheetMusicHelper.isNaturalPitch(key.id) ? (int) (keyWidth * 0.85) : keyWidth);
        drawable.setBounds(keyX, 0, keyRight, keyHeight);
        drawable.draw(canvas);
        // highlightState is NONE, so this border appears only on highlighted or pressed black
        // keys. It is inset by the border width at the sides and bottom and a quarter of it at the
        // top.
        if (!SheetMusicHelper.isNaturalPitch(key.id) && (key.highlight != highlightState || key.pressed)) {
            canvas.drawRect(keyX + this.borderWidth, this.borderWidth / 4, keyRight - this.borderWidth, keyHeight - this.borderWidth, this.blackKeyBorderPaint);
        }
        if (SheetMusicHelper.isNaturalPitch(key.id)) {
            canvas.drawRect(keyX, 0.0f, keyRight, keyHeight, this.keyOutlinePaint);
        }
        String label = key.label;
        if (label != null && label.length() > 0) {
            // Black text unless the key is highlighted or pressed.
            this.labelPaint.setColor((key.highlight == highlightState && !key.pressed) ? -16777216 : this.highlightedTextColor);
            float textLeft = ((keyX + keyRight) - this.labelPaint.measureText(label)) / 2;
            // The baseline sits at five sixths of a white key's height and two thirds of a black
            // key's, e.g. 81.3 px on a 122 px black key.
            float textHeight = SheetMusicHelper.isNaturalPitch(key.id) ? (keyHeight * 5) / 6.0f : (keyHeight * 2) / 3.0f;
            canvas.drawText(label, textLeft, textHeight, this.labelPaint);
        }
        if (EditorState2.showFlatSharpLabels && !SheetMusicHelper.isNaturalPitch(key.id)) {
            // Gray in ARGB form while the key is idle, else the highlighted text colour.
            this.noteNamePaint.setColor((key.highlight == highlightState && !key.pressed) ? -7829368 : this.highlightedTextColor);
            // Subtracting the text width from the sum of the key edges and halving it in drawText
            // centres the sign. "b" goes in the upper third and "#" near 77% of the height,
            // matching findKeyAt, which maps the upper half to FLAT and the lower half to SHARP.
            float textLeft = (keyX + keyRight) - this.noteNamePaint.measureText("b");
            canvas.drawText("b", textLeft / 2, (keyHeight * 1) / 3.0f, this.noteNamePaint);
            float textLeft2 = (keyX + keyRight) - this.noteNamePaint.measureText("#");
            canvas.drawText("#", textLeft2 / 2, (keyHeight * 2.3f) / 3.0f, this.noteNamePaint);
        }
    }

    /**
     * Sums one width per natural pitch below the id, then shifts black keys left by half their
     * width so they straddle a boundary. With width 60 and five naturals below, a black key spans
     * 275 to 326 around the boundary at 300.
     */
    public static int getKeyX(PianoKey key, int keyWidth) {
        int keyX = 0;
        int length = key.id;
        for (int i = 0; i < length; i++) {
            if (SheetMusicHelper.isNaturalPitch(i)) {
                keyX += keyWidth;
            }
        }
        if (!SheetMusicHelper.isNaturalPitch(key.id)) {
            keyX -= ((int) (keyWidth * 0.85d)) / 2;
        }
        return keyX;
    }

    public final int getKeyHeight(PianoKey key) {
        // Black keys are 61% of the view height, e.g. 200 gives 122.
        return SheetMusicHelper.isNaturalPitch(key.id) ? getHeight() : (int) (getHeight() * 0.61d);
    }

    /**
     * Coordinates are in piano space. The bounds are half-open and skip the key's left column and
     * row 0.
     */
    public final boolean isPointInKey(int x, int y, PianoKey key) {
        int keyWidth = getKeyWidth();
        int keyX = getKeyX(key, keyWidth);
        int keyHeight = getKeyHeight(key);
        int keyRight = (!SheetMusicHelper.isNaturalPitch(key.id) ? (int) (keyWidth * 0.85) : keyWidth) + keyX;
        return 1 + keyX <= x && x < keyRight && 1 <= y && y < keyHeight;
    }

    /**
     * Adding the scroll offset undoes the canvas translate in onDraw. Black keys are tested first
     * because they overlap the top of white keys. On a 122 px black key, y 70 gives SHARP and y 40
     * gives FLAT. Null means no key contains the point, e.g. at y 0.
     */
    public final KeyHit findKeyAt(TouchTrail.TouchPoint point) {
        int x = (int) (point.x + this.scrollState.scrollOffset);
        int y = (int) point.y;
        int length = this.keys.size();
        for (int i = 0; i < length; i++) {
            PianoKey key = this.keys.get(i);
            if (key == null) {
                throw new IllegalArgumentException();
            }
            if (!SheetMusicHelper.isNaturalNote(key) && isPointInKey(x, y, key)) {
                return new KeyHit(key, y > getKeyHeight(key) / 2 ? Alteration_370_371_372.SHARP : Alteration_370_371_372.FLAT);
            }
        }
        int length2 = this.keys.size();
        for (int i2 = 0; i2 < length2; i2++) {
            PianoKey key2 = this.keys.get(i2);
            if (key2 == null) {
                throw new IllegalArgumentException();
            }
            if (SheetMusicHelper.isNaturalNote(key2) && isPointInKey(x, y, key2)) {
                return new KeyHit(key2, Alteration_370_371_372.NATURAL);
            }
        }
        return null;
    }

    /**
     * Resets only the pressed flags; highlights are untouched and no redraw is requested.
     */
    public final void clearHighlights() {
        int length = this.keys.size();
        for (int i = 0; i < length; i++) {
            PianoKey key = this.keys.get(i);
            if (key != null) {
                key.pressed = false;
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centring waits for the first draw, when getWidth returns the laid-out width; later draws
        // keep the current offset.
        if (this.needsCentering) {
            centerScroll();
            this.needsCentering = false;
        }
        // Moves drawing into piano space; the opposite translate at the end restores the canvas.
        canvas.translate(-this.scrollState.scrollOffset, 0.0f);
        // White keys first so the black keys are drawn on top of them.
        int length = this.keys.size();
        for (int i = 0; i < length; i++) {
            PianoKey key = this.keys.get(i);
            if (key != null && SheetMusicHelper.isNaturalNote(key)) {
                drawKey(key, canvas);
            }
        }
        int length2 = this.keys.size();
        for (int i2 = 0; i2 < length2; i2++) {
            PianoKey key = this.keys.get(i2);
            if (key != null && !SheetMusicHelper.isNaturalNote(key)) {
                drawKey(key, canvas);
            }
        }
        canvas.translate(this.scrollState.scrollOffset, 0.0f);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A null event is not consumed.
        if (event == null) {
            return false;
        }
        // The gesture detector sees every event before press handling.
        this.gestureDetector.onTouchEvent(event);
        TouchTrail tracker = this.touchTracker;
        if (i0_2.o(event.getActionMasked(), new Integer[]{MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_DOWN})) {
            // The trail is rebuilt from all pointers, and the hit pass reruns after each added
            // point, so after the loop the pressed flags match the keys under every recorded
            // pointer.
            tracker.points.clear();
            int pointerCount = event.getPointerCount();
            for (int i = 0; i < pointerCount; i++) {
                tracker.points.add(new TouchTrail.TouchPoint(event.getX(i), event.getY(i)));
                PianoView view = tracker.pianoView;
                ArrayList<TouchTrail.TouchPoint> points = new ArrayList<>(tracker.points);
                ArrayList<KeyHit> hits = new ArrayList<>();
                for (TouchTrail.TouchPoint point : points) {
                    KeyHit hit = view.findKeyAt(point);
                    if (hit != null) {
                        hits.add(hit);
                    }
                }
                view.clearHighlights();
                for (KeyHit hit : hits) {
                    hit.key.pressed = true;
                }
                view.invalidate();
            }
        } else if (i0_2.o(event.getActionMasked(), new Integer[]{MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP})) {
            // Hits come from the positions stored at press time, but with the current scroll
            // offset, so scrolling between press and lift can land a point on another key.
            if (!tracker.points.isEmpty()) {
                PianoView view = tracker.pianoView;
                ArrayList<TouchTrail.TouchPoint> points = new ArrayList<>(tracker.points);
                ArrayList<KeyHit> hits = new ArrayList<>();
                for (TouchTrail.TouchPoint point : points) {
                    KeyHit hit = view.findKeyAt(point);
                    if (hit != null) {
                        hits.add(hit);
                    }
                }
                for (KeyHit hit : hits) {
                    hit.key.pressed = true;
                }
                AlterationListener inputListener = view.listener;
                if (inputListener != null) {
                    // One PitchAlteration per hit; if no point hit a key the listener still gets
                    // an empty list.
                    ArrayList<PitchAlteration> inputs = new ArrayList<>(hits.size());
                    for (KeyHit hit : hits) {
                        inputs.add(new PitchAlteration(hit.key.id, hit.alteration));
                    }
                    inputListener.onAlterations(inputs);
                }
                // Pressed flags set just above last only through the listener call.
                view.clearHighlights();
                view.invalidate();
            }
            // The trail is emptied after any lift, so with several fingers only the first lift
            // reports; later lifts find it empty and send nothing.
            tracker.points.clear();
        }
        // Every non-null event triggers a redraw and is consumed.
        invalidate();
        return true;
    }

    /**
     * Passing null stops reporting; touches still set and clear pressed flags.
     */
    public final void setInputListener(AlterationListener inputListener) {
        this.listener = inputListener;
    }
}
