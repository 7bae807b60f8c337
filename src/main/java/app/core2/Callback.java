package app.core2;

/** Work handed to a consumer to be run. */
public interface Callback {
    void call();
}
