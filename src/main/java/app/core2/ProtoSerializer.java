/*
 * Walks the input once with a cursor that deserialize and both read helpers share and advance.
 * Each pass reads a tag varint, then reads that field's value by its wire type. Wire types 3 and
 * 4, and any tag whose field number is zero or less, stop parsing with an exception.
 */
package app.core2;

import com.google.android.gms.internal.ads.zzgsp;

import java.util.LinkedHashMap;

/**
 * Reads a message in the protocol-buffer wire format: each field number maps to its last value,
 * a Long for varint and fixed fields, a byte[] for length-delimited ones.
 */
public final class ProtoSerializer {
    private ProtoSerializer() {
    }

    public static LinkedHashMap<Integer, Object> deserialize(byte[] data) throws zzgsp {
        LinkedHashMap<Integer, Object> fields = new LinkedHashMap<>();
        // A one-element array lets the helpers move the shared cursor forward.
        int[] position = {0};
        while (position[0] < data.length) {
            long key = readVarint(data, position);
            // The low three bits are the wire type and the rest is the field number. For example,
            // key 18 gives field 2 with type 2.
            int fieldNumber = (int) (key >>> 3);
            if (fieldNumber <= 0) {
                throw new zzgsp("Protocol message contained an invalid tag (zero).");
            }
            switch ((int) (key & 7)) {
                case 0:
                    // Re-putting an existing number replaces its value but keeps its first
                    // insertion position.
                    fields.put(fieldNumber, readVarint(data, position));
                    break;
                case 1:
                    fields.put(fieldNumber, readFixed(data, position, 8));
                    break;
                case 2: {
                    long length = readVarint(data, position);
                    // Checking against the remaining bytes keeps the allocation and the arraycopy
                    // in bounds.
                    if (length < 0 || length > data.length - position[0]) {
                        throw new zzgsp("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
                    }
                    byte[] value = new byte[(int) length];
                    System.arraycopy(data, position[0], value, 0, value.length);
                    position[0] += value.length;
                    fields.put(fieldNumber, value);
                    break;
                }
                case 5:
                    fields.put(fieldNumber, readFixed(data, position, 4));
                    break;
                default:
                    throw new zzgsp("Protocol message tag had invalid wire type.");
            }
        }
        return fields;
    }

    private static long readVarint(byte[] data, int[] position) throws zzgsp {
        long value = 0;
        // At most ten bytes are read, the last at shift 63.
        for (int shift = 0; shift < 64; shift += 7) {
            if (position[0] >= data.length) {
                throw new zzgsp("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            byte b = data[position[0]++];
            // For example, bytes 0x96 0x01 give 22 | (1 << 7) = 150.
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new zzgsp("CodedInputStream encountered a malformed varint.");
    }

    private static long readFixed(byte[] data, int[] position, int size) throws zzgsp {
        if (data.length - position[0] < size) {
            throw new zzgsp("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        long value = 0;
        for (int i = 0; i < size; i++) {
            // Little-endian: bytes 01 00 00 00 give 1.
            value |= (long) (data[position[0]++] & 0xFF) << (8 * i);
        }
        return value;
    }
}
