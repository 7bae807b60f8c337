/*
 * Builds the document settings screen. onCreateView inflates the layout, binds each view to a
 * field and fills the views from the current project: title, subtitle, composer, tempo value and
 * note unit, tempo-marking switches and text, key signature and time signature. It then attaches
 * listeners that receive this fragment. The four update methods rebuild parts of the display from
 * the project rather than from the views, so they can be called again after a change. The order in
 * onCreateView matters: some values are set before their listeners are attached and some after.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.TimeSignature_17;
import com.prisadex.talvavik.ui.dialog.settings.SettingsItemView;
import com.prisadex.talvavik.ui.view.numberselector.NumberSelectorView;
import com.prisadex.talvavik.ui.view.toolbar.KeySignatureView;
import com.prisadex.talvavik.ui.view.toolbar.TimeSignatureView;

import app.connect.BarColumnLookup;
import app.project.state.ProjectHistory;
import app.runtime.BarLayers;
import app.score.viewmodel.CursorState;
import app.services2.AppServices;
import app.ui.handlers.NoteIconsKt;
import app.ui.handlers.ViewClickDispatcher;
import app.ui.listeners.ButtonClickListener;
import appcontext.AppContext;
import intro.EditorClickListener;
import app.keysignature.KeySignatureText;
import toggles.CheckedListener;

/**
 * The views sit in public fields and each listener gets the fragment as an argument. Several of
 * those listener classes live in other packages and need public access to reach the views.
 */
public final class SettingsDocumentFragment extends BaseFragment {
    public static final int defaultIndex = 0;


    /**
     * All view fields stay null until onCreateView assigns them, and the update methods
     * dereference them, so calling those methods earlier fails.
     */
    public EditText titleEditText;
    public EditText subtitleEditText;
    public EditText composerEditText;
    public NumberSelectorView tempoNumberSelector;
    public View keySignatureEditButton;
    public KeySignatureView keySignatureView;
    public SwitchMaterial showTempoMarkingOnScoreTempoValueSwitch;
    public SwitchMaterial showTempoMarkingOnScoreTempoTextSwitch;
    public EditText showTempoMarkingOnScoreTempoTextEditText;
    public ImageView showTempoMarkingOnScoreTempoValueImage;
    public TextView showTempoMarkingOnScoreTempoValueNumber;
    public View tempoNoteDurationButton;
    public ImageView tempoNoteDurationImage;
    public View timeSignatureEditButton;
    public SettingsItemView keySignatureSelectedKey;
    public TimeSignatureView timeSignatureView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself, and attaching it here too would add it twice.
        View view = inflater.inflate(R.layout.fragment_settings_document, container, false);

        titleEditText = view.findViewById(R.id.settings_document_title);
        subtitleEditText = view.findViewById(R.id.settings_document_subtitle);
        composerEditText = view.findViewById(R.id.settings_document_composer);

        tempoNumberSelector = view.findViewById(R.id.settings_document_tempo_number_selector);
        keySignatureEditButton = view.findViewById(R.id.settings_document_key_signature_edit_button);
        keySignatureView = view.findViewById(R.id.settings_document_key_signature_view);
        showTempoMarkingOnScoreTempoValueSwitch = view.findViewById(R.id.settings_document_show_tempo_marking_on_score_tempo_value);
        showTempoMarkingOnScoreTempoTextSwitch = view.findViewById(R.id.settings_document_show_tempo_marking_on_score_tempo_text);
        showTempoMarkingOnScoreTempoTextEditText = view.findViewById(R.id.settings_document_show_tempo_marking_on_score_tempo_text_value);
        showTempoMarkingOnScoreTempoValueImage = view.findViewById(R.id.settings_document_show_tempo_marking_on_score_tempo_value_image);
        showTempoMarkingOnScoreTempoValueNumber = view.findViewById(R.id.settings_document_show_tempo_marking_on_score_tempo_value_number);
        tempoNoteDurationButton = view.findViewById(R.id.settings_document_tempo_note_duration_button);
        tempoNoteDurationImage = view.findViewById(R.id.settings_document_tempo_note_duration_image);
        timeSignatureEditButton = view.findViewById(R.id.settings_document_time_signature_edit_button);
        keySignatureSelectedKey = view.findViewById(R.id.settings_document_key_signature_selected_key);
        timeSignatureView = view.findViewById(R.id.settings_document_time_signature_view);

        // The metadata is written before the text watchers are attached below, so these initial
        // setText calls do not reach TitleTextWatcher, SubtitleTextWatcher or ComposerTextWatcher.
        titleEditText.setText(ProjectHistory.getCurrentProject().getPieceMetadata().getPieceTitle());
        subtitleEditText.setText(ProjectHistory.getCurrentProject().getPieceMetadata().getPieceSubtitle());
        composerEditText.setText(ProjectHistory.getCurrentProject().getPieceMetadata().getPieceComposer());

        titleEditText.addTextChangedListener(new TitleTextWatcher(this));

        subtitleEditText.addTextChangedListener(new SubtitleTextWatcher(this));

        composerEditText.addTextChangedListener(new ComposerTextWatcher(this));

        // The numbers 3, 5, 3 and 1 pick a branch inside listener classes shared with other
        // screens, in the same way as the action codes in this package's click listeners.
        keySignatureEditButton.setOnClickListener(new ViewClickDispatcher(3, this));
        // The key and time signature views are filled right after their buttons are wired, so the
        // screen opens showing the project's current values.
        updateKeySignatureDisplay();

