/*
 * Keeps the broken chord note duration controls of a GenerateNotesFromChordSymbolsDialog in step
 * with its chord type spinner. Selecting position 0 disables both the spinner and its label, and
 * any other position enables both. The dialog attaches this listener in createContentView after
 * binding the views, because every access here throws if those fields are still null.
 */
package app.chords;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ChordTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Holds the dialog whose views are toggled; the listener reads the dialog's fields on every
     * selection and keeps no state of its own.
     */
    public final GenerateNotesFromChordSymbolsDialog dialog;

    public ChordTypeSpinnerListener(GenerateNotesFromChordSymbolsDialog generateNotesFromChordSymbolsDialog) {
        this.dialog = generateNotesFromChordSymbolsDialog;
    }

    // The broken chord note duration is disabled while the first chord type is selected.
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is "Full chord" in the list the dialog sets, while "Arpeggios" and "Alberti"
        // enable the duration choice.
        if (position == 0) {
            View view2 = this.dialog.brokenChordNoteDurationSpinner;
            if (view2 != null) {
                view2.setEnabled(false);
                TextView textView = this.dialog.brokenChordNoteDurationText;
                if (textView != null) {
                    textView.setEnabled(false);
                    return;
                }
                // A null field means createContentView has not bound the views yet, so this throws
                // Kotlin's uninitialized-property exception instead of failing later.
                Intrinsics.throwUninitializedPropertyAccessException("brokenChordNoteDurationText");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("brokenChordNoteDurationSpinner");
            throw null;
        }
        View view3 = this.dialog.brokenChordNoteDurationSpinner;
        if (view3 != null) {
            view3.setEnabled(true);
            TextView textView2 = this.dialog.brokenChordNoteDurationText;
            if (textView2 != null) {
                textView2.setEnabled(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("brokenChordNoteDurationText");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("brokenChordNoteDurationSpinner");
            throw null;
        }
    }

    /**
     * Clearing the selection leaves both controls as they were.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
