/*
 * Shows a cancelable dialog for choosing one tempo value between 30 and 240, starting at the value
 * passed to the constructor. onCreate binds the number selector and the two buttons, then seeds
 * and bounds the selector. It gives cancel a ViewClickListener of kind 0, which only dismisses the
 * dialog, and gives add a listener of kind 1 with this dialog as target. The callback from the
 * constructor is kept in onTempoPointAdded.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.numberselector.NumberSelectorEditableTextView;

import app.ui.animation.TempoValueCallback;
import app.ui.listeners.ToolbarClickListener;
import app.widget.NumberSelector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddTempoPointDialog extends BaseDialog {
    public static final int DEFAULT_ID = 0;
    /**
     * Initial selector value; the constructor does not check it against the 30 to 240 range
     * applied later.
     */
    public final int initialValue;
    public final Function1<Integer, Unit> onTempoPointAdded;
    public Button addButton;
    public View cancelButton;
    public NumberSelectorEditableTextView valueNumberSelector;

    /**
     * Neither the value nor the callback is checked here; only BaseDialog checks the activity for
     * null.
     */
    public AddTempoPointDialog(MainActivity MainActivity, int i, TempoValueCallback TempoValueCallback) {
        super(MainActivity, true);
        this.initialValue = i;
        this.onTempoPointAdded = TempoValueCallback;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_add_tempo_point;
    }

    @Override
    public final void onCreate(Bundle Bundle) {
        super.onCreate(Bundle);

        View findViewById = findViewById(R.id.add_tempo_point_dialog_value_number_selector);
        Intrinsics.checkNotNull(findViewById);
        this.valueNumberSelector = (NumberSelectorEditableTextView) findViewById;

        View findViewById2 = findViewById(R.id.add_tempo_point_dialog_ok_button);
        Intrinsics.checkNotNull(findViewById2);
        this.addButton = (Button) findViewById2;

        View findViewById3 = findViewById(R.id.add_tempo_point_dialog_cancel_button);
        Intrinsics.checkNotNull(findViewById3);
        this.cancelButton = findViewById3;

        NumberSelector numberSelector = this.valueNumberSelector;
        if (numberSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueNumberSelector");
            numberSelector = null;
        }
        // Value is set before the bounds, in the same order as AddTempoChangeDialog.
        numberSelector.setValue(this.initialValue);
        NumberSelector numberSelector2 = this.valueNumberSelector;
        if (numberSelector2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueNumberSelector");
            numberSelector2 = null;
        }
        numberSelector2.setMinValue(30);
        NumberSelector numberSelector3 = this.valueNumberSelector;
        if (numberSelector3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueNumberSelector");
            numberSelector3 = null;
        }
        numberSelector3.setMaxValue(240);

        View viewClickListener = this.cancelButton;
        if (viewClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
            viewClickListener = null;
        }
        viewClickListener.setOnClickListener(new ViewClickListener(0, this));

        View toolbarClickListener = this.addButton;
        if (toolbarClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addButton");
            toolbarClickListener = null;
        }
        // The single-type import of app.ui.listeners.ToolbarClickListener shadows the same-package
        // class of the same name, so this is the imported class.
        toolbarClickListener.setOnClickListener(new ToolbarClickListener(1, this));
    }
}
