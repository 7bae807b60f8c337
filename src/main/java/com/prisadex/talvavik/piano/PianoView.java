/*
 * Draws a horizontally scrolling piano keyboard and turns touches into key presses reported to a
 * listener. Key geometry comes from the key width dimension and the view height. The same offset,
 * width and height helpers feed both drawKey and isKeyHit, so what is drawn and what is hit stay
 * aligned. Scrolling lives in the shared EditorState.scrollX: onDraw shifts the canvas left by it,
 * and handleTouch adds it back to the touch x. A press marks the key and notifies the listener,
 * and a release follows 200 ms later; setKeyHighlight changes per-key colouring from outside.
 */
package com.prisadex.talvavik.piano;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import editor.EditorState;
import app.core.common.editor.manager.EditorManager;
import app.core.common.extensions.Extensions;
import app.core.common.lifecycle.ActivityHolder;
import app.core.common.piano.KeyHighlight;
import app.core.common.piano.PianoGestureListener;
import app.core.common.piano.PianoKey;
import app.core.common.piano.PianoListener;
import app.core.common.ui.resources.AppResources;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Alteration_370_371_372;

public final class PianoView extends View {

    // MARK:- Properties

    public final SparseArray<PianoKey> keys = new SparseArray<>();

    /**
     * Receives press and release callbacks; it may stay null, and each call site checks it first.
     */
    public PianoListener pianoListener;

    public int _keyCount = 88;

    public final GestureDetector gestureDetector;

    /**
     * When true, the next onDraw sets the starting scroll position and clears the flag, so the
     * scroll is computed once and only after the view has a width.
     */
    public boolean needsInitialScroll = true;

    // MARK:- Constructor

