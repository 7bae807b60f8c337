/*
 * Dialog that collects the options for generating notes from chord symbols across two pages. The
 * options are scope (selected measure with a count, selected staff or entire score), note
 * placement, chord type, broken chord note duration and use of inversions. createContentView
 * inflates the layout, binds every view to a field, and then wires seven click handlers for scope,
 * page navigation, apply and cancel, each given this dialog. It also fills three spinners with
 * fixed item lists and default selections. setupContent closes a dialog built without ids, and
 * applyWindowSize fixes the window width to 450dp.
 */
package app.chords;

import app.core2.MusicUtils;
import app.core2.TalvaVikHelpers;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import app.ui.dialog.DialogClickListener;
import app.ui.dialog.DisplayMetricsHelper;
import app.ui.dialog.ToolbarActionListener;
import app.ui.dialog.ToolbarClickListener;

import app.ui.listeners.ConfirmActionListener;
import app.ui.listeners.SelectionActionListener;

import app.ui.handlers.BaseDialogFragment;
import app.ui.handlers.ClickDispatcher2;
import app.ui.handlers.ViewClickHandler;

import appcontext.AppContext;

import com.prisadex.talvavik.R;

import kotlin.jvm.internal.Intrinsics;

public final class GenerateNotesFromChordSymbolsDialog extends BaseDialogFragment {
    public static final int DEFAULT_SELECTION = 0;
    public final ChordSymbolPlaybackBuilder chordBuilder = new ChordSymbolPlaybackBuilder();
    /**
     * These view fields stay null until createContentView binds them, so every later read checks
     * for null and throws Kotlin's uninitialized-property exception.
     */
    public RadioButton selectedMeasureRadioButton;
    public RadioButton selectedStaffRadioButton;
    public RadioButton entireScoreRadioButton;
    public EditText measureCountEditText;
    public View selectedMeasureContainer;
    public View selectedStaffContainer;
    public View entireScoreContainer;
    public AppCompatSpinner notePlacementSpinner;
    public AppCompatSpinner chordTypeSpinner;
    public AppCompatSpinner brokenChordNoteDurationSpinner;
    public TextView brokenChordNoteDurationText;
    public CheckBox useChordInversions;
    public View page1;
    public View page2;
    public View nextButton;
    public View previousButton;
    public View applyButton;
    public View cancelButton;
    /**
     * A negative value marks a dialog created through the no-argument constructor and makes
     * setupContent close it.
     */
    public final int sourceId;
    public int currentPage = 1;
    public final int targetId;

    /**
     * Both ids are stored for the apply handler; this class only checks that they were given.
     */
    public GenerateNotesFromChordSymbolsDialog(int sourceId, int targetId) {
        // Only sourceId is checked later, so a negative targetId with a valid sourceId does not
        // close the dialog.
        this.sourceId = sourceId;
        this.targetId = targetId;
    }

    /** The system re-creates the dialog with this (a turned device, a restored process); the staff and bar are gone then, so it closes. */
    public GenerateNotesFromChordSymbolsDialog() {
        // Passing -1 for both makes sourceId negative, which setupContent treats as the signal to
        // dismiss.
        this(-1, -1);
    }

