/*
 * Rebuilds a file from an old file and a binary patch. applyPatch checks the patch header, then
 * reads control tags one at a time. Each tag sends a run of bytes to the output, taken either from
 * the patch itself (copyFromPatch) or from a range of the old file (copyFromOldFile). One 16 KiB
 * buffer is shared by every copy, and a running count of bytes written limits how much each tag
 * may still output. Separate from this, invokeRemoteListener calls a held callback and logs the
 * failures it expects. The interface methods and the static objects created in the static block
 * are independent of the patch path.
 */
package app.core2;

import android.os.RemoteException;

import com.google.android.play.core.internal.zzck;

import app.runtime.FlagRegistry;
import app.runtime.ValueSupplier;
import callbacks.CallbackFactory;
import callbacks.TaskCallback;
import config.AppConfigHolder;
import patching.OutputSink;
import patching.SourceFile;
import slices.SourceSlice;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Outside SDKs' code that the release build had merged into ScoreUtils: an asset-pack binary patch
 * applier, a remote-listener call, the callbacks those SDKs call and the shared objects their
 * components use. Nothing in the program calls it; it stays out of the build.
 */
public final class ScoreUtilsSdkParts implements ResultHandler, ValueSupplier, CallbackFactory {

    /**
     * Assigned once in the static block at the end of the class.
     */
    public static final ParserFactory ZERO_PARSER;
    public static final BufferPool BUFFER_POOL;
    public static final ParserFactory EMPTY_CACHE;
    public static final LockObject LOCK;
    public static final EventHandler HANDLER;

    /**
     * The buffer must hold at least 16384 bytes, because each chunk read into it is up to 16 *
     * 1024 bytes long.
     */
    public static void copyFromOldFile(byte[] buffer, SourceFile old,
                                       OutputSink sink, long oldPos, int count,
                                       long controlLen) throws IOException {
        if (count < 0) {
            throw new IOException("copyLength negative");
        }
        if (oldPos < 0) {
            throw new IOException("inputOffset negative");
        }
        long length = count;
        // controlLen is the output still allowed. For example, with length 100 after 90 bytes
        // written, controlLen is 10, and a count of 12 throws here before anything is copied.
        if (length > controlLen) {
            throw new IOException("Output length overrun");
        }

        try {
            SourceSlice slice = new SourceSlice(old, oldPos, length);
            InputStream oldInputStream;
            synchronized (slice) {
                // Opens the slice from its start, over a length of endOffset minus startOffset.
                oldInputStream = slice.openStream(0L, slice.endOffset - slice.startOffset);
            }
            try {
                while (count > 0) {
                    int partCount = Math.min(count, 16 * 1024);

                    // read may return fewer bytes than asked for, so this loop repeats until the
                    // chunk is full; -1 means the old file ended before count bytes were copied.
                    for (int i = 0; i < partCount; ) {
                        int bytesRead = oldInputStream.read(buffer, i, partCount - i);
                        if (bytesRead == -1) {
                            throw new IOException("truncated input stream");
                        }

                        i += bytesRead;
                    }

                    sink.write(buffer, 0, partCount);
                    count -= partCount;
                }
            } catch (Throwable failure) {
                try {
                    oldInputStream.close();
                } catch (Throwable ignored) {
                }
                throw failure;
            }
            oldInputStream.close();
        } catch (EOFException e) {
            throw new IOException("patch underrun", e);
        }

    }

    /**
     * Copies count literal bytes that follow the tag in the patch, in chunks of at most 16 KiB,
     * under the same sign and overrun checks as copyFromOldFile.
     */
    public static void copyFromPatch(byte[] buffer, DataInputStream patchInputStream,
                                     OutputSink sink, int count,
                                     long controlLen) throws IOException {
        if (count < 0) {
            throw new IOException("copyLength negative");
        }
        if ((long) count > controlLen) {
            throw new IOException("Output length overrun");
        }

        while (count > 0) {
            try {
                int partCount = Math.min(count, 16 * 1024);

                // readFully throws EOFException if the patch ends before partCount bytes are read,
                // and the catch below reports that as an underrun.
                patchInputStream.readFully(buffer, 0, partCount);
                sink.write(buffer, 0, partCount);
                count -= partCount;
            } catch (EOFException e) {
                throw new IOException("patch underrun");
            }
        }

    }

