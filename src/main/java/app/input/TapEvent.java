package app.input;

/**
 * What kind of pointer made a tap (see TalvaVikHelpers.getPointerInfo): a stylus or a stylus
 * button, a mouse, a finger reported by a mouse source, and whether it was only a hover.
 */
public final class TapEvent {
    /** Stylus, or a stylus button held. */
    public final boolean primaryFlag;
    /** Mouse. */
    public final boolean secondaryFlag;
    /** A finger reported with a mouse source: not a plain touch either. */
    public final boolean handled;
    /** Hover enter, move or exit, which is no tap. */
    public final boolean cancelled;

    public TapEvent(boolean primaryFlag, boolean secondaryFlag, boolean handled, boolean cancelled) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.handled = handled;
        this.cancelled = cancelled;
    }
}
