/*
 * Locates score symbols on the current page layout from ProjectHistory and finds the key signature
 * in effect at a measure. Each bounds method runs the same hit test under AppServices.lock: the
 * position must be inside a measure, then inside one bar's rectangle built from the measure
 * offset, the score line offset, the bar column and the staff height; only the padding of the
 * returned box differs. selectSymbolsInRect walks the same nesting to collect chord selections and
 * stores them as the current project container's view state. The lock is held for the whole walk,
 * including that final write.
 */
package app.runtime;

import app.core2.BoundingBox;
import app.common.LayerLookup;
import app.events.FloatQuad;
import app.project.state.ProjectContainer;
import app.project.state.ProjectHistory;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.ChordSelection;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.ScoreLineViewModel;
import app.score.viewmodel.Selection;
import app.score.viewmodel.StaffColumnViewModel;
import app.services2.AppServices;

import address.BarAddress;
import address.ChordAddress;
import address.LayerAddress;
import address.LayerIndex;

import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.musicxml.import_.MusicXMLImportException;


import collections.CollectionSizes;
import collections.ListAccess;
import collections.TypeFilter;

import notation.BarItems;
import notation.Beat;
import notation.MeasureItem;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.List;

/**
 * Hit-testing and rectangle selection over the current page layout.
 */
public final class ScoreLocator {
    /**
     * Stateless; every method is static.
     */
    public static final ScoreLocator INSTANCE = new ScoreLocator();

    // Walks back through earlier measures until one of them carries a key.
    public static KeySignature_17 findKeySignature(int index, ArrayList measures) throws MusicXMLImportException {
        // A negative index means no measure from the start index back to 0 carried a key, so the
        // import fails. Example: keys only in measure 0 and index 2 recurses 2, 1, 0 and returns
        // there; with no key anywhere it reaches -1 and throws.
        if (index < 0) {
            throw new MusicXMLImportException();
        }
        // Only items of type MeasureItem.Measure count; a measure without any falls straight back
        // to the previous one.
        ArrayList attributesItems = TypeFilter.filterIsInstance(((BarItems) measures.get(index)).items, MeasureItem.Measure.class);
        if (attributesItems.isEmpty()) {
            return findKeySignature(index - 1, measures);
        }
        ArrayList keyLists = new ArrayList<>(CollectionSizes.sizeOrDefault(attributesItems));
        for (MeasureItem.Measure attributes : (ArrayList<MeasureItem.Measure>) attributesItems) {
            keyLists.add(attributes.notes);
        }
        List keys = null;
        // The first Measure item with a non-empty notes list supplies the key; later ones in the
        // same measure are ignored.
        for (Object candidate : keyLists) {
            if (!((List) candidate).isEmpty()) {
                keys = (List) candidate;
                break;
            }
        }
        if (keys == null) {
            return findKeySignature(index - 1, measures);
        }
        // The level of that list's first Beat becomes the fifths count of the key signature.
        int fifths = ((Beat) ListAccess.first(keys)).level;
        return new KeySignature_17(fifths);
    }

    /**
     * Returns a box that covers the whole score line vertically but only the hit bar horizontally,
     * padded 50 units on each side, or null when the position hits no bar. Example: hit bar at x
     * 200 with width 100, line at y 300, and the last staff's first bar at top 120 with height 40
     * gives min (150, 250) and max (350, 510).
     */
    public static BoundingBox boundsOfNoteAt(Offset position) {
        synchronized (AppServices.lock) {
            for (MeasureLayout measureLayout : ProjectHistory.getCurrentPageLayout().measureLayouts) {
                FloatQuad floatQuad = measureLayout.bounds;
                // Strict comparisons: a position exactly on a measure edge counts as outside, and
                // the same holds for bar edges below.
                boolean insideMeasure = position.x > measureLayout.offset.x + ((Number) floatQuad.left).floatValue() && position.x < measureLayout.offset.x + ((Number) floatQuad.right).floatValue() && position.y > measureLayout.offset.y + ((Number) floatQuad.top).floatValue() && position.y < measureLayout.offset.y + ((Number) floatQuad.bottom).floatValue();
                // insideMeasure is checked per line, so for a measure the position misses, each
                // line is passed over without testing its bars.
                for (ScoreLineViewModel line : measureLayout.scoreLines) {
                    if (insideMeasure) {
                        for (ChordLayout chordLayout : line.staffLines) {
                            for (BarViewModel barVm : chordLayout.bars) {
                                float lineX = measureLayout.offset.x + line.offset.x;
                                float lineY = measureLayout.offset.y + line.offset.y;
                                float x = lineX + barVm.barColumn.x;
                                float y = barVm.top + lineY;
                                // The first bar whose rectangle contains the position wins;
                                // nothing after it is examined.
                                if (position.x > x && position.x < barVm.barColumn.width + x && position.y > y && position.y < y + barVm.barLayout.staffHeight) {
                                    Offset min = new Offset(x - 50.0f, lineY - 50.0f);
                                    // The vertical extent reaches the bottom of the first bar in
                                    // the line's last staff, so the box covers every staff of the
                                    // line.
                                    BarViewModel firstBarOfLastChord = ListAccess.first(ListAccess.last(line.staffLines).bars);
                                    Offset max = new Offset(x + barVm.barColumn.width + 50.0f, lineY + firstBarOfLastChord.top + firstBarOfLastChord.barLayout.staffHeight + 50.0f);
                                    return new BoundingBox(min, max);
                                }
                            }
                        }
                    }
                    line.barColumns.size();
                }
            }
            return null;
        }
    }

