/*
 * Holds the drawables of a bar repeat and whether it is visible; it defines no equality, so
 * instances compare by identity.
 */
package app.score.viewmodel;

import java.util.List;

public final class BarRepeatViewModel {
    public final boolean visible;

    public final List<DrawableViewModel> drawables;

    public BarRepeatViewModel(List<DrawableViewModel> drawables, boolean visible) {
        this.visible = visible;
        this.drawables = drawables;
    }
}
