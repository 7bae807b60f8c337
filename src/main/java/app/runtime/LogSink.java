package app.runtime;

import java.util.Map;

/** Where a logger hands on one log record: tag, priority, error, raw data and the logger's state. */
public interface LogSink {
    void forward(String tag, int priority, Throwable error, byte[] data, Map logState);
}
