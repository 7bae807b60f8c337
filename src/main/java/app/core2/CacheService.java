package app.core2;

/**
 * A service of the MusicXML writer's container; {@code kind} names which one.
 */
public final class CacheService {
    public final int kind;

    public CacheService(int kind) {
        this.kind = kind;
    }
}
