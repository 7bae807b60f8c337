package consentapi;

import android.content.Context;

/**
 * Stand-in for the User Messaging Platform (UMP) consent SDK: not the real SDK. It asks no server:
 * consent is answered as not required, and no consent form is ever available.
 */
public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    /** No form can be had: the failure listener is told so at once. */
    public static void loadConsentForm(Context context, ConsentFormLoadCallback successListener, ConfigListener failureListener) {
        failureListener.onConfigError(new FormError(FormError.ErrorCode.INTERNAL_ERROR, "No consent form in the stand-in"));
    }
}
