/*
 * Reads structure from parsed MusicXML sections. hasRepeatDirection checks whether any bar of a
 * section carries a repeat in a given direction. findTimeSignature builds a TimeSignature_17 from
 * the single position in the first bar of a section, falling back to earlier sections and finally
 * to 4/4. Malformed input is reported with MusicXMLImportException.
 */
package musicxml;

import app.core2.Repeat;
import app.core2.ImportBuffer;

import com.prisadex.talvavik.model.TimeSignature_17;
import com.prisadex.talvavik.musicxml.import_.MusicXMLImportException;

import notation.BarItems;
import notation.MeasureItem;
import notation.Position;
import notation.Section;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TimeSignatureFinder {
    public final ImportBuffer buffer = new ImportBuffer(10);

    // A kind of 1 looks for backward repeats, 2 for forward ones.
    public static boolean hasRepeatDirection(Section section, int i) {
        // An empty section returns false at once; otherwise every Tie item in every bar is
        // checked, and a Tie without a tie value never matches. A kind of 0 throws
        // NullPointerException and a kind above 2 throws NoWhenBranchMatchedException, but only
        // once a non-null tie is reached.
        List<BarItems> list = section.bars;
        if (!list.isEmpty()) {
            for (BarItems barItems : list) {
                List ties = CollectionsKt.filterIsInstanceTo(barItems.items, new ArrayList<>(), MeasureItem.Tie.class);
                if (!ties.isEmpty()) {
                    Iterator it = ties.iterator();
                    while (it.hasNext()) {
                        Repeat tie = ((MeasureItem.Tie) it.next()).tie;
                        boolean z;
                        if (tie != null) {
                            if (i == 0) {
                                throw null;
                            }
                            int i2 = i - 1;
                            if (i2 == 0) {
                                z = Intrinsics.areEqual((String) tie.value, "backward");
                            } else if (i2 == 1) {
                                z = Intrinsics.areEqual((String) tie.value, "forward");
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            z = false;
                        }
                        // Returns on the first match, so later ties and bars are not examined.
                        if (z) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    public static TimeSignature_17 findTimeSignature(int i, List list) throws MusicXMLImportException {
        // i must be a valid index into list, and a section with no bars throws.
        Section section = (Section) list.get(i);
        if (section.bars.isEmpty()) {
            throw new MusicXMLImportException();
        }
        BarItems barItems = (BarItems) CollectionsKt.first(section.bars);
        List measures = CollectionsKt.filterIsInstanceTo(barItems.items, new ArrayList<>(), MeasureItem.Measure.class);
        // Collects the positions of every Measure item in the first bar only.
        Collection arrayList = new ArrayList();
        Iterator it = measures.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(arrayList, ((MeasureItem.Measure) it.next()).positions);
        }
        List<Position> list2 = (List) arrayList;
        if (list2.isEmpty()) {
            if (i == 0) {
                return new TimeSignature_17(4, 4, false, false);
            }
            return findTimeSignature(i - 1, list);
        } else if (list2.size() > 1) {
            // Two or more positions in the first bar throw rather than one being picked.
            throw new MusicXMLImportException();
        } else {
            Position position = (Position) CollectionsKt.first(list2);
            return new TimeSignature_17(position.line, position.column, false, false);
        }
    }
}
