package text;

/** String helpers of the Kotlin standard library under the name their callers use. */
public final class StringUtilsKt {
    private StringUtilsKt() {
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }
}
