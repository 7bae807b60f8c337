/*
 * Shows a number entry dialog for a selected note's volume, fixed to the range 0 to 127, with a
 * fixed title, subtitle and Apply label. The constructor takes only the starting value and the
 * confirm callback; minValue and maxValue are always 0 and 127. onCreate looks up the five views,
 * fills in the texts, hands the starting value and bounds to the NumberSelectorEditableTextView,
 * and wires cancel and OK to listener objects that receive this dialog. showRangeError builds its
 * message from the same bounds.
 */
package app.dialog;

import app.services2.AppServices;
import app.ui.handlers.BaseDialog;
import app.ui.handlers.ToolbarClickListener;
import app.ui.handlers.ToolbarClickHandler;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.numberselector.NumberSelectorEditableTextView;

public final class NumberSelectorDialog extends BaseDialog {

    public final int initialValue;
    public final int minValue;
    public static final int DEFAULT_ZERO = 0;
    public final int maxValue;
    public final Function1<Integer, kotlin.Unit> onConfirm;
    public final String title = "Set volume to the selected note";
    public final String subtitle = "Volume (0 - 127): ";
    public final String okLabel = "Apply";
    /**
     * The view fields start null and are set only in onCreate, so reading them before that sees
     * null.
     */
    public NumberSelectorEditableTextView valueSelector = null;
    public TextView titleView = null;
    public TextView subtitleView = null;
    public Button okButton = null;
    public View cancelButton = null;

    public NumberSelectorDialog(MainActivity mainActivity, int initialValue, Function1<Integer, kotlin.Unit> onConfirm) {
        super(mainActivity, true);
        this.initialValue = initialValue;
        this.minValue = DEFAULT_ZERO;
        this.maxValue = 127;
        this.onConfirm = onConfirm;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_number_selector;
    }

    /**
     * With the fixed bounds this shows "Please enter a number between 0 and 127." through the
     * shared UI controller; the text follows minValue and maxValue, so changing the bounds in the
     * constructor changes the message too.
     */
    public final void showRangeError() {
        StringBuilder ms = new StringBuilder("Please enter a number between ")
                .append(minValue)
                .append(" and ")
                .append(maxValue);
        ms.append('.');
        AppServices.getUiController().showMessage(ms.toString());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each lookup reuses the single found variable; checkNotNull throws if the layout lacks
        // the id, before the cast is attempted.
        View found = this.findViewById(com.prisadex.talvavik.R.id.number_selector_dialog_value_number_selector);
        Intrinsics.checkNotNull(found);
        this.valueSelector = (NumberSelectorEditableTextView)found;

        found = this.findViewById(com.prisadex.talvavik.R.id.number_selector_dialog_title);
        Intrinsics.checkNotNull(found);
        this.titleView = (TextView)found;

        found = this.findViewById(com.prisadex.talvavik.R.id.number_selector_dialog_subtitle);
        Intrinsics.checkNotNull(found);
        this.subtitleView = (TextView)found;

        found = this.findViewById(com.prisadex.talvavik.R.id.number_selector_dialog_ok_button);
        Intrinsics.checkNotNull(found);
        this.okButton = (Button)found;

        found = this.findViewById(com.prisadex.talvavik.R.id.number_selector_dialog_cancel_button);
        Intrinsics.checkNotNull(found);
        this.cancelButton = found;

        if (this.titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        }

        this.titleView.setText(this.title);
        if (this.subtitleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");

        }

        this.subtitleView.setText(this.subtitle);
        if (this.valueSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueNumberSelector");

        }

        // The start value is passed before the minimum and maximum, and initialValue goes to the
        // selector unchanged even when it lies outside 0 to 127.
        this.valueSelector.setValue(this.initialValue);
        if (this.valueSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueNumberSelector");

        }

        this.valueSelector.setMinValue(this.minValue);
        if (this.valueSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueNumberSelector");

        }

        this.valueSelector.setMaxValue(this.maxValue);
        if (this.cancelButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");

        }

        // Cancel and OK use two different listener classes, both built with code 2 and this
        // dialog.
        this.cancelButton.setOnClickListener((
            new ToolbarClickListener(2, this)));
        if (this.okButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okButton");

        }

        // The OK button text comes from okLabel and replaces whatever text the layout gives it.
        this.okButton.setText(this.okLabel);
        if (this.okButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okButton");

        }

        this.okButton.setOnClickListener((new ToolbarClickHandler(2, this)));
    }
}
