/*
 * Handles a loaded consent form by storing it on the ConsentManager. It then either shows the
 * form, with a dismiss listener that reloads it, or hands over to initializeAds. Showing and
 * reloading repeat until the status read after a load is no longer 2.
 */
package app.consent;

import androidx.lifecycle.i0_2;


import appcontext.AppContext;

import checks.NullChecks;

import consentapi.ConsentForm;
import consentapi.ConsentFormLoadCallback;
import consentapi.ConsentInformation;

public final class ConsentFormLoadListener implements ConsentFormLoadCallback {
    public final ConsentManager manager;

    public ConsentFormLoadListener(ConsentManager consentManager) {
        super();
        this.manager = consentManager;
    }

    @Override
    public final void onConsentFormLoaded(ConsentForm form) {
        NullChecks.checkNotNullParameter(form, "form");
        this.manager.consentForm = form;
        ConsentInformation information = this.manager.consentInformation;
        NullChecks.checkNotNull(information);
        // 2: consent is required, so the form is shown
        if(information.getConsentStatus() == 2) {
            ConsentForm loadedForm = this.manager.consentForm;
            NullChecks.checkNotNull(loadedForm);
            loadedForm.show(AppContext.getMainActivity(), new ConsentFormDismissListener(this.manager));
        }
        else {
            ConsentInformation currentInformation = this.manager.consentInformation;
            NullChecks.checkNotNull(currentInformation);
            // For any other status, ads start only when i0_2.o returns true for the status against
            // 1 and 3; otherwise nothing further happens.
            if(i0_2.o(currentInformation.getConsentStatus(), new Integer[]{1, 3})) {
                AppContext.cursor.initializeAds();
            }
        }
    }
}
