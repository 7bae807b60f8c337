package consentapi;

import android.app.Activity;

/** Stand-in for the User Messaging Platform (UMP) consent SDK: not the real SDK. */
public interface ConsentForm {
    void show(Activity activity, DismissCallback dismissCallback);

    interface DismissCallback {
        void onConsentFormDismissed();
    }
}
