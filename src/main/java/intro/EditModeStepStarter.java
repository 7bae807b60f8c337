/*
 * Tutorial step callback that switches the editor to the edit tool, sets the shared
 * AndroidIntroController's step to 7 and passes a new TutorialEndAction, which calls
 * showLastDialog, to its next method.
 */
package intro;

import app.score.viewmodel.ToolType;
import app.services2.AppServices;

/** Starts edit mode tutorial step. */
public final class EditModeStepStarter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final AndroidIntroController owner;

    public EditModeStepStarter(AndroidIntroController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        AppServices.documentLoader.setTool(ToolType.EDIT, true);
        AndroidIntroController owner = this.owner;
        owner.step = 7;
        owner.next(new TutorialEndAction(owner));
        return kotlin.Unit.INSTANCE;
    }
}
