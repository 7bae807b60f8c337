package androidx.activity;

/**
 * The project's shared string-building start (an R8 outline): a new StringBuilder holding the
 * given text, for the caller to append to.
 */
public final class f_2 {
    public static StringBuilder a(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
