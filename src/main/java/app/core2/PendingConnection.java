package app.core2;

/**
 * A slur or glissando begun by a first tap and not yet completed: where it starts, where the
 * pointer is now (the preview's end) and which connector it draws.
 */
public final class PendingConnection {
    public final Object barId;
    public final Object chordId;
    public Object offset;
    public final Object connectorType;

    public PendingConnection(Object barId, Object chordId, Object offset, Object connectorType) {
        this.barId = barId;
        this.chordId = chordId;
        this.offset = offset;
        this.connectorType = connectorType;
    }
}
