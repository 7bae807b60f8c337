package oc;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** kotlin.comparisons' reverse natural order under its short name: {@code a} is the comparator. */
public final class b_2 {

    public static final Comparator a = ComparisonsKt.reverseOrder();

    private b_2() {
    }
}
