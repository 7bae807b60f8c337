package ads;

/** Stand-in for Google Mobile Ads: not the real SDK. */
public final class LoadError extends ShowError {
    public LoadError(int code, String message) {
        super(code, message);
    }
}
