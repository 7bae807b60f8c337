package consentapi;

/** Stand-in for the User Messaging Platform (UMP) consent SDK: not the real SDK. */
public interface ConfigListener {
    void onConfigError(FormError error);
}
