package app.core2;

/** Told when a stream of items ends. */
public interface Completion {
    void complete();
}
