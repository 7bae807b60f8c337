/*
 * Holds one user property value in final fields; the constructor rejects an empty name or appId
 * and a null value, while origin is stored unchecked.
 */
package app.runtime;

import musicxml.importer.ArgChecks;

public final class UserPropertyRecord {
    public final long creationTimestamp;
    public final String name;
    public final String origin;
    public final String appId;
    public final Object value;

    public UserPropertyRecord(String name, String origin, String appId, long creationTimestamp, Object value) {
        ArgChecks.checkNotEmpty(name);
        ArgChecks.checkNotEmpty(appId);
        ArgChecks.checkNotNull(value);
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.creationTimestamp = creationTimestamp;
        this.value = value;
    }
}
