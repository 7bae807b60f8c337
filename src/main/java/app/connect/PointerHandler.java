package app.connect;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.Layer_499_500_501;

/** A pointer interaction that owns the gesture while it is active. */
public interface PointerHandler {
    /** True while a gesture is in progress. */
    boolean isActive();

    /** The bar the active gesture involves. */
    BarId_53 getBarId();

    /** Moves the gesture to the given position. */
    void update(int screenX, int screenY);

    /**
     * Ends the gesture in progress without moving it further.
     */
    void cancel();

    /** The bar column index the active gesture involves. */
    Integer getBarIndex();

    /** Handles a finger-down at the given position in the given bar and layer. */
    void onPointerPressed(float x, int scoreY, Bar_499_500_501 bar, Layer_499_500_501 layer);
}
