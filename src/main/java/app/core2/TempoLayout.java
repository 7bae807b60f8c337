package app.core2;

import app.score.viewmodel.ChordViewModel;

import java.util.ArrayList;

/**
 * The tempo lane above a line's staves: one view model per bar column of the line, with its axis
 * lines, tempo point markers, labels and icons.
 */
public final class TempoLayout {
    public final ArrayList<ChordViewModel> bars;

    public TempoLayout(ArrayList<ChordViewModel> bars) {
        this.bars = bars;
    }
}
