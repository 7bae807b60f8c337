/*
 * Handles the cancel button of the sample piece popup: it moves the controller to step 8, logs a
 * cancel analytics event and dismisses the popup without loading anything.
 */
package intro;

import android.view.View;
import android.widget.PopupWindow;

import analytics.EventParams;

import app.services2.AppServices;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/** Cancel button for sample piece confirmation. */
public final class SamplePieceCancelListener implements View.OnClickListener {

    public final AndroidIntroController owner;
    public final PopupWindow popupWindow;

    public SamplePieceCancelListener(AndroidIntroController owner, PopupWindow popupWindow) {
        this.owner = owner;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        AndroidIntroController owner = this.owner;
        PopupWindow popupWindow = this.popupWindow;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        // Step 8 is set here just as in SamplePieceOkListener, so both answers leave the
        // controller at the same step.
        owner.step = 8;
        Object value = AppServices.lock;
        HashMap param = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("load_sample_piece_cancel_clicked", param);
        // Dismissing comes last, after the step and the event are recorded.
        popupWindow.dismiss();
    }
}
