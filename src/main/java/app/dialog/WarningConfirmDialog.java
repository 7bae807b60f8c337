/*
 * Shows a two-line confirmation dialog with a title, a message, and cancel and OK buttons. The
 * constructor keeps the two texts and a no-argument confirm callback. onCreate looks up the four
 * views, sets the title and message, and attaches listener objects that receive this dialog. The
 * subtitle argument is stored in the message field and then shown in the subtitle view.
 */
package app.dialog;

import app.ui.handlers.BaseDialog;
import app.ui.listeners.ControlActionClickListener;
import app.ui.listeners.ViewClickHandler;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;

public final class WarningConfirmDialog extends BaseDialog {

    public final String title;
    public final String message;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm;
    public TextView titleView;
    public TextView subtitleView;

    public View cancelButton;
    public View okButton;

    public static final int DEFAULT_ZERO = 0;

    public WarningConfirmDialog(MainActivity mainActivity, String title, String subtitle, kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm) {
        super(mainActivity, false);
        this.title = title;
        this.message = subtitle;
        this.onConfirm = onConfirm;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_warning_confirm;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // findViewById's generic return type lets the result go straight into a TextView field
        // without a cast; checkNotNull then fails fast when the layout lacks the id.
        titleView = this.findViewById(R.id.dialog_warning_confirm_title);
        Intrinsics.checkNotNull(titleView);

        subtitleView = this.findViewById(R.id.dialog_warning_confirm_subtitle);
        Intrinsics.checkNotNull(subtitleView);

        cancelButton = this.findViewById(R.id.dialog_warning_confirm_cancel_button);
        Intrinsics.checkNotNull(cancelButton);

        okButton = this.findViewById(R.id.dialog_warning_confirm_ok_button);
        Intrinsics.checkNotNull(okButton);

        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        }

        titleView.setText(title);

        if (subtitleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
        }

        subtitleView.setText(message);

        if (cancelButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
        }

        cancelButton.setOnClickListener(new ViewClickHandler(3, this));

        if (okButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okButton");
        }

        // This listener takes the dialog first and the code second, the reverse of the argument
        // order used for the cancel listener.
        okButton.setOnClickListener(new ControlActionClickListener(this, 2));
    }
}