        timeSignatureEditButton.setOnClickListener(new ButtonClickListener(5, this));
        updateTimeSignatureDisplay();

        tempoNoteDurationButton.setOnClickListener(new EditorClickListener(3, this));

        tempoNumberSelector.setTextClickListener(new TempoDialogAction(this));

        tempoNumberSelector.setValueChangedAction(new TempoChangeListener(this));

        // The 30 to 240 range is set before the project tempo is applied further down.
        tempoNumberSelector.setMaxValue(240);
        tempoNumberSelector.setMinValue(30);

        // The switches are restored before their change listeners are attached, so setting them
        // here does not run CheckedListener or TempoToggleListener.
        showTempoMarkingOnScoreTempoValueSwitch.setChecked(ProjectHistory.getCurrentProject().getUi().getUiTempoSettings().getShowTempoValue());
        showTempoMarkingOnScoreTempoTextSwitch.setChecked(ProjectHistory.getCurrentProject().getUi().getUiTempoSettings().getShowTempoText());

        showTempoMarkingOnScoreTempoValueSwitch.setOnCheckedChangeListener(new CheckedListener(1, this));

        showTempoMarkingOnScoreTempoTextSwitch.setOnCheckedChangeListener(new TempoToggleListener(this));

        showTempoMarkingOnScoreTempoTextEditText.addTextChangedListener(new TempoMarkingTextWatcher(this));

        // The enabled state is derived from the switch states that were just restored.
        updateTempoMarkingEnabled();

        // This differs from the title fields: the tempo text is set after TempoMarkingTextWatcher
        // is attached, so the watcher sees it, and the tempo value is set after
        // setValueChangedAction is registered.
        showTempoMarkingOnScoreTempoTextEditText.setText(ProjectHistory.getCurrentProject().getUi().getUiTempoSettings().getTempoText());
        tempoNumberSelector.setValue(ProjectHistory.getCurrentProject().getPlayback().getTempoDefinition().getTempoValue());

        // The icon and the "= n" label are drawn last, once the tempo has been applied.
        updateTempoDisplay();

        return view;
    }

    /**
     * The value switch enables the note icon and the number, and the text switch enables only the
     * text field. With value on and text off, the image and number are enabled and the text field
     * is disabled, but its text stays.
     */
    public final void updateTempoMarkingEnabled() {
        boolean showTempoMarkingOnToolbarValue = showTempoMarkingOnScoreTempoValueSwitch.isChecked();
        showTempoMarkingOnScoreTempoValueImage.setEnabled(showTempoMarkingOnToolbarValue);
        showTempoMarkingOnScoreTempoValueNumber.setEnabled(showTempoMarkingOnToolbarValue);

        boolean showTempoMarkingOnToolbarText = showTempoMarkingOnScoreTempoTextSwitch.isChecked();
        showTempoMarkingOnScoreTempoTextEditText.setEnabled(showTempoMarkingOnToolbarText);
    }

    /**
     * The values are read from the project, not from the selector. One icon resource goes into
     * both images, and a tempo value of 120 gives the label "= 120".
     */
    public final void updateTempoDisplay() {
        int iconResId = NoteIconsKt.getNoteIconResId(ProjectHistory.getCurrentProject().getPlayback().getTempoDefinition().getDurationUnit());
        tempoNoteDurationImage.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(AppContext.getMainActivity(), iconResId));
        showTempoMarkingOnScoreTempoValueImage.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(AppContext.getMainActivity(), iconResId));
        String tempoValueString = "= "+ ProjectHistory.getCurrentProject().getPlayback().getTempoDefinition().getTempoValue();
        showTempoMarkingOnScoreTempoValueNumber.setText(tempoValueString);
    }

    public final void updateKeySignatureDisplay() {
        // This always reads bar column 0 and its first bar, so the key shown is the one at the
        // start of the piece. The casts throw if the lookup returns other types, and an empty bar
        // list throws on get(0).
        int barColumnIndex = 0;

        BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) BarColumnLookup.getBarColumn(barColumnIndex);

        Bar_499_500_501 bar = (Bar_499_500_501) barColumn.getBars().get(0);

        int keySignatureAlterations = bar.getKeySignature().getAlternationCount();

        keySignatureView.setAlterationCount(keySignatureAlterations);
        // KeySignatureText turns the signed alteration count into the subtitle text, while the
        // view draws the count itself.
        keySignatureSelectedKey.setSubtitle(KeySignatureText.formatKeySignature(keySignatureAlterations));
    }

    public final void updateTimeSignatureDisplay() {
        int barLayerIndex = BarLayers.getBarLayerIndex(ProjectHistory.getCurrentProject().getSheetMusic());

        // The layer index is used as a column index only when it is below the column count, and
        // otherwise column 0 is used. With 3 columns, index 2 stays 2 and index 5 becomes 0.
        int barColumnIndex = barLayerIndex >= ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().size() ? 0 : barLayerIndex;

        BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) BarColumnLookup.getBarColumn(barColumnIndex);

        TimeSignature_17 timeSignature = barColumn.getTimeSignature();

        timeSignatureView.setTimeSignature(timeSignature);
    }

    /**
     * Being static, it can be called without a fragment instance. It stores newValue as the
     * boolean setting keyed by CursorState.CursorVisible.INSTANCE.
     */
    public static void saveShowTempoSetting(boolean newValue) {
        AppServices.getUiController().setBooleanSetting(CursorState.CursorVisible.INSTANCE, newValue);
    }
}
