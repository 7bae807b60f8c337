package app.validation;

/**
 * The null check of an enum value kept as an int (1 for its first constant, 0 for none): 0 throws
 * like a null argument would.
 */
public final class AddressFormatter {
    private AddressFormatter() {
    }

    public static void requireValue(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
