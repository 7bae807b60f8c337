package intro;

/** Tutorial end action. */
public final class TutorialEndAction extends kotlin.jvm.internal.Lambda implements wc.a_2 {

    public final AndroidIntroController owner;

    public TutorialEndAction(AndroidIntroController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object a() {
        // Same body as TutorialRestartAction.
        AndroidIntroController.showLastDialog(owner);
        return kotlin.Unit.INSTANCE;
    }
}
