/*
 * Models the items laid out in a system, each comparable through matches. A match needs the same
 * subtype, and then each subtype's own key. SystemGroup compares its LineItems pairwise and
 * LayoutComparator compares a MeasureLayout's beat values pairwise, while InstrumentBracketItem
 * matches any other InstrumentBracketItem. TempoItem.TempoGroup in turn compares lists of these
 * items pairwise, so these rules decide when whole groups match.
 */
package score.layout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IndexedValue;

import app.score.viewmodel.DrawableList;
import app.score.viewmodel.Offset;
import app.score.viewmodel.TextViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class SystemLayoutItem {

    public abstract boolean matches(SystemLayoutItem o);

    /**
     * Instrument names and brackets. matches ignores both lists, so any two InstrumentBracketItems
     * match.
     */
    public static final class InstrumentBracketItem
            extends SystemLayoutItem {

        public final List<TextViewModel> instrumentNames;

        public final List<DrawableList> brackets;

        public InstrumentBracketItem(ArrayList<TextViewModel> instrumentNames, ArrayList<DrawableList> brackets) {
            Intrinsics.checkNotNullParameter(instrumentNames, "instrumentNames");
            Intrinsics.checkNotNullParameter(brackets, "brackets");
            this.instrumentNames = instrumentNames;
            this.brackets = brackets;
        }

        @Override
        public boolean matches(SystemLayoutItem o) {
            if (o instanceof InstrumentBracketItem) {
                return true;
            }
            return false;
        }
    }

    public static final class PartPositionItem
            extends SystemLayoutItem {

        public final AudioPartPosition partPosition;

        public PartPositionItem(AudioPartPosition partPosition) {
            this.partPosition = partPosition;
        }

        @Override
        public boolean matches(SystemLayoutItem o) {
            if (o instanceof PartPositionItem) {
                AudioPartPosition position = this.partPosition;
                AudioPartPosition other = ((PartPositionItem) o).partPosition;
                // Throws if the other item's partPosition is null. A null partPosition on this
                // item fails when its fields are read below.
                Intrinsics.checkNotNullParameter(other, "other");
                // Intrinsics.areEqual is a null-safe equals, so the id and the time compare by
                // equals rather than identity, while the index compares as an int. All three must
                // agree.
                if (Intrinsics.areEqual(position.audioPartId, other.audioPartId)
                        && position.index == other.index
                        && Intrinsics.areEqual(position.timeMetrical, other.timeMetrical)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A numbered group of line items spanning a start and an end offset. Matching needs the same
     * id and pairwise matching lines, and ignores both offsets.
     */
    public static final class SystemGroup
            extends SystemLayoutItem {

        public final int id;

        public final ArrayList<LineItem> lines;

        public final Offset start;

        public final Offset end;

        public SystemGroup(int id, ArrayList<LineItem> lines, Offset start, Offset end) {
            this.id = id;
            this.lines = lines;
            this.start = start;
            this.end = end;
        }

        @Override
        public boolean matches(SystemLayoutItem o) {
            if (o instanceof SystemGroup) {
                SystemGroup other = (SystemGroup) o;
                if (this.id == other.id) {
                    ArrayList<LineItem> otherLines = other.lines;
                    // flag is set true only when the sizes agree, and it is cleared at the first
                    // pair that fails. Example: two groups with id 2 and lines [PageBreakItem(1),
                    // SpacerItem(4)] and [PageBreakItem(1), SpacerItem(5)] fail on the second
                    // pair.
                    boolean flag = false;
                    if (this.lines.size() == otherLines.size()) {
                        flag = true;
                        Iterator iterator = CollectionsKt.withIndex(this.lines).iterator();
                        while (iterator.hasNext()) {
                            IndexedValue indexedValue = (IndexedValue) iterator.next();
                            LineItem item = (LineItem) indexedValue.getValue();
                            Object otherItem = otherLines.get(indexedValue.getIndex());
                            Intrinsics.checkNotNullExpressionValue(otherItem, "other[index]");
                            if (!item.matches((LineItem) otherItem)) {
                                flag = false;
                                break;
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

        public int getId() {
            return this.id;
        }
    }

    /**
     * Wraps one MeasureLayout. A match needs the same index, exactly equal float spacing and equal
     * BeatElement values in order; metrics are ignored.
     */
    public static final class LayoutComparator
            extends SystemLayoutItem {

        public final MeasureLayout layout;

        public LayoutComparator(MeasureLayout layout) {
            this.layout = layout;
        }

        @Override
        public boolean matches(SystemLayoutItem o) {
            if (o instanceof LayoutComparator) {
                MeasureLayout otherLayout = ((LayoutComparator) o).layout;
                Intrinsics.checkNotNullParameter(otherLayout, "other");
                boolean flag = false;
                // Example: index 4 and spacing 1.5f on both sides, with elements [1, 2] against
                // [1, 3], gives false at the second value. The same layout with [1, 2] against [1,
                // 2] gives true.
                if (this.layout.index == otherLayout.index && this.layout.spacing == otherLayout.spacing) {
                    ArrayList<BeatElement> elements = this.layout.elements;
                    ArrayList<BeatElement> otherElements = otherLayout.elements;
                    if (elements.size() == otherElements.size()) {
                        flag = true;
                        Iterator iterator = CollectionsKt.withIndex(elements).iterator();
                        while (iterator.hasNext()) {
                            IndexedValue indexedValue = (IndexedValue) iterator.next();
                            BeatElement element = (BeatElement) indexedValue.getValue();
                            Object otherElement = otherElements.get(indexedValue.getIndex());
                            Intrinsics.checkNotNullExpressionValue(otherElement, "other[index]");
                            if (element.value != ((BeatElement) otherElement).value) {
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
            return false;
        }
    }
}
