package keys;

import app.editor.EditorState2;
import app.events.PremiumManager;
import appcontext.AppContext;

import kotlin.jvm.functions.Function0;

/**
 * The app's Premium gate (AppContainer.premiumManager): a Premium user gets the action run at
 * once; anyone else gets the Premium message of the main activity and the action is not run.
 */
public final class KeySignatureText implements PremiumManager {
    @Override
    public final void requirePremium(String flow, String message, Function0 action) {
        if (EditorState2.isPremium) {
            action.invoke();
        } else {
            AppContext.getMainActivity().showPremiumMessage(flow, message);
        }
    }
}
