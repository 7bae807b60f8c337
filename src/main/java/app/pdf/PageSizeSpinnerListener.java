/*
 * Forwards every page size spinner event to PdfSettingsDialog.applyPdfSettings, both for a picked
 * item and for a cleared selection, so the export config and preview follow the spinner.
 */
package app.pdf;

import android.view.View;
import android.widget.AdapterView;

public final class PageSizeSpinnerListener implements AdapterView.OnItemSelectedListener {
        public final PdfSettingsDialog dialog;

        public PageSizeSpinnerListener(PdfSettingsDialog dialog) {
            this.dialog = dialog;
        }

        @Override public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            dialog.applyPdfSettings();
        }
        @Override public void onNothingSelected(AdapterView<?> parent) {
            dialog.applyPdfSettings();
        }
    }
