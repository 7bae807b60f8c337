/*
 * Shows a cancelable dialog for adding a different ending at the bar column index given to the
 * constructor. The user chooses between ending 1 and ending 2 and sets a measure count from 1 to
 * 99. onCreate binds five views, checks ending 1, starts the count at 1, then wires cancel and add
 * to listener classes that take this dialog as target plus an integer kind. Those two listeners
 * take their arguments in the order target, kind, the reverse of ViewClickListener in this
 * package.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.numberselector.NumberSelectorEditableTextView;

import app.widget.NumberSelector;
import app.ui.listeners.ZoomAndSelectionClickListener;
import app.ui.clicks.ToolbarClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class DifferentEndingDialog extends BaseDialog {
    public static final int DEFAULT_ID = 0;
    /**
     * Bar column index passed in by the caller; stored without range checks and not read in this
     * class.
     */
    public final int barColumnIndex;
    public View addButton;
    public View cancelButton;
    public RadioButton ending1RadioButton;
    public RadioButton ending2RadioButton;
    public NumberSelectorEditableTextView measureCountSelector;

    public DifferentEndingDialog(MainActivity MainActivity, int i) {
        super(MainActivity, true);
        this.barColumnIndex = i;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_different_ending;
    }

    @Override
    public final void onCreate(Bundle Bundle) {
        super.onCreate(Bundle);

        View findViewById = findViewById(R.id.different_ending_dialog_ending_1_radio_button);
        Intrinsics.checkNotNull(findViewById);
        this.ending1RadioButton = (RadioButton) findViewById;

        View findViewById2 = findViewById(R.id.different_ending_dialog_ending_2_radio_button);
        Intrinsics.checkNotNull(findViewById2);
        this.ending2RadioButton = (RadioButton) findViewById2;

        View findViewById3 = findViewById(R.id.different_ending_dialog_measure_count_number_selector);
        Intrinsics.checkNotNull(findViewById3);
        this.measureCountSelector = (NumberSelectorEditableTextView) findViewById3;

        View findViewById4 = findViewById(R.id.different_ending_dialog_cancel_button);
        Intrinsics.checkNotNull(findViewById4);
        this.cancelButton = findViewById4;

        View findViewById5 = findViewById(R.id.different_ending_dialog_add_button);
        Intrinsics.checkNotNull(findViewById5);
        this.addButton = findViewById5;

        RadioButton radioButton = this.ending1RadioButton;
        if (radioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ending1RadioButton");
            radioButton = null;
        }
        // Only ending 1 is set here; ending 2 keeps whatever checked state the layout gives it.
        radioButton.setChecked(true);
        NumberSelector numberSelector = this.measureCountSelector;
        if (numberSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("measureCountNumberSelector");
            numberSelector = null;
        }
        // The default count of 1 is set before the 1 to 99 bounds, so it already lies inside them.
        numberSelector.setValue(1);
        NumberSelector numberSelector2 = this.measureCountSelector;
        if (numberSelector2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("measureCountNumberSelector");
            numberSelector2 = null;
        }
        numberSelector2.setMinValue(1);
        NumberSelector numberSelector3 = this.measureCountSelector;
        if (numberSelector3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("measureCountNumberSelector");
            numberSelector3 = null;
        }
        numberSelector3.setMaxValue(99);

        View zoomAndSelectionClickListener = this.cancelButton;
        if (zoomAndSelectionClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
            zoomAndSelectionClickListener = null;
        }
        zoomAndSelectionClickListener.setOnClickListener(new ZoomAndSelectionClickListener(this, 1));

        View actionClickListener = this.addButton;
        if (actionClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addButton");
            actionClickListener = null;
        }
        // This ToolbarClickListener is the app.ui.clicks class imported above, not the
        // same-package class or the app.ui.listeners one used by the other dialogs.
        actionClickListener.setOnClickListener(new ToolbarClickListener(this, 2));
    }
}
