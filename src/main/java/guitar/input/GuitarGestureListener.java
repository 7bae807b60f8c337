package guitar.input;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.prisadex.talvavik.input.guitar.GuitarView;

/**
 * Scrolls the GuitarView's fretboard up and down and turns a single tap into a note tap.
 * scrollOffset stays between 0 and how far the board is taller than the view.
 */
public final class GuitarGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final GuitarView guitarView;
    public float scrollOffset;

    public GuitarGestureListener(GuitarView guitarView) {
        this.guitarView = guitarView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        guitarView.handleNoteTap(e);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceY is the previous y minus the current y, so dragging up shows lower strings.
        float maxOffset = Math.max(0f, guitarView.getGuitarHeight() - guitarView.getHeight());
        scrollOffset = Math.min(maxOffset, Math.max(0f, scrollOffset + distanceY));
        return true;
    }
}