    /**
     * Same hit test as boundsOfNoteAt, but the box hugs only the hit bar, padded 50 units on every
     * side. Example: bar at x 200, width 100, top 420 on the page and staff height 40 gives (150,
     * 370) to (350, 510).
     */
    public static BoundingBox boundsOfChordAt(Offset position) {
        synchronized (AppServices.lock) {
            for (MeasureLayout measureLayout : ProjectHistory.getCurrentPageLayout().measureLayouts) {
                FloatQuad floatQuad = measureLayout.bounds;
                boolean insideMeasure = position.x > measureLayout.offset.x + ((Number) floatQuad.left).floatValue() && position.x < measureLayout.offset.x + ((Number) floatQuad.right).floatValue() && position.y > measureLayout.offset.y + ((Number) floatQuad.top).floatValue() && position.y < measureLayout.offset.y + ((Number) floatQuad.bottom).floatValue();
                for (ScoreLineViewModel line : measureLayout.scoreLines) {
                    if (insideMeasure) {
                        for (ChordLayout chordLayout : line.staffLines) {
                            for (BarViewModel barVm : chordLayout.bars) {
                                float lineX = measureLayout.offset.x + line.offset.x;
                                float lineY = measureLayout.offset.y + line.offset.y;
                                float x = lineX + barVm.barColumn.x;
                                float y = barVm.top + lineY;
                                if (position.x > x && position.x < barVm.barColumn.width + x && position.y > y && position.y < y + barVm.barLayout.staffHeight) {
                                    float barY = lineY + barVm.top;
                                    return new BoundingBox(new Offset(x - 50.0f, barY - 50.0f), new Offset(x + barVm.barColumn.width + 50.0f, barY + barVm.barLayout.staffHeight + 50.0f));
                                }
                            }
                        }
                    }
                    line.barColumns.size();
                }
            }
            return null;
        }
    }

    /**
     * Same hit test, but the box spans the whole line: from 100 units left of the line's origin to
     * 100 past the end of the last bar in the hit staff, and from 75 above the line to 75 below
     * the last staff's first bar. Null when nothing is hit.
     */
    public static BoundingBox boundsOfRestAt(Offset position) {
        synchronized (AppServices.lock) {
            for (MeasureLayout measureLayout : ProjectHistory.getCurrentPageLayout().measureLayouts) {
                FloatQuad floatQuad = measureLayout.bounds;
                boolean insideMeasure = position.x > measureLayout.offset.x + ((Number) floatQuad.left).floatValue() && position.x < measureLayout.offset.x + ((Number) floatQuad.right).floatValue() && position.y > measureLayout.offset.y + ((Number) floatQuad.top).floatValue() && position.y < measureLayout.offset.y + ((Number) floatQuad.bottom).floatValue();
                for (ScoreLineViewModel line : measureLayout.scoreLines) {
                    if (insideMeasure) {
                        for (ChordLayout chordLayout : line.staffLines) {
                            for (BarViewModel barVm : chordLayout.bars) {
                                float lineX = measureLayout.offset.x + line.offset.x;
                                float lineY = measureLayout.offset.y + line.offset.y;
                                float x = barVm.barColumn.x + lineX;
                                float y = barVm.top + lineY;
                                if (position.x > x && position.x < x + barVm.barColumn.width && position.y > y && position.y < y + barVm.barLayout.staffHeight) {
                                    // The horizontal end comes from the hit staff's last bar, not
                                    // from the hit bar.
                                    BarViewModel lastBar = ListAccess.last(chordLayout.bars);
                                    BarViewModel firstBarOfLastChord = ListAccess.first(ListAccess.last(line.staffLines).bars);
                                    Offset max = new Offset(lineX + lastBar.barColumn.x + lastBar.barColumn.width + 100.0f, lineY + firstBarOfLastChord.top + firstBarOfLastChord.barLayout.staffHeight + 75.0f);
                                    return new BoundingBox(new Offset(lineX - 100.0f, lineY - 75.0f), max);
                                }
                            }
                        }
                    }
                    line.barColumns.size();
                }
            }
            return null;
        }
    }

