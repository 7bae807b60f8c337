/*
 * Lambda that, when invoked, calls AndroidIntroController.showLastDialog with its owner;
 * EditModeStepStarter hands it to next after setting step 7.
 */
package intro;

/** Tutorial end action. */
public final class TutorialEndAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final AndroidIntroController owner;

    public TutorialEndAction(AndroidIntroController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        AndroidIntroController.showLastDialog(owner);
        return kotlin.Unit.INSTANCE;
    }
}
