package piano.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.prisadex.talvavik.input.piano.PianoView;

/**
 * Handles scrolling on the PianoView.
 *
 * <p>Only {@link #onScroll} is overridden; all other gesture callbacks inherit the default
 * behavior of {@link GestureDetector.SimpleOnGestureListener}.
 */
public final class PianoScrollListener extends GestureDetector.SimpleOnGestureListener {

    public final PianoView pianoView;
    public float scrollOffset;

    public PianoScrollListener(PianoView pianoView) {
        this.pianoView = pianoView;
    }

    /**
     * Adds distanceX to scrollOffset, calls clampScroll on the view, clears the touch trail and
     * clears the highlights. Always returns true to indicate the event was consumed.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // GestureDetector gives distanceX as the previous x minus the current x, so dragging left
        // increases the offset.
        scrollOffset += distanceX;

        // Called only after the offset has been updated, on every scroll event.
        pianoView.clampScroll();
        TouchTrail touchTrail = pianoView.touchTracker;
        // Scrolling drops any trail and highlights left over from earlier touches.
        if (!touchTrail.points.isEmpty()) {
            touchTrail.points.clear();
        }
        pianoView.clearHighlights();

        return true;
    }

}