    /**
     * Horizontally like boundsOfRestAt, from 100 left of the line origin to 100 past the staff's
     * last bar, but vertically only the hit bar with 75 units above and below. Example: lineY 300,
     * bar top 120 and staff height 40 give y from 345 to 535.
     */
    public static BoundingBox boundsOfAccidentalAt(Offset position) {
        synchronized (AppServices.lock) {
            for (MeasureLayout measureLayout : ProjectHistory.getCurrentPageLayout().measureLayouts) {
                FloatQuad floatQuad = measureLayout.bounds;
                boolean insideMeasure = position.x > measureLayout.offset.x + ((Number) floatQuad.left).floatValue() && position.x < measureLayout.offset.x + ((Number) floatQuad.right).floatValue() && position.y > measureLayout.offset.y + ((Number) floatQuad.top).floatValue() && position.y < measureLayout.offset.y + ((Number) floatQuad.bottom).floatValue();
                for (ScoreLineViewModel line : measureLayout.scoreLines) {
                    if (insideMeasure) {
                        for (ChordLayout chordLayout : line.staffLines) {
                            for (BarViewModel barVm : chordLayout.bars) {
                                float lineX = measureLayout.offset.x + line.offset.x;
                                float lineY = measureLayout.offset.y + line.offset.y;
                                float x = barVm.barColumn.x + lineX;
                                float y = barVm.top + lineY;
                                if (position.x > x && position.x < x + barVm.barColumn.width && position.y > y && position.y < y + barVm.barLayout.staffHeight) {
                                    BarViewModel lastBar = ListAccess.last(chordLayout.bars);
                                    return new BoundingBox(new Offset(lineX - 100.0f, barVm.top + lineY - 75.0f), new Offset(lineX + lastBar.barColumn.x + lastBar.barColumn.width + 100.0f, lineY + barVm.top + barVm.barLayout.staffHeight + 75.0f));
                                }
                            }
                        }
                    }
                    line.barColumns.size();
                }
            }
            return null;
        }
    }

