/*
 * Zero-argument callback that highlights one key, choosing the state from the staff's parity: even
 * staff numbers give PLAYING_STAFF_0, and odd ones give PLAYING_STAFF_1.
 */
package bravora;

import app.sydarix.ScoreView;

import app.services2.AppServices;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayStaffAction extends Lambda<Unit> implements Function0<Unit> {
    public final int keyId;
    public final int staffNumber;

    public PlayStaffAction(int keyId, int staffNumber) {
        super(0);
        this.keyId = keyId;
        this.staffNumber = staffNumber;
    }

    @Override
    public final Unit invoke() {
        ScoreView view = AppServices.getUiController();
        // Java's % keeps the sign of its operand, so a negative odd staff number yields -1 and
        // throws; for example, -3 % 2 = -1, while -2 gives 0.
        int parity = staffNumber % 2;
        HighlightState state;
        if (parity != 0) {
            if (parity != 1) {
                throw new IllegalArgumentException("Error");
            }
            state = HighlightState.PLAYING_STAFF_1;
        } else {
            state = HighlightState.PLAYING_STAFF_0;
        }
        view.insertElement(keyId, state);
        return Unit.INSTANCE;
    }
}
