/*
 * Shows the tutorial's piano step: a text popup offset up and left of the main activity's piano
 * button, kept as the controller's currentPopup, then a hand hint popup anchored to the same
 * button, kept as hintPopup. Both popups need pianoButton, and while it is null the step throws
 * instead of showing anything.
 */
package intro;

import android.view.View;
import android.widget.PopupWindow;

import app.drawables.DrawableUtils;
import appcontext.AppContext;
import kotlin.jvm.internal.Intrinsics;

/** Piano button tooltip step. */
public final class PianoButtonTooltipStep extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final AndroidIntroController owner;

    public PianoButtonTooltipStep(AndroidIntroController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        AndroidIntroController owner = this.owner;

        PopupWindow popup = owner.createTextOnlyPopup(
                "You can also add notes using the virtual piano. " +
                        "Tap on the piano button to open it."
        );

        // Offsets are given in dp, converted with DrawableUtils.dpToPx, then truncated to int by
        // the cast.
        int xOffset = (int) DrawableUtils.dpToPx(-300.0F);
        int yOffset = (int) DrawableUtils.dpToPx(-200.0F);
        View pianoButton = AppContext.getMainActivity().pianoButton;
        if (pianoButton != null) {

            popup.showAsDropDown(pianoButton, xOffset, yOffset);
            owner.currentPopup = popup;

            PopupWindow hintPopup = owner.createHandHintPopup();
            int handXOffset = (int) DrawableUtils.dpToPx(-10.0F);
            // pianoButton is read again and checked again for null before the hint is anchored to
            // it.
            View pianoButton2 = AppContext.getMainActivity().pianoButton;
            if (pianoButton2 != null) {

                int handYOffset = (int) DrawableUtils.dpToPx(-25.0F);

                hintPopup.showAsDropDown(pianoButton2, handXOffset, handYOffset);
                owner.hintPopup = hintPopup;
                return kotlin.Unit.INSTANCE;
            }

            Intrinsics.throwUninitializedPropertyAccessException("pianoButton");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("pianoButton");
        throw null;
    }
}
