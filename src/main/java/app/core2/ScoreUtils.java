/*
 * Static helpers that read MusicXML DOM elements, map MIDI note numbers to frequencies, compute
 * score-space rectangles for bars and chords, and run proximity and hit tests on the score view
 * model. The DOM readers enforce how many matching elements may appear and throw
 * MusicXMLImportException when that count is wrong. The bounds finders walk measure layouts, then
 * score lines, then the staff with the wanted index, then its bars, flattening each level into one
 * ordered list before indexing into it. The text-based tests measure text through the shared
 * AppContainer.textMeasureHelper, which must be set before they are called or they throw.
 */
package app.core2;


import com.prisadex.talvavik.R;
import com.prisadex.talvavik.musicxml.import_.MusicXMLImportException;

import address.BarAddress;
import address.ChordAddress;
import address.LayerIndex;
import app.core.AppContainer;
import app.events.ColoredBarElement;
import app.events.FloatQuad;
import app.events.TextMeasureHelper;
import app.events.TextSize;
import app.score.viewmodel.BarObjectsViewModel;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.ChordLayout;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.LayerViewModel;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.ScoreLineViewModel;
import app.score.viewmodel.StaffColumnViewModel;
import app.score.viewmodel.TextViewModel;
import checks.NullChecks;
import collections.CollectionAddUtils;
import collections.CollectionCopy;
import collections.ListAccess;
import geometry.OffsetMath;
import tuples.ItemTriple;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Static helpers for reading MusicXML DOM elements, and locating or hit-testing score elements.
 */
public final class ScoreUtils {

    /**
     * Both instances are created once in the static initializer; every method shown is static, so
     * the instances carry no state.
     */
    public static final ScoreUtils INSTANCE;
    public static final ScoreUtils ALT_INSTANCE;
    /**
     * Android attribute resource ids, filled in the static initializer in a fixed order.
     */
    public static final int[] LAYER_ATTRS;
    public static final int[] BAR_LAYOUT_ATTRS;

    /**
     * DOM getAttribute returns an empty string for a missing attribute, and a null is also mapped
     * to empty, so an absent or empty attribute yields null rather than a number. Any other value
     * goes through Float.parseFloat, so "1.5" gives 1.5f and non-numeric text throws
     * NumberFormatException.
     */
    public static final Float getFloatAttribute(Element element,
                                                String name) {
        NullChecks.checkParameterNotNull(element, "<this>");
        String value = element.getAttribute(name);
        if (value == null) {
            value = "";
        }

        String attributeValue = value;
        return NullChecks.areEqual(attributeValue, "") ? null : Float.parseFloat(attributeValue);
    }

    /**
     * Collects only direct children of node type 1 (Node.ELEMENT_NODE), in document order,
     * skipping text, comment and other nodes; an element with no child elements gives an empty
     * list.
     */
    public static final ArrayList getChildElements(Element element) {
        NullChecks.checkParameterNotNull(element, "<this>");
        ArrayList result = new ArrayList();
        int count = element.getChildNodes().getLength();

        for (int i = 0; i < count; ++i) {
            Node node = element.getChildNodes().item(i);
            if (node.getNodeType() == 1) {
                result.add((Element) node);
            }
        }

        return result;
    }

    /**
     * Searches direct children only, unlike Element.getElementsByTagName, which also matches
     * deeper descendants. The tag name must match exactly, and the result keeps document order.
     */
    public static final ArrayList getChildElementsByTagName
            (Element element, String tagName) {
        NullChecks.checkParameterNotNull(element, "<this>");
        ArrayList elements = getChildElements(element);
        ArrayList result = new ArrayList();

        for (Object item : elements) {
            if (NullChecks.areEqual(((Element) item).getTagName(), tagName)) {
                result.add(item);
            }
        }

        return result;
    }

