package ads;

/** Stand-in for Google Mobile Ads: not the real SDK. */
public class ShowError {
    private final int code;
    private final String message;

    public ShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
