/*
 * Provides a stateless no-argument callback, shared through INSTANCE, that requests an in-app
 * review and returns Unit.
 */
package pdf;

import appsupport.CommonUtils;

import appcontext.AppContext;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InitAction extends Lambda<Unit> implements Function0<Unit> {
    public static final InitAction INSTANCE = new InitAction();

    public InitAction() {
        // Arity 0 marks this lambda as taking no arguments.
        super(0);
    }

    @Override
    public final Unit invoke() {
        AppContext.theme.getClass();
        CommonUtils.requestInAppReview();
        return Unit.INSTANCE;
    }
}
