package app.score.viewmodel;

import java.util.ArrayList;

/**
 * The glyphs of a rest (drawables) and the rectangles drawn with it (whole and half rest bars,
 * multi-bar rests).
 */
public final class NoteLayer {
    public final ArrayList<DrawableViewModel> drawables;
    public final ArrayList rectangles;

    public NoteLayer(ArrayList<DrawableViewModel> drawables, ArrayList rectangles) {
        this.drawables = drawables;
        this.rectangles = rectangles;
    }
}
