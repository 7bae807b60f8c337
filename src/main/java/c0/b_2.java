package c0;

/**
 * R8's null check for an unboxed enum: the value is its ordinal + 1, and 0 stands for null.
 */
public final class b_2 {
    private b_2() {
    }

    public static void b(int value, String paramName) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