    // Frequency in Hz of a MIDI note; notes outside 12..119 are clamped to that range.
    public static final float midiNoteToFrequency(int midiNote) {
        // Out-of-range notes recurse once with the nearest bound, so 5 returns the value for 12
        // (16.35) and 130 returns the value for 119 (7902.13).
        if (midiNote < 12) {
            return midiNoteToFrequency(12);
        }
        if (midiNote > 119) {
            return midiNoteToFrequency(119);
        } else {
            // Equal-tempered pitches with note 69 at 440 Hz, rounded to two decimals; each step of
            // twelve doubles the value, e.g. 57 is 220 and 81 is 880.
            float frequency;
            switch (midiNote) {
                case 12:
                    frequency = 16.35F;
                    break;
                case 13:
                    frequency = 17.32F;
                    break;
                case 14:
                    frequency = 18.35F;
                    break;
                case 15:
                    frequency = 19.45F;
                    break;
                case 16:
                    frequency = 20.6F;
                    break;
                case 17:
                    frequency = 21.83F;
                    break;
                case 18:
                    frequency = 23.12F;
                    break;
                case 19:
                    frequency = 24.5F;
                    break;
                case 20:
                    frequency = 25.96F;
                    break;
                case 21:
                    frequency = 27.5F;
                    break;
                case 22:
                    frequency = 29.14F;
                    break;
                case 23:
                    frequency = 30.87F;
                    break;
                case 24:
                    frequency = 32.7F;
                    break;
                case 25:
                    frequency = 34.65F;
                    break;
                case 26:
                    frequency = 36.71F;
                    break;
                case 27:
                    frequency = 38.89F;
                    break;
                case 28:
                    frequency = 41.2F;
                    break;
                case 29:
                    frequency = 43.65F;
                    break;
                case 30:
                    frequency = 46.25F;
                    break;
                case 31:
                    frequency = 49.0F;
                    break;
                case 32:
                    frequency = 51.91F;
                    break;
                case 33:
                    frequency = 55.0F;
                    break;
                case 34:
                    frequency = 58.27F;
                    break;
                case 35:
                    frequency = 61.74F;
                    break;
                case 36:
                    frequency = 65.41F;
                    break;
                case 37:
                    frequency = 69.3F;
                    break;
                case 38:
                    frequency = 73.42F;
                    break;
                case 39:
                    frequency = 77.78F;
                    break;
                case 40:
                    frequency = 82.41F;
                    break;
                case 41:
                    frequency = 87.31F;
                    break;
                case 42:
                    frequency = 92.5F;
                    break;
                case 43:
                    frequency = 98.0F;
                    break;
                case 44:
                    frequency = 103.83F;
                    break;
                case 45:
                    frequency = 110.0F;
                    break;
                case 46:
                    frequency = 116.54F;
                    break;
                case 47:
                    frequency = 123.47F;
                    break;
                case 48:
                    frequency = 130.81F;
                    break;
                case 49:
                    frequency = 138.59F;
                    break;
                case 50:
                    frequency = 146.83F;
                    break;
                case 51:
                    frequency = 155.56F;
                    break;
                case 52:
                    frequency = 164.81F;
                    break;
                case 53:
                    frequency = 174.61F;
                    break;
                case 54:
                    frequency = 185.0F;
                    break;
                case 55:
                    frequency = 196.0F;
                    break;
                case 56:
                    frequency = 207.65F;
                    break;
                case 57:
                    frequency = 220.0F;
                    break;
                case 58:
                    frequency = 233.08F;
                    break;
                case 59:
                    frequency = 246.94F;
                    break;
                case 60:
                    frequency = 261.63F;
                    break;
                case 61:
                    frequency = 277.18F;
                    break;
                case 62:
                    frequency = 293.66F;
                    break;
                case 63:
                    frequency = 311.13F;
                    break;
                case 64:
                    frequency = 329.63F;
                    break;
                case 65:
                    frequency = 349.23F;
                    break;
                case 66:
                    frequency = 369.99F;
                    break;
                case 67:
                    frequency = 392.0F;
                    break;
                case 68:
                    frequency = 415.3F;
                    break;
                case 69:
                    frequency = 440.0F;
                    break;
                case 70:
                    frequency = 466.16F;
                    break;
                case 71:
                    frequency = 493.88F;
                    break;
                case 72:
                    frequency = 523.25F;
                    break;
                case 73:
                    frequency = 554.37F;
                    break;
                case 74:
                    frequency = 587.33F;
                    break;
                case 75:
                    frequency = 622.25F;
                    break;
                case 76:
                    frequency = 659.25F;
                    break;
                case 77:
                    frequency = 698.46F;
                    break;
                case 78:
                    frequency = 739.99F;
                    break;
                case 79:
                    frequency = 783.99F;
                    break;
                case 80:
                    frequency = 830.61F;
                    break;
                case 81:
                    frequency = 880.0F;
                    break;
                case 82:
                    frequency = 932.33F;
                    break;
                case 83:
                    frequency = 987.77F;
                    break;
                case 84:
                    frequency = 1046.5F;
                    break;
                case 85:
                    frequency = 1108.73F;
                    break;
                case 86:
                    frequency = 1174.66F;
                    break;
                case 87:
                    frequency = 1244.51F;
                    break;
                case 88:
                    frequency = 1318.51F;
                    break;
                case 89:
                    frequency = 1396.91F;
                    break;
                case 90:
                    frequency = 1479.98F;
                    break;
                case 91:
                    frequency = 1567.98F;
                    break;
                case 92:
                    frequency = 1661.22F;
                    break;
                case 93:
                    frequency = 1760.0F;
                    break;
                case 94:
                    frequency = 1864.66F;
                    break;
                case 95:
                    frequency = 1975.53F;
                    break;
                case 96:
                    frequency = 2093.0F;
                    break;
                case 97:
                    frequency = 2217.46F;
                    break;
                case 98:
                    frequency = 2349.32F;
                    break;
                case 99:
                    frequency = 2489.02F;
                    break;
                case 100:
                    frequency = 2637.02F;
                    break;
                case 101:
                    frequency = 2793.83F;
                    break;
                case 102:
                    frequency = 2959.96F;
                    break;
                case 103:
                    frequency = 3135.96F;
                    break;
                case 104:
                    frequency = 3322.44F;
                    break;
                case 105:
                    frequency = 3520.0F;
                    break;
                case 106:
                    frequency = 3729.31F;
                    break;
                case 107:
                    frequency = 3951.07F;
                    break;
                case 108:
                    frequency = 4186.01F;
                    break;
                case 109:
                    frequency = 4434.92F;
                    break;
                case 110:
                    frequency = 4698.63F;
                    break;
                case 111:
                    frequency = 4978.03F;
                    break;
                case 112:
                    frequency = 5274.04F;
                    break;
                case 113:
                    frequency = 5587.65F;
                    break;
                case 114:
                    frequency = 5919.91F;
                    break;
                case 115:
                    frequency = 6271.93F;
                    break;
                case 116:
                    frequency = 6644.88F;
                    break;
                case 117:
                    frequency = 7040.0F;
                    break;
                case 118:
                    frequency = 7458.62F;
                    break;
                case 119:
                    frequency = 7902.13F;
                    break;
                default:
                    throw new IllegalArgumentException("Error");
            }

            return frequency;
        }
    }

