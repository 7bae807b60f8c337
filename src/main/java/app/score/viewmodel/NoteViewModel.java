package app.score.viewmodel;

import app.events.Color2;
import app.events.CurveElement;

import com.prisadex.talvavik.model.Note_370_371_372;

import java.util.ArrayList;

/**
 * One note head of a chord: the note, where its head sits, its accidental glyph (null when it
 * needs none), whether it is dotted or selected, its colour, and the tie arcs laid out to it.
 */
public final class NoteViewModel {
    public final Note_370_371_372 note;
    public Offset offset;
    public final DrawableViewModel accidental;
    public boolean isDotted;
    public final boolean isSelected;
    public final Color2 color;
    public final ArrayList<CurveElement> lines = new ArrayList<>();

    public NoteViewModel(Note_370_371_372 note, Offset offset, DrawableViewModel accidental, boolean isDotted,
            boolean isSelected, Color2 color) {
        this.note = note;
        this.offset = offset;
        this.accidental = accidental;
        this.isDotted = isDotted;
        this.isSelected = isSelected;
        this.color = color;
    }
}
