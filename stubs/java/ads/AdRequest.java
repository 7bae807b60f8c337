package ads;

/** Stand-in for Google Mobile Ads: not the real SDK. */
public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
