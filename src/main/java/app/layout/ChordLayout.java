/*
 * Builds the drawable view model for one chord column of a staff. chordLayout looks up the chord
 * and its bar, then places note heads and accidentals through noteLayouts. It adds ledger lines
 * from ledgerLines for the chord's notes and for its highlighted notes, draws full-width highlight
 * strips, hands rests to the NoteRenderer, and adds the playback cursor when the configured
 * position matches the chord. Vertical positions come from the shared NotePositions instance plus
 * the staff top, and the staff is treated as 200 units tall. The results are collected into one
 * StaffColumnViewModel.
 */
package app.layout;

import app.core.AppContainer;
import app.core2.Clock;
import app.events.ColoredBarElement;
import app.events.Color2;
import app.events.FloatQuad;
import app.math.Fraction;
import app.media.AppStore;
import app.notation.ArgbColor;
import app.notation.DrawableResource;
import app.score.AccidentalsKt;
import app.score.layout.ScoreHelper;
import app.score.viewmodel.ChordSelection;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.NoteLayer;
import app.score.viewmodel.NoteSpacingInfo;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.PianoCursorViewModel;
import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.Selection;
import app.score.viewmodel.StaffColumnViewModel;
import address.ChordAddress;
import checks.NullChecks;
import collections.CollectionCopy;
import filter.DurationUtilsKt;
import filter.PitchKt;

