package app.core2;

import com.prisadex.talvavik.model.BarColumn_499_500_501;

import kotlin.jvm.internal.Intrinsics;

/**
 * The bar of one staff in a bar column, checked not null (the message names the expression, as
 * Kotlin's checks do), and the message builder of the pitch checks.
 */
public final class Checks {
    private Checks() {
    }

    public static Object barAt(BarColumn_499_500_501 barColumn, int staffIndex, String expression) {
        Object bar = barColumn.getBars().get(staffIndex);
        Intrinsics.checkNotNullExpressionValue(bar, expression);
        return bar;
    }

    public static Object getBar(BarColumn_499_500_501 barColumn, int staffIndex, String expression) {
        return barAt(barColumn, staffIndex, expression);
    }

    public static Object getBarOrThrow(BarColumn_499_500_501 barColumn, int staffIndex, String expression) {
        return barAt(barColumn, staffIndex, expression);
    }

    public static Object requireBar(BarColumn_499_500_501 barColumn, int staffIndex, String expression) {
        return barAt(barColumn, staffIndex, expression);
    }

    public static Object requireNotNull(BarColumn_499_500_501 barColumn, int staffIndex, String expression) {
        return barAt(barColumn, staffIndex, expression);
    }

    public static Object elementAt(BarColumn_499_500_501 barColumn, int staffIndex, String expression) {
        return barAt(barColumn, staffIndex, expression);
    }

    public static String format(String prefix, int value) {
        return prefix + value;
    }
}
