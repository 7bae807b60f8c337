package intro;

/** Shows the intro's last dialog. */
public final class TutorialRestartAction extends xc.k_2 implements wc.a_2 {

    public final IntroController owner;

    public TutorialRestartAction(IntroController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object a() {
        // Same body as TutorialEndAction: both show the intro's last dialog.
        IntroController.showLastDialog(owner);
        return mc.f_2.a;
    }
}