    /**
     * All views must be bound before any listener or adapter is set, because those steps read the
     * fields back and throw if one is still null.
     */
    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup view) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The parent supplies layout parameters only; with attachToRoot false the inflated root is
        // returned unattached for the base class to use.
        View view2 = inflater.inflate(R.layout.layout_dialog_generate_notes_from_chord_symbols, view, false);

        View findViewById = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_selected_measure_radio_button);
        // checkNotNull fails at creation if the layout lacks this id, rather than when the view is
        // first used.
        Intrinsics.checkNotNull(findViewById);
        RadioButton radioButton = (RadioButton) findViewById;
        this.selectedMeasureRadioButton = radioButton;
        View findViewById2 = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_selected_staff_radio_button);
        Intrinsics.checkNotNull(findViewById2);
        RadioButton radioButton2 = (RadioButton) findViewById2;
        this.selectedStaffRadioButton = radioButton2;
        View findViewById3 = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_entire_score_radio_button);
        Intrinsics.checkNotNull(findViewById3);
        RadioButton radioButton3 = (RadioButton) findViewById3;
        this.entireScoreRadioButton = radioButton3;
        View findViewById4 = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_selected_measure_measure_count);
        Intrinsics.checkNotNull(findViewById4);
        EditText editText = (EditText) findViewById4;
        this.measureCountEditText = editText;
        View findViewById5 = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_selected_measure_container);
        Intrinsics.checkNotNull(findViewById5);
        View view3 = findViewById5;
        this.selectedMeasureContainer = view3;
        View findViewById6 = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_selected_staff_container);
        Intrinsics.checkNotNull(findViewById6);
        View view4 = findViewById6;
        this.selectedStaffContainer = view4;
        View findViewById7 = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_entire_score_container);
        Intrinsics.checkNotNull(findViewById7);
        View view5 = findViewById7;
        this.entireScoreContainer = view5;

        // Spinner / CheckBox
        View findViewById8 = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_note_placement_spinner);
        // Same check for the spinners and checkbox, with a message that names the failed lookup.
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.d\u2026s_note_placement_spinner)");
        this.notePlacementSpinner = (AppCompatSpinner) findViewById8;
        View findViewById9 = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_chord_type_spinner);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.d\u2026mbols_chord_type_spinner)");
        this.chordTypeSpinner = (AppCompatSpinner) findViewById9;
        View findViewById10 = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_broken_chord_note_duration_spinner);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.d\u2026rd_note_duration_spinner)");
        this.brokenChordNoteDurationSpinner = (AppCompatSpinner) findViewById10;
        View findViewById11 = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_broken_chord_note_duration_text);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "view.findViewById(R.id.d\u2026chord_note_duration_text)");
        this.brokenChordNoteDurationText = (TextView) findViewById11;
        View findViewById12 = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_use_chord_inversions);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "view.findViewById(R.id.d\u2026ols_use_chord_inversions)");
        this.useChordInversions = (CheckBox) findViewById12;

        // pages
        View findViewById13 = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_page_1);
        Intrinsics.checkNotNull(findViewById13);
        this.page1 = findViewById13;
        View findViewById14 = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_page_2);
        Intrinsics.checkNotNull(findViewById14);
        this.page2 = findViewById14;

        // nav + bottom buttons
        View findViewById15 = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_previous_button);
        Intrinsics.checkNotNull(findViewById15);
        View view6 = findViewById15;
        this.previousButton = view6;
        View findViewById16 = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_next_button);
        Intrinsics.checkNotNull(findViewById16);
        View view7 = findViewById16;
        this.nextButton = view7;
        View findViewById17 = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_apply_button);
        Intrinsics.checkNotNull(findViewById17);
        this.applyButton = findViewById17;
        View findViewById18 = view2.findViewById(R.id.dialog_generate_notes_from_chord_symbols_cancel_button);
        Intrinsics.checkNotNull(findViewById18);
        this.cancelButton = findViewById18;

        // click handlers for the scope containers
        View view8 = this.selectedMeasureContainer;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedMeasureContainer");
            throw null;
        }
        // Each handler receives this dialog so it can reach the bound fields and chordBuilder.
        view8.setOnClickListener(new ConfirmActionListener(4, this));
        View view9 = this.selectedStaffContainer;
        if (view9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedStaffContainer");
            throw null;
        }
        view9.setOnClickListener(new SelectionActionListener(3, this));
        View view10 = this.entireScoreContainer;
        if (view10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entireScoreContainer");
            throw null;
        }
        view10.setOnClickListener(new ToolbarClickListener(5, this));

        // page nav
        View view11 = this.nextButton;
        if (view11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nextButton");
            throw null;
        }
        view11.setOnClickListener(new ToolbarActionListener(6, this));
        View view12 = this.previousButton;
        if (view12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previousButton");
            throw null;
        }
        view12.setOnClickListener(new DialogClickListener(4, this));

        // bottom actions
        View view13 = this.applyButton;
        if (view13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applyButton");
            throw null;
        }
        view13.setOnClickListener(new ViewClickHandler(3, this));
        View view14 = this.cancelButton;
        if (view14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
            throw null;
        }
        view14.setOnClickListener(new ClickDispatcher2(3, this));

        // --- Spinner: Note placement (Selected staff / New staff) ---
        AppCompatSpinner notePlacementSpinner = this.notePlacementSpinner;
        if (notePlacementSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notePlacementSpinner");
            throw null;
        }
        // The same popup focus call is applied to all three spinners before their adapters are
        // set.
        MusicUtils.disableSpinnerPopupFocus(notePlacementSpinner);
        AppCompatSpinner notePlacementSpinner2 = this.notePlacementSpinner;
        if (notePlacementSpinner2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notePlacementSpinner");
            throw null;
        }
        // Item order fixes the positions the handlers read: 0 is Selected staff and 1 is New
        // staff. The main activity supplies the adapter context.
        notePlacementSpinner2.setAdapter(new ArrayAdapter(
                AppContext.getMainActivity(),
                R.layout.layout_spinner_item,
                TalvaVikHelpers.listOfVarargs(new String[]{"Selected staff", "New staff"})
        ));
        AppCompatSpinner notePlacementSpinner3 = this.notePlacementSpinner;
        if (notePlacementSpinner3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notePlacementSpinner");
            throw null;
        }
        notePlacementSpinner3.setSelection(0);

        // --- Spinner: Chord type (Full chord / Arpeggios / Alberti) ---
        AppCompatSpinner chordTypeSpinner = this.chordTypeSpinner;
        if (chordTypeSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chordTypeSpinner");
            throw null;
        }
        MusicUtils.disableSpinnerPopupFocus(chordTypeSpinner);
        AppCompatSpinner chordTypeSpinner2 = this.chordTypeSpinner;
        if (chordTypeSpinner2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chordTypeSpinner");
            throw null;
        }
        // Position 0, Full chord, is the one ChordTypeSpinnerListener treats as disabling the
        // broken chord note duration controls.
        chordTypeSpinner2.setAdapter(new ArrayAdapter(
                AppContext.getMainActivity(),
                R.layout.layout_spinner_item,
                TalvaVikHelpers.listOfVarargs(new String[]{"Full chord", "Arpeggios", "Alberti"})
        ));
        AppCompatSpinner chordTypeSpinner3 = this.chordTypeSpinner;
        if (chordTypeSpinner3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chordTypeSpinner");
            throw null;
        }
        // The listener is attached before position 0 is selected so it sees the initial Full chord
        // choice and starts with the duration controls disabled.
        chordTypeSpinner3.setOnItemSelectedListener(new ChordTypeSpinnerListener(this));
        AppCompatSpinner chordTypeSpinner4 = this.chordTypeSpinner;
        if (chordTypeSpinner4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chordTypeSpinner");
            throw null;
        }
        chordTypeSpinner4.setSelection(0);

        // --- Spinner: Broken chord note duration (Q/8/16/32) ---
        AppCompatSpinner brokenChordNoteDurationSpinner = this.brokenChordNoteDurationSpinner;
        if (brokenChordNoteDurationSpinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("brokenChordNoteDurationSpinner");
            throw null;
        }
        MusicUtils.disableSpinnerPopupFocus(brokenChordNoteDurationSpinner);
        AppCompatSpinner brokenChordNoteDurationSpinner2 = this.brokenChordNoteDurationSpinner;
        if (brokenChordNoteDurationSpinner2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("brokenChordNoteDurationSpinner");
            throw null;
        }
        brokenChordNoteDurationSpinner2.setAdapter(new ArrayAdapter(
                AppContext.getMainActivity(),
                R.layout.layout_spinner_item,
                TalvaVikHelpers.listOfVarargs(new String[]{"Quarter note", "Eighth note", "Sixteenth note", "Thirty second note"})
        ));
        AppCompatSpinner brokenChordNoteDurationSpinner3 = this.brokenChordNoteDurationSpinner;
        if (brokenChordNoteDurationSpinner3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("brokenChordNoteDurationSpinner");
            throw null;
        }
        // Position 1 makes Eighth note the default broken chord note duration.
        brokenChordNoteDurationSpinner3.setSelection(1);

        // The root returned is the inflated layout, whose children are now bound and wired.
        return view2;
    }

    /**
     * All views and listeners are wired in createContentView; this only closes a dialog that the
     * system re-created without its staff and bar.
     */
    @Override
    public final void setupContent() {
        // Only the no-argument path gives -1 here. Every other sourceId, including 0, leaves the
        // dialog open.
        if (this.sourceId < 0) {
            this.dismiss();
        }
    }

    // Sets the dialog window to a width of 450dp.
    @Override
    public final void applyWindowSize() {
        Window window = null;
        // Without a context the fragment is not attached, so the window is left unchanged.
        if (this.getContext() != null) {
            DisplayMetrics metrics = DisplayMetricsHelper.getDisplayMetrics2();
            // densityDpi divided by 160 is the dp-to-pixel scale. For example, at 320 dpi the
            // width is 2 × 450 = 900 pixels, and the float result is truncated to an int.
            int width = (int)(((float)metrics.densityDpi / 160) * (float)450);
            if (this.getDialog() != null) {
                Dialog dialog = this.getDialog();
                Window dialogWindow = (dialog != null) ? dialog.getWindow() : null;
                WindowManager.LayoutParams winParams = (dialogWindow != null) ? dialogWindow.getAttributes() : null;
                // If there is no dialog window or no attributes, the method returns with no size
                // change.
                if (winParams == null) {
                    return;
                }

                // Only the width is changed; the height keeps whatever the window attributes
                // already held.
                winParams.width = width;
                Dialog dialog2 = this.getDialog();
                if (dialog2 != null) {
                    window = dialog2.getWindow();
                }

                if (window != null) {
                    // The edited attributes take effect only once they are written back to the
                    // window.
                    window.setAttributes(winParams);
                }
            }
        }

    }
}
