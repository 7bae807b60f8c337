/*
 * Created by MeasureTooltipStep as its popup's action; when invoked it sets the controller's step
 * to 3 and passes a new EraserTooltipStep to next.
 */
package intro;

/** Eraser step starter. */
public final class EraserStepStarter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final AndroidIntroController owner;

    public EraserStepStarter(AndroidIntroController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        AndroidIntroController owner = this.owner;

        owner.step = 3;
        owner.next(new EraserTooltipStep(owner));
        return kotlin.Unit.INSTANCE;
    }
}
