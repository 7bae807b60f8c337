/*
 * Shared no-argument callback that touches the app theme, requests an in-app review and returns
 * Unit. INSTANCE lets callers reuse a single object instead of constructing new ones.
 */
package midi;

import appcontext.AppContext;

import appsupport.CommonUtils;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class PieceCacheReset extends Lambda implements Function0 {
    public static final PieceCacheReset INSTANCE = new PieceCacheReset();

    public PieceCacheReset() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppContext.theme.getClass();
        CommonUtils.requestInAppReview();
        return Unit.INSTANCE;
    }
}
