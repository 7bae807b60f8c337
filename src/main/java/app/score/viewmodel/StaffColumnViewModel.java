package app.score.viewmodel;

import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Highlight_17;

import app.events.ColoredBarElement;
import app.events.PolygonPath;

import java.util.ArrayList;
import java.util.List;

/**
 * One chord (or rest) of a bar laid out: its x and width, note heads, highlight boxes, ledger
 * lines (outlines), fermatas, rest glyphs, accidentals, piano cursor and stem width. The stem and
 * beam step fills in beams (stems and beam lines), drawables (flags), ties (tremolo glyphs) and
 * lineIndex (the stem direction, -1 or 1) afterwards; the lyric words and markings (rolled chord
 * wavy lines) are added later too, and so are the articulations and finger numbers (ornaments).
 * selected is true when a note of
 * the chord is selected; visible is false for a second layer that is not in use.
 */
public final class StaffColumnViewModel {
    public final Chord_499_500_501 chord;
    public final float x;
    public final float width;
    public final ArrayList<NoteViewModel> noteViewModels;
    public final ArrayList highlights;
    public final ArrayList outlines;
    public final ArrayList fermatas;
    public final Highlight_17 highlight;
    public final NoteLayer restLayer;
    public final ArrayList outlineBeamLayers;
    public final ArrayList accidentals;
    public final ArrayList beamLines;
    public final PianoCursorViewModel pianoCursor;
    public final ArrayList beamRects;
    public final boolean selected;
    public final boolean visible;
    public final float stemWidth;
    public ArrayList<ColoredBarElement> beams = new ArrayList<>();
    public List drawables = new ArrayList();
    public List<PolygonPath> ties = new ArrayList<>();
    public int lineIndex;
    public final ArrayList<ChordWordViewModel> chordWordViewModels = new ArrayList<>();
    public ArrayList markings = new ArrayList();
    public final ArrayList<ArticulationViewModel> articulations = new ArrayList<>();
    public final ArrayList<FingerNumberViewModel> ornaments = new ArrayList<>();

    public StaffColumnViewModel(Chord_499_500_501 chord, float x, float width, ArrayList<NoteViewModel> noteViewModels,
            ArrayList highlights, ArrayList outlines, ArrayList fermatas, Highlight_17 highlight, NoteLayer restLayer,
            ArrayList outlineBeamLayers, ArrayList accidentals, ArrayList beamLines, PianoCursorViewModel pianoCursor,
            ArrayList beamRects, boolean selected, boolean visible, float stemWidth) {
        this.chord = chord;
        this.x = x;
        this.width = width;
        this.noteViewModels = noteViewModels;
        this.highlights = highlights;
        this.outlines = outlines;
        this.fermatas = fermatas;
        this.highlight = highlight;
        this.restLayer = restLayer;
        this.outlineBeamLayers = outlineBeamLayers;
        this.accidentals = accidentals;
        this.beamLines = beamLines;
        this.pianoCursor = pianoCursor;
        this.beamRects = beamRects;
        this.selected = selected;
        this.visible = visible;
        this.stemWidth = stemWidth;
    }
}
