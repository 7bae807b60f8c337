/*
 * Runs one of three deferred callbacks chosen by kind. Each case casts target to the type that
 * case needs, so a target built for a different kind fails with ClassCastException.
 */
package app.core;

import app.core2.AdEventTask;
import app.core2.AdLog;

import android.os.RemoteException;

import androidx.lifecycle.i0_2;

import app.adclient.AdListenerBinder;
import app.adclient.AdLoadTask;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                SopranoClickListener s1 =
                        (SopranoClickListener) target;
                ContributionFlowListener c1 =
                        s1.client;
                // Kind 0 resets the client to state 0 and drops its connection, then logs and
                // reports the same result constant to the listener.
                c1.state = 0;
                c1.connection = null;
                c1.logger.logPurchase(
                        i0_2.r(
                                24, 6, com.android.billingclient.api.d_2.l));
                s1.onResult(com.android.billingclient.api.d_2.l);
                break;
            case 1:
                AdListenerBinder listener =
                        ((AdLoadTask) target)
                                .listenerHolder.listener;
                // With no bound listener nothing is sent. A RemoteException from the binder call
                // is only logged, so run does not fail on it.
                if (listener == null) {
                    break;
                }

                try {
                    listener.onAdFailedToLoad(1);
                } catch (RemoteException remoteException) {
                    AdLog.error("Could not notify onAdFailedToLoad event.", remoteException);
                }
                break;
            // Any kind other than 0 or 1 ends up here.
            default:
                ((AdEventTask) target).owner.listener.onEvent();
        }
    }
}
