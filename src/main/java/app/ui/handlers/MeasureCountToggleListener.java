package app.ui.handlers;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import xc.Intrinsics;

public final class MeasureCountToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DeleteMeasureDialog dialog;

    public MeasureCountToggleListener(DeleteMeasureDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DeleteMeasureDialog owner = this.dialog;
        Intrinsics.e(owner, "this$0");
        TextView textView = owner.measureCountTitle;
        if (textView != null) {
            boolean enable = !isChecked;
            textView.setEnabled(enable);
            View view = owner.measureCountSelector;
            if (view != null) {
                view.setEnabled(enable);
            } else {
                Intrinsics.g("measureCountNumberSelector");
                throw null;
            }
        } else {
            Intrinsics.g("countTitleTextView");
            throw null;
        }
    }
}
