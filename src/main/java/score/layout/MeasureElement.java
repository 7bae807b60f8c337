/*
 * Models the elements placed in one layer of a measure as subtypes of one abstract class, compared
 * through matches. Each matches is true only for the same subtype with equal key fields, so
 * ClefElement(3) never matches KeyElement(3). A null argument never matches. LineItem.BarItem
 * calls matches pairwise over a layer's element list, so the key fields chosen here decide when
 * two bars count as matching. Fields outside the key, such as positions, texts and graphics, are
 * never compared.
 */
package score.layout;

import java.util.ArrayList;
import java.util.List;

import address.LayerIndex;

import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.TextViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class MeasureElement {

    public abstract boolean matches(MeasureElement o);

    /**
     * One int decides a match: ClefElement(2) matches ClefElement(2) only.
     */
    public static final class ClefElement
            extends MeasureElement {

        public final int value;

        public ClefElement(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        @Override
        public boolean matches(MeasureElement o) {
            if (o instanceof ClefElement) {
                if (this.value == ((ClefElement) o).value) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Like ClefElement, but as a distinct subtype a KeyElement never matches a ClefElement holding
     * the same int.
     */
    public static final class KeyElement
            extends MeasureElement {

        public final int value;

        public KeyElement(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        @Override
        public boolean matches(MeasureElement o) {
            if (o instanceof KeyElement) {
                if (this.value == ((KeyElement) o).value) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Both bounds must agree: RepeatElement(2, 5) against RepeatElement(2, 6) passes on start and
     * fails on end.
     */
    public static final class RepeatElement
            extends MeasureElement {

        public final int start;

        public final int end;

        public RepeatElement(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public int getStart() {
            return this.start;
        }

        public int getEnd() {
            return this.end;
        }

        @Override
        public boolean matches(MeasureElement o) {
            if (o instanceof RepeatElement) {
                if (this.start == ((RepeatElement) o).start) {
                    if (this.end == ((RepeatElement) o).end) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Compared by its int alone; a ValueElement never matches a BeamElement, SlurElement or
     * TieElement holding the same number.
     */
    public static final class ValueElement
            extends MeasureElement {

        public final int value;

        public ValueElement(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        @Override
        public boolean matches(MeasureElement o) {
            if (o instanceof ValueElement) {
                if (this.value == ((ValueElement) o).value) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Same rule as RepeatElement: both start and end must be equal. A SpanElement never matches a
     * RepeatElement or RangeElement with the same bounds.
     */
    public static final class SpanElement
            extends MeasureElement {

        public final int start;

        public final int end;

        public SpanElement(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public int getStart() {
            return this.start;
        }

        public int getEnd() {
            return this.end;
        }

        @Override
        public boolean matches(MeasureElement o) {
            if (o instanceof SpanElement) {
                if (this.start == ((SpanElement) o).start) {
                    if (this.end == ((SpanElement) o).end) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Matches only another BeamElement with an equal value.
     */
    public static final class BeamElement
            extends MeasureElement {

        public final int value;

        public BeamElement(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        @Override
        public boolean matches(MeasureElement o) {
            if (o instanceof BeamElement) {
                if (this.value == ((BeamElement) o).value) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * An element with a width and an x offset inside a bar, layer and voice. Only width, barIndex
     * and voice take part in matching.
     */
    public static final class SpacedElement
            extends MeasureElement {

        public final float width;

        public final int barIndex;

        public final LayerIndex layerIndex;

        public final int voice;

        public final float offsetX;

        public SpacedElement(float width, int barIndex, LayerIndex layerIndex, int voice, float offsetX) {
            this.width = width;
            this.barIndex = barIndex;
            this.layerIndex = layerIndex;
            this.voice = voice;
            this.offsetX = offsetX;
        }

        public int getBarIndex() {
            return this.barIndex;
        }

        public int getVoice() {
            return this.voice;
        }

        public float getWidth() {
            return this.width;
        }

        @Override
        public boolean matches(MeasureElement o) {
            if (o instanceof SpacedElement) {
                // width uses exact float ==. So 12.5f matches 12.5f, but values that differ in the
                // last bit do not, NaN never matches, and 0.0f matches -0.0f. layerIndex and
                // offsetX are not compared, so an element moved only in x still matches.
                if (this.width == ((SpacedElement) o).width) {
                    if (this.barIndex == ((SpacedElement) o).barIndex) {
                        if (this.voice == ((SpacedElement) o).voice) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

    /**
     * A system break over a measure range, with its texts and graphics. Matching compares only
     * firstMeasure and lastMeasure, so visible, texts, graphics and position may differ.
     */
    public static final class SystemBreakElement
            extends MeasureElement {

        public final int firstMeasure;

        public final int lastMeasure;

        public final List<TextViewModel> texts;

        public final List<DrawableViewModel> graphics;

        public final boolean visible;

        public final Offset position;

        /**
         * Only the position is null-checked. texts and graphics may be null, and matches never
         * reads them.
         */
        public SystemBreakElement(int firstMeasure, int lastMeasure, ArrayList<TextViewModel> texts, ArrayList<DrawableViewModel> graphics, boolean visible, Offset globalSheetMusicPosition) {
            Intrinsics.checkNotNullParameter(globalSheetMusicPosition, "globalSheetMusicPosition");
            this.firstMeasure = firstMeasure;
            this.lastMeasure = lastMeasure;
            this.texts = texts;
            this.graphics = graphics;
            this.visible = visible;
            this.position = globalSheetMusicPosition;
        }

        public boolean getVisible() {
            return this.visible;
        }

        @Override
        public boolean matches(MeasureElement o) {
            if (o instanceof MeasureElement.SystemBreakElement) {
                if (this.lastMeasure == ((MeasureElement.SystemBreakElement) o).lastMeasure) {
                    if (this.firstMeasure == ((MeasureElement.SystemBreakElement) o).firstMeasure) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * A single int; matching also requires both sides to be SlurElements.
     */
    public static final class SlurElement
            extends MeasureElement {

        public final int value;

        public SlurElement(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        @Override
        public boolean matches(MeasureElement o) {
            if (o instanceof SlurElement) {
                if (this.value == ((SlurElement) o).value) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Matches another TieElement with an equal value only, never a SlurElement with that value.
     */
    public static final class TieElement
            extends MeasureElement {

        public final int value;

        public TieElement(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        @Override
        public boolean matches(MeasureElement o) {
            if (o instanceof TieElement) {
                if (this.value == ((TieElement) o).value) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * The third two-bound subtype: both ends must be equal, and it matches only RangeElements.
     */
    public static final class RangeElement
            extends MeasureElement {

        public final int start;

        public final int end;

        public RangeElement(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public int getStart() {
            return this.start;
        }

        public int getEnd() {
            return this.end;
        }

        @Override
        public boolean matches(MeasureElement o) {
            if (o instanceof RangeElement) {
                if (this.start == ((RangeElement) o).start) {
                    if (this.end == ((RangeElement) o).end) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
