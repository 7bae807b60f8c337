package text;

import kotlin.text.StringsKt;

/** String functions of kotlin.text.StringsKt under this package's name. */
public class StringUtilsKt {

    protected StringUtilsKt() {
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** isNullOrEmpty (inline in Kotlin, so written out here). */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** indexOf(string) from the start, case-sensitive. */
    public static int indexOf(CharSequence text, String string) {
        return StringsKt.indexOf(text, string, 0, false);
    }
}
