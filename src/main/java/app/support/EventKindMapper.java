package app.support;

/**
 * Maps the renderers' 1-based kind numbers (text styles 1 to 4, cursor styles 1 and 2) to the
 * 0-based case numbers their switches use.
 */
public final class EventKindMapper {
    private EventKindMapper() {
    }

    public static int ordinal(int kind) {
        return kind - 1;
    }
}