    /**
     * A null callback is skipped silently. RemoteException and NullPointerException from the call
     * are logged and swallowed; any other exception reaches the caller.
     */
    public static void invokeRemoteListener(AtomicReference callbackRef, StateListener stateListener) {
        Object callback = callbackRef.get();
        if (callback == null) {
            return;
        }
        try {
            stateListener.invoke(callback);
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }

    // Each control tag either copies bytes from the patch itself or from a range of the old file.
    public static void applyPatch(SourceFile oldFile, InputStream patch, OutputSink output,
                                  long length) {
        try {
            // The size matches the 16 * 1024 chunk limit in both copy helpers.
            byte[] buffer = new byte[16384];

            DataInputStream patchInputStream = new DataInputStream(new BufferedInputStream(patch,
                    4096));
            // The header starts with a four-byte big-endian magic value; a mismatch throws with
            // the value in hex, and an empty patch fails here with EOFException.
            int magic = patchInputStream.readInt();
            if (magic != -771763713) {
                throw new zzck("Unexpected magic=" + String.format("%x", magic));
            } else {
                // A single version byte follows, and it must be 4; an early end of stream reads as
                // -1 and fails this check.
                int version = patchInputStream.read();
                if (version != 4) {
                    throw new zzck("Unexpected version=" + version);
                } else {
                    try {
                        long pos = 0L;
                        while (true) {
                            // Recomputed before every tag, so each copy is limited to the bytes
                            // not yet written.
                            long controlLen = length - pos;
                            int controlTag = patchInputStream.read();
                            // The stream must end with an explicit tag 0; running out first is an
                            // error.
                            if (controlTag == -1) {
                                throw new IOException("Patch file overrun");
                            }
                            if (controlTag == 0) {
                                return;
                            }
                            int count;
                            long oldPos;
                            switch (controlTag) {
                                // 247 reads a two-byte unsigned length (0 to 65535); 248 reads a
                                // four-byte signed length, and copyFromPatch rejects a negative
                                // one.
                                case 247:
                                    count = patchInputStream.readUnsignedShort();
                                    copyFromPatch(buffer, patchInputStream, output, count, controlLen);
                                    break;
                                case 248:
                                    count = patchInputStream.readInt();
                                    copyFromPatch(buffer, patchInputStream, output, count, controlLen);
                                    break;
                                // 249 reads a two-byte unsigned offset and a one-byte length (0 to
                                // 255).
                                case 249:
                                    oldPos = patchInputStream.readUnsignedShort();
                                    count = patchInputStream.read();
                                    if (count == -1) {
                                        throw new IOException("Unexpected end of patch");
                                    }

                                    copyFromOldFile(buffer, oldFile, output, oldPos, count, controlLen);
                                    break;
                                case 250:
                                    oldPos = (long) patchInputStream.readUnsignedShort();
                                    count = patchInputStream.readUnsignedShort();
                                    copyFromOldFile(buffer, oldFile, output, oldPos, count, controlLen);
                                    break;
                                case 251:
                                    oldPos = (long) patchInputStream.readUnsignedShort();
                                    count = patchInputStream.readInt();
                                    copyFromOldFile(buffer, oldFile, output, oldPos, count, controlLen);
                                    break;
                                // From 252 on, the offset is a signed int, so a negative value is
                                // rejected by copyFromOldFile.
                                case 252:
                                    oldPos = (long) patchInputStream.readInt();
                                    count = patchInputStream.read();
                                    if (count == -1) {
                                        throw new IOException("Unexpected end of patch");
                                    }

                                    copyFromOldFile(buffer, oldFile, output, oldPos, count, controlLen);
                                    break;
                                case 253:
                                    oldPos = (long) patchInputStream.readInt();
                                    count = patchInputStream.readUnsignedShort();
                                    copyFromOldFile(buffer, oldFile, output, oldPos, count, controlLen);
                                    break;
                                case 254:
                                    oldPos = (long) patchInputStream.readInt();
                                    count = patchInputStream.readInt();
                                    copyFromOldFile(buffer, oldFile, output, oldPos, count, controlLen);
                                    break;
                                // Only 255 reads a full eight-byte offset.
                                case 255:
                                    oldPos = patchInputStream.readLong();
                                    count = patchInputStream.readInt();
                                    copyFromOldFile(buffer, oldFile, output, oldPos, count, controlLen);
                                    break;
                                default:
                                    // Tags 1..246 are themselves the length of a literal copy.
                                    count = controlTag;
                                    copyFromPatch(buffer, patchInputStream, output, count, controlLen);
                            }

                            // For example, tag 10 copies ten literal bytes and moves pos from 0 to
                            // 10, so the next tag may write at most length minus 10.
                            pos += (long) count;
                        }
                    } finally {
                        // Flushing in finally means the output is flushed both on the tag-0 return
                        // and when an error escapes the loop.
                        output.flush();
                    }

                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including a checked IOException or zzck, leaves unchanged, so
            // callers see the original exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object getValue() {
        // Reads the shared flag list; the value returned comes only from the config holder.
        List flags = FlagRegistry.all;
        // The holder's value is cast to int and returned boxed as an Integer.
        return (int) AppConfigHolder.instance.get().value();
    }

    @Override
    public void onResult(Object task) {
        // A task of any other type throws ClassCastException here.
        RemoteCallback callback = (RemoteCallback) task;
        callback.onCallback();
    }

    @Override
    public Object createCallback() {
        // Each call returns a new callback; none is reused.
        return new TaskCallback<>();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing at runtime, so the same throwable object is
        // thrown.
        throw (T) thrown;
    }

    static {
        // The two ParserFactory instances differ only in the number passed to their constructors.
        ZERO_PARSER = new ParserFactory(0);
        BUFFER_POOL = new BufferPool(0);
        EMPTY_CACHE = new ParserFactory(2);
        LOCK = new LockObject();
        HANDLER = new EventHandler();
    }
}