    /**
     * Returns the absolute rectangle of one bar on one staff as left, top, right and bottom.
     */
    public static final FloatQuad findBarBounds(SheetMusicViewModel viewModel,
                                                BarAddress barAddress) {
        NullChecks.checkParameterNotNull(barAddress, "barAddress");
        // Flattens every measure layout's score lines into (measure, line) pairs, in order, so
        // later steps can still read both offsets.
        Iterable measureLayouts = (ArrayList) viewModel.measureLayouts;
        ArrayList lineLayouts = new ArrayList();
        for (MeasureLayout measureLayout : (Iterable<MeasureLayout>) measureLayouts) {
            Iterable lines = measureLayout.scoreLines;
            ArrayList linePairs = new ArrayList(CollectionCopy.sizeOrDefault(lines));
            for (ScoreLineViewModel line : (Iterable<ScoreLineViewModel>) lines) {
                linePairs.add(new ValuePair(measureLayout, line));
            }
            CollectionAddUtils.addAll(linePairs, lineLayouts);
        }

        // For each line, keeps the first staff whose staffIndex equals the address's staffIndex.
        ArrayList chordTriples = new ArrayList(CollectionCopy.sizeOrDefault(lineLayouts));
        for (ValuePair pair : (ArrayList<ValuePair>) lineLayouts) {
            MeasureLayout measureLayout = (MeasureLayout) pair.first;
            ScoreLineViewModel scoreLineViewModel = (ScoreLineViewModel) pair.second;
            Iterator<ChordLayout> chordIterator = scoreLineViewModel.staffLines.iterator();

            ChordLayout chordLayout;
            // The do-while leaves chordLayout null when the iterator runs out before a match is
            // found.
            do {
                if (!chordIterator.hasNext()) {
                    chordLayout = null;
                    break;
                }

                chordLayout = chordIterator.next();
            } while (chordLayout.staffIndex != barAddress.staffIndex);

            // A single line without the wanted staff makes the whole lookup return null, whichever
            // line holds the wanted bar.
            if (chordLayout == null) {
                return null;
            }

            chordTriples.add(new ItemTriple(measureLayout, scoreLineViewModel, chordLayout));
        }

        // Flattens that staff's bars across all lines, so barIndex counts bars through the whole
        // score. For example, with 4 bars on the first line and 3 on the second, index 5 picks the
        // second bar of the second line.
        ArrayList barTriples = new ArrayList();
        for (ItemTriple triple : (ArrayList<ItemTriple>) chordTriples) {
            ArrayList<BarViewModel> bars = ((ChordLayout) triple.third).bars;
            ArrayList items = new ArrayList(CollectionCopy.sizeOrDefault(bars));
            for (BarViewModel bar : bars) {
                items.add(new ItemTriple(triple.first, triple.second, bar));
            }
            CollectionAddUtils.addAll(items, barTriples);
        }

        // ArrayList.get throws IndexOutOfBoundsException when barIndex is at or past the total
        // number of bars.
        ItemTriple barTriple = (ItemTriple) barTriples.get(barAddress.barIndex);
        BarViewModel barViewModel = (BarViewModel) barTriple.third;
        MeasureLayout measureLayout = (MeasureLayout) barTriple.first;
        ScoreLineViewModel scoreLineViewModel = (ScoreLineViewModel) barTriple.second;
        // The absolute position is measure offset plus line offset plus the bar's column x and
        // top. For example, a measure at (0,100), a line at (10,50), column x 200 and top 30 give
        // (210,180). With width 80 and staff height 40 this yields (210,180,290,220).
        Offset offset = OffsetMath.plus(OffsetMath.plus(measureLayout.offset, scoreLineViewModel.offset),
                new Offset(barViewModel.barColumn.x, barViewModel.top));
        return new FloatQuad(offset.x, offset.y, offset.x + barViewModel.barColumn.width,
                offset.y + barViewModel.barLayout.staffHeight);
    }

