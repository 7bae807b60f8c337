/*
 * Turns a HighlightRange into drawable shapes on the score view models. addHighlight resolves both
 * ends to addresses and view models through i0_2, finds each end's chord with findChordById and
 * settles on one colour with pickColor. It then builds slurs through shapeFactory or a straight
 * line through curveFactory and appends them to the chord layouts' slurs or glissandos lists. Any
 * lookup that returns null ends the call with nothing added, and so does a range whose two ends
 * are the same chord in the same bar.
 */
package app.highlight;

import app.core.AppContainer;

import app.core2.TalvaVikHelpers;
import app.core2.PdfDocumentModel;
import app.core2.PieceStore;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import app.score.BarViewModelAddress;
import app.score.ScoreLineViewModelAddress;
import app.score.StaffViewModelAddress;

import app.events.Color2;
import app.events.ColorPalette;
import app.events.ColoredBarElement;
import app.events.CurveOutline;
import app.events.CurvePath;

import java.util.ArrayList;
import java.util.Iterator;

import collections.ListAccess;

import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.BarObjectsViewModel;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.GlissandoViewModel;
import app.score.viewmodel.LayerViewModel;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.SlurViewModel;
import app.score.viewmodel.StaffColumnViewModel;

import com.prisadex.talvavik.model.ChordId_53;
import com.prisadex.talvavik.model.Highlight_17;

import common.Pair;

import checks.NullChecks;

public final class HighlightBuilder {
    /**
     * Source of slur shapes for CrossStaffHighlightRange; addHighlight calls its static slurAnchor
     * and slurCurve.
     */
    public final PieceStore shapeFactory = new PieceStore();
    /**
     * Source of line shapes for a StaffHighlightRange whose ends sit on one score line.
     */
    public final g0_2 curveFactory = new g0_2();

    /**
     * Searches layer1's chords first, then layer2's, for a chord whose id equals chordId, so a
     * match in layer1 wins. Returns null when neither layer has it.
     */
    public static StaffColumnViewModel findChordById(BarViewModel bar, ChordId_53 chordId) {
        BarObjectsViewModel objects = bar.barLayout.getObjects();
        Iterator iterator = TalvaVikHelpers.listOfVarargs(
                new LayerViewModel[]{objects.layer1, objects.layer2}).iterator();
        while (true) {
            // found is reset for each layer, so a layer with no match moves the loop on to the
            // next layer, and after the last layer it reaches the null return.
            StaffColumnViewModel found = null;
            if (!iterator.hasNext()) {
                return null;
            }
            Iterator<StaffColumnViewModel> it2 = ((LayerViewModel) iterator.next()).chords.iterator();
            while (it2.hasNext()) {
                StaffColumnViewModel next = it2.next();
                if (NullChecks.areEqual(next.chord.getChordId(), chordId)) {
                    found = next;
                    break;
                }
            }
            if (found != null) {
                return found;
            }
        }
    }

    // First note colour that is not the palette default, else the sheet's foreground colour.
    public static Color2 pickColor(StaffColumnViewModel chord, ScoreRenderConfig scoreBook) {
        Iterator<NoteViewModel> it = chord.noteViewModels.iterator();
        while (it.hasNext()) {
            NoteViewModel note = it.next();
            // AppContainer.colors must be set before this point or the call throws. It is read
            // only inside the loop, so a chord with no notes returns the foreground colour even
            // while colors is unset.
            ColorPalette colors = AppContainer.colors;
            if (colors == null) {
                NullChecks.throwUninitializedPropertyAccessException("colors");
                throw null;
            }
            if (!colors.isDefault(note.color)) {
                return note.color;
            }
        }
        return scoreBook.sheetMusicForegroundColor;
    }

