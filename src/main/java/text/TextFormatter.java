package text;

/** Joins a text around one value, as "Transpose " + "C4" + " to". */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return format(prefix, value, suffix);
    }
}
