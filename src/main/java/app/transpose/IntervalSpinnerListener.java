/*
 * Toggles the owning TransposeIntervalFragment between its two interval spinners when an item is
 * picked. Position 0 shows the diatonic spinner and hides the chromatic one, and position 1 does
 * the reverse.
 */
package app.transpose;

import android.view.View;
import android.widget.AdapterView;

import checks.NullChecks;

public final class IntervalSpinnerListener implements AdapterView.OnItemSelectedListener {
   public final TransposeIntervalFragment owner;

   public IntervalSpinnerListener(TransposeIntervalFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int selectedItemPosition, long id) {
      // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the hidden spinner takes no layout
      // space. Both owner spinners must be bound before the first selection. Any position other
      // than 0 or 1 throws IllegalArgumentException.
      switch(selectedItemPosition) {
      case 0:
         View spinner = this.owner.intervalDiatonicSpinner;
         if (spinner == null) {
            NullChecks.throwUninitialized("intervalDiatonicSpinner");
            throw null;
         } else {
            spinner.setVisibility(0);
            spinner = this.owner.intervalChromaticSpinner;
            if (spinner == null) {
               NullChecks.throwUninitialized("intervalChromaticSpinner");
               throw null;
            }

            spinner.setVisibility(8);
            return;
         }
      case 1:
         spinner = this.owner.intervalDiatonicSpinner;
         if (spinner == null) {
            NullChecks.throwUninitialized("intervalDiatonicSpinner");
            throw null;
         } else {
            spinner.setVisibility(8);
            spinner = this.owner.intervalChromaticSpinner;
            if (spinner == null) {
               NullChecks.throwUninitialized("intervalChromaticSpinner");
               throw null;
            }

            spinner.setVisibility(0);
            return;
         }
      default:
         throw new IllegalArgumentException("Error");
      }
   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