    /**
     * Uses the same walk as findBarBounds, keyed on the bar address inside the chord's layer
     * address, then narrows the rectangle to one chord column.
     */
    public static final FloatQuad findChordBounds(SheetMusicViewModel viewModel,
                                                  ChordAddress chordAddress) {
        NullChecks.checkParameterNotNull(chordAddress, "chordAddress");
        Iterable measureLayouts = (ArrayList) viewModel.measureLayouts;
        ArrayList lineLayouts = new ArrayList();
        for (MeasureLayout measureLayout : (Iterable<MeasureLayout>) measureLayouts) {
            Iterable lines = measureLayout.scoreLines;
            ArrayList linePairs = new ArrayList(CollectionCopy.sizeOrDefault(lines));
            for (ScoreLineViewModel line : (Iterable<ScoreLineViewModel>) lines) {
                linePairs.add(new ValuePair(measureLayout, line));
            }
            CollectionAddUtils.addAll(linePairs, lineLayouts);
        }

        ArrayList chordTriples = new ArrayList(CollectionCopy.sizeOrDefault(lineLayouts));
        for (ValuePair pair : (ArrayList<ValuePair>) lineLayouts) {
            MeasureLayout measureLayout = (MeasureLayout) pair.first;
            ScoreLineViewModel scoreLineViewModel = (ScoreLineViewModel) pair.second;
            Iterator<ChordLayout> chordIterator = scoreLineViewModel.staffLines.iterator();

            ChordLayout chordLayout;
            do {
                if (!chordIterator.hasNext()) {
                    chordLayout = null;
                    break;
                }

                chordLayout = chordIterator.next();
            } while (chordLayout.staffIndex != chordAddress.layerAddress.barAddress.staffIndex);

            if (chordLayout == null) {
                // Returns null as soon as any line lacks the address's staff, as in findBarBounds.
                return null;
            }

            chordTriples.add(new ItemTriple(measureLayout, scoreLineViewModel, chordLayout));
        }

        ArrayList barTriples = new ArrayList();
        for (ItemTriple triple : (ArrayList<ItemTriple>) chordTriples) {
            ArrayList<BarViewModel> bars = ((ChordLayout) triple.third).bars;
            ArrayList items = new ArrayList(CollectionCopy.sizeOrDefault(bars));
            for (BarViewModel bar : bars) {
                items.add(new ItemTriple(triple.first, triple.second, bar));
            }
            CollectionAddUtils.addAll(items, barTriples);
        }

        ItemTriple barTriple = (ItemTriple) barTriples.get(chordAddress.layerAddress.barAddress.barIndex);
        BarViewModel barViewModel = (BarViewModel) barTriple.third;
        // Chooses layer 1 or 2 of the bar's objects, then the chord column by chordIndex; an index
        // past the column list throws IndexOutOfBoundsException.
        StaffColumnViewModel column =
                getLayerByIndex(barViewModel.barLayout.getObjects(),
                        chordAddress.layerAddress.layerIndex).chords.get(chordAddress.chordIndex);
        MeasureLayout measureLayout = (MeasureLayout) barTriple.first;
        ScoreLineViewModel scoreLineViewModel = (ScoreLineViewModel) barTriple.second;
        Offset offset = OffsetMath.plus(OffsetMath.plus(measureLayout.offset, scoreLineViewModel.offset),
                new Offset(barViewModel.barColumn.x, barViewModel.top));
        // Column x is relative to the bar's left edge, and the height is still the full staff. For
        // example, a bar at left 210 with a column at x 12 and width 20 spans 222 to 242.
        return new FloatQuad(offset.x + column.x, offset.y, offset.x + column.x + column.width,
                offset.y + barViewModel.barLayout.staffHeight);
    }

