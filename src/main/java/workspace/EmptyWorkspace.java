/*
 * Value type for a workspace with no open file, with no fields; every instance hashes to 0 and
 * prints its openFileName as null.
 */
package workspace;

import checks.NullChecks;

public final class EmptyWorkspace {

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        // Only another EmptyWorkspace can compare equal, since the class has no state to compare.
        if (!(other instanceof EmptyWorkspace))
            return false;
        EmptyWorkspace that = (EmptyWorkspace) other;
        that.getClass();
        if (!NullChecks.areEqual(null, null))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Workspace_33(openFileName=" + null + ')';
    }
}