    public PianoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new PianoGestureListener(this));

        // Initialize the piano roll
        needsInitialScroll = true;
        keys.clear();

        // _keyCount's initializer has already run by this point, so 88 keys are created; changing
        // _keyCount later does not rebuild them.
        int keyCount = _keyCount;
        for (int i = 0; i < keyCount; i++) {
            keys.put(i, new PianoKey(i, null, null, false, 14));
        }
    }

    // MARK:- Private Methods

    private int getKeyWhiteCount() {
        // Only white keys advance the horizontal layout, so getPianoWidth multiplies this count by
        // the key width.
        int size = keys.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            PianoKey key = keys.get(i);
            if (Extensions.isWhiteKey(key)) {
                count += 1;
            }
        }
        return count;
    }

    private int getKeyWidth() {
        return (int) getResources().getDimension(R.dimen.piano_key_width);
    }

    public final void drawKey(PianoKey key, Canvas canvas) {

        // 1 - Draw the key

        Drawable drawable;
        if (Extensions.isWhiteKey(key)) {
            drawable = AppResources.Companion.getDrawable(R.drawable.white_key_drawable);
        } else {
            drawable = AppResources.Companion.getDrawable(R.drawable.black_key_drawable);
        }

        // Each entry is either a state attribute or its negation, so the state list drawable can
        // match both pressed and not-pressed, and highlighted and not-highlighted, selectors.
        int[] states = new int[2];
        states[0] = key.pressed ? android.R.attr.state_pressed : -android.R.attr.state_pressed;
        // Only the PRESSED highlight drives the highlighted state; BLUE and GREEN are shown by a
        // LIGHTEN tint instead, and NONE leaves the tint as it is.
        states[1] = key.highlight == KeyHighlight.PRESSED ? R.attr.state_highlighted : -R.attr.state_highlighted;

        if (key.highlight == KeyHighlight.BLUE) {
            drawable.setTint(Color.BLUE);
            drawable.setTintMode(PorterDuff.Mode.LIGHTEN);
        } else if (key.highlight == KeyHighlight.GREEN) {
            drawable.setTint(Color.GREEN);
            drawable.setTintMode(PorterDuff.Mode.LIGHTEN);
        }
        drawable.setState(states);

        int keyWidth = getKeyWidth();
        int height = getKeyHeight(key);
        int left = keyLeftOffset(key, keyWidth);
        // Black keys are narrower: a key width of 100 gives a black key 85 wide.
        int right = left + (Extensions.isWhiteKey(key) ? keyWidth : blackKeyWidth(keyWidth));
        drawable.setBounds(left, 0, right, height);

        drawable.draw(canvas);

        // 2 - Draw the name of the key
        String keyName = key.name;
        if (keyName != null && keyName.length() > 0) {
            Paint fillPaint = new Paint();
            // The name is white on any highlighted key and black otherwise.
            if (key.highlight == KeyHighlight.NONE) {
                fillPaint.setColor(Color.BLACK);
            } else {
                fillPaint.setColor(Color.WHITE);
            }
            // Text size follows the editor display scale; a scale of 4 gives 60 pixels.
            fillPaint.setTextSize(EditorManager.getDisplaySettings().getScale() / 4f * 60f);
            fillPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

            // Center text
            float x = (left + right - fillPaint.measureText(keyName)) / 2;
            // x puts the name's centre on the key's midpoint; y is five sixths of the height on
            // white keys and two thirds on black keys, so in a 300 pixel view a white key name
            // sits at 250 and a black key name (key height 183) at 122.
            float y = (float) (Extensions.isWhiteKey(key) ? height * 5 : height * 2) / (Extensions.isWhiteKey(key) ? 6f : 3f);

            canvas.drawText(
                    keyName,
                    x,
                    y,
                    fillPaint
            );
        }

        // 3 - Draw the flat and sharp markings on the black keys
        if (!Extensions.isWhiteKey(key)) {
            Paint fillPaint = new Paint();
            fillPaint.setColor(Color.GRAY);
            fillPaint.setTextSize(EditorManager.getDisplaySettings().getScale() / 4f * 55f);
            fillPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

            // This is left plus right, so halving it after subtracting the text width centres each
            // mark on the key.
            float keySpan = left + right;

            //b
            float x = (keySpan - fillPaint.measureText("b")) / 2f;
            // The flat mark sits a third of the way down and the sharp mark about 77 percent down,
            // matching handleTouch, where the upper half of a black key gives FLAT and the lower
            // half SHARP.
            float y = height * 1 / 3f;
            canvas.drawText(
                    "b",
                    x,
                    y,
                    fillPaint
            );

            //#
            x = (keySpan - fillPaint.measureText("#")) / 2f;
            y = height * 2.3f / 3f;
            canvas.drawText(
                    "#",
                    x,
                    y,
                    fillPaint
            );
        }
    }

    public final int getKeyHeight(PianoKey key) {
        // The result is truncated: a 200 pixel view gives black keys 122 pixels.
        return (int) (Extensions.isWhiteKey(key) ? getHeight() : getHeight() * 0.61);
    }

    public final int keyLeftOffset(PianoKey key, int keyWidth) {
        int keyIndex = key.index;

        // Get white key position
        int left = 0;
        for (int i = 0; i < keyIndex; i++) {
            // Positions 1, 3, 6, 8 and 10 within each group of 12 are black keys
            int note = i % 12;
            boolean whiteKey = !(note == 1 || note == 3 || note == 6 || note == 8 || note == 10);
            if (whiteKey) {
                left += keyWidth;
            }
        }

        // A black key then moves left by half its width to straddle the boundary: with width 100
        // and index 3, indices 0 and 2 are white, giving 200, minus 85 / 2 = 42, so the key spans
        // 158 to 243.
        if (!Extensions.isWhiteKey(key)) {
            left -= blackKeyWidth(keyWidth) / 2;
        }

        return left;
    }

    public final boolean isKeyHit(
            int x,
            int y,
            PianoKey key
    ) {
        int keyWidth = getKeyWidth();

        int left = keyLeftOffset(key, keyWidth);
        int height = getKeyHeight(key);
        int right = left + (Extensions.isWhiteKey(key) ? keyWidth : blackKeyWidth(keyWidth));

        // A hit needs x in left+1..right-1 and y in 1..height-1, so the first column and row of
        // each key never count.
        return left + 1 <= x && right > x && 1 <= y && height > y;
    }

    public final void handleTouch(MotionEvent event) {
        // Convert coordinates taking scrolling into account
        int x = (int) (event.getX() + EditorState.scrollX);
        int y = (int) event.getY();

        // Check black keys
        for (int i = 0; i < keys.size(); i++) {
            PianoKey key = keys.get(i);
            // A missing key ends the whole touch handling, so no white key is tested either.
            if (key == null) {
                return;
            }
            // Black keys are tested first because they are drawn over the white keys they overlap;
            // a touch on a black key must not press the white key beneath it.
            if (Extensions.isWhiteKey(key)) continue;

            if (isKeyHit(
                    x,
                    y,
                    key
            )) {
                // On a black key 122 pixels tall, y = 80 exceeds 61 and gives SHARP; y at or above
                // the midpoint gives FLAT.
                pressKey(
                        key,
                        y > getKeyHeight(key) / 2 ? Alteration_370_371_372.SHARP : Alteration_370_371_372.FLAT
                );
                return;
            }
        }

        // Check white keys
        for (int i = 0; i < keys.size(); i++) {
            PianoKey key = keys.get(i);
            if (key == null) {
                break;
            }
            if (!Extensions.isWhiteKey(key)) continue;

            if (isKeyHit(
                    x,
                    y,
                    key
            )) {
                // A white-key hit reports NATURAL, and the first hit ends the search.
                pressKey(
                        key,
                        Alteration_370_371_372.NATURAL
                );
                break;
            }
        }

    }

    public final void pressKey(
            PianoKey key,
            Alteration_370_371_372 alteration
    ) {
        // pressed selects the state_pressed drawable state until the delayed release clears it.
        key.pressed = true;
        PianoListener listener = pianoListener;
        if (listener != null) {
            listener.onKeyPressed(
                    key.index,
                    alteration
            );
        }
        long delayMillis = 200L;
        // The no-argument Handler posts to the calling thread's looper. invalidate only schedules
        // a redraw, so that redraw sees the cleared pressed flag set just after it.
        new Handler().postDelayed(
                () -> {
                    invalidate();
                    key.pressed = false;
                    PianoListener listenerb = pianoListener;
                    if (listenerb != null) {
                        listenerb.onKeyReleased(
                                key.index
                        );
                    }
                },
                delayMillis
        );

        // The editor renderer redraws after the listener is told, then this view is invalidated to
        // show the pressed key.
        EditorManager.getRenderer().redraw(true, false);

        invalidate();
    }

    // MARK:- Public methods

    public final void setKeyHighlight(
            int keyIndex,
            KeyHighlight highlight
    ) {
        // An index with no key skips the highlight change but still asks for a redraw.
        PianoKey key = keys.get(keyIndex);
        if (key != null) {
            key.highlight = highlight;
        }

        Activity activity = ActivityHolder.currentActivity;
        if (activity != null) {
            // The redraw goes through the current activity's UI thread; if no activity is held,
            // nothing is invalidated.
            activity.runOnUiThread(
                    () -> invalidate()
            );
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (needsInitialScroll) {
            // Centres the point 22 white-key widths from the left edge: with a key width of 100
            // and a view width of 1000, scrollX becomes 2200 - 500 = 1700.
            EditorState.scrollX = getKeyWidth() * 22 - getWidth() / 2.0f;
            needsInitialScroll = false;
        }

        canvas.translate(-EditorState.scrollX, 0f);

        // White keys are drawn in a first pass and black keys in a second, so the black keys paint
        // over the white ones.
        for (int i = 0; i < keys.size(); i++) {
            PianoKey key = keys.get(i);
            if (key != null && Extensions.isWhiteKey(key)) {
                drawKey(
                        key,
                        canvas
                );
            }

        }
        for (int i = 0; i < keys.size(); i++) {
            PianoKey key = keys.get(i);
            if (key != null && !Extensions.isWhiteKey(key)) {
                drawKey(
                        key,
                        canvas
                );
            }
        }

        // Translating back restores the canvas origin for anything drawn after this view.
        canvas.translate(EditorState.scrollX, 0f);


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        gestureDetector.onTouchEvent(event);
        invalidate();

        // Returning true for every non-null event keeps the rest of the gesture coming to this
        // view.
        return true;
    }

    public final void setPianoListener(PianoListener pianoListener) {
        this.pianoListener = pianoListener;
    }


    // MARK:- Computed variables

    public final int getKeyCount() {
        return _keyCount;
    }

    public final int getPianoWidth() {
        return getKeyWhiteCount() * getKeyWidth();
    }

    public final int blackKeyWidth(int keyWidth) {
        return (int) (keyWidth * 0.85);
    }

}
