/*
 * Receives consent update failures and discards the FormError, which leaves the consent flow
 * stopped.
 */
package app.consent;

import consentapi.FormError;

import consentapi.ConsentInfoUpdateFailureCallback;

public final class ConsentUpdateFailureListener implements ConsentInfoUpdateFailureCallback {
    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
    }
}
