/*
 * Shows twelve buttons, six note durations each with a dotted variant, and reports the chosen
 * duration unit through a one-argument callback. onCreate looks up the buttons and gives each one
 * a listener built with this dialog. selectUnit is the way out: it hands the unit to
 * onUnitSelected and then closes the dialog. The callback is fixed at construction, and the dialog
 * keeps no other selection state.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import java.util.Objects;

import appcontext.AppContext;
import app.ui.dialog.DialogClickListener;
import app.ui.dialog.ToolbarActionListener;
import app.ui.dialog.ToolbarClickListener;
import app.ui.listeners.SelectionActionListener;
import click.LoopStartClickListener;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.DurationUnit_54;
import intro.ClickActionListener;
import intro.EighthDottedClickListener;
import intro.ViewClickListener;

/**
 * Dialog allowing the user to select a tempo duration unit.
 */
public final class TempoDurationUnitDialog extends BaseDialog {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Receives the chosen DurationUnit_54; selectUnit ignores whatever it returns.
     */
    public final kotlin.jvm.functions.Function1<DurationUnit_54, Object> onUnitSelected;

    /**
     * Null until onCreate assigns them, and public so code holding the dialog can reach them.
     */
    public View wholeButton;
    public View wholeButtonDotted;
    public View halfButton;
    public View halfButtonDotted;
    public View quarterButton;
    public View quarterButtonDotted;
    public View eighthButton;
    public View eighthButtonDotted;
    public View sixteenthButton;
    public View sixteenthButtonDotted;
    public View thirtySecondButton;
    public View thirtySecondButtonDotted;

    /**
     * Initialises a new instance of a {@link TempoDurationUnitDialog}.
     *
     * @param onUnitSelected Action called when a unit is selected.
     */
    public TempoDurationUnitDialog(kotlin.jvm.functions.Function1 onUnitSelected) {
        // Unlike ClefDialog, this passes true to the base constructor; the context is again the
        // application-wide one from AppContext.
        super(AppContext.getInstance(), true);
        // Cast through the raw type; the type arguments are never checked.
        this.onUnitSelected = (kotlin.jvm.functions.Function1<DurationUnit_54, Object>) (kotlin.jvm.functions.Function1) onUnitSelected;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_tempo_duration_unit;
    }

    /**
     * The callback runs before dismiss, so it sees the dialog still showing; if it throws, dismiss
     * is skipped and the dialog stays open. The unit is passed on unchecked, including null.
     */
    public final void selectUnit(DurationUnit_54 unit) {
        onUnitSelected.invoke(unit);
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireNonNull makes a layout that lacks any of these ids fail here with
        // NullPointerException, rather than at the first click.
        wholeButton = Objects
                .requireNonNull(findViewById(R.id.tempo_duration_unit_dialog_whole));

        wholeButtonDotted = Objects
                .requireNonNull(findViewById(R.id.tempo_duration_unit_dialog_whole_dotted));

        halfButton = Objects
                .requireNonNull(findViewById(R.id.tempo_duration_unit_dialog_half));

        halfButtonDotted = Objects
                .requireNonNull(findViewById(R.id.tempo_duration_unit_dialog_half_dotted));

        quarterButton = Objects
                .requireNonNull(findViewById(R.id.tempo_duration_unit_dialog_quarter));

        quarterButtonDotted = Objects
                .requireNonNull(findViewById(R.id.tempo_duration_unit_dialog_quarter_dotted));

        eighthButton = Objects
                .requireNonNull(findViewById(R.id.tempo_duration_unit_dialog_eighth));

        eighthButtonDotted = Objects
                .requireNonNull(findViewById(R.id.tempo_duration_unit_dialog_eighth_dotted));

        sixteenthButton = Objects
                .requireNonNull(findViewById(R.id.tempo_duration_unit_dialog_sixteenth));

        sixteenthButtonDotted = Objects
                .requireNonNull(findViewById(R.id.tempo_duration_unit_dialog_sixteenth_dotted));

        thirtySecondButton = Objects
                .requireNonNull(findViewById(R.id.tempo_duration_unit_dialog_thirty_second));

        thirtySecondButtonDotted = Objects
                .requireNonNull(findViewById(R.id.tempo_duration_unit_dialog_thirty_second_dotted));

        // Each listener is given this dialog, so it can call the public selectUnit; the integer
        // beside the dialog is interpreted by the listener and is not read by the dialog.
        wholeButton.setOnClickListener(new SelectionActionListener(2, this));
        wholeButtonDotted.setOnClickListener(new DialogClickListener(2, this));
        halfButton.setOnClickListener(new ViewClickHandler(1, this));
        halfButtonDotted.setOnClickListener(new ClickDispatcher2(1, this));
        quarterButton.setOnClickListener(new ViewClickListener2(1, this));
        quarterButtonDotted.setOnClickListener(new ClickActionListener(2, this));
        eighthButton.setOnClickListener(new ViewClickListener(2, this));
        eighthButtonDotted.setOnClickListener(new EighthDottedClickListener(2, this));
        sixteenthButton.setOnClickListener(new ToolbarClickListener2(1, this));
        sixteenthButtonDotted.setOnClickListener(new LoopStartClickListener(2, this));
        thirtySecondButton.setOnClickListener(new ToolbarClickListener(3, this));
        thirtySecondButtonDotted.setOnClickListener(new ToolbarActionListener(4, this));
    }
}
