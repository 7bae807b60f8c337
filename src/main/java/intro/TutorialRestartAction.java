/*
 * Zero-argument lambda whose invoke calls AndroidIntroController.showLastDialog for its owner and
 * returns Unit, the same body as TutorialEndAction.
 */
package intro;

/** Shows the intro's last dialog. */
public final class TutorialRestartAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final AndroidIntroController owner;

    public TutorialRestartAction(AndroidIntroController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        AndroidIntroController.showLastDialog(owner);
        return kotlin.Unit.INSTANCE;
    }
}
