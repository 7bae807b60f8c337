package app.score.viewmodel;

import java.util.ArrayList;

/**
 * One staff on a line: its bars, one per bar column of the line, and the marks that run across
 * chords or bars of that staff (slurs, glissandos, hairpins, octave lines, different endings).
 */
public final class ChordLayout {
    public final int staffIndex;
    public final int staffTotal;
    public final ArrayList<BarViewModel> bars = new ArrayList<>();
    public final ArrayList<SlurViewModel> slurs = new ArrayList<>();
    public final ArrayList<GlissandoViewModel> glissandos = new ArrayList<>();
    public final ArrayList<CurveShape> hairpins = new ArrayList<>();
    public final ArrayList<OctaveLineViewModel> octaveLines = new ArrayList<>();
    public final ArrayList<DifferentEndingViewModel> endings = new ArrayList<>();

    public ChordLayout(int staffIndex, int staffTotal) {
        this.staffIndex = staffIndex;
        this.staffTotal = staffTotal;
    }
}
