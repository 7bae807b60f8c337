package intro;

/** Shows the intro's last dialog. */
public final class TutorialRestartAction extends kotlin.jvm.internal.Lambda implements wc.a_2 {

    public final AndroidIntroController owner;

    public TutorialRestartAction(AndroidIntroController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object a() {
        // Same body as TutorialEndAction: both show the intro's last dialog.
        AndroidIntroController.showLastDialog(owner);
        return kotlin.Unit.INSTANCE;
    }
}
