/*
 * Holds separate parsers and callbacks that share no fields: a config supplier, a settings-task
 * callback, a block-size decoder, a caption-message walker and a frame-header check.
 * readSeiMessages walks the messages in a buffer and passes each qualifying user-data payload to
 * readCeaUserData, which copies caption bytes to every output. readSampleHeader calls
 * getSizeForCode partway through its header, and both may read extra bytes from the same
 * ByteArrayReader. The reader's position is therefore the only state these methods share, and each
 * read advances it.
 */
package app.media;

import app.core2.ByteArrayReader;
import app.core2.CodecUtil;
import app.core2.DebugFlags;
import app.core2.FlacStreamInfo;
import app.core2.LogUtil;
import app.core2.LongHolder;
import app.core2.MessageFormatter;
import app.core2.SampleOutput;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import app.project.state.ProjectHistory;
import app.runtime.BarLayers;
import app.runtime.FlagRegistry;
import app.runtime.ValueSupplier;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.StaffPlacement_451_452_453;
import com.prisadex.talvavik.model.TextExpression_451_452_453;
import com.prisadex.talvavik.model.TextStyle_451_452_453;
import config.AppConfigHolder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import app.editor.EditorState2;
import analytics.EventParams;
import tracking.AnalyticsTracker;
import tasks.TaskContinuation;
import tasks.TaskResult;
import tools.TextExpressionTool;
import kotlin.NoWhenBranchMatchedException;

/**
 * Outside SDKs' code that the release build had merged into app.media.CommonUtils: caption SEI and
 * CEA readers, FLAC frame checks and block sizes, OMID logging, a flag supplier and a settings-task
 * callback.
 * Nothing in the program calls it; it stays out of the build.
 */
public class CommonUtilsSdkParts implements ValueSupplier, TaskContinuation {
    /**
     * Reads the config held by AppConfigHolder.instance on each call and returns its current
     * value.
     */
    @Override
    public Object get2() {
        List flags = FlagRegistry.flags;
        return AppConfigHolder.instance.getConfig().getValue();
    }

    /**
     * Logs the task's exception only when the fetch failed, and returns null whether it failed or
     * succeeded.
     */
    @Override
    public Object onSettingsFetched(TaskResult task) {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    /**
     * Code 1 gives 192, codes 2 to 5 give 576 doubled per step (3 gives 1152), and codes 8 to 15
     * give 256 doubled per step (10 gives 1024). Code 0 and any code outside 0 to 15 give -1.
     * Codes 6 and 7 read the size minus one from the reader, as one byte or two bytes, so only
     * these two codes advance the reader.
     */
    public static int getSizeForCode(int code, ByteArrayReader reader) {
        int size = -1;
        if (code != 0) {
            if (code == 1) {
                return 192;
            }
            if (code != 6) {
                if (1 <= code && code < 6) {
                    return 576 << (code - 2);
                }
                if (code == 7) {
                    return reader.readUnsignedShort() + 1;
                }
                if (8 > code || code >= 16) {
                    return -1;
                }
                size = 256 << (code - 8);
            } else {
                size = reader.readUnsignedByte() + 1;
            }
        }
        return size;
    }

    public static void readSeiMessages(long presentationTimeUs, ByteArrayReader seiBuffer, SampleOutput[] outputs) {
        while (true) {
            int remaining = seiBuffer.limit - seiBuffer.position;
            // Stops when one byte or none remains, because a message needs at least one type byte
            // and one size byte.
            if (remaining > 1) {
                // Parse "SEI message" payload type
                int payloadType = 0;
                // Each 255 byte adds 255 and the loop goes on; the first other byte ends the
                // value, so bytes 255 then 4 give 259. Running out of bytes gives -1.
                while (true) {
                    int remaining2 = seiBuffer.limit - seiBuffer.position;
                    if (remaining2 == 0) {
                        payloadType = -1;
                        break;
                    }
                    int b = seiBuffer.readUnsignedByte();
                    payloadType += b;
                    if (b != 255) {
                        break;
                    }
                }

                // Parse "SEI message" payload size
                int payloadSize = 0;
                // The size uses the same rule: bytes 255, 255, 10 give 520.
                while (true) {
                    int remaining2 = seiBuffer.limit - seiBuffer.position;
                    if (remaining2 == 0) {
                        payloadSize = -1;
                        break;
                    }
                    int b = seiBuffer.readUnsignedByte();
                    payloadSize += b;
                    if (b != 255) {
                        break;
                    }
                }

                int payloadStartPosition = seiBuffer.position;
                int nextPayloadPosition = payloadStartPosition + payloadSize;

                // A missing size, or one larger than the bytes left, moves the position to the
                // limit, and that ends the outer loop on its next pass.
                if (payloadSize == -1 || payloadSize > seiBuffer.limit - seiBuffer.position) {
                    LogUtil.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                    nextPayloadPosition = seiBuffer.limit;
                } else if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = seiBuffer.readUnsignedByte();
                    int providerCode = seiBuffer.readUnsignedShort();
                    int userIdentifier = providerCode == 49 ? seiBuffer.readInt() : 0;
                    int userDataTypeCode = seiBuffer.readUnsignedByte();
                    if (providerCode == 47) {
                        seiBuffer.skipBytes(1);
                    }

                    // Caption data is forwarded only for one country code, either of two provider
                    // codes, and user data type 3. Provider 49 must also carry the identifier
                    // checked below.
                    boolean processCaptionData = countryCode == 181
                            && (providerCode == 49 || providerCode == 47)
                            && userDataTypeCode == 3;

                    if (providerCode == 49) {
                        processCaptionData &= userIdentifier == 1195456820; // "GA94"
                    }

                    if (processCaptionData) {
                        readCeaUserData(presentationTimeUs, seiBuffer, outputs);
                    }
                }

                // Jumps from the payload start by the declared size, however many bytes the header
                // fields or readCeaUserData read. For example, a 10-byte payload starting at
                // position 2 resumes at 12.
                seiBuffer.setPosition(nextPayloadPosition);
            } else {
                return;
            }
        }
    }

