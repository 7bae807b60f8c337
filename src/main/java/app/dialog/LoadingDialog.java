/*
 * Blocking loading dialog with no title bar, showing the loading layout; the user cannot cancel
 * it.
 */
package app.dialog;

import android.os.Bundle;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;

import androidx.appcompat.app.AppCompatDialog;

public final class LoadingDialog extends AppCompatDialog {
    public LoadingDialog(MainActivity mainActivity) {
        super(mainActivity, 0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.layout_dialog_loading);
        setCancelable(false);
    }
}
