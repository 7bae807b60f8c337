package app.score.viewmodel;

import java.util.ArrayList;

/**
 * The piano cursor drawn at a chord: its glyphs, empty where the chord does not hold the cursor.
 */
public final class PianoCursorViewModel {
    public final ArrayList<DrawableViewModel> drawables;

    public PianoCursorViewModel(ArrayList<DrawableViewModel> drawables) {
        this.drawables = drawables;
    }
}
