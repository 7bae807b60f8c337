package app.score.viewmodel;

import app.core2.AudioLayout;
import app.core2.TempoLayout;

import java.util.ArrayList;

/**
 * One line (system) of the score: its offset on the page, its bar columns and staves, the staff
 * symbols and labels at its start, system and bar lines, and the optional tempo and audio lanes
 * above the staves. offset is rebased when the line is put on a page; visible is set by the
 * renderer's culling pass.
 */
public final class ScoreLineViewModel {
    public Offset offset;
    public TempoLayout tempoLayout;
    public AudioLayout audioLayout;
    public boolean visible = true;
    public final ArrayList<ChordLayout> staffLines = new ArrayList<>();
    public final ArrayList<BarColumnViewModel> barColumns = new ArrayList<>();
    public final ArrayList<DrawableViewModel> staffSymbols = new ArrayList<>();
    public final ArrayList<TextViewModel> staffSymbolTexts = new ArrayList<>();
    public final ArrayList shapes = new ArrayList<>();
    public final ArrayList lines = new ArrayList<>();
    public final ArrayList<DrawableViewModel> tempoDrawables = new ArrayList<>();
    public final ArrayList<TextViewModel> tempoTexts = new ArrayList<>();

    public ScoreLineViewModel(Offset offset) {
        this.offset = offset;
    }
}
