package ioutil;

import java.io.Closeable;
import java.io.IOException;

/** Closes streams whose close failure does not matter to the caller. */
public final class IoUtils {
    private IoUtils() {
    }

    /** Closes the stream if there is one; an IOException from close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
