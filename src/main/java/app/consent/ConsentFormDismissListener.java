/*
 * After the user closes the consent form, loads a fresh form through ConsentManager. Its load
 * listener shows the form again only while the consent status is still 2.
 */
package app.consent;

import consentapi.ConsentForm;

public final class ConsentFormDismissListener implements ConsentForm.DismissCallback {
    public final ConsentManager manager;

    public ConsentFormDismissListener(ConsentManager consentManager) {
        super();
        this.manager = consentManager;
    }

    @Override
    public final void onConsentFormDismissed() {
        ConsentManager.loadAndShowForm(this.manager);
    }
}
