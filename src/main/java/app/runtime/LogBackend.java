package app.runtime;

import java.util.Map;

/** Writes one log record: tag, priority, error, raw data and the logger's state. */
public interface LogBackend {
    void write(String tag, int priority, Throwable error, byte[] data, Map logState);
}
