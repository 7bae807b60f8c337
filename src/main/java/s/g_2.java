package s;

/**
 * The release build keeps some small enums as plain ints: the constant's ordinal plus one, with 0
 * for none (a tonality's mode is 1 for major, 2 for minor). b gives back the ordinal.
 */
public final class g_2 {
    private g_2() {
    }

    public static int b(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
