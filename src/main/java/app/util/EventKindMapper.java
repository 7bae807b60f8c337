package app.util;

/**
 * Choices kept as int hold their enum ordinal + 1, with 0 for none. Each method gives the ordinal
 * back and throws NullPointerException for none, as ordinal() on a null enum would.
 */
public final class EventKindMapper {
    private EventKindMapper() {
    }

    public static int ordinal(int kind) {
        if (kind == 0) {
            throw null;
        }
        return kind - 1;
    }

    public static int toIndex(int kind) {
        return ordinal(kind);
    }

    public static int getKind(int kind) {
        return ordinal(kind);
    }

    public static int mapKind(int kind) {
        return ordinal(kind);
    }

    public static int ordinalOf(int kind) {
        return ordinal(kind);
    }

    public static int modeIndex(int kind) {
        return ordinal(kind);
    }
}
