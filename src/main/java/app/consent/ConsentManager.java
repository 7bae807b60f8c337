/*
 * Runs the consent flow. requestConsentUpdate asks the User Messaging Platform for fresh consent
 * information, then either loads the consent form or starts ads. consentInformation and
 * consentForm are shared with ConsentFormLoadListener, which reads them after each load.
 * requestConsentUpdate must therefore have stored a non-null consentInformation before
 * loadAndShowForm is used.
 */
package app.consent;

import androidx.lifecycle.i0_2;

import com.prisadex.talvavik.ui.activity.MainActivity;

import appcontext.AppContext;

import checks.NullChecks;

import consentapi.ConsentForm;
import consentapi.ConsentInformation;
import consentapi.ConsentInfoUpdateListener;
import consentapi.ConsentRequestParameters;
import consentapi.UserMessagingPlatform;

public final class ConsentManager {
    public ConsentInformation consentInformation;
    public ConsentForm consentForm;
    public boolean formShown;

    public ConsentManager() {
        super();
    }

    public static final void loadAndShowForm(ConsentManager consentManager) {
        MainActivity act = AppContext.getMainActivity();
        ConsentFormLoadListener load = new ConsentFormLoadListener(consentManager);
        ConfigProvider conf = new ConfigProvider();
        UserMessagingPlatform.loadConsentForm(act, load, conf);
    }

    public final void requestConsentUpdate() {
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        ConsentRequestParameters params = new ConsentRequestParameters(builder);
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(AppContext.getApplication());
        // Stored before the null check so that later listeners read the same object. When it is
        // null, no update is requested and neither the form nor ads start.
        this.consentInformation = information;
        if(information == null) {
            return;
        }

        // A failed update reaches ConsentUpdateFailureListener, whose body is empty, so neither
        // the form nor ads start.
        information.requestConsentInfoUpdate(AppContext.getMainActivity(), params, new ConsentInfoUpdateListener() {
            @Override
            public final void onConsentInfoUpdateSuccess() {
                ConsentInformation currentInformation = ConsentManager.this.consentInformation;
                NullChecks.checkNotNull(currentInformation);
                // An available form takes priority: ads are then started only by the form load
                // listener, not here.
                if(currentInformation.isConsentFormAvailable()) {
                    ConsentManager.this.formShown = true;
                    ConsentManager.loadAndShowForm(ConsentManager.this);
                    return;
                }

                ConsentInformation latestInformation = ConsentManager.this.consentInformation;
                NullChecks.checkNotNull(latestInformation);
                if(i0_2.o(latestInformation.getConsentStatus(), new Integer[]{1, 3})) {
                    AppContext.cursor.initializeAds();
                }
            }
        }, new ConsentUpdateFailureListener());
    }
}
