/*
 * Builds a dialog for choosing a staff's type (normal or percussion), clef, instrument and
 * transposition, seeded from the values passed at construction. onCreate binds every view, wires
 * the buttons and listeners, then fills each spinner and selects the entries that match the
 * starting clef, instrument, transposition note and octave. Clef changes arrive through
 * ClefSpinnerListener at onClefSelected, which maps the position back to a clef, applies the
 * premium limit and updates the staff preview. The order of clefNames must stay in step with the
 * position mappings in selectClefInSpinner and onClefSelected.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatSpinner;

import app.core2.ChordHelper;
import app.core2.MusicUtils;
import app.core2.TalvaVikHelpers;
import app.editor.EditorState2;
import app.services2.AppServices;
import text.TextFormatter;
import appcontext.AppContext;
import click.ButtonClickListener;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.Instrument_31;
import com.prisadex.talvavik.model.StaffTransposition_412_413_414;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.dialog.settings.staffs.SettingsStaffItemView;
import app.ui.listeners.ViewClickHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class StaffDialog extends BaseDialog {
    /**
     * Host activity, used as the context for every spinner adapter.
     */
    public final MainActivity activity;
    /**
     * Starting instrument. Its ordinal is its spinner position, because the instrument spinner
     * lists Instrument_31.values() in declaration order.
     */
    public final Instrument_31 instrument;
    /**
     * Starting clef. It is also the reference for the premium check, so reselecting it is always
     * allowed.
     */
    public final Clef_167 clef;
    /**
     * When true, the percussion radio button starts checked, the clef, instrument and
     * transposition controls start disabled, and the preview shows NEUTRAL.
     */
    public final boolean isPercussion;
    /**
     * Starting transposition. onCreate reads its flag, note name and octave number, so it must be
     * non-null by then, even though the constructor does not check it.
     */
    public final StaffTransposition_412_413_414 transposition;
    /**
     * String resource id that onCreate uses as the apply button's text.
     */
    public final int applyButtonText;
    /**
     * Callback that takes a StaffConfig, fixed at construction.
     */
    public final Function1<StaffConfig, Object> onResult;
    /**
     * Spinner labels in position order 0 to 11. Each index must match the switch cases in
     * selectClefInSpinner and onClefSelected; for example, position 7 is TREBLE_8_DOWN and 11 is
     * NEUTRAL.
     */
    public final List<String> clefNames = TalvaVikHelpers.listOfVarargs(new String[]{"Treble", "Bass", "Alto", "Tenor", "Soprano", "Baritone", "Mezzo-soprano", "Treble (-8)", "Treble (+8)", "Bass (-8)", "Bass (+8)", "Neutral"});
    /**
     * Staff preview whose clef follows accepted spinner selections, or NEUTRAL for a percussion
     * staff at startup.
     */
    public SettingsStaffItemView clefView;
    /**
     * The view fields from here down are bound in onCreate. Every read path throws an
     * uninitialized-property exception naming the field if it runs before that.
     */
    public View cancelButton;
    public Button applyButton;
    public View clefLabel;
    public AppCompatSpinner clefSpinner;
    public View instrumentLabel;
    public AppCompatSpinner instrumentSpinner;
    public CheckBox transposeCheckBox;
    public View transposeContainer;
    public AppCompatSpinner transposeNoteNameSpinner;
    public AppCompatSpinner transposeOctaveNumberSpinner;
    public RadioGroup staffTypeRadioGroup;

    public static final int DEFAULT_SELECTION = 0;

    public StaffDialog(MainActivity activity, Instrument_31 initialInstrument, Clef_167 initialClef, boolean isPercussion, StaffTransposition_412_413_414 transposition, int applyButtonText, Function1<? super StaffConfig, ?> onResult) {
        // The activity is passed to BaseDialog with false. initialInstrument and initialClef are
        // null-checked here, while activity and transposition are not.
        super(activity, false);
        Intrinsics.checkNotNullParameter(initialInstrument, "initialInstrument");
        Intrinsics.checkNotNullParameter(initialClef, "initialClef");
        this.activity = activity;
        this.instrument = initialInstrument;
        this.clef = initialClef;
        this.isPercussion = isPercussion;
        this.transposition = transposition;
        this.applyButtonText = applyButtonText;
        // The wildcard-typed callback is narrowed by an unchecked cast so it can be stored with a
        // concrete parameter type.
        this.onResult = (Function1<StaffConfig, Object>) onResult;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_staff;
    }

    /**
     * Enables or disables the clef label and spinner, the instrument label and spinner, the
     * transpose checkbox and both transpose spinners together. The radio group and the transpose
     * container are left alone. Views are updated in turn, so if one is unbound, the views before
     * it have already changed when the exception is thrown.
     */
    public final void setControlsEnabled(boolean enabled) {
        View clefLabel2 = this.clefLabel;
        if (clefLabel2 != null) {
            clefLabel2.setEnabled(enabled);
            View clefSpinner2 = this.clefSpinner;
            if (clefSpinner2 != null) {
                clefSpinner2.setEnabled(enabled);
                View instrumentLabel2 = this.instrumentLabel;
                if (instrumentLabel2 != null) {
                    instrumentLabel2.setEnabled(enabled);
                    View instrumentSpinner2 = this.instrumentSpinner;
                    if (instrumentSpinner2 != null) {
                        instrumentSpinner2.setEnabled(enabled);
                        View transposeCheckBox2 = this.transposeCheckBox;
                        if (transposeCheckBox2 != null) {
                            transposeCheckBox2.setEnabled(enabled);
                            View transposeNoteNameSpinner2 = this.transposeNoteNameSpinner;
                            if (transposeNoteNameSpinner2 != null) {
                                transposeNoteNameSpinner2.setEnabled(enabled);
                                View transposeOctaveNumberSpinner2 = this.transposeOctaveNumberSpinner;
                                if (transposeOctaveNumberSpinner2 != null) {
                                    transposeOctaveNumberSpinner2.setEnabled(enabled);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("transposeOctaveNumberSpinner");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("transposeNoteNameSpinner");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("transposeCheckBox");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("instrumentSpinner");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("instrumentLabel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clefSpinner");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clefLabel");
            throw null;
        }
    }

    /**
     * Reads the radio group live rather than the isPercussion field, so it reflects the user's
     * current choice.
     */
    public final boolean isPercussionStaffSelected() {
        RadioGroup radioGroup = this.staffTypeRadioGroup;
        if (radioGroup != null) {
            // If no button is checked, getCheckedRadioButtonId returns -1, so the result is false
            // and the staff counts as normal.
            return radioGroup.getCheckedRadioButtonId() == R.id.staff_dialog_percussion_staff_radio_button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("staffTypeRadioGroup");
        throw null;
    }

    /**
     * Moves the clef spinner to the starting clef's position. It runs once during setup and again
     * whenever onClefSelected refuses a premium-only choice.
     */
    public final void selectClefInSpinner() {
        // A percussion staff shows Treble in the spinner, even though its preview is set to
        // NEUTRAL in onCreate.
        Clef_167 effectiveClef = this.isPercussion ? Clef_167.TREBLE : this.clef;
        AdapterView adapterView = this.clefSpinner;
        if (adapterView != null) {
            int position;
            // Example: a starting clef of BASS_8_UP selects position 10, which is "Bass (+8)" in
            // clefNames. Any value without a case throws.
            switch (effectiveClef) {
                case TREBLE:
                    position = 0;
                    break;
                case BASS:
                    position = 1;
                    break;
                case ALTO:
                    position = 2;
                    break;
                case TENOR:
                    position = 3;
                    break;
                case SOPRANO:
                    position = 4;
                    break;
                case BARITONE:
                    position = 5;
                    break;
                case MEZZO_SOPRANO:
                    position = 6;
                    break;
                case TREBLE_8_DOWN:
                    position = 7;
                    break;
                case TREBLE_8_UP:
                    position = 8;
                    break;
                case BASS_8_DOWN:
                    position = 9;
                    break;
                case BASS_8_UP:
                    position = 10;
                    break;
                case NEUTRAL:
                    position = 11;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Reselecting may fire ClefSpinnerListener again. Because the position now holds the
            // starting clef, onClefSelected accepts it without the premium prompt.
            adapterView.setSelection(position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clefSpinner");
            throw null;
        }
    }

    /**
     * The inverse of selectClefInSpinner: reads the spinner position, turns it into a clef, then
     * either shows that clef in the preview or, when the premium check fails, prompts for purchase
     * and reverts the spinner.
     */
    public final void onClefSelected() {
        Clef_167 selectedClef;
        AdapterView adapterView = this.clefSpinner;
        if (adapterView != null) {
            switch (adapterView.getSelectedItemPosition()) {
                case 0:
                    selectedClef = Clef_167.TREBLE;
                    break;
                case 1:
                    selectedClef = Clef_167.BASS;
                    break;
                case 2:
                    selectedClef = Clef_167.ALTO;
                    break;
                case 3:
                    selectedClef = Clef_167.TENOR;
                    break;
                case 4:
                    selectedClef = Clef_167.SOPRANO;
                    break;
                case 5:
                    selectedClef = Clef_167.BARITONE;
                    break;
                case 6:
                    selectedClef = Clef_167.MEZZO_SOPRANO;
                    break;
                case 7:
                    selectedClef = Clef_167.TREBLE_8_DOWN;
                    break;
                case 8:
                    selectedClef = Clef_167.TREBLE_8_UP;
                    break;
                case 9:
                    selectedClef = Clef_167.BASS_8_DOWN;
                    break;
                case 10:
                    selectedClef = Clef_167.BASS_8_UP;
                    break;
                case 11:
                    selectedClef = Clef_167.NEUTRAL;
                    break;
                default:
                    // Positions outside 0 to 11 throw, including -1 when nothing is selected. A
                    // new entry in clefNames needs its own case here.
                    throw new IllegalArgumentException("Error");
            }
            // Example: a free user whose staff started in Bass picks Alto at position 2. Alto
            // differs from Bass and is neither Treble nor Bass, so the purchase dialog opens and
            // the spinner returns to Bass. Picking Treble, or Alto on a staff that started in
            // Alto, goes through.
            if (!EditorState2.isPremium && this.clef != selectedClef && selectedClef != Clef_167.TREBLE && selectedClef != Clef_167.BASS) {
                AppContext.getMainActivity().showPremiumPurchaseDialog("flow_add_clef", "Adding the selected clef type is a Premium feature.");
                // Returning right after the revert keeps the refused clef away from the preview.
                selectClefInSpinner();
                return;
            }
            SettingsStaffItemView settingsStaffItemView = this.clefView;
            if (settingsStaffItemView != null) {
                settingsStaffItemView.setClef(selectedClef);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clefView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clefSpinner");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view is looked up and null-checked first, so all fields are set before any
        // listener or helper that reads them is attached or called.
        View contentView = findViewById(R.id.staff_dialog_cancel_button);
        Intrinsics.checkNotNull(contentView);
        this.cancelButton = contentView;
        View contentView2 = findViewById(R.id.staff_dialog_apply_button);
        Intrinsics.checkNotNull(contentView2);
        this.applyButton = (Button) contentView2;
        View contentView3 = findViewById(R.id.staff_dialog_clef_label);
        Intrinsics.checkNotNull(contentView3);
        this.clefLabel = contentView3;
        View contentView4 = findViewById(R.id.staff_dialog_clef_spinner);
        Intrinsics.checkNotNull(contentView4);
        this.clefSpinner = (AppCompatSpinner) contentView4;
        View contentView5 = findViewById(R.id.staff_dialog_instrument_label);
        Intrinsics.checkNotNull(contentView5);
        this.instrumentLabel = contentView5;
        View contentView6 = findViewById(R.id.staff_dialog_instrument_spinner);
        Intrinsics.checkNotNull(contentView6);
        this.instrumentSpinner = (AppCompatSpinner) contentView6;
        View contentView7 = findViewById(R.id.staff_dialog_transposing_instrument_checkbox);
        Intrinsics.checkNotNull(contentView7);
        this.transposeCheckBox = (CheckBox) contentView7;
        View contentView8 = findViewById(R.id.staff_dialog_transpose_container);
        Intrinsics.checkNotNull(contentView8);
        this.transposeContainer = contentView8;
        View contentView9 = findViewById(R.id.staff_dialog_transpose_note_name_spinner);
        Intrinsics.checkNotNull(contentView9);
        this.transposeNoteNameSpinner = (AppCompatSpinner) contentView9;
        View contentView10 = findViewById(R.id.staff_dialog_transpose_octave_number_spinner);
        Intrinsics.checkNotNull(contentView10);
        this.transposeOctaveNumberSpinner = (AppCompatSpinner) contentView10;
        View contentView11 = findViewById(R.id.settings_staff_view);
        Intrinsics.checkNotNull(contentView11);
        this.clefView = (SettingsStaffItemView) contentView11;
        View contentView12 = findViewById(R.id.staff_dialog_staff_type_radio_group);
        Intrinsics.checkNotNull(contentView12);
        this.staffTypeRadioGroup = (RadioGroup) contentView12;
        View view = this.cancelButton;
        if (view != null) {
            // Cancel and apply use shared listener classes; each receives its own integer code and
            // this dialog.
            view.setOnClickListener(new ButtonClickListener(3, this));
            View view2 = this.applyButton;
            if (view2 != null) {
                view2.setOnClickListener(new ViewClickHandler(2, this));
                Button button = this.applyButton;
                if (button != null) {
                    button.setText(this.applyButtonText);
                    RadioGroup radioGroup = this.staffTypeRadioGroup;
                    if (radioGroup != null) {
                        // The starting staff type is checked before its listener is attached, so
                        // this initial check does not reach StaffTypeCheckListener.
                        radioGroup.check(this.isPercussion ? R.id.staff_dialog_percussion_staff_radio_button : R.id.staff_dialog_normal_staff_radio_button);
                        RadioGroup radioGroup2 = this.staffTypeRadioGroup;
                        if (radioGroup2 != null) {
                            radioGroup2.setOnCheckedChangeListener(new StaffTypeCheckListener(this));
                            // A percussion staff starts with its controls disabled and the preview
                            // on NEUTRAL. A normal staff starts enabled, and its preview clef is
                            // not set in this branch.
                            if (this.isPercussion) {
                                setControlsEnabled(false);
                                SettingsStaffItemView settingsStaffItemView = this.clefView;
                                if (settingsStaffItemView != null) {
                                    settingsStaffItemView.setClef(Clef_167.NEUTRAL);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("clefView");
                                    throw null;
                                }
                            } else {
                                setControlsEnabled(true);
                            }
                            AppCompatSpinner appCompatSpinner = this.clefSpinner;
                            if (appCompatSpinner != null) {
                                // The same spinner setup helper from MusicUtils is applied to all
                                // four spinners before their adapters are set.
                                MusicUtils.disableSpinnerPopupFocus(appCompatSpinner);
                                AppCompatSpinner appCompatSpinner2 = this.clefSpinner;
                                if (appCompatSpinner2 != null) {
                                    // The adapter must be set before the listener and the
                                    // selection, so that positions 0 to 11 exist when
                                    // selectClefInSpinner runs.
                                    appCompatSpinner2.setAdapter(new ArrayAdapter(this.activity, R.layout.layout_spinner_item, this.clefNames));
                                    AdapterView adapterView = this.clefSpinner;
                                    if (adapterView != null) {
                                        // The listener is attached before selectClefInSpinner, so
                                        // any selection callback for the starting clef goes
                                        // through onClefSelected. ClefSpinnerListener skips it
                                        // while the percussion button is checked, which keeps the
                                        // NEUTRAL preview.
                                        adapterView.setOnItemSelectedListener(new ClefSpinnerListener(this));
                                        selectClefInSpinner();
                                        AppCompatSpinner appCompatSpinner3 = this.instrumentSpinner;
                                        if (appCompatSpinner3 != null) {
                                            MusicUtils.disableSpinnerPopupFocus(appCompatSpinner3);
                                            AppCompatSpinner appCompatSpinner4 = this.instrumentSpinner;
                                            if (appCompatSpinner4 != null) {
                                                MainActivity mainActivity = this.activity;
                                                // Instrument names are listed in enum declaration
                                                // order, so the list index and the enum ordinal
                                                // always agree.
                                                Instrument_31[] values = Instrument_31.values();
                                                ArrayList arrayList = new ArrayList(values.length);
                                                for (Instrument_31 instrument2 : values) {
                                                    arrayList.add(instrument2.getInstrumentName());
                                                }
                                                appCompatSpinner4.setAdapter(new ArrayAdapter(mainActivity, R.layout.layout_spinner_item, arrayList));
                                                AdapterView adapterView2 = this.instrumentSpinner;
                                                if (adapterView2 != null) {
                                                    // Example: if the starting instrument is the third
                                                    // enum constant, its ordinal is 2 and spinner
                                                    // position 2 shows its name.
                                                    adapterView2.setSelection(this.instrument.ordinal());
                                                    CompoundButton compoundButton = this.transposeCheckBox;
                                                    if (compoundButton != null) {
                                                        // The checkbox starts from the transposition's flag
                                                        // and is set before its listener is attached, so
                                                        // updateTransposeLabel is called directly once to
                                                        // match the starting state.
                                                        compoundButton.setChecked(this.transposition.getTranspose());
                                                        CompoundButton compoundButton2 = this.transposeCheckBox;
                                                        if (compoundButton2 != null) {
                                                            updateTransposeLabel(compoundButton2.isChecked());
                                                            CompoundButton compoundButton3 = this.transposeCheckBox;
                                                            if (compoundButton3 != null) {
                                                                // Attached last, so later user toggles reach
                                                                // StaffToggleListener, but the starting value set
                                                                // above does not.
                                                                compoundButton3.setOnCheckedChangeListener(new StaffToggleListener(this));
                                                                AppCompatSpinner appCompatSpinner5 = this.transposeNoteNameSpinner;
                                                                if (appCompatSpinner5 != null) {
                                                                    MusicUtils.disableSpinnerPopupFocus(appCompatSpinner5);
                                                                    // getClass() throws a NullPointerException if
                                                                    // fileHelper is null, before the note-naming setting
                                                                    // is read.
                                                                    AppServices.fileHelper.getClass();
                                                                    List list = null;
                                                                    // Both lists hold the same 19 spellings in the same
                                                                    // order, so one index fits either naming system; for
                                                                    // example, index 4 is D# or Re#, and index 17 is Bb
                                                                    // or Sib.
                                                                    switch (ChordHelper.getNoteNameKind2()) {
                                                                        case A_B_C:
                                                                            list = TalvaVikHelpers.listOfVarargs(new String[]{"C", "C#", "Db", "D", "D#", "Eb", "E", "E#", "Fb", "F", "F#", "Gb", "G", "G#", "Ab", "A", "A#", "Bb", "B"});
                                                                            break;
                                                                        case DO_RE_MI:
                                                                            list = TalvaVikHelpers.listOfVarargs(new String[]{"Do", "Do#", "Reb", "Re", "Re#", "Mib", "Mi", "Mi#", "Fab", "Fa", "Fa#", "Solb", "Sol", "Sol#", "Lab", "La", "La#", "Sib", "Si"});
                                                                            break;
                                                                        default:
                                                                            throw new NoWhenBranchMatchedException();
                                                                    }
                                                                    AppCompatSpinner appCompatSpinner6 = this.transposeNoteNameSpinner;
                                                                    if (appCompatSpinner6 != null) {
                                                                        // The note list is in place before the index below
                                                                        // is selected, so positions 0 to 18 are valid.
                                                                        appCompatSpinner6.setAdapter(new ArrayAdapter(this.activity, R.layout.layout_spinner_item, list));
                                                                        // Position of the transposition's note in the note name list; enharmonic spellings share an entry
                                                                        int noteNameIndex;
                                                                        switch (this.transposition.getName()) {
                                                                            case C_NATURAL:
                                                                            // D double flat has no entry of its own and shares
                                                                            // C's index 0.
                                                                            case D_DOUBLE_FLAT:
                                                                                noteNameIndex = 0;
                                                                                break;
                                                                            case C_SHARP:
                                                                                noteNameIndex = 1;
                                                                                break;
                                                                            // C flat, C double flat, B sharp and B double sharp
                                                                            // have no entry in either list and throw, so a
                                                                            // transposition spelled that way cannot open this
                                                                            // dialog.
                                                                            case C_FLAT:
                                                                                throw new IllegalArgumentException("Error");
                                                                            case C_DOUBLE_SHARP:
                                                                            // C double sharp and E double flat both land on the
                                                                            // D entry at index 3.
                                                                            case D_NATURAL:
                                                                            case E_DOUBLE_FLAT:
                                                                                noteNameIndex = 3;
                                                                                break;
                                                                            case C_DOUBLE_FLAT:
                                                                                throw new IllegalArgumentException("Error");
                                                                            case D_SHARP:
                                                                                noteNameIndex = 4;
                                                                                break;
                                                                            case D_FLAT:
                                                                                // Flats sit just before their letter's natural in
                                                                                // the list, so D flat is index 2, between C# and D.
                                                                                noteNameIndex = 2;
                                                                                break;
                                                                            case D_DOUBLE_SHARP:
                                                                            case E_NATURAL:
                                                                                noteNameIndex = 6;
                                                                                break;
                                                                            case E_SHARP:
                                                                                // E sharp and F flat keep their own entries at 7 and
                                                                                // 8 rather than sharing F at 9 or E at 6.
                                                                                noteNameIndex = 7;
                                                                                break;
                                                                            case E_FLAT:
                                                                            case F_DOUBLE_FLAT:
                                                                                noteNameIndex = 5;
                                                                                break;
                                                                            case E_DOUBLE_SHARP:
                                                                            case F_SHARP:
                                                                                noteNameIndex = 10;
                                                                                break;
                                                                            case F_NATURAL:
                                                                            case G_DOUBLE_FLAT:
                                                                                noteNameIndex = 9;
                                                                                break;
                                                                            case F_FLAT:
                                                                                noteNameIndex = 8;
                                                                                break;
                                                                            case F_DOUBLE_SHARP:
                                                                            case G_NATURAL:
                                                                            // F double sharp and A double flat share G at index
                                                                            // 12, just as E double sharp shares F# at 10.
                                                                            case A_DOUBLE_FLAT:
                                                                                noteNameIndex = 12;
                                                                                break;
                                                                            case G_SHARP:
                                                                                noteNameIndex = 13;
                                                                                break;
                                                                            case G_FLAT:
                                                                                noteNameIndex = 11;
                                                                                break;
                                                                            case G_DOUBLE_SHARP:
                                                                            case A_NATURAL:
                                                                            case B_DOUBLE_FLAT:
                                                                                noteNameIndex = 15;
                                                                                break;
                                                                            case A_SHARP:
                                                                                noteNameIndex = 16;
                                                                                break;
                                                                            case A_FLAT:
                                                                                noteNameIndex = 14;
                                                                                break;
                                                                            case A_DOUBLE_SHARP:
                                                                            case B_NATURAL:
                                                                                // A double sharp shares B at index 18, the last
                                                                                // entry in the list.
                                                                                noteNameIndex = 18;
                                                                                break;
                                                                            case B_SHARP:
                                                                                throw new IllegalArgumentException("Error");
                                                                            case B_FLAT:
                                                                                noteNameIndex = 17;
                                                                                break;
                                                                            case B_DOUBLE_SHARP:
                                                                                throw new IllegalArgumentException("Error");
                                                                            default:
                                                                                throw new NoWhenBranchMatchedException();
                                                                        }
                                                                        AdapterView adapterView3 = this.transposeNoteNameSpinner;
                                                                        if (adapterView3 != null) {
                                                                            // Selecting by index, not by text, keeps the choice
                                                                            // correct under both naming systems.
                                                                            adapterView3.setSelection(noteNameIndex);
                                                                            AppCompatSpinner appCompatSpinner7 = this.transposeOctaveNumberSpinner;
                                                                            if (appCompatSpinner7 != null) {
                                                                                MusicUtils.disableSpinnerPopupFocus(appCompatSpinner7);
                                                                                AppCompatSpinner appCompatSpinner8 = this.transposeOctaveNumberSpinner;
                                                                                if (appCompatSpinner8 != null) {
                                                                                    // Only octaves 2 to 6 are offered, so the octave
                                                                                    // spinner has positions 0 to 4.
                                                                                    appCompatSpinner8.setAdapter(new ArrayAdapter(this.activity, R.layout.layout_spinner_item, TalvaVikHelpers.listOfVarargs(new String[]{"2", "3", "4", "5", "6"})));
                                                                                    int octaveNumber = this.transposition.getOctaveNumber();
                                                                                    int octaveIndex;
                                                                                    // Each octave from 2 to 6 maps to its number minus
                                                                                    // 2; for example, octave 4 selects index 2 and
                                                                                    // octave 6 selects index 4. Any other octave throws.
                                                                                    if (octaveNumber != 2) {
                                                                                        if (octaveNumber != 3) {
                                                                                            if (octaveNumber != 4) {
                                                                                                if (octaveNumber != 5) {
                                                                                                    if (octaveNumber == 6) {
                                                                                                        octaveIndex = 4;
                                                                                                    } else {
                                                                                                        throw new IllegalArgumentException("Error");
                                                                                                    }
                                                                                                } else {
                                                                                                    octaveIndex = 3;
                                                                                                }
                                                                                            } else {
                                                                                                octaveIndex = 2;
                                                                                            }
                                                                                        } else {
                                                                                            octaveIndex = 1;
                                                                                        }
                                                                                    } else {
                                                                                        octaveIndex = 0;
                                                                                    }
                                                                                    AdapterView adapterView4 = this.transposeOctaveNumberSpinner;
                                                                                    if (adapterView4 != null) {
                                                                                        // This is the last setup step; with no exception on
                                                                                        // the way, every view is bound, filled and selected
                                                                                        // when onCreate returns.
                                                                                        adapterView4.setSelection(octaveIndex);
                                                                                        return;
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("transposeOctaveNumberSpinner");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("transposeOctaveNumberSpinner");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("transposeOctaveNumberSpinner");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("transposeNoteNameSpinner");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("transposeNoteNameSpinner");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("transposeNoteNameSpinner");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("transposeCheckBox");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("transposeCheckBox");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("transposeCheckBox");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("instrumentSpinner");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("instrumentSpinner");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("instrumentSpinner");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("clefSpinner");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("clefSpinner");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("clefSpinner");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("staffTypeRadioGroup");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("staffTypeRadioGroup");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("applyButton");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("applyButton");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
            throw null;
        }
    }

    /**
     * Called once in onCreate with the checkbox's starting state. It only changes the label and
     * the target container's visibility and leaves the checkbox's checked state as it is.
     */
    public final void updateTransposeLabel(boolean state) {
        String originalNote;
        String str;
        AppServices.fileHelper.getClass();
        // The reference note follows the note-naming setting, the same one that picks the note
        // list in onCreate: C4 for letter names and Do4 for solfège.
        switch (ChordHelper.getNoteNameKind2()) {
            case A_B_C:
                originalNote = "C4";
                break;
            case DO_RE_MI:
                originalNote = "Do4";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        CheckBox checkBox = this.transposeCheckBox;
        if (checkBox != null) {
            if (state) {
                // When checked, the text is built from "Transpose ", the reference note and " to",
                // leading into the target spinners. When unchecked, it is plain "Transpose".
                str = TextFormatter.format("Transpose ", originalNote, " to");
            } else {
                str = "Transpose";
            }
            checkBox.setText(str);
            View view = this.transposeContainer;
            if (view != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so the target note and octave spinners
                // take no space while transposition is off.
                view.setVisibility(state ? 0 : 8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("transposeContainer");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("transposeCheckBox");
            throw null;
        }
    }
}
