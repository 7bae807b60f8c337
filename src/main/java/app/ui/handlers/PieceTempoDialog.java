/*
 * Dialog for editing the piece's tempo: a number selector for the value, a button and icon for the
 * note duration the value counts, and two switches that show or hide the tempo number and a tempo
 * text on the score. onCreate binds every view, loads the current project's tempo and display
 * settings into them, and attaches listeners; the three helper methods keep the duration icons,
 * the "= N" label and the enabled state of the switch-dependent controls in step with that state.
 * Every view field must be bound by onCreate before any helper runs, or the helper throws.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.project.state.ProjectHistory;
import app.ui.listeners.ButtonClickListener;
import appcontext.AppContext;
import click.ClickListener;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.numberselector.NumberSelectorView;
import kotlin.jvm.internal.Intrinsics;

public final class PieceTempoDialog extends BaseDialog {
    public static final int ZERO = 0;
    public View applyButton;
    public View cancelButton;
    public View noteDurationButton;
    public ImageView noteDurationImage;

    /**
     * Working duration unit, loaded from the project's tempo definition in onCreate; both duration
     * icons are drawn from it.
     */
    public DurationUnit_54 selectedDurationUnit;
    /**
     * Tempo value selector, limited to 30 through 240 in onCreate; its value feeds the "= N"
     * label.
     */
    public NumberSelectorView tempoNumberSelector;
    public EditText tempoTextField;
    /**
     * Controls whether tempoTextField is enabled.
     */
    public SwitchMaterial tempoTextSwitch;
    public TextView tempoValueNumberText;
    /**
     * Controls whether tempoValueImage and tempoValueNumberText are enabled.
     */
    public SwitchMaterial tempoValueSwitch;
    public ImageView tempoValueImage;

    public PieceTempoDialog(MainActivity mainActivity) {
        super(mainActivity, true);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_piece_tempo;
    }

    /**
     * Draws the same note icon in both the duration button image and the image beside the tempo
     * value, so the two never show different units. selectedDurationUnit must be set first, which
     * onCreate does well before its call here.
     */
    public final void updateNoteDurationImages() {
        DurationUnit_54 durationUnit = this.selectedDurationUnit;
        if (durationUnit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedDurationUnit");
            throw null;
        }
        // The resource id comes from NoteIconsKt for the current unit, and each image gets a
        // drawable from the main activity's context.
        int noteIconResId = NoteIconsKt.getNoteIconResId(durationUnit);
        ImageView imageView = this.noteDurationImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noteDurationImage");
            throw null;
        }
        imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(AppContext.getMainActivity(), noteIconResId));
        ImageView valueImageView = this.tempoValueImage;
        if (valueImageView != null) {
            valueImageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(AppContext.getMainActivity(), noteIconResId));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("showTempoMarkingOnScoreTempoValueImage");
            throw null;
        }
    }

    /**
     * Enables the value image and number text only while the value switch is on, and the text
     * field only while the text switch is on; for example value on and text off leaves the number
     * usable and the text field disabled. It reads the switches' current states, so it must run
     * after they are set.
     */
    public final void syncTempoControlsEnabled() {
        SwitchMaterial valueSwitch = this.tempoValueSwitch;
        View view = null;
        if (valueSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTempoMarkingOnScoreTempoValueSwitch");
            throw null;
        }
        boolean isChecked = valueSwitch.isChecked();
        ImageView imageView = this.tempoValueImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTempoMarkingOnScoreTempoValueImage");
            throw null;
        }
        imageView.setEnabled(isChecked);
        TextView textView = this.tempoValueNumberText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTempoMarkingOnScoreTempoValueNumber");
            throw null;
        }
        textView.setEnabled(isChecked);
        SwitchMaterial sw = this.tempoTextSwitch;
        if (sw == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTempoMarkingOnScoreTempoTextSwitch");
            throw null;
        }
        boolean isTextChecked = sw.isChecked();
        View textField = this.tempoTextField;
        if (textField != null) {
            view = textField;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("showTempoMarkingOnScoreTempoTextEditText");
            throw null;
        }
        view.setEnabled(isTextChecked);
    }

    /**
     * Shows the selector's value as "= N" beside the note icon, truncated to an int, so 120
     * becomes "= 120". A null value leaves the label unchanged.
     */
    public final void updateTempoValueText() {
        NumberSelectorView numberSelectorView = this.tempoNumberSelector;
        if (numberSelectorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tempoNumberSelector");
            throw null;
        }
        Number value = numberSelectorView.getValue();
        if (value != null) {
            String sb = "= " + value.intValue();
            TextView textView = this.tempoValueNumberText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showTempoMarkingOnScoreTempoValueNumber");
                throw null;
            }
            textView.setText(sb);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Views are bound below right after the base setup, before any listener or helper can use
        // them.
        super.onCreate(bundle);
        View selectorView = findViewById(R.id.dialog_piece_tempo_tempo_number_selector);
        Intrinsics.checkNotNull(selectorView);
        this.tempoNumberSelector = (NumberSelectorView) selectorView;
        View valueNumberView = findViewById(R.id.dialog_piece_tempo_show_tempo_marking_on_score_tempo_value_number);
        Intrinsics.checkNotNull(valueNumberView);
        this.tempoValueNumberText = (TextView) valueNumberView;
        View valueSwitchView = findViewById(R.id.dialog_piece_tempo_show_tempo_marking_on_score_tempo_value);
        Intrinsics.checkNotNull(valueSwitchView);
        this.tempoValueSwitch = (SwitchMaterial) valueSwitchView;
        View textSwitchView = findViewById(R.id.dialog_piece_tempo_show_tempo_marking_on_score_tempo_text);
        Intrinsics.checkNotNull(textSwitchView);
        this.tempoTextSwitch = (SwitchMaterial) textSwitchView;
        View valueImageView = findViewById(R.id.dialog_piece_tempo_show_tempo_marking_on_score_tempo_value_image);
        Intrinsics.checkNotNull(valueImageView);
        this.tempoValueImage = (ImageView) valueImageView;
        View textFieldView = findViewById(R.id.dialog_piece_tempo_show_tempo_marking_on_score_tempo_text_value);
        Intrinsics.checkNotNull(textFieldView);
        this.tempoTextField = (EditText) textFieldView;
        View durationButtonView = findViewById(R.id.dialog_piece_tempo_note_duration_button);
        Intrinsics.checkNotNull(durationButtonView);
        this.noteDurationButton = durationButtonView;
        View durationImageView = findViewById(R.id.dialog_piece_tempo_note_duration_image);
        Intrinsics.checkNotNull(durationImageView);
        this.noteDurationImage = (ImageView) durationImageView;
        View cancelView = findViewById(R.id.dialog_piece_tempo_cancel_button);
        Intrinsics.checkNotNull(cancelView);
        this.cancelButton = cancelView;
        View applyView = findViewById(R.id.dialog_piece_tempo_apply_button);
        Intrinsics.checkNotNull(applyView);
        this.applyButton = applyView;
        // The duration unit is read before any icon drawing, since updateNoteDurationImages needs
        // it.
        this.selectedDurationUnit = ProjectHistory.getCurrentProject().getPlayback().getTempoDefinition().getDurationUnit();
        View view = this.noteDurationButton;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noteDurationButton");
            throw null;
        }
        // ButtonClickListener with index 2 and this dialog handles the duration button.
        view.setOnClickListener(new ButtonClickListener(2, this));
        NumberSelectorView numberSelectorView = this.tempoNumberSelector;
        if (numberSelectorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tempoNumberSelector");
            throw null;
        }
        // Tapping the number text goes to TempoPickerAction with the selector and dialog; each
        // value change runs RefreshOnChangeHandler with this dialog.
        numberSelectorView.setTextClickListener(new TempoPickerAction(numberSelectorView, this));
        numberSelectorView.setValueChangedAction(new RefreshOnChangeHandler(this));
        // Limits the selector to 30 through 240 before the project's value is loaded into it.
        numberSelectorView.setMaxValue(240);
        numberSelectorView.setMinValue(30);
        SwitchMaterial sw = this.tempoValueSwitch;
        if (sw == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTempoMarkingOnScoreTempoValueSwitch");
            throw null;
        }
        // Switch states are loaded from the project before their change listeners are attached, so
        // loading them does not run those listeners.
        sw.setChecked(ProjectHistory.getCurrentProject().getUi().getUiTempoSettings().getShowTempoValue());
        SwitchMaterial textSwitch = this.tempoTextSwitch;
        if (textSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTempoMarkingOnScoreTempoTextSwitch");
            throw null;
        }
        textSwitch.setChecked(ProjectHistory.getCurrentProject().getUi().getUiTempoSettings().getShowTempoText());
        SwitchMaterial valueSwitch = this.tempoValueSwitch;
        if (valueSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTempoMarkingOnScoreTempoValueSwitch");
            throw null;
        }
        valueSwitch.setOnCheckedChangeListener(new CheckChangeListener(this));
        SwitchMaterial textSwitchAgain = this.tempoTextSwitch;
        if (textSwitchAgain == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTempoMarkingOnScoreTempoTextSwitch");
            throw null;
        }
        textSwitchAgain.setOnCheckedChangeListener(new LayerToggleListener(this));
        // Run once here so the dependent controls match the loaded switch states from the start.
        syncTempoControlsEnabled();
        EditText editText = this.tempoTextField;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTempoMarkingOnScoreTempoTextEditText");
            throw null;
        }
        editText.setText(ProjectHistory.getCurrentProject().getUi().getUiTempoSettings().getTempoText());
        NumberSelectorView tempoSelector = this.tempoNumberSelector;
        if (tempoSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tempoNumberSelector");
            throw null;
        }
        // The project's tempo value is loaded after the range is set, then the label and icons are
        // refreshed from the loaded state.
        tempoSelector.setValue(ProjectHistory.getCurrentProject().getPlayback().getTempoDefinition().getTempoValue());
        updateTempoValueText();
        updateNoteDurationImages();
        View cancel = this.cancelButton;
        if (cancel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
            throw null;
        }
        // Cancel uses ClickListener and apply uses ClickDispatcher, each given its own index and
        // this dialog.
        cancel.setOnClickListener(new ClickListener(2, this));
        View apply = this.applyButton;
        if (apply != null) {
            apply.setOnClickListener(new ClickDispatcher(1, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("applyButton");
            throw null;
        }
    }
}
