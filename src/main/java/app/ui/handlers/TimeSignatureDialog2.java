/*
 * Builds the time-signature dialog from its layout and sets its starting state. onCreate looks up
 * three scope radio buttons, the row container around each, a hide checkbox and the cancel and
 * apply buttons, and stores each in a public field. It then preselects the until-next-change
 * scope. It gives every row container and both buttons a click listener that is built with this
 * dialog and an integer code, so those listeners can reach these fields later. Everything outside
 * the dialog talks to it through the public fields, so onCreate must have run before any of them
 * is read.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import app.ui.clicks.ToolbarClickListener;
import app.ui.listeners.ConfirmActionListener;
import app.ui.listeners.ViewActionListener;
import app.ui.listeners.ZoomAndSelectionClickListener;
import runtime.NullChecks;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;

public final class TimeSignatureDialog2 extends BaseDialog {
    public static final int DEFAULT_VALUE;
    /**
     * The three scope radio buttons. onCreate checks only the until-next-change one, so that scope
     * is the default each time the dialog is created.
     */
    public RadioButton untilNextChangeRadioButton;
    public RadioButton untilEndOfPieceRadioButton;
    public RadioButton onlySelectedMeasureRadioButton;
    /**
     * Row views that wrap each radio button. The click listeners are attached to these rows, not
     * to the radio buttons themselves.
     */
    public View untilNextChangeContainer;
    public View untilEndOfPieceContainer;
    public View onlySelectedMeasureContainer;
    /**
     * onCreate finds this checkbox but neither sets its state nor attaches a listener, so it
     * starts as the layout defines it.
     */
    public CheckBox hideTimeSignatureCheckBox;
    public View cancelButton;
    public View applyButton;
    /**
     * Never assigned in this class, so it stays 0 until something outside sets it.
     */
    public int barColumnIndex;

    static {
        DEFAULT_VALUE = 0;
    }

    public TimeSignatureDialog2(MainActivity activity) {
        super(activity, true);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_time_signature;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = findViewById(R.id.time_signature_dialog_until_next_change);
        NullChecks.checkNotNull(view);
        // The cast throws ClassCastException if this id names something other than a RadioButton.
        // The same holds for the CheckBox cast below.
        this.untilNextChangeRadioButton = (RadioButton) view;
        View view1 = findViewById(R.id.time_signature_dialog_until_end_of_piece);
        NullChecks.checkNotNull(view1);
        untilEndOfPieceRadioButton = (RadioButton) view1;
        View view2 = findViewById(R.id.time_signature_dialog_only_selected_measure);
        NullChecks.checkNotNull(view2);
        onlySelectedMeasureRadioButton = (RadioButton) view2;
        View view3 = findViewById(R.id.time_signature_dialog_until_next_change_container);
        NullChecks.checkNotNull(view3);
        this.untilNextChangeContainer = view3;
        View view4 = findViewById(R.id.time_signature_dialog_until_end_of_piece_container);
        NullChecks.checkNotNull(view4);
        this.untilEndOfPieceContainer = view4;
        View view5 = findViewById(R.id.time_signature_dialog_only_selected_measure_container);
        NullChecks.checkNotNull(view5);
        this.onlySelectedMeasureContainer = view5;
        View view6 = findViewById(R.id.time_signature_dialog_hide_time_signature);
        NullChecks.checkNotNull(view6);
        hideTimeSignatureCheckBox = (CheckBox) view6;
        View view7 = findViewById(R.id.time_signature_dialog_cancel_button);
        NullChecks.checkNotNull(view7);
        this.cancelButton = view7;
        View view8 = findViewById(R.id.time_signature_dialog_apply_button);
        NullChecks.checkNotNull(view8);
        this.applyButton = view8;
        // The field was assigned a few lines above, yet it is read back and null-tested again. If
        // throwUninitialized returns, the throw null still ends onCreate with a
        // NullPointerException.
        CompoundButton untilNextChange = this.untilNextChangeRadioButton;
        if (untilNextChange == null) {
            NullChecks.throwUninitialized("untilNextChangeRadioButton");
            throw null;
        }
        // Only this button is checked here; the other two keep whatever checked state the layout
        // gives them.
        untilNextChange.setChecked(true);
        View untilNextChangeView = this.untilNextChangeContainer;
        if (untilNextChangeView == null) {
            NullChecks.throwUninitialized("untilNextChangeContainer");
            throw null;
        }
        // Each row gets its own listener instance that carries this dialog and a code. The three
        // rows use three different listener classes, with codes 3, 4 and 1.
        untilNextChangeView.setOnClickListener(new ZoomAndSelectionClickListener(this, 3));
        View untilEndOfPieceView = this.untilEndOfPieceContainer;
        if (untilEndOfPieceView == null) {
            NullChecks.throwUninitialized("untilEndOfPieceContainer");
            throw null;
        }
        untilEndOfPieceView.setOnClickListener(new ToolbarClickListener(this, 4));
        View onlySelectedMeasureView = this.onlySelectedMeasureContainer;
        if (onlySelectedMeasureView == null) {
            NullChecks.throwUninitialized("onlySelectedMeasureContainer");
            throw null;
        }
        onlySelectedMeasureView.setOnClickListener(new ButtonClickListener(1, this));
        View cancel = this.cancelButton;
        if (cancel == null) {
            NullChecks.throwUninitialized("cancelButton");
            throw null;
        }
        // Cancel and apply both pass code 3 but to different listener classes, so the code alone
        // does not tell the two actions apart.
        cancel.setOnClickListener(new ViewActionListener(3, this));
        View apply = this.applyButton;
        if (apply == null) {
            NullChecks.throwUninitialized("applyButton");
            throw null;
        }
        apply.setOnClickListener(new ConfirmActionListener(3, this));
    }
}
