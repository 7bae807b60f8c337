package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * A byte array as a list of its bytes (kotlin's toList).
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static List<Byte> toByteList(byte[] bytes) {
        return ArraysKt.toList(bytes);
    }

    public static List<Byte> toList(byte[] bytes) {
        return ArraysKt.toList(bytes);
    }
}
