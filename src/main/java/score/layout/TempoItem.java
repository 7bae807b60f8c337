/*
 * Models tempo-related items compared through matches. TempoGroup holds SystemLayoutItems and
 * matches another group only when the lists have equal size and every pair matches under
 * SystemLayoutItem.matches. The other four subtypes match any instance of their own subtype, so
 * their drawables and texts never affect the result.
 */
package score.layout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IndexedValue;

import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.TextViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class TempoItem {

    public abstract boolean matches(TempoItem o);

    public static final class TempoGroup
            extends TempoItem {

        public final ArrayList<SystemLayoutItem> elements;

        public TempoGroup(ArrayList<SystemLayoutItem> elements) {
            this.elements = elements;
        }

        @Override
        public boolean matches(TempoItem o) {
            if (o instanceof TempoGroup) {
                ArrayList<SystemLayoutItem> otherElements = ((TempoGroup) o).elements;
                // flag stays false when the sizes differ, and it is cleared at the first pair that
                // fails. Two empty groups match, while a group of one item never matches an empty
                // one.
                boolean flag = false;
                if (this.elements.size() == otherElements.size()) {
                    flag = true;
                    Iterator iterator = CollectionsKt.withIndex(this.elements).iterator();
                    while (iterator.hasNext()) {
                        IndexedValue indexedValue = (IndexedValue) iterator.next();
                        SystemLayoutItem item = (SystemLayoutItem) indexedValue.getValue();
                        Object otherItem = otherElements.get(indexedValue.getIndex());
                        Intrinsics.checkNotNullExpressionValue(otherItem, "other[index]");
                        if (!item.matches((SystemLayoutItem) otherItem)) {
                            flag = false;
                            break;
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

    /**
     * The drawables and texts of a tempo. Both lists must be non-null, but matches ignores them.
     */
    public static final class TempoContent
            extends TempoItem {

        public final List<DrawableViewModel> tempoDrawables;

        public final List<TextViewModel> tempoTexts;

        public TempoContent(ArrayList<DrawableViewModel> tempoDrawables, ArrayList<TextViewModel> tempoTexts) {
            Intrinsics.checkNotNullParameter(tempoDrawables, "tempoDrawables");
            Intrinsics.checkNotNullParameter(tempoTexts, "tempoTexts");
            this.tempoDrawables = tempoDrawables;
            this.tempoTexts = tempoTexts;
        }

        @Override
        public boolean matches(TempoItem o) {
            if (o instanceof TempoContent) {
                return true;
            }
            return false;
        }
    }

    /**
     * TempoDrawing, TempoLabel and TempoMark each hold one TextViewModel that matches never reads.
     * So a TempoLabel with one text matches a TempoLabel with any other text, but never matches a
     * TempoMark.
     */
    public static final class TempoDrawing
            extends TempoItem {

        public final TextViewModel drawable;

        public TempoDrawing(TextViewModel drawable) {
            this.drawable = drawable;
        }

        @Override
        public boolean matches(TempoItem o) {
            if (o instanceof TempoDrawing) {
                return true;
            }
            return false;
        }
    }

    public static final class TempoLabel
            extends TempoItem {

        public final TextViewModel text;

        public TempoLabel(TextViewModel text) {
            this.text = text;
        }

        @Override
        public boolean matches(TempoItem o) {
            if (o instanceof TempoLabel) {
                return true;
            }
            return false;
        }
    }

    public static final class TempoMark
            extends TempoItem {

        public final TextViewModel text;

        public TempoMark(TextViewModel text) {
            this.text = text;
        }

        @Override
        public boolean matches(TempoItem o) {
            if (o instanceof TempoMark) {
                return true;
            }
            return false;
        }
    }
}
