/*
 * Dialog for inserting one or more measures at the beginning, after a numbered measure, or at the
 * end of the current score. onCreate binds the views, applies the initial radio and number values,
 * and wires the option rows, the number field and the buttons. The add button is handled by
 * ClickDispatcher2 kind 0, which turns the chosen option into a column index and calls
 * addMeasures. addMeasures, under AppServices.lock, saves an undo state, reads the count, and
 * inserts that many copies of a template column taken from getBarColumnAt.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import analytics.EventParams;
import app.core2.TalvaVikHelpers;
import app.project.state.ProjectHistory;
import app.runtime.BarLayers;
import app.score.viewmodel.CursorState;
import app.services2.AppServices;
import app.ui.dialog.DialogClickListener;
import app.ui.dialog.ToolbarActionListener;
import app.ui.dialog.ToolbarClickListener;
import app.ui.listeners.SelectionActionListener;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MeasureDialog extends BaseDialog {

    public static final int requestCode = 0;
    public RadioButton addBeginningRadioButton;
    public RadioButton addAfterRadioButton;
    public RadioButton addEndRadioButton;
    public EditText afterMeasureNumberEditText;
    public View addBeginningContainer;
    public View addAfterContainer;
    public View addEndContainer;
    public EditText measureCountEditText;
    public View cancelButton;
    public View addButton;
    /**
     * Initial checked states of the three options, copied onto the radio buttons in onCreate; only
     * the beginning option starts checked.
     */
    public boolean addBeginningChecked = true;
    public boolean addAfterChecked = false;
    public boolean addEndChecked = false;

    /**
     * Measure number shown in the after-measure field when the dialog opens.
     */
    public int defaultAfterMeasure = 1;

    public MeasureDialog(MainActivity mainActivity) {
        super(mainActivity, true);
    }

    /**
     * Returns the column whose copy will be inserted at pos: the column just before pos, or column
     * 0 when pos is 0. With 5 columns, pos 3 gives barColumns[2], and pos 5 (the end) gives the
     * last column. For an empty score it falls back to the first column of a freshly created
     * default project.
     */
    public static BarColumn_499_500_501 getBarColumnAt(int pos) {
        ArrayList barColumns = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns();
        if (barColumns.isEmpty()) {
            Object first = TalvaVikHelpers.createDefaultProject().getSheetMusic().getBarColumns().get(0);
            Intrinsics.checkNotNullExpressionValue(first, "emptyProject().sheetMusic.barColumns[0]");
            return (BarColumn_499_500_501) first;
        }
        BarColumn_499_500_501 barColumn_499_500_501;
        if (pos > 0) {
            Object previous = barColumns.get(pos - 1);
            Intrinsics.checkNotNullExpressionValue(previous, "{\n            barColumns[position - 1]\n        }");
            barColumn_499_500_501 = (BarColumn_499_500_501) previous;
        } else {
            Object current = barColumns.get(pos);
            Intrinsics.checkNotNullExpressionValue(current, "{\n            barColumns[position]\n        }");
            barColumn_499_500_501 = (BarColumn_499_500_501) current;
        }
        return barColumn_499_500_501;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_measure;
    }

    /**
     * i is the column index to insert at and must not be negative, since getBarColumnAt would then
     * read a negative index. ClickDispatcher2 passes 0, a value of at least 1, or the column
     * count.
     */
    public final void addMeasures(int i) {
        synchronized (AppServices.lock) {
            // The undo state is pushed before the count is checked, so an invalid count still
            // leaves an extra history entry.
            ProjectHistory.pushState();
            int i2 = 0;
            try {
                EditText editText = measureCountEditText;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("measureCountEditText");
                    throw null;
                }
                Editable text = editText.getText();
                String obj = text == null ? null : text.toString();
                if (obj != null) {
                    i2 = Integer.parseInt(obj);
                }
            } catch (NumberFormatException unused) {
            }
            HashMap params = EventParams.createParams();
            // The analytics event records the parsed count even when it is 0 and nothing gets
            // added.
            params.put("count", i2);
            AppServices.getAnalyticsWrapper().track("measure_added", params);
            if (i2 >= 1) {
                ArrayList barColumns = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns();
                // Clamps the position: asking to insert after measure 10 in a 6-column score uses
                // 6 and appends at the end.
                int min = Math.min(i, barColumns.size());
                BarColumn_499_500_501 barColumn = getBarColumnAt(min);

                // Every copy is inserted at the same index, so the new columns end up in a block
                // at min. copyBarColumn is called once per column instead of reusing one result.
                for(int i4 = 0; i4 < i2; ++i4) {
                    barColumns.add(min, BarLayers.copyBarColumn(barColumn));
                }

                // The cursor is updated and the dialog closed only on success; on failure the
                // dialog stays open with a message.
                AppServices.getUiController().setMeasure(CursorState.CursorVisible.INSTANCE, true);
                dismiss();
            } else {
                AppServices.getUiController().showMessage("Please enter a positive measure count.");
            }
        }
    }

    /**
     * Checks the after option and unchecks the other two explicitly, so exactly one option is on.
     * Throws if onCreate has not yet assigned the buttons.
     */
    public final void selectAfterRadio() {
        CompoundButton compoundButton = addBeginningRadioButton;
        if (compoundButton != null) {
            compoundButton.setChecked(false);
            CompoundButton compoundButton2 = addAfterRadioButton;
            if (compoundButton2 != null) {
                compoundButton2.setChecked(true);
                CompoundButton compoundButton3 = addEndRadioButton;
                if (compoundButton3 != null) {
                    compoundButton3.setChecked(false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("addMeasureEndRadioButton");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("addMeasureAfterRadioButton");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addMeasureBeginningRadioButton");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View findViewById = findViewById(R.id.measure_dialog_where_add_measure_beginning);
        Intrinsics.checkNotNull(findViewById);
        addBeginningRadioButton = (RadioButton) findViewById;
        View findViewById2 = findViewById(R.id.measure_dialog_where_add_measure_after);
        Intrinsics.checkNotNull(findViewById2);
        addAfterRadioButton = (RadioButton) findViewById2;
        View findViewById3 = findViewById(R.id.measure_dialog_where_add_measure_end);
        Intrinsics.checkNotNull(findViewById3);
        addEndRadioButton = (RadioButton) findViewById3;
        View findViewById4 = findViewById(R.id.measure_dialog_after_measure_number_edit_text);
        Intrinsics.checkNotNull(findViewById4);
        afterMeasureNumberEditText = (EditText) findViewById4;
        View findViewById5 = findViewById(R.id.measure_dialog_where_add_measure_beginning_container);
        Intrinsics.checkNotNull(findViewById5);
        addBeginningContainer = findViewById5;
        View findViewById6 = findViewById(R.id.measure_dialog_where_add_measure_after_container);
        Intrinsics.checkNotNull(findViewById6);
        addAfterContainer = findViewById6;
        View findViewById7 = findViewById(R.id.measure_dialog_where_add_measure_end_container);
        Intrinsics.checkNotNull(findViewById7);
        addEndContainer = findViewById7;
        View findViewById8 = findViewById(R.id.measure_dialog_measure_count_edit_text);
        Intrinsics.checkNotNull(findViewById8);
        measureCountEditText = (EditText) findViewById8;
        View findViewById9 = findViewById(R.id.measure_dialog_cancel_button);
        Intrinsics.checkNotNull(findViewById9);
        cancelButton = findViewById9;
        View findViewById10 = findViewById(R.id.measure_dialog_add_button);
        Intrinsics.checkNotNull(findViewById10);
        addButton = findViewById10;

        // Applies the initial option state from the boolean fields before any listener is
        // attached.
        addBeginningRadioButton.setChecked(addBeginningChecked);
        addAfterRadioButton.setChecked(addAfterChecked);
        addEndRadioButton.setChecked(addEndChecked);
        // The default number is set before the TextWatcher is added, so this initial text does not
        // switch the selection to the after option.
        afterMeasureNumberEditText.setText(String.valueOf(defaultAfterMeasure));
        addBeginningContainer.setOnClickListener(new SelectionActionListener(1, this));
        addAfterContainer.setOnClickListener(new ToolbarClickListener(2, this));
        afterMeasureNumberEditText.setOnClickListener(new ToolbarActionListener(3, this));
        // Any edit of the after-measure number selects the after option. All three callbacks call
        // selectAfterRadio, which is harmless because it only sets the same checked states again.
        afterMeasureNumberEditText.addTextChangedListener(new TextWatcher() {
            public final void afterTextChanged(Editable editable) {
                selectAfterRadio();
            }

            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                selectAfterRadio();
            }

            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                selectAfterRadio();
            }
        });
        addEndContainer.setOnClickListener(new DialogClickListener(1, this));
        cancelButton.setOnClickListener(new ViewClickHandler(0, this));
        // Add is handled by ClickDispatcher2 kind 0, which reads the radio buttons and calls
        // addMeasures.
        addButton.setOnClickListener(new ClickDispatcher2(0, this));
    }
}
