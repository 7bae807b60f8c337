package app.core2;

/** Is handed each item of a stream, or the error that ends it. */
public interface EventListener {
    void onNext(Object item);

    void onError(Throwable error);
}
