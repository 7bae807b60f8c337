package app.core2;

/** A future whose outcome is recorded by its tracker. */
public interface TrackedFuture {
    void setFailure(Throwable failure);

    void markDone(boolean success);
}
