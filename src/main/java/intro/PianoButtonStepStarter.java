/*
 * Sets the shared controller's step to 5 and only then passes a new PianoButtonTooltipStep to
 * next, so next already sees the updated step.
 */
package intro;

/** Piano button step starter. */
public final class PianoButtonStepStarter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final AndroidIntroController owner;

    public PianoButtonStepStarter(AndroidIntroController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        AndroidIntroController owner = this.owner;

        owner.step = 5;
        owner.next(new PianoButtonTooltipStep(owner));
        return kotlin.Unit.INSTANCE;
    }
}
