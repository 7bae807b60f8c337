package intro;

/** Piano button step starter. */
public final class PianoButtonStepStarter extends xc.k_2 implements wc.a_2 {

    public final IntroController owner;

    public PianoButtonStepStarter(IntroController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object a() {
        IntroController owner = this.owner;

        // Step 5 is set before the old popups are dismissed and the piano tooltip is shown.
        owner.step = 5;
        owner.dismissPopupsThen(new PianoButtonTooltipStep(owner));
        return mc.f_2.a;
    }
}