    // Bounds spanning a bar from the first to the last staff of its line.
    public static final FloatQuad findNoteBounds(int barIndexFlat,
                                                 SheetMusicViewModel viewModel) {
        // Unlike the other finders, this one takes no staff index; it pairs the first and the last
        // staff of each line.
        Iterable measureLayouts = (ArrayList) viewModel.measureLayouts;
        ArrayList lineLayouts = new ArrayList();
        for (MeasureLayout measureLayout : (Iterable<MeasureLayout>) measureLayouts) {
            Iterable lines = measureLayout.scoreLines;
            ArrayList linePairs = new ArrayList(CollectionCopy.sizeOrDefault(lines));
            for (ScoreLineViewModel line : (Iterable<ScoreLineViewModel>) lines) {
                linePairs.add(new ValuePair(measureLayout, line));
            }
            CollectionAddUtils.addAll(linePairs, lineLayouts);
        }

        // Takes the first entry of each line's staffLines, the top staff of the span.
        ArrayList firstChordTriples = new ArrayList(CollectionCopy.sizeOrDefault(lineLayouts));
        for (ValuePair pair : (ArrayList<ValuePair>) lineLayouts) {
            MeasureLayout measureLayout = (MeasureLayout) pair.first;
            ScoreLineViewModel scoreLineViewModel = (ScoreLineViewModel) pair.second;
            firstChordTriples.add(new ItemTriple(measureLayout, scoreLineViewModel,
                    ListAccess.first(scoreLineViewModel.staffLines)));
        }

        // Takes the last entry of each line's staffLines, the bottom staff of the span.
        ArrayList lastChordTriples = new ArrayList(CollectionCopy.sizeOrDefault(lineLayouts));
        for (ValuePair pair : (ArrayList<ValuePair>) lineLayouts) {
            MeasureLayout measureLayout = (MeasureLayout) pair.first;
            ScoreLineViewModel scoreLineViewModel = (ScoreLineViewModel) pair.second;
            lastChordTriples.add(new ItemTriple(measureLayout, scoreLineViewModel,
                    ListAccess.last(scoreLineViewModel.staffLines)));
        }

        ArrayList firstBarTriples = new ArrayList();
        for (ItemTriple triple : (ArrayList<ItemTriple>) firstChordTriples) {
            ArrayList<BarViewModel> bars = ((ChordLayout) triple.third).bars;
            ArrayList items = new ArrayList(CollectionCopy.sizeOrDefault(bars));
            for (BarViewModel bar : bars) {
                items.add(new ItemTriple(triple.first, triple.second, bar));
            }
            CollectionAddUtils.addAll(items, firstBarTriples);
        }

        // The same flat index is used in both flattened lists, so start and end refer to the same
        // bar only when the first and last staff hold the same number of bars on every line. An
        // index past either list throws IndexOutOfBoundsException.
        ItemTriple start = (ItemTriple) firstBarTriples.get(barIndexFlat);

        ArrayList lastBarTriples = new ArrayList();
        for (ItemTriple triple : (ArrayList<ItemTriple>) lastChordTriples) {
            ArrayList<BarViewModel> bars = ((ChordLayout) triple.third).bars;
            ArrayList items = new ArrayList(CollectionCopy.sizeOrDefault(bars));
            for (BarViewModel bar : bars) {
                items.add(new ItemTriple(triple.first, triple.second, bar));
            }
            CollectionAddUtils.addAll(items, lastBarTriples);
        }

        ItemTriple end = (ItemTriple) lastBarTriples.get(barIndexFlat);
        BarViewModel startBar = (BarViewModel) start.third;
        BarViewModel endBar = (BarViewModel) end.third;
        MeasureLayout measureLayout = (MeasureLayout) start.first;
        ScoreLineViewModel scoreLineViewModel = (ScoreLineViewModel) start.second;
        Offset offset = OffsetMath.plus(OffsetMath.plus(measureLayout.offset, scoreLineViewModel.offset),
                new Offset(startBar.barColumn.x, startBar.top));
        // The end offset reuses the start's measure and line offsets, since both bars sit on the
        // same line.
        Offset endOffset = OffsetMath.plus(OffsetMath.plus(measureLayout.offset, scoreLineViewModel.offset),
                new Offset(endBar.barColumn.x, endBar.top));
        // The rectangle runs from the top-left of the first staff's bar to the end bar's right
        // edge and staff bottom. For example, a start at (210,180) and an end bar top of 300 with
        // staff height 40 give a bottom of 340.
        return new FloatQuad(offset.x, offset.y, endOffset.x + endBar.barColumn.width,
                endOffset.y + endBar.barLayout.staffHeight);
    }

