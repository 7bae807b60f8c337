package app.core2;

/** Keeps futures until they are done. */
public interface FutureTracker {
    void release(TrackedFuture future);
}
