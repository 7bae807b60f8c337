package app.core2;

/**
 * Work that must run on the main thread, handed to it by the implementation.
 */
public interface MainThreadTask {
    void runOnMainThread();
}
