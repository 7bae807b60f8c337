/*
 * Describes a selection in two nested forms, a list of indices or a start and end pair; both only
 * hold values and add no behaviour.
 */
package app.model;

import java.util.List;

public abstract class Selection {

    public static final class Indices extends Selection {
        public final List<Integer> values;

        public Indices(List<Integer> values) {
            this.values = values;
        }
    }

    public static final class Range extends Selection {
        public final int start;
        public final int end;

        public Range(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
