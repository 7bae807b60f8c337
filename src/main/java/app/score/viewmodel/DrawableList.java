package app.score.viewmodel;

import java.util.List;

/** The drawables of one bracket of a line's instrument group, drawn and hit-tested together. */
public final class DrawableList {
    public final List<DrawableViewModel> drawables;

    public DrawableList(List<DrawableViewModel> drawables) {
        this.drawables = drawables;
    }
}
