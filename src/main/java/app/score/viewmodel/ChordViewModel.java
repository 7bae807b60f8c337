/*
 * Holds one chord's column together with its notes, accents, texts and drawables, and stores every
 * list exactly as it was passed in.
 */
package app.score.viewmodel;

import app.events.ColoredBarElement;

import java.util.ArrayList;
import java.util.List;

public final class ChordViewModel {
    public final BarColumnViewModel chord;

    public final float spacing;

    public final List<ColoredBarElement> notes;

    public final List<ElementEntry> accents;

    public final List<TextViewModel> texts;

    public final ArrayList<DrawableViewModel> drawables;

    public ChordViewModel(BarColumnViewModel chord,
                          ArrayList<ColoredBarElement> notes,
                          ArrayList<ElementEntry> accents,
                          ArrayList<TextViewModel> texts,
                          ArrayList<DrawableViewModel> drawables) {
        this.chord = chord;
        // spacing is always 0 because the only constructor takes no spacing argument and the field
        // is final.
        this.spacing = 0f;
        this.notes = notes;
        this.accents = accents;
        this.texts = texts;
        this.drawables = drawables;
    }
}