    /**
     * Ordinal 0 maps to layer1 and 1 to layer2. Any other ordinal throws
     * NoWhenBranchMatchedException, so a new LayerIndex constant needs a case here.
     */
    public static final LayerViewModel getLayerByIndex(BarObjectsViewModel layers,
                                                       LayerIndex layerIndex) {
        NullChecks.checkParameterNotNull(layerIndex, "layerIndex");
        LayerViewModel layer;
        switch (layerIndex.ordinal()) {
            case 0:
                layer = layers.layer1;
                break;
            case 1:
                layer = layers.layer2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return layer;
    }

    /**
     * getElementsByTagName matches every descendant, not only direct children, so a nested element
     * with the same name counts. Exactly one match is required; zero matches or two or more throw
     * MusicXMLImportException.
     */
    public static final Element getSingleChildElement(Element element,
                                                      String name) throws MusicXMLImportException {
        NodeList nodeList = element.getElementsByTagName(name);
        if (nodeList.getLength() != 1) {
            throw new MusicXMLImportException();
        } else {
            Node node = nodeList.item(0);
            // A match that is not an Element also ends the import with MusicXMLImportException.
            Element child = node instanceof Element ? (Element) node : null;
            if (child == null) {
                throw new MusicXMLImportException();
            } else {
                return child;
            }
        }
    }

    /**
     * Returns null when nothing matches and the element when one descendant matches. Two or more
     * matches throw, so an optional element may still appear at most once anywhere below the given
     * element.
     */
    public static final Element findOptionalChildElement(Element element,
                                                         String name) throws MusicXMLImportException {
        NullChecks.checkParameterNotNull(element, "<this>");
        NodeList nodeList = element.getElementsByTagName(name);
        if (nodeList.getLength() > 1) {
            throw new MusicXMLImportException();
        } else if (nodeList.getLength() == 0) {
            return null;
        } else {
            Node node = nodeList.item(0);
            Element child = node instanceof Element ? (Element) node : null;
            if (child == null) {
                throw new MusicXMLImportException();
            } else {
                return child;
            }
        }
    }

    public static final String getSingleChildText(Element element,
                                                  String name) throws MusicXMLImportException {
        // getTextContent on an element joins the text of all of its descendants, so any nested
        // markup is flattened into one string.
        String textContent = getSingleChildElement(element,
                name).getTextContent();
        NullChecks.checkValueNotNull(textContent, "getSingleChildElement(\n \u2026ildName\n    ).textContent");
        return textContent;
    }

    /**
     * Returns null when the element is absent, but still throws MusicXMLImportException when the
     * name matches more than once.
     */
    public static final String getOptionalChildText(Element element,
                                                    String name) throws MusicXMLImportException {
        NullChecks.checkParameterNotNull(element, "<this>");
        Node child = findOptionalChildElement(element, name);
        return child != null ? child.getTextContent() : null;
    }

    /**
     * The horizontal reach is 35 + 20 = 55 beyond each side and the vertical reach is 20 + 20 =
     * 40, and all comparisons are strict. For example, a drawable spanning 100..200 by 50..80
     * accepts x in (45,255) and y in (10,120).
     */
    public static final boolean isPointNearDrawable(DrawableViewModel drawable
            , float x, float y) {
        float horizontalMargin = 35;
        float padding = 20;
        return x > drawable.left - horizontalMargin - padding && x < drawable.right + horizontalMargin + padding
                && y < drawable.bottom + padding + padding && y > drawable.top - padding - padding;
    }

    /**
     * Returns true when any selected column has a note position or a beam endpoint within
     * isPointNearDrawable's reach of the drawable. Unselected columns are skipped, and an empty
     * list returns false.
     */
    public static final boolean hitTestDrawables(DrawableViewModel drawable,
                                                 ArrayList staffColumns) {
        if (staffColumns.isEmpty()) {
            return false;
        }
        Iterator columnIterator = staffColumns.iterator();
        while (columnIterator.hasNext()) {
            StaffColumnViewModel column = (StaffColumnViewModel) columnIterator.next();
            if (column.selected) {
                boolean noteHit = false;
                // Notes are checked before beams, and the first hit returns at once without
                // looking at later columns.
                for (NoteViewModel note : column.noteViewModels) {
                    Offset position = note.offset;
                    if (isPointNearDrawable(drawable, position.x, position.y)) {
                        noteHit = true;
                        break;
                    }
                }

                if (noteHit) {
                    return true;
                }

                boolean lineHit = false;
                for (ColoredBarElement line : (List<ColoredBarElement>) column.beams) {
                    // A beam counts when either of its two endpoints is near; the middle of the
                    // beam is not tested.
                    if (isPointNearDrawable(drawable, line.x1, line.y1)
                            || isPointNearDrawable(drawable, line.x2, line.y2)) {
                        lineHit = true;
                        break;
                    }
                }

                if (lineHit) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tests whether the text overlaps any selected column's notes or beams. The text is measured
     * again for every note and beam, so textMeasureHelper must stay set for the whole call.
     */
    public static final boolean hitTestTextLines(TextViewModel textViewModel,
                                                 ArrayList staffColumns) {
        NullChecks.checkParameterNotNull(textViewModel, "<this>");
        if (staffColumns.isEmpty()) {
            return false;
        }
        Iterator columnIterator = staffColumns.iterator();
        while (columnIterator.hasNext()) {
            StaffColumnViewModel column = (StaffColumnViewModel) columnIterator.next();
            if (column.selected) {
                boolean noteHit = false;
                for (NoteViewModel note : column.noteViewModels) {
                    // A missing helper throws through NullChecks.throwUninitialized instead of
                    // returning a result.
                    TextMeasureHelper helper = AppContainer.textMeasureHelper;
                    if (helper == null) {
                        NullChecks.throwUninitialized("textMeasureHelper");
                        throw null;
                    }

                    TextSize textSize = helper.measure(textViewModel.text, textViewModel.textStyle);
                    Offset position = note.offset;
                    float horizontalMargin = 35;
                    float verticalMargin = 40;
                    // The text box is treated as extending upward from y by its measured height,
                    // widened by 35 on each side and 40 above and below. For example, text at
                    // (100,100) measuring 60 by 20 accepts notes with x in (65,195) and y in
                    // (40,140).
                    if (position.x > textViewModel.x - horizontalMargin
                            && position.x < textViewModel.x + textSize.width + horizontalMargin
                            && position.y < textViewModel.y + verticalMargin
                            && position.y > textViewModel.y - textSize.height - verticalMargin) {
                        noteHit = true;
                        break;
                    }
                }

                if (noteHit) {
                    return true;
                }

                boolean lineHit = false;
                for (ColoredBarElement line : (List<ColoredBarElement>) column.beams) {
                    TextMeasureHelper helper = AppContainer.textMeasureHelper;
                    if (helper == null) {
                        NullChecks.throwUninitialized("textMeasureHelper");
                        throw null;
                    }

                    TextSize textSize = helper.measure(textViewModel.text, textViewModel.textStyle);
                    // For example, text at x 100 and y 100 with width 60 is hit by a beam from
                    // (110,95) to (150,105); a beam ending exactly at y 100 does not count, since
                    // every comparison is strict.
                    float right = textSize.width + textViewModel.x;
                    // The line must lie within the text horizontally and cross its baseline.
                    if (line.x1 > textViewModel.x && line.x1 < right
                            && line.x2 > textViewModel.x && line.x2 < right
                            && (line.y1 > textViewModel.y && line.y2 < textViewModel.y
                            || line.y1 < textViewModel.y && line.y2 > textViewModel.y)) {
                        lineHit = true;
                        break;
                    }
                }

                if (lineHit) {
                    return true;
                }
            }
        }
        return false;
    }


    public static final boolean isPointOnDrawable(Offset point,
                                                  DrawableViewModel drawable) {
        // Widens the drawable by a fifth of its own width and height on each side, compared in
        // double precision. For example, a 50-wide drawable from 100 to 150 accepts x in (90,160).
        // A drawable of zero width or height leaves an empty strict range, so it never matches.
        NullChecks.checkParameterNotNull(drawable, "drawable");
        float drawableWidth = drawable.right - drawable.left;
        float drawableHeight = drawable.bottom - drawable.top;
        return point.x > (double) (drawable.left - drawableWidth * 0.2)
                && point.x < (double) (drawable.right + drawableWidth * 0.2)
                && point.y > (double) (drawable.top - drawableHeight * 0.2)
                && point.y < (double) (drawable.bottom + drawableHeight * 0.2);
    }

    public static final boolean isPointInRectangle(Offset point,
                                                   FloatQuad rectangle) {
        // x must lie strictly between the quad's first and third values, and y must be strictly
        // greater than its fourth value and less than its second value.
        NullChecks.checkParameterNotNull(rectangle, "rectangle");
        return point.x > ((Number) rectangle.first).floatValue()
                && point.x < ((Number) rectangle.third).floatValue()
                && point.y > ((Number) rectangle.fourth).floatValue()
                && point.y < ((Number) rectangle.second).floatValue();
    }

    public static final boolean isPointNearText(Offset point
            , TextViewModel textViewModel) {
        NullChecks.checkParameterNotNull(textViewModel, "textViewModel");
        // As in the other text tests, a missing textMeasureHelper throws instead of returning
        // false.
        TextMeasureHelper helper = AppContainer.textMeasureHelper;
        if (helper == null) {
            NullChecks.throwUninitialized("textMeasureHelper");
            throw null;
        } else {
            TextSize textSize = helper.measure(textViewModel.text, textViewModel.textStyle);
            // The box runs from x to x + width and from y - height to y, grown by 20 on every
            // side. For example, text at (100,100) measuring 60 by 20 accepts x in (80,180) and y
            // in (60,120).
            float margin = 20;
            return point.x > textViewModel.x - margin && point.x < textViewModel.x + textSize.width + margin
                    && point.y > textViewModel.y - textSize.height - margin && point.y < textViewModel.y + margin;
        }
    }

    /**
     * An axis-aligned overlap test in which both texts are measured through the shared helper.
     */
    public static final boolean textsOverlap(TextViewModel textViewModel, TextViewModel other,
                                             float padding) {
        NullChecks.checkParameterNotNull(textViewModel, "<this>");
        NullChecks.checkParameterNotNull(other, "other");

        TextMeasureHelper helper = AppContainer.textMeasureHelper;
        if (helper == null) {
            NullChecks.throwUninitialized("textMeasureHelper");
            throw null;
        }
        TextSize size = helper.measure(textViewModel.text,
                textViewModel.textStyle);

        helper = AppContainer.textMeasureHelper;
        if (helper == null) {
            NullChecks.throwUninitialized("textMeasureHelper");
            throw null;
        }
        TextSize otherSize = helper.measure(other.text, other.textStyle);

        // Each box spans x to x + width and y to y + height, and the padding widens the other box
        // on every side. For example, a 50-wide text at x 0 and another at x 55 with padding 10
        // overlap horizontally, since 0 < 55 + width + 10 and 50 > 45.
        return textViewModel.x < other.x + otherSize.width + padding && textViewModel.x + size.width > other.x - padding
                && textViewModel.y < other.y + otherSize.height + padding && textViewModel.y + size.height > other.y - padding;
    }

    /**
     * String.valueOf turns a null other into "null", matching what append writes, so the capacity
     * stays exact; a null value throws on length(). For example, "4" and "2" give "4:2" with
     * capacity 3.
     */
    public static String joinWithColon(String value, String other) {
        int otherLength = String.valueOf(other).length();
        return new StringBuilder(value.length() + 1 + otherLength).append(value).append(":").append(other)
                .toString();
    }

    /**
     * The capacity counts both separators. For example, "a", "b" and "c" give "a:b:c" with
     * capacity 5.
     */
    public static String joinWithTwoColons(String value, String other, String third) {
        int otherLength = String.valueOf(other).length();
        int thirdLength = String.valueOf(third).length();
        return new StringBuilder(value.length() + 2 + otherLength + thirdLength).append(value).append(":")
                .append(other).append(":").append(third).toString();
    }


    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException happens, and because T can
        // be inferred as RuntimeException the compiler accepts checked throwables. The
        // RuntimeException return type lets a caller write throw sneakyThrow(e) to end a path.
        throw (T) thrown;
    }

    static {
        // Runs once when the class loads, so both instances and both attribute arrays exist before
        // any static field is read.
        INSTANCE = new ScoreUtils();
        ALT_INSTANCE = new ScoreUtils();
        LAYER_ATTRS = new int[]{R.attr.keylines, R.attr.statusBarBackground};
        // Mixes one platform attribute from android.R with app attributes; the position of each id
        // in the array is fixed here.
        BAR_LAYOUT_ATTRS = new int[]{
                android.R.attr.layout_gravity,
                R.attr.layout_anchor,
                R.attr.layout_anchorGravity,
                R.attr.layout_behavior,
                R.attr.layout_dodgeInsetEdges,
                R.attr.layout_insetEdge,
                R.attr.layout_keyline
        };
    }
}
