package consentapi;

/** Stand-in for the User Messaging Platform (UMP) consent SDK: not the real SDK. */
public interface ConsentInfoUpdateFailureCallback {
    void onConsentInfoUpdateFailure(FormError error);
}
