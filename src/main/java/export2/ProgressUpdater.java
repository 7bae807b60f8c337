package export2;

import app.dialog.LoadingProgressDialog;

/**
 * Shows one progress value (0 to 100) on the export dialog; posted to the UI thread.
 */
public final class ProgressUpdater implements Runnable {
    public final LoadingProgressDialog progressDialog;
    public final int progress;

    public ProgressUpdater(LoadingProgressDialog progressDialog, int progress) {
        this.progressDialog = progressDialog;
        this.progress = progress;
    }

    @Override
    public final void run() {
        // The bar exists only once the dialog has been created.
        if (progressDialog.progressBar != null) {
            progressDialog.progressBar.setProgress(progress);
        }
    }
}
