package dd;

import kotlin.text.StringsKt;

/** String functions of kotlin.text.StringsKt under their short names. */
public final class e_2 {

    private e_2() {
    }

    /** isBlank. */
    public static boolean G(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** removePrefix. */
    public static String J(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
