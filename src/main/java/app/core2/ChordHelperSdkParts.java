/*
 * Reads small binary structures through a ByteReader and runs script array callbacks, and gives
 * trivial implementations of four interfaces. readPcr seeks to its offset first, while
 * readSeekTable starts at the reader's current position and leaves it at the block's end.
 * filterArray and reduceArray walk an ArrayValue by index, skip indices it does not hold, and pass
 * the callback the element, its index as a number and the array.
 */
package app.core2;

import script.ArgumentChecks;
import script.ArrayValue;
import script.NumberValue;
import script.ScriptCallable;
import script.ScriptFunction;
import script.ScriptScope;
import script.ScriptValue;
import script.UndefinedValue;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.KeyAgreement;

/**
 * Outside SDKs' code that the release build had merged into ChordHelper: media metadata and seek
 * table readers, a script engine's array functions and a key-agreement factory. Nothing in the
 * program calls it; it stays out of the build.
 */
public class ChordHelperSdkParts implements ObjectFactory, provider.Provider2, CryptoEngineFactory, MediaOutput {
    /**
     * A null result and one with no entries both come back as null, so callers test one case.
     */
    public static MetadataBundle parseIfNonEmpty(InputSource input, boolean peekAllFrames) {
        SheetMusicHelper sheetMusicHelper;
        if (peekAllFrames) {
            sheetMusicHelper = null;
        } else {
            sheetMusicHelper = SheetMusicHelper.defaultInstance;
        }
        MetadataBundle metadata = new MetadataPeeker(0).peek(input, sheetMusicHelper);
        if (metadata == null || metadata.entries.length == 0) {
            return null;
        }
        return metadata;
    }

    public static long readPcr(ByteReader reader, int position, int pid) {
        reader.setPosition(position);
        if (reader.limit - reader.position < 5) {
            return -9223372036854775807L;
        }
        int header = reader.readInt();
        // Returns the sentinel when the header word has bit 23 set, bits 8 to 20 differ from pid,
        // or bit 5 is clear, or a later check fails; short-circuiting means later bytes are read
        // only once earlier tests pass.
        if ((8388608 & header) != 0 || (8191 & (header >> 8)) != pid || (header & 32) == 0 || reader.readUnsignedByte() < 7 || reader.limit - reader.position < 7 || (reader.readUnsignedByte() & 16) != 16) {
            return -9223372036854775807L;
        }
        // For leading bytes 00 00 00 01 80 the result is (1 << 1) | (0x80 >> 7) = 3.
        byte[] bArr = new byte[6];
        reader.readBytes(bArr, 0, 6);
        // 33-bit clock reference base spread over the first five bytes
        return ((bArr[0] & 255L) << 25) | ((bArr[1] & 255L) << 17) | ((bArr[2] & 255L) << 9) | ((bArr[3] & 255L) << 1) | ((bArr[4] & 255L) >> 7);
    }

    /**
     * Entries are 18 bytes (two longs, two skipped bytes), so a length of 54 gives room for 3;
     * remainder bytes are skipped at the end.
     */
    public static SeekTableData readSeekTable(ByteReader reader) {
        reader.skipBytes(1);
        int length = reader.readUnsignedInt24();
        long start = reader.position;
        long size = length;
        int count = length / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        int index = 0;
        while (true) {
            if (index >= count) {
                break;
            }
            long sampleNumber = reader.readLong();
            // A sample number of -1 ends the table, cutting both arrays to the entries read, e.g.
            // to length 1 if the second entry holds it.
            if (sampleNumber != -1) {
                sampleNumbers[index] = sampleNumber;
                offsets[index] = reader.readLong();
                reader.skipBytes(2);
                index++;
            } else {
                sampleNumbers = Arrays.copyOf(sampleNumbers, index);
                offsets = Arrays.copyOf(offsets, index);
                break;
            }
        }
        // Skips whatever of the declared length was not read, so the reader ends just past the
        // block.
        reader.skipBytes((int) ((start + size) - reader.position));
        return new SeekTableData(sampleNumbers, 0, offsets);
    }

    public static ArrayValue filterArray(ArrayValue array, ScriptScope scope, ScriptCallable callback, Boolean stopValue, Boolean keepValue) {
        ArrayValue filtered = new ArrayValue();
        Iterator indices = array.indexIterator();
        while (indices.hasNext()) {
            int intValue = ((Integer) indices.next()).intValue();
            if (array.hasIndex(intValue)) {
                ScriptValue result = callback.call(scope, Arrays.asList(array.getAt(intValue), new NumberValue(Double.valueOf((double) intValue)), array));
                // A result equal to stopValue ends the walk unstored; a null keepValue stores
                // every other result at its source index, leaving gaps.
                if (result.asBoolean().equals(stopValue)) {
                    break;
                } else if (keepValue == null || result.asBoolean().equals(keepValue)) {
                    filtered.setAt(intValue, result);
                }
            }
        }
        return filtered;
    }

    public static ScriptValue reduceArray(ArrayValue array, ScriptScope scope, ArrayList arguments, boolean forward) {
        ArgumentChecks.checkMinArgs("reduce", 1, arguments);
        ArgumentChecks.checkMaxArgs("reduce", 2, arguments);
        ScriptValue callback = scope.evaluate((ScriptValue) arguments.get(0));
        if (!(callback instanceof ScriptFunction)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        ScriptValue accumulator;
        if (arguments.size() == 2) {
            accumulator = scope.evaluate((ScriptValue) arguments.get(1));
            if (accumulator instanceof UndefinedValue) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            // An empty array with no initial value has nothing to seed from, so it throws; with
            // one it returns that value unchanged.
            if (array.length() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            accumulator = null;
        }
        ScriptFunction function = (ScriptFunction) callback;
        int length = array.length();
        int index = forward ? 0 : length - 1;
        int end = forward ? length - 1 : 0;
        int step = -1;
        if (true == forward) {
            step = 1;
        }
        // Without an initial value the first element in walk order seeds the accumulator: forward
        // over length 4 it seeds from 0 and calls for 1, 2, 3; backward it seeds from 3 and calls
        // for 2, 1, 0.
        if (accumulator == null) {
            accumulator = array.getAt(index);
            index += step;
        }
        // (end - index) * step stays non-negative until index passes end, so one test serves both
        // directions.
        while ((end - index) * step >= 0) {
            if (array.hasIndex(index)) {
                accumulator = function.call(scope, Arrays.asList(accumulator, array.getAt(index), new NumberValue(Double.valueOf((double) index)), array));
                if (accumulator instanceof UndefinedValue) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
            index += step;
        }
        return accumulator;
    }

    /**
     * Signed bytes above -65 are 0x00 to 0x7F and 0xC0 to 0xFF, that is, anything but a UTF-8
     * continuation byte.
     */
    public static boolean isNonContinuationByte(byte b) {
        return b > -65;
    }

    @Override
    public Object createBuffer() {
        return new buffer.DataBuffer();
    }

    @Override
    public Object createKeyAgreement(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider lets the JCA pick one for the algorithm name.
        return provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider);
    }

    @Override
    public void release(Object obj) {
        ((Releasable) obj).release();
    }

    @Override
    public void reset() {
    }

    @Override
    public void onConfigure(SeekSource seekSource) {
    }

    /**
     * Every id and type gets a new writer that discards its input.
     */
    @Override
    public TrackWriter createDecoderInput(int id, int type) {
        return new DiscardingTrackWriter();
    }
}
