/*
 * Handles the OK button of the sample piece popup: it sets the controller's step to 8, logs the OK
 * analytics event, loads the CHOPIN_WALTZ_IN_A_MINOR sample through the undo manager and closes
 * the popup.
 */
package intro;

import android.view.View;
import android.widget.PopupWindow;

import analytics.EventParams;

import app.services2.AppServices;

import java.util.HashMap;

import app.pieces.SamplePiece;
import kotlin.jvm.internal.Intrinsics;

/** OK button for sample piece confirmation. */
public final class SamplePieceOkListener implements View.OnClickListener {

    public final AndroidIntroController owner;
    public final PopupWindow popupWindow;

    public SamplePieceOkListener(AndroidIntroController owner, PopupWindow popupWindow) {
        this.owner = owner;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        AndroidIntroController owner = this.owner;
        PopupWindow popupWindow = this.popupWindow;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        owner.step = 8;
        Object value = AppServices.lock;
        HashMap param = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("load_sample_piece_ok_clicked", param);
        // The sample is loaded before the popup is dismissed, so an exception while loading leaves
        // the popup open.
        AppServices.undoManager.loadSamplePiece(SamplePiece.CHOPIN_WALTZ_IN_A_MINOR);
        popupWindow.dismiss();
    }
}
