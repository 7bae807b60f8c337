/*
 * Models the items laid out along a line of sheet music as subtypes of one abstract class, each of
 * which answers matches for another item. matches is an identity test, not full equality: it is
 * true only for the same subtype with equal key fields, and it ignores positions, texts and
 * drawables. BarItem goes one level deeper by comparing its layer's MeasureElements pairwise.
 * SystemLayoutItem.SystemGroup compares whole lists of these items in the same pairwise way. A
 * null argument never matches, because instanceof is false for null.
 */
package score.layout;

import com.prisadex.talvavik.model.LineBreakKind_249_250;

import app.events.ColoredBarElement;
import app.events.ColoredItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IndexedValue;

import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.TextViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class LineItem {

    public abstract boolean matches(LineItem o);

    /**
     * Dashed lines with their texts at a global sheet position. Two of these match when their
     * index is equal, whatever their texts, lines or position.
     */
    public static final class DashedLineItem
            extends LineItem {

        public final int index;

        public final List<TextViewModel> texts;

        public final List<ColoredItem> dashedLines;

        public final Offset position;

        public DashedLineItem(int index, ArrayList<TextViewModel> textViewModels, ArrayList<ColoredItem> dashedLines, Offset globalSheetMusicPosition) {
            Intrinsics.checkNotNullParameter(textViewModels, "textViewModels");
            Intrinsics.checkNotNullParameter(dashedLines, "dashedLines");
            Intrinsics.checkNotNullParameter(globalSheetMusicPosition, "globalSheetMusicPosition");
            this.index = index;
            this.texts = textViewModels;
            this.dashedLines = dashedLines;
            this.position = globalSheetMusicPosition;
        }

        public int getIndex() {
            return this.index;
        }

        @Override
        public boolean matches(LineItem o) {
            if (o instanceof DashedLineItem) {
                if (this.index == ((DashedLineItem) o).index) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A line break of some kind at an index. Two match only when both have the same index and the
     * same lineBreakKind object, compared with ==. Drawables and position are ignored.
     */
    public static final class LineBreakItem
            extends LineItem {

        public final int index;

        public final LineBreakKind_249_250 lineBreakKind;

        public final List<DrawableViewModel> drawables;

        public final Offset position;

        public LineBreakItem(int index, LineBreakKind_249_250 lineBreakKind, List<DrawableViewModel> drawables, Offset globalSheetMusicPosition) {
            Intrinsics.checkNotNullParameter(lineBreakKind, "lineBreakKind");
            Intrinsics.checkNotNullParameter(drawables, "drawables");
            Intrinsics.checkNotNullParameter(globalSheetMusicPosition, "globalSheetMusicPosition");
            this.index = index;
            this.lineBreakKind = lineBreakKind;
            this.drawables = drawables;
            this.position = globalSheetMusicPosition;
        }

        public int getIndex() {
            return this.index;
        }

        @Override
        public boolean matches(LineItem o) {
            if (o instanceof LineItem.LineBreakItem) {
                if (this.index == ((LineItem.LineBreakItem) o).index
                        && this.lineBreakKind == ((LineItem.LineBreakItem) o).lineBreakKind) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Matches only another PageBreakItem with the same value. A PartBreakItem with the same value
     * fails the instanceof test first.
     */
    public static final class PageBreakItem
            extends LineItem {

        public final int value;

        public PageBreakItem(int value) {
            this.value = value;
        }

        @Override
        public boolean matches(LineItem o) {
            if (o instanceof PageBreakItem) {
                if (this.value == ((PageBreakItem) o).value) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Value alone decides a match: PartBreakItem(2) matches PartBreakItem(2) but not
     * PartBreakItem(3).
     */
    public static final class PartBreakItem
            extends LineItem {

        public final int value;

        public PartBreakItem(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        @Override
        public boolean matches(LineItem o) {
            if (o instanceof PartBreakItem) {
                if (this.value == ((PartBreakItem) o).value) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Like the other single-value items, this matches only its own subtype with an equal value.
     */
    public static final class SpacerItem
            extends LineItem {

        public final int value;

        public SpacerItem(int value) {
            this.value = value;
        }

        @Override
        public boolean matches(LineItem o) {
            if (o instanceof SpacerItem) {
                if (this.value == ((SpacerItem) o).value) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Has a public getter, like PartBreakItem. Matching compares the value alone.
     */
    public static final class SystemBreakItem
            extends LineItem {

        public final int value;

        public SystemBreakItem(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }

        @Override
        public boolean matches(LineItem o) {
            if (o instanceof LineItem.SystemBreakItem) {
                if (this.value == ((LineItem.SystemBreakItem) o).value) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A bar at an index with its layer layout. It matches another bar only when the index, the
     * LayerIndex reference and every MeasureElement pair all match.
     */
    public static final class BarItem
            extends LineItem {

        public final int index;

        public final LayerItems layout;

        public BarItem(int index, LayerItems layout) {
            this.index = index;
            this.layout = layout;
        }

        public int getIndex() {
            return this.index;
        }

        public LayerItems getLayout() {
            return this.layout;
        }

        @Override
        public boolean matches(LineItem o) {
            if (o instanceof LineItem.BarItem) {
                LineItem.BarItem other = (LineItem.BarItem) o;
                if (this.index == other.index) {
                    LayerItems otherLayout = other.layout;
                    // Throws if the other bar's layout is null. A null layout on this bar fails at
                    // the layerIndex read below instead.
                    Intrinsics.checkNotNullParameter(otherLayout, "other");
                    // flag stays false unless the layers are the same object and the lists have
                    // equal size. It then starts true and is cleared at the first pair that does
                    // not match, which also ends the loop. Example: [ClefElement(1),
                    // KeyElement(2)] against [ClefElement(1), KeyElement(3)] fails on the second
                    // pair, while two empty lists match.
                    boolean flag = false;
                    // Same layer and pairwise matching elements
                    if (this.layout.layerIndex == otherLayout.layerIndex) {
                        ArrayList<MeasureElement> elements = this.layout.elements;
                        ArrayList<MeasureElement> otherElements = otherLayout.elements;
                        if (elements.size() == otherElements.size()) {
                            flag = true;
                            Iterator iterator = CollectionsKt.withIndex(elements).iterator();
                            while (iterator.hasNext()) {
                                IndexedValue indexedValue = (IndexedValue) iterator.next();
                                MeasureElement element = (MeasureElement) indexedValue.getValue();
                                // Indexing by position cannot run past the end, because the sizes
                                // were checked equal above.
                                Object otherElement = otherElements.get(indexedValue.getIndex());
                                Intrinsics.checkNotNullExpressionValue(otherElement, "other[index]");
                                if (!element.matches((MeasureElement) otherElement)) {
                                    flag = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (flag) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Texts and bar lines for one staff in a measure. Matching compares staffIndex only, so items
     * for staff 2 at measures 3 and 7 match each other.
     */
    public static final class TextLineItem
            extends LineItem {

        public final int measureIndex;

        public final int staffIndex;

        public final List<TextViewModel> texts;

        public final List<ColoredBarElement> lines;

        public final Offset position;

        /**
         * texts is not null-checked, unlike lines and position, so it may be null; matches never
         * reads it.
         */
        public TextLineItem(int measureIndex, int staffIndex, List<TextViewModel> texts, List<ColoredBarElement> lines, Offset globalSheetMusicPosition) {
            Intrinsics.checkNotNullParameter(lines, "lines");
            Intrinsics.checkNotNullParameter(globalSheetMusicPosition, "globalSheetMusicPosition");
            this.measureIndex = measureIndex;
            this.staffIndex = staffIndex;
            this.texts = texts;
            this.lines = lines;
            this.position = globalSheetMusicPosition;
        }

        public int getMeasureIndex() {
            return this.measureIndex;
        }

        @Override
        public boolean matches(LineItem o) {
            if (o instanceof TextLineItem) {
                if (this.staffIndex == ((TextLineItem) o).staffIndex) {
                    return true;
                }
            }
            return false;
        }
    }
}
