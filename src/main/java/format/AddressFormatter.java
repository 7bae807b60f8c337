package format;

/**
 * Checks of choices kept as int (enum ordinal + 1, 0 for none), which throw as Kotlin's check of
 * a null parameter does, and the end of a data class's toString.
 */
public final class AddressFormatter {
    private AddressFormatter() {
    }

    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameter(int value, String name) {
        checkNotNull(value, name);
    }

    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
