/*
 * Wraps a list of drawables and keeps the caller's list itself, so later edits to that list show
 * through here.
 */
package app.score.viewmodel;

import java.util.ArrayList;
import java.util.List;

public final class ArticulationListViewModel {
    public final List<DrawableViewModel> articulations;

    public ArticulationListViewModel(ArrayList<DrawableViewModel> articulations) {
        this.articulations = articulations;
    }
}