    public static void readCeaUserData(long presentationTimeUs, ByteArrayReader ccDataBuffer, SampleOutput[] outputs) {
        int firstByte = ccDataBuffer.readUnsignedByte();
        // Only runs when bit 0x40 of the first byte is set. The low five bits count three-byte
        // entries, so 0x45 gives 5 entries and 15 bytes.
        if ((firstByte & 0x40) != 0) {
            int ccCount = firstByte & 0x1F;
            // Skips the byte after the count byte, so the sample starts at the first entry.
            ccDataBuffer.skipBytes(1);
            int sampleStartPosition = ccDataBuffer.position;
            for (SampleOutput output : outputs) {
                int sampleLength = ccCount * 3;
                // Every output reads the same bytes from the same start position
                ccDataBuffer.setPosition(sampleStartPosition);
                output.sampleData(sampleLength, ccDataBuffer);
                // When the time equals this sentinel, outputs get the sample bytes but no
                // metadata.
                if (presentationTimeUs != -9223372036854775807L) {
                    output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null);
                }
            }
        }
    }

    public static void logOmidError(String message, Exception e) {
        DebugFlags.enabled.booleanValue();
        Log.e("OMIDLIB", message, e);
    }

    /**
     * Returns true only when every header field agrees with format and the trailing CRC-8 matches.
     * The reader is left after the bytes read, and header.value can be written even when false is
     * returned later.
     */
    public static boolean readSampleHeader(ByteArrayReader headerBuffer, FlacStreamInfo format, int sampleSize, LongHolder header) {
        int headerStartPosition = headerBuffer.position;
        long frameHeader = headerBuffer.readUnsignedInt();
        long frameSync = frameHeader >>> 16;
        // The top 16 bits of the first four bytes must equal sampleSize.
        if (frameSync != sampleSize) {
            return false;
        }
        boolean isVariableInputSampleRate = (frameSync & 1L) == 1L;
        long sampleRateIndex = frameHeader >> 12;
        long channelCountIndex = frameHeader >> 8;
        long channelArrangementIndex = frameHeader >> 1;
        boolean paddingFlag = (frameHeader & 1L) == 1L;
        // When bit 0 is set, the method returns false without reading further.
        if (!paddingFlag) {
            int frameIndex = (int) ((frameHeader >> 4) & 0xF);
            // Bits 4 to 7 must equal channels minus one when they are 0 to 7. Values 8 to 10 need
            // exactly 2 channels, and 11 or more fail.
            if (frameIndex <= 7 ? frameIndex != format.channels - 1
                    : frameIndex > 10 || format.channels != 2) {
                return false;
            }
            // Bits 1 to 3 pass when they are 0 or equal to format.bitsPerSampleKey.
            int subFrameIndex = (int) (channelArrangementIndex & 7);
            if (subFrameIndex != 0 && subFrameIndex != format.bitsPerSampleKey) {
                return false;
            }

            long firstFrameTimestamp;
            try {
                firstFrameTimestamp = headerBuffer.readUtf8EncodedLong();
            } catch (NumberFormatException e) {
                return false;
            }
            // For example, a read value of 3 with maxBlockSize 4096 gives 12288 when the low bit
            // of frameSync is clear.
            header.value = isVariableInputSampleRate ? firstFrameTimestamp : firstFrameTimestamp * format.maxBlockSize;

            int sampleRateCode = (int) (sampleRateIndex & 0xF);
            // Bits 12 to 15 of the header; codes 6 and 7 read their extra bytes here, before any
            // rate bytes.
            int bufferSize = getSizeForCode(sampleRateCode, headerBuffer);
            if (bufferSize == -1 || bufferSize > format.maxBlockSize) {
                return false;
            }
            int sampleRate = format.sampleRate;
            int sampleRateCode2 = (int) (channelCountIndex & 0xF);
            // Rate code 0 accepts any rate. Codes 1 to 11 must equal sampleRateKey. Code 12 reads
            // a byte in thousands (44 gives 44000), code 13 reads a short compared as is, code 14
            // reads a short times ten (4410 gives 44100), and code 15 fails.
            if (sampleRateCode2 != 0) {
                if (sampleRateCode2 <= 11) {
                    if (sampleRateCode2 != format.sampleRateKey) {
                        return false;
                    }
                } else if (sampleRateCode2 == 12) {
                    if (headerBuffer.readUnsignedByte() * 1000 != sampleRate) {
                        return false;
                    }
                } else if (sampleRateCode2 > 14) {
                    return false;
                } else {
                    int divider = headerBuffer.readUnsignedShort();
                    if ((sampleRateCode2 == 14 ? divider * 10 : divider) != sampleRate) {
                        return false;
                    }
                }
            }

            int crc = headerBuffer.readUnsignedByte();
            int endPosition = headerBuffer.position;
            byte[] data = headerBuffer.data;

            // CRC-8 over the header bytes before the checksum byte
            int computed = 0;
            int index = headerStartPosition;
            int end = endPosition - 1;
            // Covers every byte from the header start up to, but not including, the CRC byte,
            // including any extra size and rate bytes read above.
            while (index < end) {
                computed = CodecUtil.CRC8_TABLE[computed ^ (data[index] & 0xFF)];
                index++;
            }
            if (crc != computed) {
                return false;
            }

            return true;
        }
        return false;
    }
}