import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class ChordLayout {
    /**
     * Shared geometry for the vertical position of every note in this class, used both for
     * laid-out notes and for highlight strips.
     */
    public final NotePositions geometry = new NotePositions();
    /**
     * Receives the NoteLayer that chordLayout builds for a rest; pitched chords never reach it.
     */
    public final NoteRenderer beams = new NoteRenderer();
    public final Clock cursor = new Clock();

    // Ledger lines for notes below the staff (upwards from the bottom line) and above it.
    public static ArrayList ledgerLines(ArrayList<NoteViewModel> noteViewModels, float offsetY, Clef_167 clef, ScoreRenderConfig cfg) {
        ArrayList lines = new ArrayList();
        // The bottom staff line sits 200 below the staff top. Lines below the staff are measured
        // from here, and lines above it from offsetY.
        float bottomStaffLine = offsetY + ((float) 200);
        for (NoteViewModel noteViewModel : noteViewModels) {
            int i = PitchKt.diatonicPosition(noteViewModel.note);
            NullChecks.checkNotNullParameter(clef, "<this>");
            // notePositionY is the diatonic position shifted by 10 and made relative to the clef's
            // middle C. Values 1 through 11 need no ledger lines, 0 or -1 gives one line, and -3
            // gives two.
            int notePositionY = ((i + 10) - clef.getMiddleCY());
            float ledgerStartX = noteViewModel.offset.x;
            float ledgerEndX = ledgerStartX + ((float) 50);
            if (notePositionY < 1) {
                // Steps down in pairs of positions, one line per staff space. With notePositionY
                // -3, dotY takes 0 and -2, giving lines at offsetY+250 and offsetY+300, each
                // running from 50 left of the head x to 50 right of it.
                for (int dotY = 0; dotY >= notePositionY; dotY += -2) {
                    float ledgerLineY = ((bottomStaffLine + ((float) 50)) - ((float) (dotY * 25)));
                    lines.add(new ColoredBarElement((ledgerStartX - ((float) 50)), ledgerLineY, ledgerEndX, ledgerLineY, cfg.sheetMusicForegroundColor, 2.0f));
                }
            }
            if (notePositionY > 11) {
                // Above the staff the count starts at position 12: notePositionY 14 gives dotY 0
                // and 2, so lines at offsetY-50 and offsetY-100.
                for (int dotY2 = 0; dotY2 <= notePositionY - 12; dotY2 += 2) {
                    float ledgerLineY2 = ((offsetY - ((float) 50)) - ((float) (dotY2 * 25)));
                    lines.add(new ColoredBarElement((ledgerStartX - ((float) 50)), ledgerLineY2, ledgerEndX, ledgerLineY2, cfg.sheetMusicForegroundColor, 2.0f));
                }
            }
        }
        return lines;
    }

    /**
     * Returns one NoteViewModel per input note, in input order. Each head is placed 30 right of
     * offsetX, at the NotePositions y for the bar's clef plus offsetY, and the head and its
     * accidental share one colour.
     */
    public final ArrayList<NoteViewModel> noteLayouts(ChordAddress chordAddress, Bar_499_500_501 bar, ArrayList<Note_370_371_372> notes, float offsetX, float offsetY, boolean isDotted, Selection selection, ScoreRenderConfig cfg) {
        ArrayList<NoteViewModel> noteViewModels = new ArrayList<>();
        for (Note_370_371_372 note : notes) {
            float X_OFFSET = ((float) 30);
            float headX = X_OFFSET + offsetX;
            NotePositions notePositions = geometry;
            Clef_167 clef = bar.getClef();
            NullChecks.checkNotNullExpressionValue(note, "note");
            float noteOffsetY = notePositions.notePosition(note, clef) + offsetY;
            Offset offset = new Offset(headX, noteOffsetY);
            // A note is selected when its chord is selected and the note is among that selection's notes.
            boolean isSelected = false;
            if (selection != null) {
                // Breaking to this label ends both loops at the first match; a null selection
                // leaves every note unselected.
                search:
                for (ChordSelection chordSelection : selection.chordSelections) {
                    if (NullChecks.areEqual(chordAddress, chordSelection.chordAddress)) {
                        for (Note_370_371_372 selectedNote : chordSelection.notes) {
                            if (NullChecks.areEqual(note, selectedNote)) {
                                isSelected = true;
                                break search;
                            }
                        }
                    }
                }
            }
            float articulationScale;
            Color2 chordAccidentalColor = isSelected ? AppContainer.colors.getSelectedNoteColor() : cfg.sheetMusicForegroundColor;
            DrawableViewModel accidental = null;
            // Only notes for which needsAccidental holds, given the layer index, chord index and
            // bar, get an accidental; otherwise accidental stays null.
            if (AccidentalsKt.needsAccidental(chordAddress.layerAddress.layerIndex, chordAddress.chordIndex, bar, note)) {
                DrawableResource drawable;
                Alteration_370_371_372 alt = note.getName().getAlteration();
                // The alteration's ordinal is looked up in the NotePositions table to get a case
                // from 1 to 5. Any other mapped value throws NoWhenBranchMatchedException, here
                // and in each later lookup.
                int drawableCase = NotePositions.WhenMappings.$SwitchMap$com$prisadex$talvavik$model$Alteration_370_371_372[alt.ordinal()];
                if (drawableCase == 1) {
                    DrawableResource doubleFlat = AppContainer.drawables.getDoubleFlat();
                    drawable = doubleFlat;
                } else if (drawableCase == 2) {
                    DrawableResource flat = AppContainer.drawables.getFlat();
                    drawable = flat;
                } else if (drawableCase == 3) {
                    DrawableResource natural = AppContainer.drawables.getNatural();
                    drawable = natural;
                } else if (drawableCase == 4) {
                    DrawableResource sharp = AppContainer.drawables.getSharp();
                    drawable = sharp;
                } else if (drawableCase != 5) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    DrawableResource doubleSharp = AppContainer.drawables.getDoubleSharp();
                    drawable = doubleSharp;
                }

                // Width, offsets and aspect ratio of the accidental glyph depend on the alteration.
                int widthCase = NotePositions.WhenMappings.$SwitchMap$com$prisadex$talvavik$model$Alteration_370_371_372[alt.ordinal()];
                // articulationScale holds the glyph width; the box height is this width times
                // sizeScale2.
                if (widthCase == 1) {
                    articulationScale = 160.0f;
                } else if (widthCase == 2) {
                    articulationScale = 120.0f;
                } else if (widthCase == 3) {
                    articulationScale = 130.0f;
                } else if (widthCase == 4) {
                    articulationScale = 48.0f;
                } else if (widthCase == 5) {
                    articulationScale = 75.0f;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                int leftOffset = NotePositions.WhenMappings.$SwitchMap$com$prisadex$talvavik$model$Alteration_370_371_372[alt.ordinal()];
                // -115 is kept for cases 2 and 5.
                float leftOffset2 = -115.0f;
                if (leftOffset == 1) {
                    leftOffset2 = -140.0f;
                } else if (leftOffset != 2) {
                    if (leftOffset == 3) {
                        leftOffset2 = -125.0f;
                    } else if (leftOffset == 4) {
                        leftOffset2 = -90.0f;
                    } else if (leftOffset != 5) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                int topOffset = NotePositions.WhenMappings.$SwitchMap$com$prisadex$talvavik$model$Alteration_370_371_372[alt.ordinal()];
                float topOffset2 = -90.0f;
                if (topOffset == 1) {
                    topOffset2 = -90.0f;
                } else if (topOffset == 2) {
                    topOffset2 = -67.0f;
                } else if (topOffset == 3) {
                    topOffset2 = -85.0f;
                } else if (topOffset == 4) {
                    topOffset2 = -25.0f;
                } else if (topOffset == 5) {
                    topOffset2 = -60.0f;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                int sizeScale = NotePositions.WhenMappings.$SwitchMap$com$prisadex$talvavik$model$Alteration_370_371_372[alt.ordinal()];
                // 1.1 is kept for cases 1, 2 and 3.
                float sizeScale2 = 1.1f;
                if (sizeScale == 1 || sizeScale == 2 || sizeScale == 3) {
                } else if (sizeScale == 4) {
                    sizeScale2 = 1.0f;
                } else if (sizeScale == 5) {
                    sizeScale2 = 1.137931f;
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                // Worked case 4: width 48, left -90, top -25 and ratio 1.0 give a box from
                // headX-90 to headX-42 and from noteOffsetY-25 to noteOffsetY+23. In case 5 the
                // height is 75 times 1.137931, about 85.3.
                accidental = new DrawableViewModel(drawable, (headX + leftOffset2), (noteOffsetY + topOffset2), (headX + leftOffset2 + articulationScale), noteOffsetY + topOffset2 + (sizeScale2 * articulationScale), chordAccidentalColor);
            }
            noteViewModels.add(new NoteViewModel(note, offset, accidental, isDotted, isSelected, chordAccidentalColor));
        }
        return noteViewModels;
    }

    /**
     * Throws IllegalArgumentException when the address resolves to no chord or to no bar.
     */
    public final StaffColumnViewModel chordLayout(ChordAddress chordAddress, float x, float barWidth, float staffTop, boolean hideClef, boolean showBarNumber, SheetMusic_499_500_501 sheetMusic, Selection selection, ScoreRenderConfig cfg) {
        Chord_499_500_501 chord = AppStore.getChordAt(sheetMusic, chordAddress);
        if (chord == null) {
            throw new IllegalArgumentException("Error");
        }

        Bar_499_500_501 bar = AppStore.getBarAt(chordAddress.layerAddress.barAddress, sheetMusic);
        if (bar == null) {
            throw new IllegalArgumentException("Error");
        }

        Clef_167 clef = bar.getClef();
        ArrayList<Note_370_371_372> notes = chord.getNotes();
        // The dotted flag comes from the chord's duration unit and is shared by all its notes.
        ArrayList<NoteViewModel> noteLayouts = noteLayouts(chordAddress, bar, notes, x, staffTop, chord.getDuration().getDurationUnit().getDotted(), selection, cfg);
        ArrayList outlines = ledgerLines(noteLayouts, staffTop, clef, cfg);

        Iterable<Note_370_371_372> highlightedNotes = chord.getHighlightedNotes();
        // Each highlighted note gets a strip spanning the full barWidth from x, running from 25
        // above to 25 below its y, so 50 tall.
        ArrayList highlights = new ArrayList(CollectionCopy.sizeOf(highlightedNotes));
        for (Note_370_371_372 highlightedNote : highlightedNotes) {
            float noteY = geometry.notePosition(highlightedNote, clef) + staffTop;
            highlights.add(new FloatQuad<>(x, noteY - 25.0f, x + barWidth, noteY + 25.0f));
        }

        // Highlighted notes are laid out again so that their ledger lines can be appended to
        // outlines as well.
        ArrayList<NoteViewModel> noteLayouts2 = noteLayouts(chordAddress, bar, chord.getHighlightedNotes(), x, staffTop, chord.getDuration().getDurationUnit().getDotted(), selection, cfg);
        outlines.addAll(ledgerLines(noteLayouts2, staffTop, clef, cfg));

        // beamLayers stays null unless the chord is a rest.
        NoteLayer beamLayers = (NoteLayer)null;
        if (ScoreHelper.isRest(chord)) {
            Fraction durationValue = DurationUtilsKt.durationUnitValue(chord.getDuration());
            // For a rest, the whole chord counts as selected when any chord selection carries its
            // address, whichever notes that selection lists.
            boolean contains = false;
            NullChecks.checkNotNullParameter(durationValue, "durationValue");
            if (selection != null) {
                ArrayList<ChordSelection> chordSelections = selection.chordSelections;
                if (!(chordSelections instanceof Collection) || !chordSelections.isEmpty()) {
                    Iterator<ChordSelection> selectionIterator = chordSelections.iterator();
                    while (true) {
                        if (!selectionIterator.hasNext()) {
                            break;
                        } else if (NullChecks.areEqual(chordAddress, selectionIterator.next().chordAddress)) {
                            contains = true;
                            break;
                        }
                    }
                }
            }
            Color2 color = contains ? AppContainer.colors.getSelectedNoteColor() : cfg.sheetMusicForegroundColor;
            beamLayers = new NoteLayer(new ArrayList<DrawableViewModel>(), new ArrayList());
            // drawNoteSymbols gets the fresh layer together with the duration value, position, bar
            // width, colour and sheet music.
            beams.drawNoteSymbols(beamLayers, durationValue, x, barWidth, staffTop, chordAddress, showBarNumber, color, sheetMusic);
        }

        // The cursor is drawn only on the chord it currently points at.
        PianoCursorViewModel piano;
        // The cursor state is read afresh on each call by invoking cfg.cursorConfigState, and is
        // cast to NoteSpacingInfo.
        NoteSpacingInfo noteCursorConfig = (NoteSpacingInfo) cfg.cursorConfigState.invoke();
        if (!noteCursorConfig.hasStem) {
            ArrayList array = new ArrayList();
            piano = new PianoCursorViewModel(array);
        } else if (!NullChecks.areEqual(chordAddress, noteCursorConfig.position)) {
            ArrayList array2 = new ArrayList();
            piano = new PianoCursorViewModel(array2);
        } else {
            ArrayList pianoLayers = new ArrayList();
            // The cursor spans from x-50 to x+70, and from 60 above the staff top to 60 below the
            // 200-tall staff, that is staffTop+260.
            pianoLayers.add(new DrawableViewModel(AppContainer.drawables.getCursorDrawable(), (x - ((float) 50)), (staffTop - ((float) 60)), (x + ((float) 70)), staffTop + ((float) 200) + ((float) 60), AppContainer.colors.getCursorColor()));
            if (noteCursorConfig.hasBeam) {
                DrawableResource drawable = AppContainer.drawables.getCursorAccentDrawable();
                // The accent sits above the cursor, from x+40 to x+114 and from staffTop-154 to
                // staffTop-80.
                float left = x + 20 + 20;
                float top = staffTop - 84 - 50 - 20;
                float right = x + 24 + 50 + 20 + 20;
                float bottom = (staffTop - 60) - 20;
                ArgbColor color2 = AppContainer.colors.getCursorColor();
                pianoLayers.add(new DrawableViewModel(drawable, left, top, right, bottom, color2));
            }
            piano = new PianoCursorViewModel(pianoLayers);
        }
        // These lists are passed to the view model empty.
        ArrayList fermatas = new ArrayList();
        Highlight_17 highlight = chord.getHighlight();
        ArrayList outlineBeamLayers = new ArrayList();
        ArrayList accidentalViewModels = new ArrayList();
        ArrayList beamLineViewModels = new ArrayList();
        ArrayList beamRectViewModels = new ArrayList();
        boolean containsSelected = false;
        // Only the chord's own notes are checked for a selected one, not the highlighted ones.
        if (!noteLayouts.isEmpty()) {
            for (NoteViewModel noteViewModel : noteLayouts) {
                if (noteViewModel.isSelected) {
                    containsSelected = true;
                    break;
                }
            }
        }

        // The final argument is 17 for a normal chord, and 17/1.5, about 11.33, when
        // ScoreHelper.isZeroLength holds.
        return new StaffColumnViewModel(
                chord, x, barWidth,
                noteLayouts, highlights, outlines,
                fermatas, highlight,
                beamLayers, outlineBeamLayers,
                accidentalViewModels, beamLineViewModels,
                piano, beamRectViewModels,
                containsSelected, hideClef,
                ScoreHelper.isZeroLength(chord) ? 17.0f / 1.5f : 17.0f
        );
    }
}
