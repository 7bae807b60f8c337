package app.text;

/** The same string functions as text.StringUtilsKt, under this package's name. */
public final class StringUtilsKt extends text.StringUtilsKt {

    private StringUtilsKt() {
    }
}