    /**
     * highlightIndex is stored in every shape built, r supplies both ends and the shape kind, and
     * scoreBook supplies the fallback colour. Shapes for the start end go into the start staff's
     * chord layout; a slur split across lines also puts its second half into the end staff's
     * layout.
     */
    public final void addHighlight(
            int highlightIndex, PdfDocumentModel score, HighlightRange r, ScoreRenderConfig scoreBook) {
        // A null address for either bar ends the call before any shape is built.
        BarViewModelAddress startAddress = i0_2.f(score, r.startingBar);
        if (startAddress == null) {
            return;
        }
        BarViewModelAddress endAddress = i0_2.f(score, r.endingBar);
        if (endAddress == null) {
            return;
        }
        StaffViewModelAddress startStaffAddress = startAddress.staffViewModelAddress;
        ScoreLineViewModelAddress startLineAddress = startStaffAddress.scoreLineViewModelAddress;
        int startPage = startLineAddress.scorePageIndex;
        int startLine = startLineAddress.scoreLineIndex;
        int startStaff = startStaffAddress.staffIndex;
        // staff is the start staff's chord layout, the list owner for every shape built for the
        // start end.
        ChordLayout staff = i0_2.j(score, startStaffAddress);
        if (staff == null) {
            return;
        }
        BarViewModel startBar = i0_2.e(score, startAddress);
        if (startBar == null) {
            return;
        }
        StaffViewModelAddress endStaffAddress = endAddress.staffViewModelAddress;
        ScoreLineViewModelAddress endLineAddress = endStaffAddress.scoreLineViewModelAddress;
        int endPage = endLineAddress.scorePageIndex;
        int endLine = endLineAddress.scoreLineIndex;
        int endStaff = endStaffAddress.staffIndex;
        ChordLayout endChordLayout = i0_2.j(score, endStaffAddress);
        if (endChordLayout == null) {
            return;
        }
        BarViewModel endBar = i0_2.e(score, endAddress);
        if (endBar == null) {
            return;
        }
        // The check compares staff indexes only, so with requiresSameBar set the two bars may
        // still differ as long as they share a staff index.
        if (r.requiresSameBar && startStaff != endStaff) {
            return;
        }
        StaffColumnViewModel startChord = findChordById(startBar, r.startingChord);
        if (startChord == null) {
            return;
        }
        StaffColumnViewModel endChord = findChordById(endBar, r.endingChord);
        if (endChord == null) {
            return;
        }
        // Each end picks its own colour, and if the palette says the two don't match, the
        // foreground colour is used. Example: a red start and a blue end give the foreground
        // colour, while red at both ends gives red.
        Color2 noteColorNumber = pickColor(startChord, scoreBook);
        Color2 noteColorNumber2 = pickColor(endChord, scoreBook);
        ColorPalette colors = AppContainer.colors;
        if (colors == null) {
            NullChecks.throwUninitializedPropertyAccessException("colors");
            throw null;
        }
        if (!colors.matches(noteColorNumber, noteColorNumber2)) {
            noteColorNumber = scoreBook.sheetMusicForegroundColor;
        }
        Color2 playbackActiveColor = noteColorNumber;

        // A range that starts and ends on the same chord of the same bar draws nothing.
        if (NullChecks.areEqual(startBar, endBar) && NullChecks.areEqual(startChord, endChord)) {
            return;
        }
        // Both ends on the same score line: one shape joins the two chords.
        if (startPage == endPage && startLine == endLine) {
            if (r instanceof CrossStaffHighlightRange) {
                PieceStore shapes = this.shapeFactory;
                Highlight_17 type = r.highlight;
                shapes.getClass();
                NullChecks.checkNotNullParameter(playbackActiveColor, "colorNumber");
                NullChecks.checkNotNullParameter(type, "highlight");
                // slurAnchor gives a chord's height and x offset as a pair, or null; if either end
                // has no anchor, no slur is added.
                Pair sr = PieceStore.slurAnchor(startChord);
                Pair er;
                SlurViewModel staffHighlight;
                if (sr != null && (er = PieceStore.slurAnchor(endChord)) != null) {
                    float startY = ((Number) sr.first).floatValue();
                    float endY = ((Number) er.first).floatValue();
                    float startOffsetX = ((Number) sr.second).floatValue();
                    float endOffsetX = ((Number) er.second).floatValue();
                    // The curve runs from each chord's x plus its offset, at that chord's anchor
                    // height; slurCurve returns the path and its outline as a pair.
                    Pair curve = PieceStore.slurCurve(
                            startChord.x + startOffsetX, startY, endChord.x + endOffsetX, endY, playbackActiveColor);
                    // The last argument marks a Highlight_17.TOTAL range.
                    staffHighlight = new SlurViewModel(
                            highlightIndex,
                            (CurvePath) curve.first,
                            (CurveOutline) curve.second,
                            type == Highlight_17.TOTAL);
                } else {
                    staffHighlight = null;
                }
                if (staffHighlight == null) {
                    return;
                }
                staff.slurs.add(staffHighlight);
            } else if (r instanceof StaffHighlightRange) {
                g0_2 gVar = this.curveFactory;
                Highlight_17 lineType = r.highlight;
                gVar.getClass();
                NullChecks.checkNotNullParameter(playbackActiveColor, "colorNumber");
                NullChecks.checkNotNullParameter(lineType, "highlight");
                // The line is always built left to right, so l is whichever chord has the smaller
                // x, regardless of which end the range starts at.
                StaffColumnViewModel l = startChord.x < endChord.x ? startChord : endChord;
                StaffColumnViewModel r2 = startChord.x < endChord.x ? endChord : startChord;
                // g0_2.g gives the height used for a chord's end of the line; null at either end
                // means no glissando is added.
                Float f2 = g0_2.g(l);
                GlissandoViewModel glissandoViewModel;
                if (f2 != null) {
                    float ly = f2;
                    Float f4 = g0_2.g(r2);
                    if (f4 != null) {
                        float ry = f4;
                        // The line starts 70 units right of the left chord and stops 15 units
                        // short of the right one. Example: chords at x 100 and 400 give a line
                        // from 170 to 385.
                        float lx = l.x + 70.0f;
                        float rx = r2.x + (-15.0f);
                        // g0_2.f builds a list of further elements from the same end points and
                        // lineType, which is stored with the plain coloured line.
                        ArrayList list = g0_2.f(lx, ly, rx, ry, playbackActiveColor, lineType);
                        glissandoViewModel = new GlissandoViewModel(highlightIndex,
                                new ColoredBarElement(lx, ly, rx, ry, playbackActiveColor, 1.0f),
                                list);
                    } else {
                        glissandoViewModel = null;
                    }
                } else {
                    glissandoViewModel = null;
                }
                if (glissandoViewModel == null) {
                    return;
                }
                staff.glissandos.add(glissandoViewModel);
            }
        } else if (r instanceof CrossStaffHighlightRange) {
            // Ends on different lines: the slur is split at the edges of the two lines.
            PieceStore shapes = this.shapeFactory;
            // The first half is built for the start chord and ends at the right edge of the start
            // line.
            Highlight_17 highlight = r.highlight;
            shapes.getClass();
            NullChecks.checkNotNullParameter(playbackActiveColor, "colorNumber");
            NullChecks.checkNotNullParameter(highlight, "highlight");
            Pair pair = PieceStore.slurAnchor(startChord);
            SlurViewModel chordViewModel2;
            if (pair == null) {
                chordViewModel2 = null;
            } else {
                float startY = ((Number) pair.first).floatValue();
                float startOffsetX = ((Number) pair.second).floatValue();
                // The first half ends at the right edge of the start staff's last bar column, at
                // the start height minus 15. Example: a last column at x 900 with width 80 ends
                // the curve at x 980.
                BarColumnViewModel r3 = ListAccess.last(staff.bars).barColumn;
                float rightMargin = r3.x + r3.width;
                Pair curve = PieceStore.slurCurve(
                        startChord.x + startOffsetX, startY, rightMargin, startY - 15.0f, playbackActiveColor);
                chordViewModel2 = new SlurViewModel(
                        highlightIndex, (CurvePath) curve.first, (CurveOutline) curve.second, highlight == Highlight_17.TOTAL);
            }
            if (chordViewModel2 == null) {
                return;
            }
            // The second half is built only if the first succeeded, and both are added together at
            // the end, so a split slur is never left with just one half.
            PieceStore endShapes = this.shapeFactory;
            Highlight_17 endHighlight = r.highlight;
            endShapes.getClass();
            NullChecks.checkNotNullParameter(endHighlight, "highlight");
            Pair pair2 = PieceStore.slurAnchor(endChord);
            SlurViewModel chordViewModel;
            if (pair2 == null) {
                chordViewModel = null;
            } else {
                float endY = ((Number) pair2.first).floatValue();
                float endOffsetX = ((Number) pair2.second).floatValue();
                // The second half starts at the left edge of the end staff's first bar column, at
                // the end height minus 15, and runs to the end chord's anchor.
                float leftMargin = ListAccess.first(endChordLayout.bars).barColumn.x;
                Pair curve = PieceStore.slurCurve(
                        leftMargin, endY - 15.0f, endChord.x + endOffsetX, endY, playbackActiveColor);
                chordViewModel = new SlurViewModel(
                        highlightIndex, (CurvePath) curve.first, (CurveOutline) curve.second, endHighlight == Highlight_17.TOTAL);
            }
            if (chordViewModel == null) {
                return;
            }
            staff.slurs.add(chordViewModel2);
            endChordLayout.slurs.add(chordViewModel);
        } else {
            // A range that is not cross-staff and whose ends lie on different lines adds no shape.
            boolean bl1 = r instanceof StaffHighlightRange;
        }
    }
}
