package staffjoin;

import java.util.List;

/**
 * How the staves of a score line are grouped at their left edge: two staves of one keyboard
 * instrument joined by a brace, or a run of staves under one bracket. The indices are those of
 * the line's staff view models.
 */
public abstract class StaffGroup {
    private StaffGroup() {
    }

    public static final class Joined extends StaffGroup {
        public final int firstStaffViewModelIndex;
        public final int secondStaffViewModelIndex;

        public Joined(int firstStaffViewModelIndex, int secondStaffViewModelIndex) {
            this.firstStaffViewModelIndex = firstStaffViewModelIndex;
            this.secondStaffViewModelIndex = secondStaffViewModelIndex;
        }
    }

    public static final class Bracketed extends StaffGroup {
        public final List<Integer> staffViewModelIndices;

        public Bracketed(List<Integer> staffViewModelIndices) {
            this.staffViewModelIndices = staffViewModelIndices;
        }
    }
}
