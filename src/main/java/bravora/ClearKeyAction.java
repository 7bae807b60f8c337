/*
 * Zero-argument callback that, when invoked, resets the highlight of one keyboard key to NONE by
 * passing its stored key id to the UI controller.
 */
package bravora;

import app.services2.AppServices;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearKeyAction extends Lambda<Unit> implements Function0<Unit> {
    public final int keyId;

    public ClearKeyAction(int keyId) {
        super(0);
        this.keyId = keyId;
    }

    @Override
    public final Unit invoke() {
        AppServices.getUiController().insertElement(keyId, HighlightState.NONE);
        return Unit.INSTANCE;
    }
}
