package nc;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt's copyOfRange under its short name. */
public final class e_2 {

    private e_2() {
    }

    public static byte[] g0(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
