/*
 * Enables the measure count title and selector of a DeleteMeasureDialog while the toggle is
 * unchecked, and disables both while it is checked.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class MeasureCountToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DeleteMeasureDialog dialog;

    public MeasureCountToggleListener(DeleteMeasureDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DeleteMeasureDialog owner = this.dialog;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        TextView textView = owner.measureCountTitle;
        if (textView != null) {
            // The controls' enabled state is the inverse of isChecked. If either view is still
            // unbound, the call throws with the view's name before the second view changes.
            boolean enable = !isChecked;
            textView.setEnabled(enable);
            View view = owner.measureCountSelector;
            if (view != null) {
                view.setEnabled(enable);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("measureCountNumberSelector");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("countTitleTextView");
            throw null;
        }
    }
}
