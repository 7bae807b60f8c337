/*
 * Base for protocol-buffer wire output. Static helpers compute the encoded byte sizes of varints,
 * strings and groups, and subclasses supply the abstract field and raw writers. writeStringNoTag
 * receives the ill-formed-UTF-16 error itself, logs it, encodes with the JDK's UTF-8 charset and
 * then writes a length prefix before the bytes.
 */
package app.core2;

import com.google.android.gms.internal.ads.zzgrh;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ProtoOutputStream extends ByteOutput {
    public static final Logger LOGGER = Logger.getLogger(ProtoOutputStream.class.getName());
    public static final boolean LITTLE_ENDIAN = MemoryAccess.littleEndian;
    public ProtoOutputStream() {
        super(11);
    }

    /**
     * The field number shifted left by three forms the tag. For field 1 that is 8, one byte each
     * for the start and end tags, so the result is 2 plus the payload size.
     */
    @Deprecated
    public static int computeGroupSize(int i, ProtoMessage message, ProtoSchema schema) {
        int size = ((AbstractProtoMessage) message).getSerializedSize(schema);
        int tagSize = computeUInt32SizeNoTag(i << 3);
        // start tag and end tag around the payload
        return tagSize + tagSize + size;
    }

    public static int computeInt32SizeNoTag(int i) {
        // Negative values count as 10 bytes, the size of a sign-extended 64-bit varint.
        return i >= 0 ? computeUInt32SizeNoTag(i) : 10;
    }

    /**
     * If encodedLength rejects the string, the size comes from the JDK's own UTF-8 bytes. For
     * example, "héllo" is 6 bytes plus a 1-byte prefix, giving 7.
     */
    public static int computeStringSizeNoTag(String str) {
        int i;
        try {
            i = Utf8Encoding.encodedLength(str);
        } catch (IllFormedUtf16Exception unused) {
            i = str.getBytes(ProtoCharsets.UTF_8).length;
        }
        return computeUInt32SizeNoTag(i) + i;
    }

    public final void writeStringNoTag(String str, IllFormedUtf16Exception error) throws zzgrh {
        LOGGER.logp(Level.WARNING, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag", "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", error);
        byte[] bytes = str.getBytes(ProtoCharsets.UTF_8);
        try {
            int length = bytes.length;
            writeUInt32NoTag(length);
            write(bytes, 0, length);
        } catch (IndexOutOfBoundsException e) {
            // An out-of-range write is rethrown as the declared checked exception, with the
            // original exception as its cause.
            throw new zzgrh(e);
        }
    }

    /**
     * Each varint byte carries 7 bits, and the masks test for bits above 7, 14, 21 and 28. For
     * example, 300 needs 2 bytes, and any negative int needs 5.
     */
    public static int computeUInt32SizeNoTag(int i) {
        if ((i & -128) == 0) {
            return 1;
        }
        if ((i & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & i) == 0) {
            return 3;
        }
        return (i & -268435456) == 0 ? 4 : 5;
    }

    /**
     * Negative values take 10 bytes. For others the count starts at 2, or at 6 after a 28-bit
     * shift when bits above 35 are set, then grows by 2 and by 1 from the later masks. For
     * example, 2^40 gives 6 and 300 gives 2.
     */
    public static int computeUInt64SizeNoTag(long j) {
        int i;
        if ((j & -128) == 0) {
            return 1;
        }
        if (j < 0) {
            return 10;
        }
        if ((-34359738368L & j) != 0) {
            i = 6;
            j >>>= 28;
        } else {
            i = 2;
        }
        if ((-2097152 & j) != 0) {
            i += 2;
            j >>>= 14;
        }
        return (j & -16384) != 0 ? i + 1 : i;
    }

    public abstract void writeBool(int i, boolean z);

    public abstract void writeBytes(int i, ByteSequence bytes);

    public abstract void writeEnum(int i, int i2);

    public abstract void writeEnumNoTag(int i);

    public abstract void writeFixed32(int i, int i2);

    public abstract void writeFixed64(int i, long j);

    public abstract void writeFixed64NoTag(long j);

    public abstract void writeInt32(int i, int i2);

    public abstract void writeInt32NoTag(int i);

    public abstract void writeMessage(int i, ProtoMessage message, ProtoSchema schema);

    public abstract void writeRawByte(byte b);

    public abstract void writeString(int i, String str);

    public abstract void writeUInt32(int i, int i2);

    public abstract void writeUInt32NoTag(int i);

    public abstract void writeUInt64(int i, long j);

    public abstract void writeUInt64NoTag(long j);

    public ProtoWriter encoder;

    public ProtoOutputStream(int i) {
        super(11);
    }
}