    /**
     * Collects a ChordSelection for every staff column, in every layer, that either encloses the
     * whole rectangle or has its top-left corner strictly inside it, then stores the result as the
     * current container's view state.
     */
    public static void selectSymbolsInRect(SheetMusic_499_500_501 sheetMusic, Offset topLeftPosition, Offset bottomRightPosition) {
        NullChecks.checkParameter(sheetMusic, "sheetMusic");
        NullChecks.checkParameter(topLeftPosition, "topLeftPosition");
        NullChecks.checkParameter(bottomRightPosition, "bottomRightPosition");
        synchronized (AppServices.lock) {
            ArrayList<ChordSelection> chordSelections = new ArrayList<>();
            boolean isGraceWithFlat = false;
            // column is the running bar-column index across score lines, so a bar's global column
            // is column plus its index within its staff.
            int column = 0;
            List<MeasureLayout> measureLayouts = ProjectHistory.getCurrentPageLayout().measureLayouts;
            for (MeasureLayout measureLayout : measureLayouts) {
                // Rectangles overlap unless one lies wholly to one side of the other; touching
                // edges still count as overlapping.
                boolean intersects = !(topLeftPosition.x > measureLayout.offset.x + ((Number) measureLayout.bounds.right).floatValue() || bottomRightPosition.x < measureLayout.offset.x + ((Number) measureLayout.bounds.left).floatValue() || topLeftPosition.y > measureLayout.offset.y + ((Number) measureLayout.bounds.bottom).floatValue() || bottomRightPosition.y < measureLayout.offset.y + ((Number) measureLayout.bounds.top).floatValue());
                for (ScoreLineViewModel scoreLine : measureLayout.scoreLines) {
                    if (intersects) {
                        for (ChordLayout chordLayout : scoreLine.staffLines) {
                            int barIndex = 0;
                            for (BarViewModel bar : chordLayout.bars) {
                                int i = barIndex + 1;
                                float chordStartX = measureLayout.offset.x + scoreLine.offset.x + bar.barColumn.x;
                                float chordY = measureLayout.offset.y + scoreLine.offset.y + bar.top;
                                boolean chordIntersects = !(topLeftPosition.x > bar.barColumn.width + chordStartX || bottomRightPosition.x < chordStartX || topLeftPosition.y > bar.barLayout.staffHeight + chordY || bottomRightPosition.y < chordY);
                                if (chordIntersects) {
                                    // Every layer is scanned for each overlapping bar, so one bar
                                    // can yield selections in several layers.
                                    for (LayerIndex layerIndex : LayerIndex.values()) {
                                        int chordIndex = 0;
                                        for (StaffColumnViewModel staffColumn : LayerLookup.getLayer(bar.barLayout.getObjects(), layerIndex).chords) {
                                            float staffColumnStartX = measureLayout.offset.x + scoreLine.offset.x + staffColumn.x;
                                            float staffColumnEndX = staffColumn.width + staffColumnStartX;
                                            float staffColumnStartY = measureLayout.offset.y + scoreLine.offset.y + bar.top;
                                            float staffColumnEndY = bar.barLayout.staffHeight + staffColumnStartY;
                                            // True when the column strictly encloses the
                                            // selection, as when a small drag falls inside one
                                            // chord; it also sets isGraceWithFlat, which triggers
                                            // the layer-one filter below.
                                            boolean spansSelectionArea = staffColumnStartX < topLeftPosition.x && staffColumnEndX > bottomRightPosition.x && staffColumnStartY < topLeftPosition.y && staffColumnEndY > bottomRightPosition.y;
                                            if (spansSelectionArea) {
                                                isGraceWithFlat = true;
                                            }
                                            // Otherwise the column's top-left corner must lie
                                            // strictly inside the rectangle. Example: rectangle
                                            // (10, 10)-(20, 20) selects a column starting at (15,
                                            // 12) but not one starting at exactly (10, 12).
                                            if (spansSelectionArea || (staffColumnStartX > topLeftPosition.x && staffColumnStartX < bottomRightPosition.x && staffColumnStartY > topLeftPosition.y && staffColumnStartY < bottomRightPosition.y)) {
                                                // In a bar where BarLayers.isSingleChordBar holds,
                                                // an enclosing column maps to chord 0; otherwise the
                                                // index counts every column of the layer in order,
                                                // selected or not.
                                                int selectedChordIndex = spansSelectionArea && BarLayers.isSingleChordBar(bar.bar) ? 0 : chordIndex;
                                                ChordAddress chordAddress = new ChordAddress(new LayerAddress(new BarAddress(chordLayout.staffIndex, column + barIndex), layerIndex), selectedChordIndex);
                                                Iterable noteViewModels = staffColumn.noteViewModels;
                                                ArrayList notes = new ArrayList<>(CollectionSizes.sizeOrDefault(noteViewModels));
                                                for (NoteViewModel noteViewModel : (Iterable<NoteViewModel>) noteViewModels) {
                                                    notes.add(noteViewModel.note);
                                                }
                                                // Each selection gets its own copy of the collected
                                                // notes.
                                                List noteSharpSymbols = new ArrayList<>(notes);
                                                chordSelections.add(new ChordSelection(chordAddress, noteSharpSymbols));
                                            }
                                            chordIndex++;
                                        }
                                    }
                                }
                                // barIndex advances for every bar, including those outside the
                                // rectangle, so addresses match the bar's position in the staff.
                                barIndex = i;
                            }
                        }
                    }
                    // Runs for every line, even when the measure misses the rectangle, keeping
                    // column in step with the page; all staves of a line share the same base
                    // column.
                    column += scoreLine.barColumns.size();
                }
            }
            // A column spanning the whole rectangle restricts the selection to the first layer.
            if (isGraceWithFlat) {
                List<ChordSelection> layerOneSelections = new ArrayList<>();
                for (ChordSelection selection : chordSelections) {
                    if (selection.chordAddress.layerAddress.layerIndex == LayerIndex.LAYER_1) {
                        layerOneSelections.add(selection);
                    }
                }
                chordSelections.clear();
                chordSelections.addAll(layerOneSelections);
            }
            // An empty result leaves the current container's view state unchanged rather than
            // clearing it.
            if (!chordSelections.isEmpty()) {
                ArrayList<ProjectContainer> containers = ProjectHistory.projectContainers;
                Selection selection = new Selection(sheetMusic, chordSelections);
                ProjectHistory.projectContainers.get(ProjectHistory.getCurrentIndex()).viewState = selection;
            }
        }
    }

}
