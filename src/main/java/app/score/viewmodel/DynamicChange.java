package app.score.viewmodel;

import com.prisadex.talvavik.model.BarId_53;

/**
 * The start of a hairpin the user is drawing: the bar and time it starts at, where the finger is
 * now, and its kind (1 crescendo, 2 decrescendo).
 */
public final class DynamicChange {
    public final BarId_53 startingBarId;
    public final float position;
    public Offset offset;
    public final int toolKind;

    public DynamicChange(BarId_53 startingBarId, float position, Offset offset, int toolKind) {
        this.startingBarId = startingBarId;
        this.position = position;
        this.offset = offset;
        this.toolKind = toolKind;
    }
}
