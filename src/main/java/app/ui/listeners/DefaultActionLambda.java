/*
 * Function0 singleton that, when invoked, calls apply on the AppServices shared-preferences helper
 * and returns Unit; INSTANCE is the shared instance.
 */
package app.ui.listeners;

import app.services2.AppServices;

public final class DefaultActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultActionLambda INSTANCE = new DefaultActionLambda();

    public DefaultActionLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppServices.getSharedPreferencesHelper().apply();
        return kotlin.Unit.INSTANCE;
    }
}
