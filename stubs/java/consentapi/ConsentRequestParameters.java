package consentapi;

/** Stand-in for the User Messaging Platform (UMP) consent SDK: not the real SDK. */
public final class ConsentRequestParameters {
    public ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
