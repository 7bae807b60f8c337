/*
 * Holds a name with a timestamp and an active flag, all fixed at construction.
 */
package app.runtime;

public final class ValueSnapshot {
    public final boolean active;
    public final String name;
    public final long timestamp;

    public ValueSnapshot(long timestamp, String string, boolean active) {
        this.name = string;
        this.active = active;
        this.timestamp = timestamp;
    }
}
