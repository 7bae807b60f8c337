/*
 * Value type holding the name of the open file; equals, hashCode and toString all depend on
 * openFileName alone, and the name may be null.
 */
package workspace;

import checks.NullChecks;

public final class OpenFileWorkspace {
    /**
     * Public and mutable, so changing it after the object is put in a hash set or map changes its
     * hash.
     */
    public String openFileName;

    public OpenFileWorkspace(String openFileName) {
        this.openFileName = openFileName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof OpenFileWorkspace))
            return false;
        OpenFileWorkspace that = (OpenFileWorkspace) other;
        if (!NullChecks.areEqual(openFileName, that.openFileName))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null name hashes to 0 instead of throwing.
        return openFileName == null ? 0 : openFileName.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Workspace_43(openFileName=");
        sb.append(openFileName);
        sb.append(')');
        return sb.toString();
    }
}
