/*
 * The same untitled, non-cancelable loading dialog as LoadingDialog, but using a layout with a
 * progress bar whose view is exposed in a public field.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;

import androidx.appcompat.app.AppCompatDialog;

import runtime.NullChecks;

public final class LoadingProgressDialog extends AppCompatDialog {
    /**
     * Null until onCreate runs, which happens when the dialog is first created or shown, so it
     * must not be touched before then.
     */
    public ProgressBar progressBar;

    public LoadingProgressDialog(MainActivity mainActivity) {
        super(mainActivity, 0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(1);
        setContentView(R.layout.layout_dialog_loading_progress);
        setCancelable(false);
        View findViewById = findViewById(R.id.dialog_loading_progress_progress_bar);
        NullChecks.checkNotNull(findViewById);
        this.progressBar = (ProgressBar) findViewById;
    }
}
