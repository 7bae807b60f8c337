/*
 * Thin sink that writes rendered bytes to a caller-supplied output stream, which it never flushes
 * or closes.
 */
package com.prisadex.talvavik.jnimodel;

import java.io.IOException;
import java.io.OutputStream;

import checks.NullChecks;

public final class GetAudioDataResult {
    private final OutputStream outputStream;

    public GetAudioDataResult(OutputStream outputStream) {
        NullChecks.checkNotNullParameter(outputStream, "outputStream");
        this.outputStream = outputStream;
    }

    /**
     * Writes the first i bytes of b; an i larger than b's length makes OutputStream.write throw
     * IndexOutOfBoundsException.
     */
    public final void add(byte[] b, int i) throws IOException {
        NullChecks.checkNotNullParameter(b, "b");
        this.outputStream.write(b, 0, i);
    }
}
