package enums;

/**
 * The program keeps many of its kinds (pages, page sizes, tools, modes...) as ints that count from 1,
 * 0 standing for "none". Each method here turns such a value into its ordinal, counting from 0;
 * the several names are the names the callers use. A value of 0 has no ordinal.
 */
public final class EventKindMapper {
    private EventKindMapper() {
    }

    public static int ordinal(int kind) {
        if (kind == 0) {
            throw new NullPointerException();
        }
        return kind - 1;
    }

    public static int ordinalOf(int kind) {
        return ordinal(kind);
    }

    public static int toIndex(int kind) {
        return ordinal(kind);
    }

    public static int getKind(int kind) {
        return ordinal(kind);
    }

    public static int kindOrdinal(int kind) {
        return ordinal(kind);
    }

    public static int mapKind(int kind) {
        return ordinal(kind);
    }

    public static int modeIndex(int kind) {
        return ordinal(kind);
    }

    public static int map(int kind) {
        return ordinal(kind);
    }

    /** The hash of a kind is its ordinal. */
    public static int hash(int kind) {
        return ordinal(kind);
    }
}
